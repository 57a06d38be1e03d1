/*
 * Groups four independent lists, banner, navs, notices and category, each of its own nested
 * read-only type. Every getter returns the stored list reference, or null when the field was never
 * set.
 */
package com.obnovik.feixia.yss.bean;

import java.util.List;

public class HomeBean {

    private List<BannerBean> banner;
    private List<NavsBean> navs;
    private List<NoticesBean> notices;
    private List<CategoryBean> category;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<NavsBean> getNavs() {
        return navs;
    }

    public List<NoticesBean> getNotices() {
        return notices;
    }

    public List<CategoryBean> getCategory() {
        return category;
    }

    public static class BannerBean {

        /**
         * Each banner entry keeps advname, thumb and link as plain strings; link is neither
         * validated nor parsed here.
         */
        private String advname;
        private String thumb;
        private String link;

        public String getAdvname() {
            return advname;
        }

        public String getThumb() {
            return thumb;
        }

        public String getLink() {
            return link;
        }
    }

    public static class NavsBean {

        /**
         * NavsBean carries an icon string and a url string alongside its id; nothing here checks
         * that url is well formed.
         */
        private String id;
        private String navname;
        private String icon;
        private String url;

        public String getId() {
            return id;
        }

        public String getNavname() {
            return navname;
        }

        public String getIcon() {
            return icon;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class NoticesBean {

        private String title;
        private String detail;
        /**
         * status is text, so callers compare its value as a string rather than as a number or
         * flag.
         */
        private String status;

        public String getTitle() {
            return title;
        }

        public String getDetail() {
            return detail;
        }

        public String getStatus() {
            return status;
        }
    }

    public static class CategoryBean {

        /**
         * id is a String even if it holds digits, so numeric sorting or lookup needs parsing by
         * the caller.
         */
        private String id;
        private String category_name;

        public String getId() {
            return id;
        }

        public String getCategory_name() {
            return category_name;
        }
    }
}
