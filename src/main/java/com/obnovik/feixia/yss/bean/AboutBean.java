/*
 * Two private strings exposed only through getters; nothing here assigns them, so a new instance
 * returns null from both.
 */
package com.obnovik.feixia.yss.bean;

public class AboutBean {

    private String article_content;
    private String resp_img;

    public String getArticle_content() {
        return article_content;
    }

    public String getResp_img() {
        return resp_img;
    }
}
