/*
 * Read-only pair of id and article_title strings, both null on a fresh instance since nothing here
 * sets them.
 */
package com.obnovik.feixia.yss.bean;

public class CityBean {

    private String id;
    private String article_title;

    public String getId() {
        return id;
    }

    public String getArticle_title() {
        return article_title;
    }
}
