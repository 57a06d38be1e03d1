/*
 * Holds a single img string, null on a fresh instance because nothing here sets it.
 */
package com.obnovik.feixia.yss.bean;

public class ImageBean {

    private String img;

    public String getImg() {
        return img;
    }
}
