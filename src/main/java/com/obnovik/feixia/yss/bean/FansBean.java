/*
 * Wraps a list of entries, each holding five strings for nickname, avatar, level, commission total
 * and creation time, all exposed read-only.
 */
package com.obnovik.feixia.yss.bean;

import java.util.List;

public class FansBean {

    /**
     * getList hands back this reference itself, so it is null when never set, and changes to it
     * are shared.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String nickname;
        private String avatar;
        private String level;
        /**
         * Money and level values are Strings here, so sums or comparisons need parsing first.
         */
        private String commission_total;
        private String createtime;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getLevel() {
            return level;
        }

        public String getCommission_total() {
            return commission_total;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
