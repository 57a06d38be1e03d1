/*
 * Holds six independent string values, each null until its setter runs; nothing here parses,
 * checks or relates them.
 */
package com.obnovik.feixia.yss.bean;

public class WithdrawBean {

    /**
     * These fields share names with fields in UserInfoBean but are separate copies, so an instance
     * of one never updates the other.
     */
    private String commission_apply;
    private String commission_total;
    /**
     * withdraw_money and withdraw are distinct fields read by getWithdraw_money and getWithdraw,
     * and confusing the two swaps the values.
     */
    private String withdraw_money;
    private String explain;
    /**
     * Stored as text like the rest, so any numeric use needs parsing.
     */
    private String todaymoney;
    private String withdraw;

    public String getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(String withdraw) {
        this.withdraw = withdraw;
    }

    public String getCommission_apply() {
        return commission_apply;
    }

    public void setCommission_apply(String commission_apply) {
        this.commission_apply = commission_apply;
    }

    public String getTodaymoney() {
        return todaymoney;
    }

    public void setTodaymoney(String todaymoney) {
        this.todaymoney = todaymoney;
    }

    public String getCommission_total() {
        return commission_total;
    }

    public void setCommission_total(String commission_total) {
        this.commission_total = commission_total;
    }

    public String getWithdraw_money() {
        return withdraw_money;
    }

    public void setWithdraw_money(String withdraw_money) {
        this.withdraw_money = withdraw_money;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

}
