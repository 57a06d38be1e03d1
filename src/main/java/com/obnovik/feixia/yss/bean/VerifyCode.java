/*
 * Carries a single id string, returned as stored with no validation.
 */
package com.obnovik.feixia.yss.bean;

public class VerifyCode {

    private String id;

    public String getId() {
        return id;
    }
}
