/*
 * Shows an AlertDialog with a title, HTML text or a given view, and up to two buttons. The left
 * button reports 0 and the right one 1 to the listener. dialog holds the latest dialog, and each
 * show closes the one before, so one object shows at most one dialog.
 */
package com.obnovik.feixia.yss.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

/**
 * 提示框：标题 + 文字或自定义内容 + 左(0)右(1)两个按钮，按钮文字为空则不显示
 */
public class PopupWindowAlert {
    private final Context context;
    private final boolean cancelable;
    private final OnItemListener listener;
    /**
     * Only the most recent dialog; closePop acts on this one.
     */
    private AlertDialog dialog;

    public interface OnItemListener {
        void result(int position);
    }

    public PopupWindowAlert(Context context, OnItemListener listener) {
        // Defaults to a dialog closed by the back key or an outside tap.
        this(context, true, listener);
    }

    /**
     * @param cancelable 点击外部/返回键是否关闭
     */
    public PopupWindowAlert(Context context, boolean cancelable, OnItemListener listener) {
        this.context = context;
        this.cancelable = cancelable;
        this.listener = listener;
    }

    public void setItemData(String title, String message, String left, String right) {
        // The message is parsed as HTML, so tags such as <br> format it and a literal '<' must be
        // escaped.
        show(newBuilder(title, left, right).setMessage(Html.fromHtml(message))); // notices are HTML
    }

    public void setItemData(String title, View content, String left, String right) {
        // A view can have only one parent; detaching it first lets the same content view be shown
        // in a new dialog without addView throwing IllegalStateException.
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        show(newBuilder(title, left, right).setView(content));
    }

    public void closePop() {
        // Safe to call when nothing was shown yet or the dialog is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private AlertDialog.Builder newBuilder(String title, String left, String right) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setCancelable(cancelable);
        // Null or empty text leaves that button out, so passing "" for left gives a single-button
        // dialog.
        if (!TextUtils.isEmpty(left)) {
            builder.setNegativeButton(left, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    // AlertDialog closes itself after a button click. Closing by back key or an
                    // outside tap calls no listener.
                    if (listener != null) listener.result(0);
                }
            });
        }
        if (!TextUtils.isEmpty(right)) {
            builder.setPositiveButton(right, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    if (listener != null) listener.result(1);
                }
            });
        }
        return builder;
    }

    private void show(AlertDialog.Builder builder) {
        // Closes the earlier dialog before this one is created.
        closePop();
        dialog = builder.create();
        // Set after create because the builder's setCancelable covers the back key only; with
        // cancelable false, outside taps are ignored too.
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
    }
}
