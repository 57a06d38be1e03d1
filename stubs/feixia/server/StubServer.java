/** Stand-in for the app's backend (the server ApiConstants.BASE_URL names): serves every endpoint the app calls
 *  from the in-memory Store, checking signatures; the SMS gateway it would call is replaced by printing the code. */
package feixia.server;

import com.google.gson.*;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.math.BigInteger;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static feixia.server.Store.s;

public class StubServer {

    static final String APPID = "feixia_yss";
    static final String PAYWALL = "您需要先购买才能查看文章详情!";
    static final int PAGE_SIZE = 10;
    static final String[] ARTICLE_KEYS = {"id", "article_title", "resp_img", "article_date_v", "article_visit_money",
            "article_category", "readnum", "resp_img_1", "resp_img_2", "resp_img_3"};
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final JsonArray EMPTY = new JsonArray();

    interface Handler {
        JsonElement handle(Req r) throws Fail;
    }

    static class Fail extends Exception {
        private static final long serialVersionUID = 1L;

        Fail(String msg) {
            super(msg);
        }
    }

    /** One API call: its parameters (query, form fields or multipart text parts), uploaded files, base URL. */
    static class Req {
        final Map<String, String> params = new HashMap<>();
        final Map<String, String[]> files = new HashMap<>(); // name -> {filename, bytes as ISO-8859-1 text}
        String base;

        String get(String k) {
            String v = params.get(k);
            return v == null || v.equals("null") ? "" : v.trim();
        }

        String need(String k, String msg) throws Fail {
            if (get(k).isEmpty()) throw new Fail(msg);
            return get(k);
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Random random = new Random();
    private int seq;

    private StubServer(int port) throws IOException {
        store = new Store();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "feixia-stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        routes();
    }

    /** Starts the server on this port (0: a free one). */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public Store store() {
        return store;
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8360);
        System.out.println("feixia stub server at http://localhost:" + s.port() + "/");
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ HTTP

    private void serve(HttpExchange ex) throws IOException {
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host == null ? "localhost:" + port() : host) + "/";
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/static/") || path.startsWith("/uploads/")) {
                file(ex, path, base);
                return;
            }
            Req r = new Req();
            r.base = base;
            TreeMap<String, String> signed = new TreeMap<>();
            parse(ex.getRequestURI().getRawQuery(), signed);
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.ISO_8859_1), signed);
            } else if (type.startsWith("multipart/form-data")) {
                multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), r);
            }
            String sign = signed.remove("sign");
            r.params.putAll(signed);
            if (sign == null || !sign.equalsIgnoreCase(sign(signed))) {
                reply(ex, 403, fail("签名错误"), base);
                return;
            }
            Handler h = routes.get(r.get("s").replaceFirst("^/+", "").toLowerCase(Locale.ROOT));
            if (h == null) {
                reply(ex, 404, fail("接口不存在"), base);
                return;
            }
            JsonElement result;
            synchronized (store) {
                result = h.handle(r);
            }
            boolean own = result.isJsonObject() && result.getAsJsonObject().has("data"); // Shop._goods_pay's shape
            reply(ex, 200, own ? result.getAsJsonObject() : obj("code", 1, "msg", "ok", "result", result), base);
        } catch (Fail f) {
            reply(ex, 400, fail(f.getMessage()), base);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, fail("服务器错误: " + e), base);
        } finally {
            ex.close();
        }
    }

    static JsonObject fail(String msg) {
        return obj("code", 0, "msg", msg, "result", JsonNull.INSTANCE);
    }

    private static void reply(HttpExchange ex, int status, JsonObject o, String base) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(o).replace("@/", base));
    }

    private static void send(HttpExchange ex, int status, String type, Object body) throws IOException {
        byte[] bytes = body instanceof byte[] ? (byte[]) body : body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void parse(String s, Map<String, String> into) throws IOException {
        if (s == null) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (pair.isEmpty()) continue;
            into.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    /** Multipart text parts become parameters (unsigned: the client signs form bodies only); file parts go to files. */
    static void multipart(byte[] body, String boundary, Req r) {
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split("--" + Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                r.files.put(name, new String[]{head.replaceAll("(?s).*?filename=\"([^\"]*)\".*", "$1"), data});
            } else {
                r.params.put(name, new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** Lowercase hex MD5 of "k1=v1&k2=v2..." (sorted keys, decoded values) + APPID, as CustomSignInterceptor signs. */
    static String sign(TreeMap<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append(sb.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(e.getValue());
        }
        return md5(sb + APPID);
    }

    static String md5(String text) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ files: uploads, pictures, QR codes, pages

    private void file(HttpExchange ex, String path, String base) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1), id = name.replaceAll("\\.\\w+$", "");
        try {
            if (path.startsWith("/uploads/")) {
                File f = new File(store.uploads, name);
                if (name.startsWith(".") || !f.isFile()) throw new Fail("文件不存在");
                send(ex, 200, name.endsWith(".png") ? "image/png" : "image/jpeg", Files.readAllBytes(f.toPath()));
            } else if (path.startsWith("/static/qr/agent/")) { // referral code: RegisterActivity cuts the 6-char prefix
                send(ex, 200, "image/png", png(qr("agent=" + id)));
            } else if (path.startsWith("/static/qr/article/")) { // article share code: <aid>_<sharer mid>
                String[] ids = (id + "_").split("_");
                send(ex, 200, "image/png", png(qr(base + "static/article/" + ids[0] + ".html?shareid=" + ids[1])));
            } else if (path.startsWith("/static/article/")) {
                JsonObject a;
                synchronized (store) {
                    a = store.find("articles", "id", id);
                }
                if (a == null) throw new Fail("文章不存在");
                String title = s(a, "article_title");
                send(ex, 200, "text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>" + title
                        + "</title></head><body><h2>" + title + "</h2>" + s(a, "article_content")
                        + "</body></html>").replace("@/", base));
            } else if (path.startsWith("/static/img/")) {
                send(ex, 200, "image/png", png(picture(name)));
            } else {
                throw new Fail("文件不存在");
            }
        } catch (Fail f) {
            send(ex, 404, "text/plain; charset=utf-8", f.getMessage());
        } catch (Exception e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    static BufferedImage qr(String text) throws Exception {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 2);
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300, hints);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
        }
        return img;
    }

    /** A 240x180 placeholder picture: a diagonal gradient in a colour of its own (from the name). */
    static BufferedImage picture(String name) {
        Color c = new Color(Color.HSBtoRGB((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.9f));
        BufferedImage img = new BufferedImage(240, 180, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 180; y++) {
                float k = 0.6f + 0.4f * (x + y) / 420f;
                img.setRGB(x, y, new Color((int) (c.getRed() * k), (int) (c.getGreen() * k), (int) (c.getBlue() * k)).getRGB());
            }
        }
        return img;
    }

    static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ helpers over the store

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The given page (from 1; "-1": all) of a list. */
    static List<JsonObject> page(List<JsonObject> all, String page) {
        int p = (int) num(page), from = p == -1 ? 0 : (Math.max(p, 1) - 1) * PAGE_SIZE;
        return all.subList(Math.min(from, all.size()), p == -1 ? all.size() : Math.min(from + PAGE_SIZE, all.size()));
    }

    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (from.has(k)) o.add(k, from.get(k));
        return o;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    static JsonArray picks(List<JsonObject> list, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonObject o : list) out.add(pick(o, keys));
        return out;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    static void checkMobile(String mobile) throws Fail {
        if (!mobile.matches("1[3-9]\\d{9}")) throw new Fail("请输入正确的手机号码");
    }

    static JsonObject must(JsonObject o, String msg) throws Fail {
        if (o == null) throw new Fail(msg);
        return o;
    }

    private JsonObject member(Req r) throws Fail {
        return must(store.find("members", "id", r.get("mid")), "用户不存在，请重新登录");
    }

    private JsonObject byMobile(String mobile) {
        return store.find("members", "mobile", mobile);
    }

    private JsonObject article(String id) throws Fail {
        return must(store.find("articles", "id", id), "文章不存在");
    }

    private List<JsonObject> articles(String category) {
        return store.where("articles", "article_category", category);
    }

    private void checkCode(String mobile, String code) throws Fail {
        if (code.isEmpty() || !code.equals(store.codes.get(mobile))) throw new Fail("验证码错误");
    }

    private int levelIndex(String levelId) {
        List<JsonObject> levels = store.all("levels");
        for (int i = 0; i < levels.size(); i++) if (s(levels.get(i), "id").equals(levelId)) return i;
        return -1;
    }

    private String levelname(JsonObject m) {
        JsonObject l = store.find("levels", "id", s(m, "level"));
        return l == null ? "普通用户" : s(l, "levelname");
    }

    /** The member's commission: [0] in total, [1] today, [2] applied for withdrawal. */
    private double[] sums(String mid) {
        double[] t = new double[3];
        for (JsonObject i : store.where("income", "mid", mid)) {
            t[0] += num(s(i, "goodcommission"));
            if (s(i, "createtime").startsWith(now().substring(0, 10))) t[1] += num(s(i, "goodcommission"));
        }
        for (JsonObject w : store.where("withdrawals", "mid", mid)) t[2] += num(s(w, "money"));
        return t;
    }

    private boolean bought(String mid, String aid) {
        for (JsonObject o : store.where("orders", "mid", mid)) {
            if (s(o, "type").equals("2") && s(o, "goodid").equals(aid) && s(o, "status").equals("1")) return true;
        }
        return false;
    }

    /** MemberInfoBean's shape (Member._info, modify_user_info, register_user). */
    private JsonObject info(JsonObject m) {
        JsonObject o = pick(m, "id", "nickname", "realname", "avatar", "mobile", "gender", "birthday", "address");
        double[] t = sums(s(m, "id"));
        o.addProperty("levelname", levelname(m));
        o.addProperty("superior_name", s(store.find("members", "id", s(m, "agentid")), "nickname"));
        o.addProperty("commission_total", money(t[0]));
        o.addProperty("todaymoney", money(t[1]));
        o.addProperty("withdraw_money", money(t[0] - t[2]));
        return o;
    }

    // ------------------------------------------------------------------ the API (route = the "s" parameter)

    private void on(String route, Handler h) {
        routes.put(route, h);
    }

    private void routes() {
        on("common/home", r -> {
            List<JsonObject> notices = new ArrayList<>();
            for (JsonObject n : store.all("notices")) if (!n.has("agreement") && notices.size() < 4) notices.add(n);
            return obj("banner", store.arr("banners"), "navs", store.arr("navs"),
                    "notices", picks(notices, "id", "title", "detail", "status"),
                    "category", picks(store.where("categories", "home", "true"), "id", "category_name"));
        });
        on("common/_about", r -> pick(article(store.config("about_aid")), "article_title", "article_content", "resp_img"));

        on("article/list", r -> obj("list", picks(page(articles(r.get("typeid")), r.get("page")), ARTICLE_KEYS)));
        on("article/page_search", r -> {
            String key = r.need("title", "请输入搜索内容");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject a : store.all("articles")) if (s(a, "article_title").contains(key)) found.add(a);
            return obj("list", picks(page(found, r.get("page")), ARTICLE_KEYS));
        });
        on("article/__list", r -> {
            String typeid = r.get("typeid");
            if (typeid.equals("3")) { // the member's customers (loan applications), newest first
                List<JsonObject> l = store.where("customers", "mid", s(member(r), "id"));
                Collections.reverse(l);
                return obj("list", picks(page(l, r.get("page")), "loan_name", "loan_mobile", "loan_type", "is_adopt",
                        "loanname", "create_time"));
            }
            if (typeid.equals("4")) { // commission records: the member's loan income
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject i : store.where("income", "mid", s(member(r), "id"))) {
                    if (s(i, "type").equals("3")) l.add(obj("loan_uname", s(i, "loan_uname"), "loan_mobile", s(i, "loan_mobile"),
                            "loan_type", s(i, "loan_type"), "loanname", s(i, "loanname"),
                            "c_money", s(i, "goodcommission"), "commission_time", s(i, "createtime")));
                }
                return obj("list", array(page(l, r.get("page"))), "count", String.valueOf(l.size()));
            }
            return obj("list", picks(page(articles(typeid.isEmpty() ? r.get("type") : typeid), r.get("page")), ARTICLE_KEYS));
        });
        on("article/__commission_list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : articles(store.config("product_category"))) {
                if (r.get("typeid").isEmpty() || s(a, "product").equals(r.get("typeid"))) l.add(a);
            }
            return obj("list", picks(page(l, r.get("page")), "id", "article_title", "resp_desc", "resp_img", "apply",
                    "maximum_amount", "loan_desc"));
        });
        on("article/get_push_bean", r -> obj("banner", store.arr("push_banners"), "list", store.arr("push_tabs")));
        on("article/details", r -> {
            if (levelIndex(s(member(r), "level")) < 0) throw new Fail("您无权查看，请购买会员");
            return obj("art", article(r.get("aid")), "visit_level_member", EMPTY);
        });
        on("article/applay", r -> { // a loan application: a customer record of the member who sends it
            JsonObject m = member(r), a = article(r.get("article_id"));
            String name = r.need("realname", "申请人姓名电话不能为空"), mobile = r.need("loan_mobile", "申请人姓名电话不能为空");
            checkMobile(mobile);
            store.arr("customers").add(obj("id", String.valueOf(store.arr("customers").size() + 1), "mid", s(m, "id"),
                    "loan_name", name, "loan_mobile", mobile, "loan_type", "审核中", "is_adopt", "待审核",
                    "loanname", s(a, "article_title"), "article_id", s(a, "id"), "loanid", r.get("loanid"),
                    "create_time", now()));
            a.addProperty("apply", (int) num(s(a, "apply")) + 1);
            return EMPTY;
        });
        on("article/rq_code", r -> obj("img", r.base + "static/qr/agent/" + s(member(r), "id") + ".png"));
        on("article/__qrcode", r -> obj("img", r.base + "static/qr/article/" + s(article(r.get("aid")), "id")
                + "_" + r.get("shareid") + ".png"));
        on("article/city_list", r -> picks(articles(store.config("city_category")), "id", "article_title"));

        on("shop/_list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : store.all("notices")) if (!n.has("agreement")) l.add(n);
            return obj("list", picks(page(l, r.get("page")), "id", "title", "status", "createtime", "readnum"));
        });
        on("shop/_notify_detail", r -> {
            JsonObject n = must(store.find("notices", "id", r.get("id")), "公告不存在");
            n.addProperty("readnum", n.get("readnum").getAsInt() + 1);
            return obj("notice", n);
        });
        on("shop/_article_detail", r -> {
            JsonObject a = article(r.get("aid"));
            if (num(s(a, "article_visit_money")) > 0 && !bought(r.get("mid"), s(a, "id"))) throw new Fail(PAYWALL);
            a.addProperty("readnum", a.get("readnum").getAsInt() + 1);
            JsonObject art = a.deepCopy();
            art.addProperty("article_url", "@/static/article/" + s(a, "id") + ".html");
            return obj("art", art, "visit_level_member", EMPTY);
        });
        on("shop/_category_list", r -> {
            if (store.find("categories", "id", r.get("article_category")) == null) throw new Fail("分类不存在");
            return picks(store.where("categories", "parent", r.get("article_category")), "id", "category_name", "type");
        });
        on("shop/_article_category_list", r -> obj("list", picks(page(articles(r.get("article_category")), r.get("page")),
                "id", "article_title", "resp_desc", "resp_img")));
        on("shop/_goods_order", r -> { // type 1: a membership level, 2: a paid article; the order stays unpaid
            JsonObject m = member(r), good;
            String type = r.get("type"), id = r.get("goodid"), price;
            if (type.equals("1")) {
                good = must(store.find("levels", "id", id), "会员等级不存在");
                if (levelIndex(id) <= levelIndex(s(m, "level"))) throw new Fail("您已是该等级或更高等级的会员");
                price = s(good, "ordermoney");
            } else if (type.equals("2")) {
                good = article(id);
                price = money(num(s(good, "article_visit_money")));
                if (num(price) <= 0) throw new Fail("该文章免费，无需购买");
                if (bought(s(m, "id"), id)) throw new Fail("您已购买该文章");
            } else {
                throw new Fail("订单类型错误");
            }
            String sn = "YSS" + now().replaceAll("\\D", "") + String.format("%04d", ++seq);
            store.arr("orders").add(obj("ordersn", sn, "mid", s(m, "id"), "type", type, "goodid", id, "money", price,
                    "title", type.equals("1") ? s(good, "levelname") : s(good, "article_title"), "status", "0",
                    "createtime", now()));
            return obj("ordersn", sn);
        });
        on("shop/_goods_pay", r -> { // the order string for the Alipay SDK: URL-encoded values, no '/', '"' or '\'
            JsonObject o = store.find("orders", "ordersn", r.get("ordersn"));
            if (o == null || !s(o, "mid").equals(r.get("mid"))) throw new Fail("订单不存在");
            if (!s(o, "status").equals("0")) throw new Fail("订单已支付");
            String[] p = {"app_id", "2021000000000000", "biz_content", GSON.toJson(obj("out_trade_no", s(o, "ordersn"),
                    "total_amount", s(o, "money"), "subject", s(o, "title"), "product_code", "QUICK_MSECURITY_PAY")),
                    "charset", "utf-8", "method", "alipay.trade.app.pay", "notify_url", r.base + "index.php?s=/shop/notify",
                    "sign_type", "MD5", "timestamp", now(), "version", "1.0"}; // sorted by key
            StringBuilder sb = new StringBuilder();
            try {
                for (int i = 0; i < p.length; i += 2) sb.append(p[i]).append('=').append(URLEncoder.encode(p[i + 1], "UTF-8")).append('&');
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            String order = sb + "sign=" + md5(sb + APPID);
            return obj("code", 1, "msg", "ok", "data", obj("app_alipay", obj("order", order)));
        });
        on("shop/get_problem_show", r -> pick(article(store.config("problem_aid")), "article_title", "article_content"));

        on("member/login", r -> {
            String mobile = r.need("mobile", "手机号或密码不能为空"), pwd = r.need("pwd", "手机号或密码不能为空");
            JsonObject m = must(byMobile(mobile), "该手机号未注册");
            if (!s(m, "pwd").equals(pwd)) throw new Fail("密码错误");
            m.addProperty("deviceid", r.get("deviceid"));
            return obj("member", pick(m, "id", "mobile", "nickname", "avatar"));
        });
        on("member/get_phone_code", r -> { // the SMS gateway is a device: the code is printed and kept
            String mobile = r.need("mobile", "请输入手机号");
            checkMobile(mobile);
            String code = String.format("%06d", random.nextInt(1000000));
            store.codes.put(mobile, code);
            System.out.println("[feixia stub SMS] to " + mobile + ": 验证码 " + code);
            return EMPTY;
        });
        on("member/verify_phone_code", r -> {
            String mobile = r.need("mobile", "请输入手机号");
            checkCode(mobile, r.get("code"));
            return obj("id", s(must(byMobile(mobile), "该手机号未注册"), "id"));
        });
        on("member/register_user", r -> {
            String mobile = r.need("mobile", "请输入手机号");
            checkMobile(mobile);
            checkCode(mobile, r.get("verifycode"));
            String pwd = r.need("pwd", "请输入密码");
            if (!pwd.equals(r.get("pwd1"))) throw new Fail("两次密码不一致");
            if (byMobile(mobile) != null) throw new Fail("该手机号已注册");
            JsonObject inviter = null;
            if (!r.get("agentid").isEmpty()) {
                inviter = must(store.find("members", "id", r.get("agentid")), "推荐人不存在");
            } else if (!r.get("superior_mobile").isEmpty()) {
                inviter = must(byMobile(r.get("superior_mobile")), "推荐人手机号未注册");
            }
            int id = 1000;
            for (JsonObject m : store.all("members")) id = Math.max(id, (int) num(s(m, "id")));
            String mid = String.valueOf(id + 1);
            JsonObject m = obj("id", mid, "mobile", mobile, "pwd", pwd, "nickname", "用户" + mobile.substring(7),
                    "avatar", "@/static/img/avatar" + mid + ".png", "realname", "", "gender", "1", "birthday", "",
                    "address", "", "level", "0", "agentid", inviter == null ? "" : s(inviter, "id"), "deviceid", "",
                    "createtime", now());
            store.arr("members").add(m);
            store.codes.remove(mobile);
            return info(m);
        });
        on("member/modify_psw_commit", r -> {
            String mobile = r.need("mobile", "请输入手机号");
            checkCode(mobile, r.get("code"));
            JsonObject m = must(byMobile(mobile), "该手机号未注册");
            if (!r.get("mid").isEmpty() && !r.get("mid").equals(s(m, "id"))) throw new Fail("账号与手机号不符");
            String pwd = r.need("pwd", "请输入新密码");
            if (!pwd.equals(r.get("pwd1"))) throw new Fail("两次密码不一致");
            m.addProperty("pwd", pwd);
            store.codes.remove(mobile);
            return EMPTY;
        });
        on("member/modify_phone_commit", r -> { // the code went to the current number; mobile is the new one
            JsonObject m = member(r);
            checkCode(s(m, "mobile"), r.get("code"));
            String mobile = r.need("mobile", "请输入新手机号");
            checkMobile(mobile);
            if (byMobile(mobile) != null) throw new Fail("该手机号已注册");
            store.codes.remove(s(m, "mobile"));
            m.addProperty("mobile", mobile);
            return EMPTY;
        });
        on("member/_info", r -> info(member(r)));
        on("member/info", r -> { // UserInfoBean's shape
            JsonObject m = member(r);
            String mid = s(m, "id"), superior = s(store.find("members", "id", s(m, "agentid")), "nickname");
            double[] t = sums(mid);
            JsonObject memberJson = obj("id", (int) num(mid), "nickname", s(m, "nickname"), "avatar", s(m, "avatar"),
                    "addtime", s(m, "createtime"), "credit2", money(t[0] - t[2]), "commission_total", (int) t[0],
                    "commission_ok", (int) (t[0] - t[2]), "commission_pay", (int) t[2],
                    "applycount", store.where("customers", "mid", mid).size(),
                    "downcount", store.where("members", "agentid", mid).size());
            return obj("member", memberJson, "levelname", levelname(m), "agentname", superior, "superior_name", superior,
                    "cansettle", t[0] > t[2], "withdraw_money", money(t[0] - t[2]), "commission_total", money(t[0]),
                    "commission_apply", money(t[2]));
        });
        on("member/modify_user_info", r -> {
            JsonObject m = member(r);
            if (r.params.containsKey("gender") && !r.get("gender").matches("[12]")) throw new Fail("性别错误");
            for (String k : new String[]{"realname", "address", "birthday", "gender"}) {
                if (r.params.containsKey(k)) m.addProperty(k, r.get(k));
            }
            return info(m);
        });
        on("member/_face", r -> { // the avatar upload: stored in the uploads folder, served at BASE/uploads/NAME
            JsonObject m = member(r);
            String[] f = r.files.get("avatar");
            if (f == null || f[1].isEmpty()) throw new Fail("请选择头像图片");
            String name = "avatar_" + s(m, "id") + "_" + System.currentTimeMillis()
                    + (f[0].toLowerCase(Locale.ROOT).endsWith(".png") ? ".png" : ".jpg");
            try {
                Files.write(new File(store.uploads, name).toPath(), f[1].getBytes(StandardCharsets.ISO_8859_1));
            } catch (IOException e) {
                throw new Fail("保存失败");
            }
            m.addProperty("avatar", r.base + "uploads/" + name);
            return obj("files", obj("url", r.base + "uploads/" + name, "name", name));
        });
        on("member/_be_member", r -> { // levels, the member's level, the benefit articles and last the agreement
            JsonObject m = member(r), agreement = store.find("notices", "agreement", "true");
            JsonArray arts = picks(articles(store.config("member_category")), "id", "article_title", "resp_img");
            arts.add(obj("id", s(agreement, "id"), "article_title", s(agreement, "title"), "resp_img", ""));
            return obj("member_level", obj("id", s(m, "level"), "levelname", levelname(m)),
                    "member_levels", picks(store.all("levels"), "id", "levelname", "ordermoney"), "article_list", arts);
        });
        on("member/_fans", r -> { // type 1: invited by the member, 2: invited by those
            List<JsonObject> fans = store.where("members", "agentid", s(member(r), "id"));
            if (r.get("type").equals("2")) {
                List<JsonObject> team = new ArrayList<>();
                for (JsonObject f : fans) team.addAll(store.where("members", "agentid", s(f, "id")));
                fans = team;
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : page(fans, r.get("page"))) {
                out.add(obj("id", s(f, "id"), "nickname", s(f, "nickname"), "avatar", s(f, "avatar"), "createtime",
                        s(f, "createtime"), "level", levelname(f), "commission_total", money(sums(s(f, "id"))[0])));
            }
            return obj("list", array(out));
        });
        on("member/_income", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject i : store.where("income", "mid", s(member(r), "id"))) {
                if (s(i, "type").equals(r.get("type"))) l.add(0, i);
            }
            return picks(page(l, r.get("page")), "nickname", "avatar", "goodcommission", "purchase", "createtime");
        });
        on("member/_mylog", r -> {
            List<JsonObject> l = store.where("withdrawals", "mid", s(member(r), "id"));
            Collections.reverse(l);
            return picks(page(l, r.get("page")), "type", "money", "realmoney", "paytime", "realname", "accounts");
        });
        on("member/_withdraw", r -> {
            double[] t = sums(s(member(r), "id"));
            return obj("commission_total", money(t[0]), "commission_apply", money(t[2]), "withdraw_money",
                    money(t[0] - t[2]), "withdraw", money(t[0] - t[2]), "todaymoney", money(t[1]),
                    "explain", store.config("withdraw_explain"));
        });
        on("member/get_money", r -> { // a withdrawal: at most what the member can withdraw
            JsonObject m = member(r);
            double amount = num(r.need("money", "请输入提现金额"));
            double[] t = sums(s(m, "id"));
            if (amount <= 0) throw new Fail("请输入正确的提现金额");
            if (r.get("accounts").isEmpty() || r.get("realname").isEmpty()) throw new Fail("请先选择提现账户");
            if (amount > t[0] - t[2] + 1e-9) throw new Fail("提现金额超过可提现收益");
            store.arr("withdrawals").add(obj("id", String.valueOf(store.arr("withdrawals").size() + 1), "mid", s(m, "id"),
                    "type", r.get("type").isEmpty() ? "2" : r.get("type"), "realname", r.get("realname"),
                    "accounts", r.get("accounts"), "money", money(amount), "realmoney", money(amount),
                    "status", "0", "paytime", now()));
            return EMPTY;
        });
        on("member/give_comment", r -> {
            JsonObject m = member(r);
            store.arr("feedback").add(obj("mid", s(m, "id"), "reason", r.need("reason", "请提出宝贵意见"), "createtime", now()));
            return EMPTY;
        });
    }
}
