/*
 * Holds two lists from a response: banners with a name, image and link, and list entries with a
 * type id, type and title. Only getters exist, so every field stays null until something writes it
 * directly.
 */
package com.obnovik.feixia.yss.bean;

import java.io.Serializable;
import java.util.List;

public class PushBean {

    private List<BannerBean> banner;
    private List<ListBean> list;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class BannerBean {

        private String bannername;
        private String thumb;
        private String link;

        public String getBannername() {
            return bannername;
        }

        public String getThumb() {
            return thumb;
        }

        public String getLink() {
            return link;
        }
    }

    /**
     * Unlike BannerBean and PushBean, this is Serializable, so a single entry can travel as an
     * Intent or Bundle extra.
     */
    public static class ListBean implements Serializable {

        private String typeid;
        private String type;
        private String title;

        public String getTypeid() {
            return typeid;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }
    }
}
