/*
 * Read-only type, realmoney and paytime strings; realmoney stays text, so sums need parsing by the
 * caller.
 */
package com.obnovik.feixia.yss.bean;

public class MyLogBean {

    private String type;
    private String realmoney;
    private String paytime;

    public String getType() {
        return type;
    }

    public String getRealmoney() {
        return realmoney;
    }

    public String getPaytime() {
        return paytime;
    }
}
