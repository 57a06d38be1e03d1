/*
 * Lets the image picker draw images with Glide. Both display methods load the local file at path
 * into the ImageView, and clearMemoryCache empties Glide's memory cache through the application
 * context.
 */
package com.obnovik.feixia.yss.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.imagepicker.loader.ImageLoader;
import com.obnovik.feixia.yss.BaseApplication;

import java.io.File;

/**
 * 图片选择器用的Glide图片加载器
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // width and height are not used; Glide sizes the image to the ImageView. The request
        // follows the activity's lifecycle.
        Glide.with(activity)
                .load(new File(path))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        // Same load as displayImage, so preview and thumbnail share Glide's caches.
        Glide.with(activity)
                .load(new File(path))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        // Glide's clearMemory requires the main thread.
        Glide.get(BaseApplication.getAppContext()).clearMemory();
    }
}
