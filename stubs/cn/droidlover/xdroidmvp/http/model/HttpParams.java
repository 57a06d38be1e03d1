// Stand-in for RxEasyHttp's HttpParams (folded into cn.droidlover.xdroidmvp): request parameters, in order.
package cn.droidlover.xdroidmvp.http.model;

import java.util.LinkedHashMap;

public class HttpParams extends LinkedHashMap<String, String> {
}
