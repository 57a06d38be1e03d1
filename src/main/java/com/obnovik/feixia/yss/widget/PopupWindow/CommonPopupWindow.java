/*
 * Builds focusable popups from a layout resource. Builder collects the layout id, size and an
 * optional callback. create() inflates the layout, wraps it in the popup and then passes the
 * inflated view and its layout id to the callback, so the caller can wire up child views before
 * showing the popup.
 */
package com.obnovik.feixia.yss.widget.PopupWindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 通用PopupWindow：由Builder指定布局和宽高，创建后把布局交给ViewInterface处理
 */
public class CommonPopupWindow extends PopupWindow {

    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    private CommonPopupWindow(View contentView, int width, int height) {
        // true makes the popup focusable, so it takes input ahead of the screen behind it and back
        // dismisses it.
        super(contentView, width, height, true);
        setOutsideTouchable(true);
        // PopupWindow needs a background for outside touches to dismiss it on older platforms; a
        // transparent one leaves the layout's own look.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static class Builder {
        private final Context context;
        private int layoutResId;
        /**
         * If setWidthAndHeight is never called, width and height stay 0 and the popup has no size;
         * pass pixels or LayoutParams constants such as WRAP_CONTENT.
         */
        private int width;
        private int height;
        private ViewInterface listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public CommonPopupWindow create() {
            // A null parent drops the root's layout_width and layout_height, which is why the size
            // comes from the builder; setView must be called first.
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            CommonPopupWindow popupWindow = new CommonPopupWindow(view, width, height);
            if (listener != null) {
                listener.getChildView(view, layoutResId);
            }
            return popupWindow;
        }
    }
}
