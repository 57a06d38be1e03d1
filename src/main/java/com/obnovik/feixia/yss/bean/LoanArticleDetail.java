/*
 * Holds one article record, art, plus a visit_level_member value of unspecified type, each with a
 * getter and setter. ArtBean is a flat mutable record of text fields and two int counters. It does
 * no parsing or validation, so every value, including numbers, dates and flags, comes back exactly
 * as stored. Its field declarations are spread between the accessors, which Java permits, so a
 * field's position says nothing about when or whether it is set.
 */
package com.obnovik.feixia.yss.bean;

public class LoanArticleDetail {

    /**
     * Null on a fresh instance; callers must check it before reading any article value, since each
     * ArtBean getter needs a non-null art to be called on.
     */
    private ArtBean art;
    /**
     * Declared as Object, so its shape is not fixed here; callers must test its runtime type
     * before casting, and may get null.
     */
    private Object visit_level_member;

    public ArtBean getArt() {
        return art;
    }

    /**
     * Replaces the whole nested record; the object passed in is stored as is, so later changes
     * made through either reference are seen by both.
     */
    public void setArt(ArtBean art) {
        this.art = art;
    }

    public Object getVisit_level_member() {
        return visit_level_member;
    }

    /**
     * Accepts any object, including null, with no type check.
     */
    public void setVisit_level_member(Object visit_level_member) {
        this.visit_level_member = visit_level_member;
    }

    /**
     * Mutable record with a getter and setter for every field except article_url, which has only a
     * getter. Apart from readnum and likenum, all values are Strings, so numeric or date values
     * must be parsed by callers and may be null.
     */
    public static class ArtBean {

        /**
         * id is kept as a String, so numeric ordering or arithmetic on it needs parsing by the
         * caller.
         */
        private String id;
        private String article_title;
        private String resp_desc;
        private String displayorder;
        private String uniacid;
        /**
         * article_date and article_date_v are two independent fields with their own accessors;
         * setting one never updates the other.
         */
        private String article_date;
        private String article_date_v;
        /**
         * article_visit and article_visit_money are separate values; neither is derived from the
         * other here.
         */
        private String article_visit;
        private String article_author;
        /**
         * article_likenum_v, article_likenum and likenum are three separate values, two as text
         * and one as int; the class never derives one from another.
         */
        private String article_likenum_v;
        private String article_mp;
        private String article_category;
        private String article_endtime;
        /**
         * Likewise article_readnum_v, article_readnum and readnum are stored apart and must each
         * be set on their own.
         */
        private String article_readnum_v;
        private String article_advance;
        /**
         * article_endtime and article_hasendtime are independent; nothing here enforces any
         * relation between them.
         */
        private String article_hasendtime;
        private String article_linkurl;
        private String product_advs_title;
        private String product_advs_more;
        /**
         * The article_rule_ fields are all plain Strings with no cross-checks, so nothing here
         * computes one rule value, such as article_rule_moneytotal, from the others.
         */
        private String article_rule_daynum;
        private String article_rule_allnum;
        private String article_rule_credit;
        private String article_rule_credit2;
        private String article_rule_creditm;
        private String article_rule_creditm2;
        private String article_rule_moneytotal;
        private String article_rule_money2;
        private String article_rule_moneym;
        private String article_rule_moneym2;
        private String article_report;
        private String article_virtualadd;
        /**
         * These three page_set_option_ values are text, so any test against an expected value is a
         * string comparison done by the caller.
         */
        private String page_set_option_nocopy;
        private String page_set_option_noshare_tl;
        private String page_set_option_noshare_msg;
        private String apply;
        private String commission;
        /**
         * Primitive ints default to 0 when never set, so a zero count cannot be told apart from a
         * missing one, unlike the String fields, which stay null.
         */
        private int likenum;
        private int readnum;
        private String loan_desc;
        private String loanid;
        private String product_advs;
        private String article_content;
        private String product_advs_link;
        private String product_advs_type;
        /**
         * qrcode and qr_url are separate strings with separate setters; neither is built from the
         * other.
         */
        private String qrcode;
        private String qr_url;
        private String loanurl;
        private String maximum_amount;
        private String article_keyword;
        private String article_state;
        private String article_readnum;
        private String isrecommend;
        private String network_attachment;

        /**
         * Returns the stored reference unchanged; null if it was never set.
         */
        public String getId() {
            return id;
        }

        /**
         * Stores the value as given, including null or empty text; no format check is made, and
         * the same holds for every setter in this class.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getArticle_title() {
            return article_title;
        }

        public void setArticle_title(String article_title) {
            this.article_title = article_title;
        }

        public String getResp_desc() {
            return resp_desc;
        }

        public void setResp_desc(String resp_desc) {
            this.resp_desc = resp_desc;
        }

        public String getLoan_desc() {
            return loan_desc;
        }

        public void setLoan_desc(String loan_desc) {
            this.loan_desc = loan_desc;
        }

        public String getLoanid() {
            return loanid;
        }

        public void setLoanid(String loanid) {
            this.loanid = loanid;
        }

        public String getResp_img() {
            return resp_img;
        }

        public void setResp_img(String resp_img) {
            this.resp_img = resp_img;
        }

        /**
         * Declared after its accessors; in Java a field's position in the class does not limit its
         * use by methods declared earlier.
         */
        private String resp_img;

        public String getArticle_content() {
            return article_content;
        }

        public void setArticle_content(String article_content) {
            this.article_content = article_content;
        }

        public String getArticle_category() {
            return article_category;
        }

        public void setArticle_category(String article_category) {
            this.article_category = article_category;
        }


        public String getArticle_date_v() {
            return article_date_v;
        }

        public void setArticle_date_v(String article_date_v) {
            this.article_date_v = article_date_v;
        }

        public String getArticle_date() {
            return article_date;
        }

        public void setArticle_date(String article_date) {
            this.article_date = article_date;
        }

        public String getArticle_mp() {
            return article_mp;
        }

        public void setArticle_mp(String article_mp) {
            this.article_mp = article_mp;
        }

        public String getArticle_author() {
            return article_author;
        }

        public void setArticle_author(String article_author) {
            this.article_author = article_author;
        }


        public String getArticle_readnum_v() {
            return article_readnum_v;
        }

        public void setArticle_readnum_v(String article_readnum_v) {
            this.article_readnum_v = article_readnum_v;
        }

        /**
         * Returns the text form; the int form is getReadnum, and the two are stored separately.
         */
        public String getArticle_readnum() {
            return article_readnum;
        }

        public void setArticle_readnum(String article_readnum) {
            this.article_readnum = article_readnum;
        }

        public String getArticle_likenum_v() {
            return article_likenum_v;
        }

        public void setArticle_likenum_v(String article_likenum_v) {
            this.article_likenum_v = article_likenum_v;
        }

        /**
         * Returns the text form; the int form is getLikenum, and the two are stored separately.
         */
        public String getArticle_likenum() {
            return article_likenum;
        }

        public void setArticle_likenum(String article_likenum) {
            this.article_likenum = article_likenum;
        }

        public String getArticle_linkurl() {
            return article_linkurl;
        }

        public void setArticle_linkurl(String article_linkurl) {
            this.article_linkurl = article_linkurl;
        }

        public String getArticle_rule_daynum() {
            return article_rule_daynum;
        }

        public void setArticle_rule_daynum(String article_rule_daynum) {
            this.article_rule_daynum = article_rule_daynum;
        }

        public String getArticle_rule_allnum() {
            return article_rule_allnum;
        }

        public void setArticle_rule_allnum(String article_rule_allnum) {
            this.article_rule_allnum = article_rule_allnum;
        }

        public String getArticle_rule_credit() {
            return article_rule_credit;
        }

        public void setArticle_rule_credit(String article_rule_credit) {
            this.article_rule_credit = article_rule_credit;
        }

        public String getArticle_rule_money() {
            return article_rule_money;
        }

        public void setArticle_rule_money(String article_rule_money) {
            this.article_rule_money = article_rule_money;
        }

        /**
         * article_likenum is the String counterpart to the int likenum; article_rule_money backs
         * the getter and setter just above.
         */
        private String article_likenum;
        private String article_rule_money;

        public String getPage_set_option_nocopy() {
            return page_set_option_nocopy;
        }

        public void setPage_set_option_nocopy(String page_set_option_nocopy) {
            this.page_set_option_nocopy = page_set_option_nocopy;
        }

        public String getPage_set_option_noshare_tl() {
            return page_set_option_noshare_tl;
        }

        public void setPage_set_option_noshare_tl(String page_set_option_noshare_tl) {
            this.page_set_option_noshare_tl = page_set_option_noshare_tl;
        }

        public String getPage_set_option_noshare_msg() {
            return page_set_option_noshare_msg;
        }

        public void setPage_set_option_noshare_msg(String page_set_option_noshare_msg) {
            this.page_set_option_noshare_msg = page_set_option_noshare_msg;
        }

        public String getArticle_keyword() {
            return article_keyword;
        }

        public void setArticle_keyword(String article_keyword) {
            this.article_keyword = article_keyword;
        }

        public String getArticle_report() {
            return article_report;
        }

        public void setArticle_report(String article_report) {
            this.article_report = article_report;
        }

        public String getApply() {
            return apply;
        }

        public void setApply(String apply) {
            this.apply = apply;
        }

        public String getQr_url() {
            return qr_url;
        }

        public void setQr_url(String qr_url) {
            this.qr_url = qr_url;
        }

        public String getMaximum_amount() {
            return maximum_amount;
        }

        public void setMaximum_amount(String maximum_amount) {
            this.maximum_amount = maximum_amount;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getProduct_advs_type() {
            return product_advs_type;
        }

        public void setProduct_advs_type(String product_advs_type) {
            this.product_advs_type = product_advs_type;
        }

        public String getProduct_advs_title() {
            return product_advs_title;
        }

        public void setProduct_advs_title(String product_advs_title) {
            this.product_advs_title = product_advs_title;
        }

        public String getProduct_advs_more() {
            return product_advs_more;
        }

        public void setProduct_advs_more(String product_advs_more) {
            this.product_advs_more = product_advs_more;
        }

        public String getProduct_advs_link() {
            return product_advs_link;
        }

        public void setProduct_advs_link(String product_advs_link) {
            this.product_advs_link = product_advs_link;
        }

        public String getProduct_advs() {
            return product_advs;
        }

        public void setProduct_advs(String product_advs) {
            this.product_advs = product_advs;
        }

        public String getArticle_state() {
            return article_state;
        }

        public void setArticle_state(String article_state) {
            this.article_state = article_state;
        }

        public String getIsrecommend() {
            return isrecommend;
        }

        public void setIsrecommend(String isrecommend) {
            this.isrecommend = isrecommend;
        }

        public String getNetwork_attachment() {
            return network_attachment;
        }

        public void setNetwork_attachment(String network_attachment) {
            this.network_attachment = network_attachment;
        }

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        /**
         * Backed by a field declared further down; like the other rule values it is plain text.
         */
        public String getArticle_rule_credittotal() {
            return article_rule_credittotal;
        }

        public void setArticle_rule_credittotal(String article_rule_credittotal) {
            this.article_rule_credittotal = article_rule_credittotal;
        }

        public String getArticle_rule_moneytotal() {
            return article_rule_moneytotal;
        }

        public void setArticle_rule_moneytotal(String article_rule_moneytotal) {
            this.article_rule_moneytotal = article_rule_moneytotal;
        }

        /**
         * Separate from article_rule_moneytotal; the two totals are set and read independently.
         */
        private String article_rule_credittotal;

        public String getArticle_rule_credit2() {
            return article_rule_credit2;
        }

        public void setArticle_rule_credit2(String article_rule_credit2) {
            this.article_rule_credit2 = article_rule_credit2;
        }

        public String getArticle_rule_money2() {
            return article_rule_money2;
        }

        public void setArticle_rule_money2(String article_rule_money2) {
            this.article_rule_money2 = article_rule_money2;
        }

        public String getArticle_rule_creditm() {
            return article_rule_creditm;
        }

        public void setArticle_rule_creditm(String article_rule_creditm) {
            this.article_rule_creditm = article_rule_creditm;
        }

        public String getArticle_rule_moneym() {
            return article_rule_moneym;
        }

        public void setArticle_rule_moneym(String article_rule_moneym) {
            this.article_rule_moneym = article_rule_moneym;
        }

        public String getArticle_rule_creditm2() {
            return article_rule_creditm2;
        }

        public void setArticle_rule_creditm2(String article_rule_creditm2) {
            this.article_rule_creditm2 = article_rule_creditm2;
        }

        public String getArticle_rule_moneym2() {
            return article_rule_moneym2;
        }

        public void setArticle_rule_moneym2(String article_rule_moneym2) {
            this.article_rule_moneym2 = article_rule_moneym2;
        }

        public String getArticle_readtime() {
            return article_readtime;
        }

        public void setArticle_readtime(String article_readtime) {
            this.article_readtime = article_readtime;
        }

        public String getArticle_areas() {
            return article_areas;
        }

        public void setArticle_areas(String article_areas) {
            this.article_areas = article_areas;
        }

        public String getArticle_endtime() {
            return article_endtime;
        }

        public void setArticle_endtime(String article_endtime) {
            this.article_endtime = article_endtime;
        }

        public String getArticle_hasendtime() {
            return article_hasendtime;
        }

        public void setArticle_hasendtime(String article_hasendtime) {
            this.article_hasendtime = article_hasendtime;
        }

        /**
         * Backs getArticle_readtime and setArticle_readtime above; stored as text with no time
         * parsing.
         */
        private String article_readtime;

        public String getDisplayorder() {
            return displayorder;
        }

        public void setDisplayorder(String displayorder) {
            this.displayorder = displayorder;
        }

        public String getArticle_keyword2() {
            return article_keyword2;
        }

        public void setArticle_keyword2(String article_keyword2) {
            this.article_keyword2 = article_keyword2;
        }

        /**
         * article_keyword2 is independent of article_keyword, and article_areas is one unsplit
         * string, so any list inside it must be split by the caller.
         */
        private String article_keyword2;
        private String article_areas;

        public String getArticle_advance() {
            return article_advance;
        }

        public void setArticle_advance(String article_advance) {
            this.article_advance = article_advance;
        }

        public String getArticle_virtualadd() {
            return article_virtualadd;
        }

        public void setArticle_virtualadd(String article_virtualadd) {
            this.article_virtualadd = article_virtualadd;
        }

        public String getArticle_visit() {
            return article_visit;
        }

        public void setArticle_visit(String article_visit) {
            this.article_visit = article_visit;
        }

        public String getArticle_visit_money() {
            return article_visit_money;
        }

        public void setArticle_visit_money(String article_visit_money) {
            this.article_visit_money = article_visit_money;
        }

        /**
         * Backs the accessors above; kept as text, so amounts need parsing before arithmetic.
         */
        private String article_visit_money;

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public String getLoanurl() {
            return loanurl;
        }

        public void setLoanurl(String loanurl) {
            this.loanurl = loanurl;
        }

        /**
         * Returns 0, not null, when the count was never set.
         */
        public int getReadnum() {
            return readnum;
        }

        public void setReadnum(int readnum) {
            this.readnum = readnum;
        }

        /**
         * Returns 0, not null, when the count was never set.
         */
        public int getLikenum() {
            return likenum;
        }

        public void setLikenum(int likenum) {
            this.likenum = likenum;
        }

        /**
         * The only field without a setter, so code outside the class has no method to assign it;
         * on a fresh instance it is null.
         */
        private String article_url;

        public String getArticle_url() {
            return article_url;
        }
    }
}
