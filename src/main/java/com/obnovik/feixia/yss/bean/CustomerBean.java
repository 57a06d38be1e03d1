/*
 * Wraps one list of entries, each holding six strings, among them two separately stored fields,
 * loan_name and loanname, that their getters return independently.
 */
package com.obnovik.feixia.yss.bean;

import java.util.List;

public class CustomerBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String loan_name;
        private String loan_mobile;
        private String loan_type;
        /**
         * is_adopt is a String, not a boolean, so callers compare its text rather than test it as
         * a flag.
         */
        private String is_adopt;
        private String loanname;
        /**
         * The time is kept as raw text; no parsing or formatting happens here.
         */
        private String create_time;

        public String getLoan_name() {
            return loan_name;
        }

        public String getLoan_mobile() {
            return loan_mobile;
        }

        public String getLoan_type() {
            return loan_type;
        }

        public String getIs_adopt() {
            return is_adopt;
        }

        public String getLoanname() {
            return loanname;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
