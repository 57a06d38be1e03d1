/*
 * Shrinks an image before upload. compressImageUpload reads only the image size, picks a
 * power-of-two sample so the long side falls to MAX_SIDE or less, decodes at that sample and
 * writes a JPEG to the app cache dir. Any failure returns the input path, so callers always get a
 * usable path back.
 */
package com.obnovik.feixia.yss.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.obnovik.feixia.yss.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class BitmapUtils {
    private static final int MAX_SIDE = 1000;

    /**
     * 上传前压缩图片：长边缩到1000px以内，JPEG(质量80)存到缓存目录，返回新路径；失败返回原路径
     */
    public static String compressImageUpload(String path) {
        if (path == null || !new File(path).isFile()) return path;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This pass reads only width and height and allocates no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int longSide = Math.max(options.outWidth, options.outHeight);
            // An unreadable image leaves the sizes at -1, so the original file is used.
            if (longSide <= 0) return path;
            int sample = 1;
            // A 3000 px long side gives 3000 > 1000 and then 1500 > 1000, so sample becomes 4 and
            // the result is about 750 px.
            while (longSide / sample > MAX_SIDE) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) return path;

            File out = new File(BaseApplication.getAppContext().getCacheDir(),
                    "upload_" + System.currentTimeMillis() + ".jpg");
            OutputStream os = new FileOutputStream(out);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            } finally {
                // The finally block closes the file and frees the pixels even if compress throws;
                // that exception then reaches the outer catch and the original path is returned.
                os.close();
                bitmap.recycle();
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            return path;
        }
    }
}
