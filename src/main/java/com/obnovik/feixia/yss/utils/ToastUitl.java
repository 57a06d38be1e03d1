/*
 * Shows short toasts through the application context, so callers need no Activity. showShort is
 * the plain form; showToastWithImg builds a centered rounded dark box with the image above the
 * text and puts it in the toast.
 */
package com.obnovik.feixia.yss.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obnovik.feixia.yss.BaseApplication;

public class ToastUitl {

    public static void showShort(String text) {
        // A null text is shown as an empty toast rather than passed on.
        Toast.makeText(BaseApplication.getAppContext(), text == null ? "" : text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 带图片的Toast，居中显示
     */
    public static void showToastWithImg(String text, int imageRes) {
        Context ctx = BaseApplication.getAppContext();
        String msg = text == null ? "" : text;
        // The toast comes from makeText; its view is then replaced by the custom layout below.
        Toast toast = Toast.makeText(ctx, msg, Toast.LENGTH_SHORT);

        // 16 dp in pixels: at density 2.0, pad is 32, so the image is 96 px square and the corner
        // radius is 16 px.
        int pad = (int) (16 * ctx.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(ctx);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        // ARGB black with alpha 0xCC, so the box is mostly opaque.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(pad / 2f);
        layout.setBackground(bg);

        ImageView image = new ImageView(ctx);
        image.setImageResource(imageRes);
        layout.addView(image, new LinearLayout.LayoutParams(pad * 3, pad * 3));
        TextView tv = new TextView(ctx);
        tv.setText(msg);
        tv.setTextColor(Color.WHITE);
        tv.setPadding(0, pad / 2, 0, 0);
        layout.addView(tv);

        toast.setView(layout);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
