/*
 * A TextView that renders an HTML string as styled, tappable text. setRichText chooses the
 * fromHtml overload for the running API level and then turns on link handling.
 */
package com.obnovik.feixia.yss.widget;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 显示HTML富文本的TextView
 */
public class HTMLView extends TextView {

    public HTMLView(Context context) {
        super(context);
    }

    public HTMLView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HTMLView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressWarnings("deprecation")
    public void setRichText(String html) {
        // Null input clears the text instead of reaching fromHtml.
        if (html == null) {
            setText("");
            return;
        }
        // From API 24 the flagged overload is required; LEGACY mode renders as the older call
        // does, so both branches give the same layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        } else {
            setText(Html.fromHtml(html));
        }
        // Without LinkMovementMethod, links would show but not respond to taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
