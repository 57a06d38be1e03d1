/*
 * Nests a type also named NoticeBean, distinct from the top-level NoticeBean, carrying only
 * detail.
 */
package com.obnovik.feixia.yss.bean;

public class NoticeDetailBean {

    private NoticeBean notice;

    public NoticeBean getNotice() {
        return notice;
    }

    public static class NoticeBean {

        private String detail;

        public String getDetail() {
            return detail;
        }
    }
}
