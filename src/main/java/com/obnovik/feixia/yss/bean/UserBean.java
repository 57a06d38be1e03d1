/*
 * Nests one MemberBean with id and avatar; getMember returns null if absent, so check it before
 * reading either value.
 */
package com.obnovik.feixia.yss.bean;

public class UserBean {

    private MemberBean member;

    public MemberBean getMember() {
        return member;
    }

    public static class MemberBean {

        private String id;
        private String avatar;

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
