/*
 * Read-only record of id, article_title, resp_desc and resp_img strings; nothing in the class
 * assigns them, so a fresh instance returns null for each.
 */
package com.obnovik.feixia.yss.bean;

public class LoanMarketItemBean {

    private String id;
    private String article_title;
    private String resp_desc;
    private String resp_img;

    public String getId() {
        return id;
    }

    public String getArticle_title() {
        return article_title;
    }

    public String getResp_desc() {
        return resp_desc;
    }

    public String getResp_img() {
        return resp_img;
    }
}
