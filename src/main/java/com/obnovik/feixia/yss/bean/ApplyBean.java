/*
 * Holds a single isok string, read and written through plain accessors.
 */
package com.obnovik.feixia.yss.bean;

public class ApplyBean {

    private String isok;

    public String getIsok() {
        return isok;
    }

    public void setIsok(String isok) {
        this.isok = isok;
    }
}
