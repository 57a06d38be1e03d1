/*
 * Drives the account screens end to end under Robolectric against AppTest's fresh stub server.
 * Each test starts a screen, types into views by id, clicks, and pumps the main looper until a
 * toast, a finish or a stored record shows the outcome. It then checks both the UI and the
 * server's store. Screens the app launches are followed with nextStarted and open, so multi-step
 * flows such as verify then modify are chained as the app would chain them. Login state is
 * observed through the stored member id.
 */
package com.obnovik.feixia.yss;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import cn.droidlover.xdroidmvp.utils.DBUtils;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.obnovik.feixia.yss.ui.common.activity.FindPswActivity;
import com.obnovik.feixia.yss.ui.common.activity.GiveCommentActivity;
import com.obnovik.feixia.yss.ui.common.activity.ModifyPswModifyActivity;
import com.obnovik.feixia.yss.ui.common.activity.ModifyPswVerifyActivity;
import com.obnovik.feixia.yss.ui.common.activity.RegisterActivity;
import com.obnovik.feixia.yss.ui.home.activity.Main;
import com.obnovik.feixia.yss.ui.member.activity.Login;
import com.obnovik.feixia.yss.ui.member.activity.ModifyPhoneModifyActivity;
import com.obnovik.feixia.yss.ui.member.activity.Setting;
import com.obnovik.feixia.yss.ui.member.activity.UserInfoShowAct;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login, register, password reset, phone change, find password, settings. */
public class AccountTest extends AppTest {

    /**
     * Reads the member id the app keeps in its settings; null means no one is logged in, which is
     * what logout and a refused login both leave.
     */
    private static String mid() {
        return DBUtils.getString(RuntimeEnvironment.getApplication(), "mid", null);
    }

    /** Asks for an SMS code on a screen with et_phone / tv_get_code and returns the code the server sent. */
    private String requestCode(Activity a, String mobile) {
        type(a, R.id.et_phone, mobile);
        click(a, R.id.tv_get_code);
        // The code request is asynchronous, so the looper is pumped until the sent toast shows;
        // reading the store earlier could find no code yet.
        waitFor("the code sent", () -> "已发送，请稍后".equals(toast()));
        // The code comes from the stub server's store, standing where the user would read the SMS.
        return server.store().code(mobile);
    }

    /** Tapping tv_get_code, typing the code, next: returns the screen the verification opens. */
    private <T extends Activity> T verify(ModifyPswVerifyActivity verify, String mobile) throws Exception {
        // The code is requested on the verify screen itself, because requestCode types the mobile
        // into that screen's et_phone.
        type(verify, R.id.et_code, requestCode(verify, mobile));
        click(verify, R.id.btn_next);
        // The verify screen finishes only once the server accepts the code, so the next started
        // screen is the one the verification opened.
        waitFor("the code checked", verify::isFinishing);
        return open(nextStarted());
    }

    @Test
    public void loginSavesTheMemberAndOpensMain() {
        Login login = start(Login.class);
        type(login, R.id.et_username, "13800138000");
        type(login, R.id.et_password, "123456");
        click(login, R.id.btn_login);
        // Login finishes only after the server's reply, so waiting on isFinishing orders the
        // checks after it.
        waitFor("the login", login::isFinishing);
        assertEquals("1001", mid());
        assertEquals(Main.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void loginRefusesEmptyFieldsAndAWrongPassword() {
        Login login = start(Login.class);
        type(login, R.id.et_username, "13800138000");
        click(login, R.id.btn_login);
        // Empty fields are refused before any request, so the toast can be read at once without
        // waiting.
        assertEquals("用户名或密码不能为空", toast());
        type(login, R.id.et_password, "654321");
        click(login, R.id.btn_login);
        // A wrong password does reach the server, so this refusal needs waiting for.
        waitFor("the refusal", () -> "登陆失败".equals(toast()));
        assertFalse(login.isFinishing());
        // A refused login stores no member and opens no screen.
        assertNull(mid());
        assertNull(nextStarted());
    }

    @Test
    public void registerCreatesTheMemberLinkedToTheInviter() throws Exception {
        java.util.List<String> urls = new java.util.ArrayList<>();
        // Records every request URL through the shared HTTP client, so the last check can see what
        // went into query strings.
        cn.droidlover.xdroidmvp.http.EasyHttp.getInstance().addInterceptor(chain -> {
            urls.add(chain.request().url().toString());
            return chain.proceed(chain.request());
        });
        Login login = start(Login.class);
        click(login, R.id.tv_register);
        RegisterActivity reg = open(nextStarted());
        // The code must be requested on the register screen, since requestCode also fills this
        // screen's phone field.
        type(reg, R.id.et_verify_code, requestCode(reg, "13312345678"));
        type(reg, R.id.et_psw, "abc123");
        type(reg, R.id.et_psw_again, "abc123");
        type(reg, R.id.et_inviter_phone, "13900139000");
        click(reg, R.id.tv_register);
        waitFor("the registration", reg::isFinishing);
        assertEquals("注册成功", toast());
        JsonObject m = server.store().memberByMobile("13312345678");
        assertEquals("abc123", m.get("pwd").getAsString());
        // The inviter was given by phone; the server stores the inviter's member id as agentid.
        assertEquals("1002", m.get("agentid").getAsString());
        // The URL list is the failure message, so a failing run shows which request carried the
        // password.
        assertFalse(urls.toString(), urls.toString().contains("abc123")); // the password goes in the body
    }

    /** The register screen scans: the scanner "sees" a QR code of this text, and its answer comes back. */
    private static void scan(RegisterActivity reg, String code) throws Exception {
        // Renders the text as a 200x200 QR bitmap: set modules become black pixels, the rest white
        // (0xFFFFFF).
        BitMatrix qr = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) img.setRGB(x, y, qr.get(x, y) ? 0 : 0xFFFFFF);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // ImageIO.write fails on a missing directory, so it is created first.
        pictures.mkdirs();
        ImageIO.write(img, "png", new File(pictures, "invite.png"));
        // The image is written before ibtn_scan is clicked, so it exists by the time the capture
        // screen opens.
        click(reg, R.id.ibtn_scan);
        Intent scan = nextStarted();
        Activity capture = open(scan);
        // Robolectric does not route results back by itself, so the capture screen's result code
        // and data are handed to the register screen by hand.
        shadowOf(reg).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    @Test
    public void scanningTheInviterQrCodeShowsTheInviterId() throws Exception {
        RegisterActivity reg = start(RegisterActivity.class);
        scan(reg, "agent=1002");
        assertEquals("1002", text(reg, R.id.tv_inviter_id));
    }

    @Test
    public void aQrCodeTooShortForAnInviterIsRefused() throws Exception {
        RegisterActivity reg = start(RegisterActivity.class);
        // Without the agent= prefix the text is refused and the inviter field stays empty.
        scan(reg, "1002");
        assertEquals("解析二维码失败", toast());
        assertEquals("", text(reg, R.id.tv_inviter_id));
    }

    @Test
    public void registerRefusesEmptyFieldsMismatchedPasswordsAndAWrongCode() {
        RegisterActivity reg = start(RegisterActivity.class);
        // Each click gets one field further: phone, code, repeated password, then matching
        // passwords. Each of these refusals is local and is read at once.
        click(reg, R.id.tv_register);
        assertEquals("请输入手机号", toast());
        type(reg, R.id.et_phone, "13312345678");
        click(reg, R.id.tv_register);
        assertEquals("请输入验证码", toast());
        type(reg, R.id.et_verify_code, "000000");
        type(reg, R.id.et_psw, "abc123");
        click(reg, R.id.tv_register);
        assertEquals("请再次输入新密码", toast());
        type(reg, R.id.et_psw_again, "abc124");
        click(reg, R.id.tv_register);
        assertEquals("密码不一致~", toast());
        type(reg, R.id.et_psw_again, "abc123");
        click(reg, R.id.tv_register);
        // Only the code check reaches the server; no code was requested for this number, so the
        // one typed is refused there.
        waitFor("the server's refusal", () -> "验证码错误".equals(toast()));
        // A refused registration creates no member.
        assertNull(server.store().memberByMobile("13312345678"));
    }

    @Test
    public void passwordResetFromLoginSetsTheNewPassword() throws Exception {
        Login login = start(Login.class);
        click(login, R.id.tv_modify);
        // Chains login, verify and modify; verify() returns the modify screen the verification
        // opened.
        ModifyPswModifyActivity modify = verify(open(nextStarted()), "13800138000");
        type(modify, R.id.et_new_psw, "654321");
        type(modify, R.id.et_again_psw, "654321");
        click(modify, R.id.btn_commit);
        waitFor("the new password", modify::isFinishing);
        assertEquals("密码修改成功", toast());
        // The new password is checked in the server's store, since the screen only shows a toast.
        assertEquals("654321", server.store().member("1001").get("pwd").getAsString());
    }

    @Test
    public void passwordResetRefusesMismatchedPasswords() {
        // Started directly with the extras the verify step passes, so the mismatch check needs no
        // server round trip.
        ModifyPswModifyActivity modify = start(ModifyPswModifyActivity.class,
                "mid", "1001", "phone", "13800138000", "code", "123456");
        type(modify, R.id.et_new_psw, "654321");
        type(modify, R.id.et_again_psw, "654320");
        click(modify, R.id.btn_commit);
        assertEquals("密码不一致~", toast());
        // The local refusal keeps the screen open.
        assertFalse(modify.isFinishing());
    }

    @Test
    public void phoneChangeStoresAndShowsTheNewNumber() throws Exception {
        loginAs("1001");
        UserInfoShowAct profile = start(UserInfoShowAct.class);
        // The old number is loaded from the server first, so the later value proves a real reload.
        waitFor("the profile", () -> text(profile, R.id.tv_mobile).equals("13800138000"));
        click(profile, R.id.tv_phone_change);
        Intent request = nextStarted();
        ModifyPswVerifyActivity verify = open(request);
        // The same verify screen serves the password and phone flows; tv_type shows which one the
        // extras chose.
        assertEquals("2修改手机", text(verify, R.id.tv_type));
        ModifyPhoneModifyActivity change = verify(verify, "13800138000");
        type(change, R.id.et_new_phone, "13312340000");
        click(change, R.id.btn_commit);
        waitFor("the new number", change::isFinishing);
        assertEquals("13312340000", server.store().member("1001").get("mobile").getAsString());
        // The verify screen's result is delivered to the profile by hand, which makes the profile
        // reload the number.
        shadowOf(profile).receiveResult(request, shadowOf(verify).getResultCode(), shadowOf(verify).getResultIntent());
        waitFor("the profile reloaded", () -> text(profile, R.id.tv_mobile).equals("13312340000"));
    }

    @Test
    public void phoneChangeRefusesEmptyFields() {
        loginAs("1001");
        ModifyPswVerifyActivity verify = start(ModifyPswVerifyActivity.class, "type", "2");
        click(verify, R.id.btn_next);
        assertEquals("请输入手机号", toast());
        type(verify, R.id.et_phone, "13800138000");
        click(verify, R.id.btn_next);
        assertEquals("请输入验证码", toast());
        // The verify screen refused before opening the change screen, so the change screen is
        // started directly with the extras it would get.
        ModifyPhoneModifyActivity change = start(ModifyPhoneModifyActivity.class,
                "mid", "1001", "phone", "13800138000", "code", "123456");
        click(change, R.id.btn_commit);
        assertEquals("请输入新手机号", toast());
        // The refused change leaves the stored mobile as it was.
        assertEquals("13800138000", server.store().member("1001").get("mobile").getAsString());
    }

    @Test
    public void homeMenuFindPasswordShowsTheServicePhone() throws Exception {
        loginAs("1001");
        tapMenu(start(Main.class), "找回密码");
        FindPswActivity find = open(nextStarted());
        // All visible texts are joined, so the check does not depend on which view holds the
        // service number, and a failure prints them all.
        String shown = texts(find.getWindow().getDecorView());
        assertTrue(shown, shown.contains("找回密码") && shown.contains("400-800-8888"));
    }

    @Test
    public void settingsSendFeedbackAndLogOut() throws Exception {
        loginAs("1001");
        Main main = start(Main.class);
        // Waiting for the user centre to show member data ensures the profile loaded before
        // settings open.
        waitFor("my centre", () -> text(main, R.id.tv_uc_username).equals("李小明"));
        click(main, R.id.ll_uc_setting);
        Setting setting = open(nextStarted());
        click(setting, R.id.ll_changepassword);
        // Only the launched class is checked; that screen is not opened.
        assertEquals(ModifyPswVerifyActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(setting, R.id.ll_contact);
        Activity comment = open(nextStarted());
        type(comment, R.id.et_content_show, "希望增加夜间模式");
        click(comment, R.id.btn_next);
        waitFor("the feedback sent", comment::isFinishing);
        // Each test starts a fresh server, so the first feedback entry is the one sent here.
        JsonObject fb = server.store().list("feedback").get(0).getAsJsonObject();
        assertEquals("1001", fb.get("mid").getAsString());
        assertEquals("希望增加夜间模式", fb.get("reason").getAsString());
        click(setting, R.id.btn_login_out);
        // Logout is local: the member id is cleared at once, with no wait.
        assertNull(mid());
        assertTrue(setting.isFinishing());
        assertEquals(Login.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void feedbackRefusesAnEmptyOpinion() {
        loginAs("1001");
        Activity comment = start(GiveCommentActivity.class);
        click(comment, R.id.btn_next);
        assertEquals("请提出宝贵意见", toast());
        // The empty opinion is refused before any request, so nothing is stored.
        assertEquals(0, server.store().list("feedback").size());
    }
}
