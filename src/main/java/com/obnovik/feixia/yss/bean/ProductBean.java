/*
 * Wraps a list of entries, each holding seven read-only strings: id, article_title, resp_desc,
 * resp_img, apply, maximum_amount and loan_desc.
 */
package com.obnovik.feixia.yss.bean;

import java.util.List;

public class ProductBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String article_title;
        private String resp_desc;
        private String resp_img;
        private String apply;
        /**
         * maximum_amount is text, so comparing or formatting it as a number means parsing it
         * first.
         */
        private String maximum_amount;
        private String loan_desc;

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

        public String getApply() {
            return apply;
        }

        public String getMaximum_amount() {
            return maximum_amount;
        }

        public String getLoan_desc() {
            return loan_desc;
        }
    }
}
