package com.obnovik.feixia.yss;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obnovik.feixia.yss.ui.home.activity.Main;
import com.obnovik.feixia.yss.ui.member.activity.About;
import com.obnovik.feixia.yss.ui.member.activity.AddWithDraw;
import com.obnovik.feixia.yss.ui.member.activity.MyFans;
import com.obnovik.feixia.yss.ui.member.activity.MyIncom;
import com.obnovik.feixia.yss.ui.member.activity.MyLog;
import com.obnovik.feixia.yss.ui.member.activity.Setting;
import com.obnovik.feixia.yss.ui.member.activity.UserInfoShowAct;
import com.obnovik.feixia.yss.ui.member.activity.Withdraw;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The centre tab (FragmentUC) of member 1002 and the screens its rows open. */
public class CentreTest extends AppTest {

    @Test
    public void centreShowsTheMembersFiguresAndItsRowsOpenTheirScreens() throws Exception {
        // Every figure below is member 1002's as the test server holds it: 403.00 earned in all,
        // of which 303.00 can be withdrawn.
        Main main = centre();
        assertEquals("VIP会员", text(main, R.id.tv_uc_type));
        assertEquals("暂无推荐人", text(main, R.id.tv_uc_tuijian));
        assertEquals("403.00", text(main, R.id.tv_uc_totalmoney));
        assertEquals("0.00", text(main, R.id.tv_uc_todaymoney));
        assertEquals("303.00", text(main, R.id.tv_uc_usemoney));
        // rows and screens are parallel arrays: the row at index i must start the screen at the
        // same index, so both keep one order and one length.
        int[] rows = {R.id.tv_getmoeny, R.id.ll_uc_myfans, R.id.ll_uc_income, R.id.ll_uc_uselog,
                R.id.ll_uc_myinfo, R.id.ll_uc_about, R.id.ll_uc_setting};
        Class<?>[] screens = {Withdraw.class, MyFans.class, MyIncom.class, MyLog.class,
                UserInfoShowAct.class, About.class, Setting.class};
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void withdrawalToAlipayIsRecordedAndTheCentreShowsTheRest() throws Exception {
        Main main = centre();
        click(main, R.id.tv_getmoeny);
        Intent request = nextStarted();
        Withdraw withdraw = open(request);
        // The form is filled only once the withdrawable amount has arrived; the checks after this
        // rely on that amount being known.
        waitForAmount(withdraw);
        assertTrue(text(withdraw, R.id.hv_content).contains("提现申请提交后 1-3 个工作日内到账"));
        chooseAlipay(withdraw, "wangli@example.com", "王力");
        assertEquals("wangli@example.com", text(withdraw, R.id.tv_account));
        assertEquals("王力", text(withdraw, R.id.tv_account_name));
        type(withdraw, R.id.edt_money, "50");
        click(withdraw, R.id.btn_withdraw);
        waitFor("the withdrawal", withdraw::isFinishing);
        assertEquals("完成提交~", toast());
        // The store already holds one withdrawal for this member, so the new one is the last entry
        // and the total is 2.
        JsonArray all = server.store().list("withdrawals");
        JsonObject made = all.get(all.size() - 1).getAsJsonObject();
        assertEquals(2, all.size());
        assertEquals("1002 2 50.00 wangli@example.com 王力", made.get("mid").getAsString() + " "
                + made.get("type").getAsString() + " " + made.get("money").getAsString() + " "
                + made.get("accounts").getAsString() + " " + made.get("realname").getAsString());

        // The result is handed back by hand; without it the centre is never told of the withdrawal
        // and keeps showing 303.00.
        shadowOf(main).receiveResult(request, shadowOf(withdraw).getResultCode(), shadowOf(withdraw).getResultIntent());
        // 303.00 less the 50.00 just withdrawn gives 253.00.
        waitFor("the centre's new amount", () -> text(main, R.id.tv_uc_usemoney).equals("253.00"));
        MyLog log = openRow(main, R.id.ll_uc_uselog);
        waitFor("the new withdrawal in the log", () -> texts(log.getWindow().getDecorView()).contains("-50.00"));
    }

    @Test
    public void withdrawWithoutAccountOrAboveTheWithdrawableAmountIsRefused() throws Exception {
        loginAs("1002");
        Withdraw withdraw = start(Withdraw.class);
        waitForAmount(withdraw);
        type(withdraw, R.id.edt_money, "50");
        // With no account chosen, the request is refused on the spot and the screen stays open.
        click(withdraw, R.id.btn_withdraw);
        assertEquals("请先选择提现账户", toast());
        assertFalse(withdraw.isFinishing());

        chooseAlipay(withdraw, "wangli@example.com", "王力");
        // One cent above the 303.00 withdrawable amount; the server refuses it, so the store keeps
        // only its one earlier withdrawal.
        type(withdraw, R.id.edt_money, "303.01");
        click(withdraw, R.id.btn_withdraw);
        waitFor("the refusal", () -> "提现金额超过可提现收益".equals(toast()));
        assertEquals(1, server.store().list("withdrawals").size());
    }

    @Test
    public void withdrawAllDoesNothingWhileTheAmountIsUnknown() {
        // No member 9999 exists, so the amount never arrives, and withdraw-all must then leave the
        // field empty.
        loginAs("9999");
        Withdraw withdraw = start(Withdraw.class);
        waitFor("the refusal", () -> "用户不存在，请重新登录".equals(toast()));
        click(withdraw, R.id.tv_all_money);
        assertEquals("", text(withdraw, R.id.edt_money));
    }

    @Test
    public void myFansListsDirectFansAndTheTeam() throws Exception {
        MyFans fans = openRow(centre(), R.id.ll_uc_myfans);
        waitFor("the direct fans", () -> page(fans, 0).contains("钱多多"));
        String direct = page(fans, 0);
        assertTrue(direct.contains("李小明") && direct.contains("赵敏") && direct.contains("VIP会员"));
        // This member belongs to the team page at index 1 only.
        assertFalse(direct.contains("孙悟"));
        clickText(fans.findViewById(R.id.stl_menu), "团队");
        assertEquals(1, ((ViewPager) fans.findViewById(R.id.vp_article)).getCurrentItem());
        waitFor("the team", () -> page(fans, 1).contains("孙悟"));
        assertFalse(page(fans, 1).contains("赵敏"));
    }

    @Test
    public void myIncomeListsMemberArticleAndLoanCommissions() throws Exception {
        MyIncom income = openRow(centre(), R.id.ll_uc_income);
        waitFor("the loan commissions", () -> page(income, 2).contains("+150.00"));
        assertTrue(page(income, 0).contains("赵敏") && page(income, 0).contains("+30.00")
                && page(income, 0).contains("+20.00"));
        assertTrue(page(income, 1).contains("+3.00") && page(income, 1).contains("购买文章《征信报告怎么看？一文读懂》"));
        assertTrue(page(income, 2).contains("张三") && page(income, 2).contains("+200.00"));
        // +200.00 is a loan commission, so it must appear on page 2 only.
        assertFalse(page(income, 0).contains("+200.00"));
    }

    @Test
    public void withdrawLogListsThePastWithdrawal() throws Exception {
        MyLog log = openRow(centre(), R.id.ll_uc_uselog);
        waitFor("the log", () -> texts(log.getWindow().getDecorView()).contains("-100.00"));
        String shown = texts(log.getWindow().getDecorView());
        assertTrue(shown.contains("提现记录") && shown.contains("提现到支付宝") && shown.contains("2024-05-10 15:00:00"));
    }

    @Test
    public void aboutShowsTheAppIntroduction() throws Exception {
        About about = openRow(centre(), R.id.ll_uc_about);
        waitFor("the introduction", () -> text(about, R.id.tv_about_intro).contains("云闪闪是一个信用知识与金融产品推广平台"));
        assertEquals("云闪闪APPV1.0", text(about, R.id.tv_about_version));
        closeBeforeTheAnswer(About.class); // the introduction's logo is not loaded for a closed screen
    }

    /** Main with member 1002, the 我的 tab selected and its figures loaded. */
    private static Main centre() {
        loginAs("1002");
        Main main = start(Main.class);
        clickText(main.findViewById(R.id.stl_main), "我的");
        // The username fills only once the centre's data has arrived, so it marks the figures as
        // loaded.
        waitFor("the centre", () -> text(main, R.id.tv_uc_username).equals("王大力"));
        return main;
    }

    private static <T extends Activity> T openRow(Main main, int row) throws Exception {
        click(main, row);
        return open(nextStarted());
    }

    private static void waitForAmount(Withdraw withdraw) {
        TextView money = (TextView) withdraw.findViewById(R.id.edt_money);
        // The amount arrives in the field's hint. String.valueOf lets the wait poll safely while
        // the hint is still null.
        waitFor("the withdrawable amount", () -> "可提现收益303.00元".equals(String.valueOf(money.getHint())));
    }

    /** Account chosen as the user does: the bottom popup's Alipay row, then AddWithDraw filled and saved. */
    private static void chooseAlipay(Withdraw withdraw, String account, String name) throws Exception {
        click(withdraw, R.id.tv_add_account);
        // The account popup is read through the application's shadow as the latest popup window
        // shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.ll_select_alipay).performClick();
        Intent request = nextStarted();
        AddWithDraw add = open(request);
        assertEquals("支付宝账号", text(add, R.id.edt_account_tips));
        type(add, R.id.edt_account, account);
        type(add, R.id.edt_account_name, name);
        click(add, R.id.btn_save);
        assertTrue(add.isFinishing());
        // AddWithDraw's result is delivered by hand, so that Withdraw can fill tv_account and
        // tv_account_name from it.
        shadowOf(withdraw).receiveResult(request, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
    }

    /** The texts of page `index` of the screen's vp_article pager. */
    private static String page(FragmentActivity a, int index) {
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>". A page not
        // yet created has no fragment, and this call then throws.
        return texts(a.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_article + ":" + index).getView());
    }
}
