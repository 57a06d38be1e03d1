/*
 * Holds one current level, a list of available levels and a list of articles, each as a nested
 * read-only type. Every getter returns the stored object or list itself, not a copy, so changing a
 * returned list changes this object.
 */
package com.obnovik.feixia.yss.bean;

import java.util.List;

public class BeMemberBean {

    /**
     * A single object, not a list; getMember_level returns null when it was never set, so check it
     * before calling getLevelname.
     */
    private MemberLevelBean member_level;
    private List<MemberLevelsBean> member_levels;
    private List<ArticleListBean> article_list;

    public MemberLevelBean getMember_level() {
        return member_level;
    }

    public List<MemberLevelsBean> getMember_levels() {
        return member_levels;
    }

    public List<ArticleListBean> getArticle_list() {
        return article_list;
    }

    public static class MemberLevelBean {

        private String levelname;

        public String getLevelname() {
            return levelname;
        }
    }

    /**
     * ordermoney is kept as a String, so any sum or comparison on it needs parsing by the caller
     * first.
     */
    public static class MemberLevelsBean {

        private String id;
        private String levelname;
        private String ordermoney;

        public String getId() {
            return id;
        }

        public String getLevelname() {
            return levelname;
        }

        public String getOrdermoney() {
            return ordermoney;
        }
    }

    /**
     * id, article_title and resp_img are stored as raw text with no checks; an entry can carry
     * nulls in any of them.
     */
    public static class ArticleListBean {

        private String id;
        private String article_title;
        private String resp_img;

        public String getId() {
            return id;
        }

        public String getArticle_title() {
            return article_title;
        }

        public String getResp_img() {
            return resp_img;
        }
    }
}
