/*
 * Holds one ordersn string, null on a fresh instance since nothing sets it.
 */
package com.obnovik.feixia.yss.bean;

public class PayOrderBackBean {

    private String ordersn;

    public String getOrdersn() {
        return ordersn;
    }
}
