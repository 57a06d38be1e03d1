/*
 * Models an article-list response as Gson reads it: a top-level list of ListBean summaries. Each
 * summary has string fields named after the JSON keys, an int read count and a nested list of
 * visitor entries. Gson fills private fields directly, so the accessors play no part in parsing
 * and each field's name is the key it reads.
 */
package com.obnovik.feixia.yss.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArticleBean {

    /**
     * Left null when the JSON has no list key, so callers must check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One summary row. HomeListAdapter reads its title, visit money, date string, read count and
     * resp_img.
     */
    public static class ListBean {

        /**
         * Every field except readnum is a String; Gson accepts JSON numbers into these as text, so
         * any arithmetic needs parsing first.
         */
        private String id;
        private String article_title;
        private String resp_img;
        private String article_date_v;
        private String article_visit;
        private String article_visit_money;
        private String article_category;
        private String product_advs_type;
        /**
         * Defaults to 0 when the key is absent. A JSON value that is not a number makes the whole
         * parse fail.
         */
        private int readnum;
        private List<ArticleVisitMemberBean> article_visit_member;
        private String img;
        private String link;
        /**
         * Three numbered image fields alongside resp_img and img. They are separate JSON keys, not
         * a list.
         */
        private String resp_img_1;
        private String resp_img_2;
        private String resp_img_3;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getArticle_title() {
            return article_title;
        }

        public void setArticle_title(String article_title) {
            this.article_title = article_title;
        }

        public String getResp_img() {
            return resp_img;
        }

        public void setResp_img(String resp_img) {
            this.resp_img = resp_img;
        }

        public String getArticle_date_v() {
            return article_date_v;
        }

        public void setArticle_date_v(String article_date_v) {
            this.article_date_v = article_date_v;
        }

        public String getArticle_visit() {
            return article_visit;
        }

        public void setArticle_visit(String article_visit) {
            this.article_visit = article_visit;
        }

        public String getArticle_visit_money() {
            return article_visit_money;
        }

        public void setArticle_visit_money(String article_visit_money) {
            this.article_visit_money = article_visit_money;
        }

        public String getArticle_category() {
            return article_category;
        }

        public void setArticle_category(String article_category) {
            this.article_category = article_category;
        }

        public String getProduct_advs_type() {
            return product_advs_type;
        }

        public void setProduct_advs_type(String product_advs_type) {
            this.product_advs_type = product_advs_type;
        }

        public int getReadnum() {
            return readnum;
        }

        public void setReadnum(int readnum) {
            this.readnum = readnum;
        }

        public List<ArticleVisitMemberBean> getArticle_visit_member() {
            return article_visit_member;
        }

        public void setArticle_visit_member(List<ArticleVisitMemberBean> article_visit_member) {
            this.article_visit_member = article_visit_member;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getResp_img_1() {
            return resp_img_1;
        }

        public void setResp_img_1(String resp_img_1) {
            this.resp_img_1 = resp_img_1;
        }

        public String getResp_img_2() {
            return resp_img_2;
        }

        public void setResp_img_2(String resp_img_2) {
            this.resp_img_2 = resp_img_2;
        }

        public String getResp_img_3() {
            return resp_img_3;
        }

        public void setResp_img_3(String resp_img_3) {
            this.resp_img_3 = resp_img_3;
        }

        public static class ArticleVisitMemberBean {

            @SerializedName("5")
            private String field5;
            @SerializedName("6")
            private String field6;
            @SerializedName("7")
            private String field7;

            public String getField5() {
                return field5;
            }

            public void setField5(String field5) {
                this.field5 = field5;
            }

            public String getField6() {
                return field6;
            }

            public void setField6(String field6) {
                this.field6 = field6;
            }

            public String getField7() {
                return field7;
            }

            public void setField7(String field7) {
                this.field7 = field7;
            }
        }
    }
}
