/*
 * Two package-private strings with no accessors, so only same-package code can reach them.
 */
package com.obnovik.feixia.yss.bean;

public class MenuBean {
    String icno;
    String menu_title;
}
