/*
 * Read-only record of five strings, from nickname and avatar to createtime, goodcommission and
 * purchase. None is parsed, so amounts and times stay as raw text.
 */
package com.obnovik.feixia.yss.bean;

public class IncomBean {

    private String nickname;
    private String avatar;
    private String createtime;
    private String goodcommission;
    private String purchase;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getGoodcommission() {
        return goodcommission;
    }

    public String getPurchase() {
        return purchase;
    }
}
