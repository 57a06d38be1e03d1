/*
 * Builds every endpoint address by joining a base URL, a fixed entry path and a per-endpoint
 * route, grouped into nested classes by route prefix. The base comes from the feixia.base_url
 * system property, read once when the class initializes. All derived strings are computed then and
 * never change afterwards.
 */
package com.obnovik.feixia.yss.net;

/**
 * 接口地址
 */

public class ApiConstants {

    public static final String APPID = "feixia_yss";

    /**
     * 服务器地址：默认是本机的服务器，可用系统属性 feixia.base_url 指向别处
     */
    public static final String BASE_URL = System.getProperty("feixia.base_url", "http://localhost:8360/");

    /**
     * BASE_URL comes from a method call, so it is not a compile-time constant; API and every
     * endpoint are fixed at class initialization, and setting the property later has no effect.
     * Joined with no separator check, so the base must end in a slash: a base B without one yields
     * Bindex.php?s=/ as the prefix.
     */
    private static final String API = BASE_URL + "index.php?s=/";

    /**
     * Each nested class initializes on first use, which first initializes ApiConstants, so its
     * endpoints always see the final API value.
     */
    public static class Common {
        /**
         * Worked example: with base B, home resolves to B followed by index.php?s=/common/home.
         */
        public static final String home = API + "common/home";
        public static final String _about = API + "common/_about";
    }

    /**
     * Every route here is API followed by the article/ prefix and the route name.
     */
    public static class Article {
        public static final String list = API + "article/list";
        public static final String page_search = API + "article/page_search";
        public static final String __list = API + "article/__list";
        public static final String __commission_list = API + "article/__commission_list";
        public static final String get_push_bean = API + "article/get_push_bean";
        public static final String details = API + "article/details";
        public static final String applay = API + "article/applay";
        public static final String rq_code = API + "article/rq_code";
        public static final String __qrcode = API + "article/__qrcode";
        public static final String city_list = API + "article/city_list";
    }

    /**
     * Every route here is API followed by the shop/ prefix and the route name.
     */
    public static class Shop {
        public static final String _list = API + "shop/_list";
        public static final String _notify_detail = API + "shop/_notify_detail";
        public static final String _article_detail = API + "shop/_article_detail";
        public static final String _category_list = API + "shop/_category_list";
        public static final String _article_category_list = API + "shop/_article_category_list";
        public static final String _goods_order = API + "shop/_goods_order";
        public static final String _goods_pay = API + "shop/_goods_pay";
        public static final String get_problem_show = API + "shop/get_problem_show";
    }

    /**
     * Every route here is API followed by the member/ prefix and the route name, so login becomes
     * API plus member/login.
     */
    public static class Member {
        public static final String login = API + "member/login";
        public static final String get_phone_code = API + "member/get_phone_code";
        public static final String verify_phone_code = API + "member/verify_phone_code";
        public static final String register_user = API + "member/register_user";
        public static final String modify_psw_commit = API + "member/modify_psw_commit";
        public static final String modify_phone_commit = API + "member/modify_phone_commit";
        public static final String info = API + "member/info";
        public static final String _info = API + "member/_info";
        public static final String modify_user_info = API + "member/modify_user_info";
        public static final String _face = API + "member/_face";
        public static final String _be_member = API + "member/_be_member";
        public static final String _fans = API + "member/_fans";
        public static final String _income = API + "member/_income";
        public static final String _mylog = API + "member/_mylog";
        public static final String _withdraw = API + "member/_withdraw";
        public static final String get_money = API + "member/get_money";
        public static final String give_comment = API + "member/give_comment";
    }
}
