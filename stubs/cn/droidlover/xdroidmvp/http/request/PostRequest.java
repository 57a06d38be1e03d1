// Stand-in for RxEasyHttp's PostRequest (folded into cn.droidlover.xdroidmvp): urlencoded form, multipart with files.
package cn.droidlover.xdroidmvp.http.request;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.droidlover.xdroidmvp.http.body.UIProgressResponseCallBack;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.Source;
import okio.Okio;

public class PostRequest extends BaseRequest<PostRequest> {
    private final List<MultipartBody.Part> files = new ArrayList<>();

    public PostRequest(String url) {
        super(url);
    }

    /** A file part; upload progress is reported to the callback on the UI thread. */
    public PostRequest params(String key, final File file, String fileName, final UIProgressResponseCallBack progress) {
        String mime = URLConnection.guessContentTypeFromName(fileName);
        final MediaType type = MediaType.parse(mime != null ? mime : "application/octet-stream");
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return type;
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = file.length(), done = 0, n;
                try (Source src = Okio.source(file)) {
                    Buffer buf = new Buffer();
                    while ((n = src.read(buf, 8192)) != -1) {
                        sink.write(buf, n);
                        done += n;
                        if (progress != null) progress.onResponseProgress(done, total, done == total);
                    }
                }
            }
        };
        files.add(MultipartBody.Part.createFormData(key, fileName, body));
        return this;
    }

    @Override
    Request.Builder request(HttpUrl url, Map<String, String> params) {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder f = new FormBody.Builder();
            for (Map.Entry<String, String> p : params.entrySet()) f.add(p.getKey(), value(p.getValue()));
            body = f.build();
        } else {
            MultipartBody.Builder m = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> p : params.entrySet()) m.addFormDataPart(p.getKey(), value(p.getValue()));
            for (MultipartBody.Part part : files) m.addPart(part);
            body = m.build();
        }
        return new Request.Builder().url(url).post(body);
    }

    private static String value(String v) {
        return v == null ? "" : v;
    }
}
