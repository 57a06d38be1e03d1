/*
 * Same single img string as ImageBean, but a separate type, so the two are not interchangeable.
 */
package com.obnovik.feixia.yss.bean;

public class RDCodeBean {

    private String img;

    public String getImg() {
        return img;
    }
}
