/*
 * Tests the profile screen UserInfoShowAct for member 1001. It covers the shown fields and editing
 * them in UserInfoModifyAct, whose result is handed back by forResult. It also covers refusing to
 * edit when the profile fails to load, and uploading a picked photo as the avatar. What was saved
 * is checked in the server store's member record as well as on screen.
 */
package com.obnovik.feixia.yss;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.obnovik.feixia.yss.ui.member.activity.UserInfoModifyAct;
import com.obnovik.feixia.yss.ui.member.activity.UserInfoShowAct;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile, its editing and the avatar upload. */
public class ProfileTest extends AppTest {

    private UserInfoShowAct profileOf1001() {
        loginAs("1001");
        UserInfoShowAct profile = start(UserInfoShowAct.class);
        // The name is filled only once the profile answer arrives, so the fields checked later are
        // loaded by then.
        waitFor("the profile", () -> text(profile, R.id.tv_username).equals("李明"));
        return profile;
    }

    private static ListView listIn(View v) {
        // Searches depth-first and returns the first ListView found, or null if the tree holds
        // none.
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = listIn(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    /** Opens the screen the profile asked for, lets `use` act on it, and hands its result back. */
    private static <T extends Activity> T forResult(Activity from, java.util.function.Consumer<T> use) throws Exception {
        // This must follow the click that started the request, because it takes the Intent that
        // click recorded.
        Intent request = nextStarted();
        T screen = open(request);
        use.accept(screen);
        // The result is read after `use` runs, so it is whatever the screen set before finishing.
        shadowOf(from).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        return screen;
    }

    @Test
    public void editingTheProfileSavesAndShowsTheNewFields() throws Exception {
        UserInfoShowAct profile = profileOf1001();
        assertEquals("13800138000", text(profile, R.id.tv_mobile));
        assertEquals("王大力", text(profile, R.id.tv_myparent));
        assertEquals("男", text(profile, R.id.tv_sex));
        assertEquals("1992-03-15", text(profile, R.id.tv_birthday));
        assertEquals("云南省昆明市盘龙区", text(profile, R.id.tv_address));
        closeBeforeTheAnswer(UserInfoShowAct.class); // no avatar is loaded for a closed screen

        click(profile, R.id.tv_modify);
        forResult(profile, (UserInfoModifyAct edit) -> {
            assertEquals("李明", text(edit, R.id.edt_username));
            type(edit, R.id.edt_username, "李明明");
            type(edit, R.id.edt_address, "云南省大理市");
            click(edit, R.id.rbt_female);
            click(edit, R.id.tv_birthday);
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // DatePicker months start at zero, so month 0 is January and the stored date begins
            // 1990-01-02.
            picker.updateDate(1990, 0, 2);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idling the looper lets the date callback fill tv_birthday before the save reads it.
            shadowOf(Looper.getMainLooper()).idle();
            click(edit, R.id.tv_save);
            // The edit screen finishes only after the save answer, so the store is checked after
            // it.
            waitFor("the save", edit::isFinishing);
        });
        JsonObject m = server.store().member("1001");
        assertEquals("李明明", m.get("realname").getAsString());
        assertEquals("云南省大理市", m.get("address").getAsString());
        // The female button is stored as gender "2" and shown as 女.
        assertEquals("2", m.get("gender").getAsString());
        // Only the start is compared because the stored birthday may hold more after the date. The
        // profile is then expected to show the stored string as it is.
        assertTrue(m.get("birthday").getAsString().startsWith("1990-01-02"));
        assertEquals("李明明", text(profile, R.id.tv_username));
        assertEquals("女", text(profile, R.id.tv_sex));
        assertEquals(m.get("birthday").getAsString(), text(profile, R.id.tv_birthday));
    }

    @Test
    public void theProfileIsNotEditedBeforeItHasArrived() {
        // The profile request fails for member 9999, which the refusal toast shows.
        loginAs("9999");
        UserInfoShowAct profile = start(UserInfoShowAct.class);
        waitFor("the refusal", () -> "获取个人信息失败".equals(toast()));
        click(profile, R.id.tv_modify);
        // With no profile loaded, tv_modify starts no screen.
        assertNull(nextStarted());
    }

    @Test
    public void aPickedPhotoIsUploadedAsTheAvatar() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // A 120 by 120 PNG placed in the public pictures folder gives the file picker something to
        // list.
        ImageIO.write(new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB), "png", new File(pictures, "me.png"));
        UserInfoShowAct profile = profileOf1001();

        click(profile, R.id.iv_avatar);
        listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performItemClick(null, 1, 1); // 相册
        forResult(profile, (Activity grid) -> {
            ListView files = listIn(grid.findViewById(android.R.id.content));
            // The file rows are scanned by their item value to find the position of me.png.
            int row = 0;
            while (!"me.png".equals(files.getItemAtPosition(row))) row++;
            files.performItemClick(null, row, row);
        });
        waitFor("the upload", () -> "提交成功".equals(toast()));
        String avatar = server.store().member("1001").get("avatar").getAsString();
        // The stored avatar path is expected under /uploads/ with a name starting avatar_1001_.
        assertTrue(avatar, avatar.contains("/uploads/avatar_1001_"));
        // The part after the last slash must name a file saved in the store's uploads folder.
        assertTrue(new File(server.store().uploadsDir(), avatar.substring(avatar.lastIndexOf('/') + 1)).isFile());
    }
}
