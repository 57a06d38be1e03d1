/*
 * Holds a user's account summary: string money figures, names, a settle flag and one nested
 * MemberBean with per-member counters. Every value moves only through plain setters and getters,
 * with no validation. Unset strings and member read as null, ints as 0 and cansettle as false.
 */
package com.obnovik.feixia.yss.bean;

public class UserInfoBean {

    /**
     * Read through isCansettle rather than a get-prefixed getter, and false until set.
     */
    private boolean cansettle;
    private String agentname;
    private String withdraw_money;
    private String levelname;
    /**
     * Null until setMember is called; getMember returns the stored instance itself, so changes
     * made to it show through this bean.
     */
    private MemberBean member;
    /**
     * commission_apply and commission_total are strings here, while MemberBean has its own int
     * commission_total; the two are separate and never synchronized.
     */
    private String commission_apply;
    private String commission_total;
    private String superior_name;

    public String getSuperior_name() {
        return superior_name;
    }

    public void setSuperior_name(String superior_name) {
        this.superior_name = superior_name;
    }

    public String getCommission_apply() {
        return commission_apply;
    }

    public void setCommission_apply(String commission_apply) {
        this.commission_apply = commission_apply;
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

    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public String getLevelname() {
        return levelname;
    }

    public void setLevelname(String levelname) {
        this.levelname = levelname;
    }

    public String getAgentname() {
        return agentname;
    }

    public void setAgentname(String agentname) {
        this.agentname = agentname;
    }

    public boolean isCansettle() {
        return cansettle;
    }

    public void setCansettle(boolean cansettle) {
        this.cansettle = cansettle;
    }

    /**
     * Nested record of member data in which identity and money text are strings but the commission
     * and count values are ints, which default to 0 when never set.
     */
    public static class MemberBean {

        private String nickname;
        private int id;
        private String avatar;
        /**
         * credit2 is text, so it cannot be summed with the int commission fields without parsing.
         */
        private String credit2;
        private String addtime;
        /**
         * commission_pay, commission_total and commission_ok are three separate ints, and nothing
         * here derives one from the others; for example, total is not computed as pay plus ok.
         */
        private int commission_pay;
        private int commission_total;
        private int commission_ok;
        /**
         * applycount, ordercount0 and downcount are plain counters set from outside, and this
         * class never increments them.
         */
        private int applycount;
        private int ordercount0;
        private int downcount;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCredit2() {
            return credit2;
        }

        public void setCredit2(String credit2) {
            this.credit2 = credit2;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getCommission_pay() {
            return commission_pay;
        }

        public void setCommission_pay(int commission_pay) {
            this.commission_pay = commission_pay;
        }

        public int getCommission_ok() {
            return commission_ok;
        }

        public void setCommission_ok(int commission_ok) {
            this.commission_ok = commission_ok;
        }

        public int getCommission_total() {
            return commission_total;
        }

        public void setCommission_total(int commission_total) {
            this.commission_total = commission_total;
        }

        public int getOrdercount0() {
            return ordercount0;
        }

        public void setOrdercount0(int ordercount0) {
            this.ordercount0 = ordercount0;
        }

        public int getApplycount() {
            return applycount;
        }

        public void setApplycount(int applycount) {
            this.applycount = applycount;
        }

        public int getDowncount() {
            return downcount;
        }

        public void setDowncount(int downcount) {
            this.downcount = downcount;
        }
    }
}
