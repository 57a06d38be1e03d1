// Stand-in for RxEasyHttp's GetRequest (folded into cn.droidlover.xdroidmvp): params go into the query.
package cn.droidlover.xdroidmvp.http.request;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    Request.Builder request(HttpUrl url, Map<String, String> params) {
        HttpUrl.Builder u = url.newBuilder();
        for (Map.Entry<String, String> p : params.entrySet()) u.addQueryParameter(p.getKey(), p.getValue());
        return new Request.Builder().url(u.build()).get();
    }
}
