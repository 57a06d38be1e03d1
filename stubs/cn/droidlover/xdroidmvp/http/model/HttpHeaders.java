// Stand-in for RxEasyHttp's HttpHeaders (folded into cn.droidlover.xdroidmvp): request headers, in order.
package cn.droidlover.xdroidmvp.http.model;

import java.util.LinkedHashMap;

public class HttpHeaders extends LinkedHashMap<String, String> {
}
