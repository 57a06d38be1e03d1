/*
 * Bottom-sheet chooser made in code: onCreate builds a white column holding a ListView of names
 * and a cancel button, then places the window full width at the bottom. Tapping a row closes the
 * dialog and passes the click to the SelectDialogListener. Cancel, the back key or an outside tap
 * close it without a callback.
 */
package com.obnovik.feixia.yss.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.List;

/**
 * 底部弹出的选择框：选项列表 + 取消按钮
 */
public class SelectDialog extends Dialog {
    private final Activity activity;
    private final SelectDialogListener listener;
    /**
     * Shown in list order; the position given to the listener is an index into this list.
     */
    private final List<String> names;

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    /**
     * theme goes to Dialog and controls the dialog's frame and background.
     */
    public SelectDialog(Activity activity, int theme, SelectDialogListener listener, List<String> names) {
        super(activity, theme);
        this.activity = activity;
        this.listener = listener;
        this.names = names;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view is built here, so nothing is created until the dialog is first shown.
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        ListView listView = new ListView(activity);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismissed first, so the listener runs with this dialog already closed and may
                // open another.
                dismiss();
                if (listener != null) listener.onItemClick(parent, view, position, id);
            }
        });
        root.addView(listView);

        Button cancel = new Button(activity);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(cancel);
        setContentView(root);

        // The window is set after setContentView. Full width, wrapped height and bottom gravity
        // make it sit along the screen's bottom edge.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Together with Dialog's default cancel on back, any tap outside closes the chooser.
        setCanceledOnTouchOutside(true);
    }
}
