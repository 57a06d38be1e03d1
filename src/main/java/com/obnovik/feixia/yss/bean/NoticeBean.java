/*
 * Wraps a list of notice entries, each a read-only record of id, title, status, createtime and
 * readnum strings.
 */
package com.obnovik.feixia.yss.bean;

import java.util.List;

public class NoticeBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String title;
        private String status;
        private String createtime;
        /**
         * readnum is a String, so incrementing or sorting by it requires parsing first.
         */
        private String readnum;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getStatus() {
            return status;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getReadnum() {
            return readnum;
        }
    }
}
