/*
 * Holds one list of LoanMarketItemBean entries, stored and returned by reference through setList
 * and getList.
 */
package com.obnovik.feixia.yss.bean;

import java.util.ArrayList;

public class LoanMarketListBean {

    private ArrayList<LoanMarketItemBean> list;

    public ArrayList<LoanMarketItemBean> getList() {
        return list;
    }

    public void setList(ArrayList<LoanMarketItemBean> list) {
        this.list = list;
    }

}
