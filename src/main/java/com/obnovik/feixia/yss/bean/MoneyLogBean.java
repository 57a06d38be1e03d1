/*
 * Carries a page of money-log entries: scalar paging fields plus a list of nested ListBean
 * records, each a flat set of string fields. Values only pass in and out through setters and
 * getters, with no checks or conversion. Numeric fields start at 0 and object fields at null until
 * set.
 */
package com.obnovik.feixia.yss.bean;

import java.util.List;

public class MoneyLogBean {

    /**
     * type here is an int, while ListBean.type is a separate String field, and the two are never
     * linked.
     */
    private int type;
    private int page;
    /**
     * page and page_index are independent ints, so setting one leaves the other unchanged.
     */
    private int page_index;
    /**
     * page_size and count are kept as strings, unlike the int paging fields, so callers must parse
     * them before doing arithmetic.
     */
    private String page_size;
    private String count;
    /**
     * Null until setList is called; the list is stored and returned by reference, so edits made
     * through getList change this bean's contents.
     */
    private List<ListBean> list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage_index() {
        return page_index;
    }

    public void setPage_index(int page_index) {
        this.page_index = page_index;
    }

    public String getPage_size() {
        return page_size;
    }

    public void setPage_size(String page_size) {
        this.page_size = page_size;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String loan_uname;
        private String loan_mobile;
        private String superiorsid;
        private String type;
        /**
         * commissiontime and commission_time below are two independent fields, and setting one
         * never fills the other.
         */
        private String commissiontime;
        /**
         * Kept as text, so any sum of amounts needs parsing first.
         */
        private String c_money;
        private String loanname;
        private String loan_type;
        private String commission_time;

        public String getLoan_uname() {
            return loan_uname;
        }

        public void setLoan_uname(String loan_uname) {
            this.loan_uname = loan_uname;
        }

        public String getLoan_mobile() {
            return loan_mobile;
        }

        public void setLoan_mobile(String loan_mobile) {
            this.loan_mobile = loan_mobile;
        }

        public String getSuperiorsid() {
            return superiorsid;
        }

        public void setSuperiorsid(String superiorsid) {
            this.superiorsid = superiorsid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCommissiontime() {
            return commissiontime;
        }

        public void setCommissiontime(String commissiontime) {
            this.commissiontime = commissiontime;
        }

        public String getC_money() {
            return c_money;
        }

        public void setC_money(String c_money) {
            this.c_money = c_money;
        }

        public String getLoanname() {
            return loanname;
        }

        public void setLoanname(String loanname) {
            this.loanname = loanname;
        }

        public String getLoan_type() {
            return loan_type;
        }

        public void setLoan_type(String loan_type) {
            this.loan_type = loan_type;
        }

        public String getCommission_time() {
            return commission_time;
        }

        public void setCommission_time(String commission_time) {
            this.commission_time = commission_time;
        }
    }
}
