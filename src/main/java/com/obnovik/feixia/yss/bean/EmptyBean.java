/*
 * A type with no fields or methods, so an instance carries no data at all.
 */
package com.obnovik.feixia.yss.bean;

public class EmptyBean {
}
