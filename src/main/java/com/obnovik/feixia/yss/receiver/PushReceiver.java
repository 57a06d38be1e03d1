/*
 * Opens NoticeDetail when a push notification is tapped. It parses the JPush extras JSON string
 * and copies each top-level key onto the launch Intent as a string extra. The screen starts only
 * when the whole string parses.
 */
package com.obnovik.feixia.yss.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.obnovik.feixia.yss.ui.common.activity.NoticeDetail;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 点开推送通知：按消息的附加字段（type、time 等）打开消息详情
 */

public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other broadcasts, and tapped notifications that carry no extras string, are ignored.
        if (!JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())
                || intent.getStringExtra(JPushInterface.EXTRA_EXTRA) == null) {
            return;
        }
        Intent detail = new Intent(context, NoticeDetail.class);
        // A receiver's Context is not an Activity, so starting a screen from it needs NEW_TASK.
        detail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            JSONObject extras = new JSONObject(intent.getStringExtra(JPushInterface.EXTRA_EXTRA));
            Iterator<String> keys = extras.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // getString coerces non-string values, so every extra arrives as a String; for
                // example {"type":1} gives type="1".
                detail.putExtra(key, extras.getString(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed extras string starts nothing; the error is only printed.
            return;
        }
        context.startActivity(detail);
    }
}
