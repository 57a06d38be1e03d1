/*
 * Sets up process-wide services once, when the Android process starts: two HTTP stacks, push
 * messaging, an image picker, QR scanning and a sharing SDK. It also keeps a static handle to
 * itself for code that has no Context. onCreate stores that handle before any other setup, so
 * getAppContext returns non-null from then on. setHttpConfig gives EasyHttp a global base URL,
 * common headers, an appId parameter, retries, a disk cache and a hostname check. It then builds a
 * separate OkHttp client with a persistent cookie jar for OkHttpUtils, and each stack gets its own
 * CustomSignInterceptor instance.
 */
package com.obnovik.feixia.yss;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import cn.droidlover.xdroidmvp.http.EasyHttp;
import cn.droidlover.xdroidmvp.http.model.HttpHeaders;
import cn.droidlover.xdroidmvp.http.model.HttpParams;
import cn.droidlover.xdroidmvp.http.utils.HttpLog;
import cn.droidlover.xdroidmvp.okhttp.OkHttpUtils;

import cn.jpush.android.api.JPushInterface;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.mob.MobSDK;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;
import com.obnovik.feixia.yss.net.ApiConstants;
import com.obnovik.feixia.yss.net.interceptor.CustomSignInterceptor;
import com.obnovik.feixia.yss.utils.GlideImageLoader;
import com.obnovik.feixia.yss.utils.SystemInfoUtils;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;

public class BaseApplication extends Application {

    /**
     * Set only in onCreate, so before that getAppContext returns null and getAppResources throws a
     * NullPointerException.
     */
    private static BaseApplication baseApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
        // onCreate runs on the main thread, so this HTTP setup and the SDK initialisation below
        // all delay app start.
        setHttpConfig();

        JPushInterface.setDebugMode(true); 	// 设置开启日志,发布时请关闭日志
        JPushInterface.init(this);     		// 初始化 JPush

        initImagePicker();

        ZXingLibrary.initDisplayOpinion(this);

        //在使用SDK各组件之前初始化context信息，传入ApplicationContext
        MobSDK.init(this);
    }

    /**
     * 初始化图片选择器
     */
    private void initImagePicker() {
        // getInstance hands back one shared picker, so these settings apply to every screen that
        // opens it until something changes them. Turning multi mode off with a limit of one is
        // what lets the crop setting apply. The crop frame is 800 by 800 pixels and the saved file
        // is 1000 by 1000.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(1);    //选中数量限制
        imagePicker.setMultiMode(false);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    public void setHttpConfig(){
        // Initialised before the getInstance chain below configures it.
        EasyHttp.init(this);

        HttpHeaders headers = new HttpHeaders();
        // The User-Agent header and the appId parameter are built once here and then attached as
        // common values to every EasyHttp request.
        headers.put("User-Agent", SystemInfoUtils.getUserAgent(this, ApiConstants.APPID));
        HttpParams params = new HttpParams();
        params.put("appId",ApiConstants.APPID);

        // Each timeout is 60 * 1000 = 60000 ms. Three retries, starting at 500 ms with 500 ms
        // added each time, wait 500, 1000 and 1500 ms, about 3 s in total before the request gives
        // up. The cache cap is 50 * 1024 * 1024 = 52,428,800 bytes.
        EasyHttp.getInstance()
                .debug("Http", true) //是否开启调试
                .setReadTimeOut(60 * 1000)
                .setWriteTimeOut(60 * 1000)
                .setConnectTimeout(60 * 1000)
                .setRetryCount(3)//默认网络不好自动重试3次
                .setRetryDelay(500)//每次延时500ms重试
                .setRetryIncreaseDelay(500)//每次延时叠加500ms
                .setBaseUrl(ApiConstants.BASE_URL)//设置全局BaseUrl
                .setCacheMaxSize(50 * 1024 * 1024)//设置缓存大小为50M
                .setCacheVersion(1)//缓存版本为1
                .setHostnameVerifier(new UnSafeHostnameVerifier(ApiConstants.BASE_URL))//全局访问规则
                .addCommonHeaders(headers)
                .addCommonParams(params).addInterceptor(new CustomSignInterceptor());

        //支持cookie持久化
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(getApplicationContext()));

        // This second client is the one OkHttpUtils uses. It has shorter 10000 ms timeouts and the
        // persistent cookie jar, so cookies it receives are stored in SharedPreferences and sent
        // again after a restart.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .addInterceptor(new CustomSignInterceptor())
                .cookieJar(cookieJar)
                .build();
        OkHttpUtils.initClient(okHttpClient);
    }

    /**
     * Returns the Application itself, so holding it does not keep any Activity alive.
     */
    public static Context getAppContext() {
        return baseApplication;
    }
    public static Resources getAppResources() {
        return baseApplication.getResources();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * Being an inner class, each instance keeps a reference to the application. host holds the
     * whole configured base URL string, not just a host name.
     */
    public class UnSafeHostnameVerifier implements HostnameVerifier {
        private String host;

        public UnSafeHostnameVerifier(String host) {
            this.host = host;
            HttpLog.i("###############　UnSafeHostnameVerifier "+host);
        }
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // The first test is a substring match of the hostname within the full base URL string.
            // The platform's default verifier must then also accept the session for that name. A
            // null or empty host rejects every hostname.
            HttpLog.i("############### verify "+hostname+" " +host);
            // 只接受包含在配置地址中的主机名，且证书须与主机名匹配
            return host != null && !"".equals(host) && host.contains(hostname)
                    && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
