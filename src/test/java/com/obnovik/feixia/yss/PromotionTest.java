/*
 * Tests becoming a member, the promotion screen, and product details with the apply form. Member
 * 1001 has no level, while 1002 is treated as a VIP with product access. Screens are opened from
 * home menu entries or started directly. Orders and customer records are then read back from the
 * server store to check what the server received. productList and apply are shared steps: one
 * waits for the first product tab's rows, the other fills and confirms the apply dialog.
 */
package com.obnovik.feixia.yss;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obnovik.feixia.yss.ui.article.activity.ArticleDetails;
import com.obnovik.feixia.yss.ui.article.activity.QRcodeShow;
import com.obnovik.feixia.yss.ui.common.activity.BeMemberActivity;
import com.obnovik.feixia.yss.ui.common.activity.BeePushActivity;
import com.obnovik.feixia.yss.ui.common.activity.WebBroswerClient;
import com.obnovik.feixia.yss.ui.common.activity.WebHtmlShow;
import com.obnovik.feixia.yss.ui.common.fragment.FragmentProduct;
import com.obnovik.feixia.yss.ui.home.activity.Main;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Become member, promotion, product details and application. */
public class PromotionTest extends AppTest {

    /** The list of the promotion page's first product tab (贷款产品), with its rows loaded. */
    private static XRecyclerView productList(FragmentActivity a) {
        // The predicate accepts any FragmentProduct, so the first one found is used.
        XRecyclerView list = fragment(a, FragmentProduct.class, f -> true).getView().findViewById(R.id.xrv_list);
        waitFor("the products", () -> list.getAdapter().getItemCount() == 4); // header, 2 rows, footer
        return list;
    }

    /** Taps 申请, fills the applicant's form and confirms it. */
    private static void apply(ArticleDetails details, String name, String mobile) {
        click(details, R.id.btn_applay);
        // The apply form is the latest alert dialog, and both its fields are set before the
        // positive button confirms it.
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) form.findViewById(R.id.edt_apply_realname)).setText(name);
        ((TextView) form.findViewById(R.id.edt_apply_mbile)).setText(mobile);
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aMemberChoosesALevelAgreesAndOrdersIt_theUnpaidAnswerIsShown() throws Exception {
        loginAs("1001");
        tapMenu(start(Main.class), "成为会员");
        BeMemberActivity screen = open(nextStarted());
        LinearLayout levels = (LinearLayout) screen.findViewById(R.id.member_root);
        // One child view is added for each served member level, three here.
        waitFor("the levels", () -> levels.getChildCount() == 3);
        String shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("VIP会员\n高级合伙人\n城市合伙人") && shown.contains("VIP会员权益"));
        // 暂无 is shown until a level is chosen.
        assertEquals("暂无", text(screen, R.id.tv_money));

        // Choosing the second level shows its price, 299.00.
        levels.getChildAt(1).performClick();
        assertEquals("299.00", text(screen, R.id.tv_money));
        click(screen, R.id.tv_aggrement);
        Intent agreement = nextStarted();
        assertEquals(WebHtmlShow.class.getName(), agreement.getComponent().getClassName());
        assertEquals("会员服务协议", agreement.getStringExtra("title"));
        // The agreement opens in WebHtmlShow as page id 20.
        assertEquals("20", agreement.getStringExtra("pid"));

        // The agree box is ticked before paying.
        click(screen, R.id.cb_agree);
        click(screen, R.id.tv_pay_button);
        waitFor("the payment's answer", () -> "支付失败".equals(toast()));
        // After the payment failure toast, the screen stays open.
        assertFalse(screen.isFinishing());
        JsonArray orders = server.store().list("orders");
        // The last order in the store is the one just placed; status 0 marks it unpaid.
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("1001 1 2 299.00 0", order.get("mid").getAsString() + " " + order.get("type").getAsString() + " "
                + order.get("goodid").getAsString() + " " + order.get("money").getAsString() + " " + order.get("status").getAsString());
    }

    @Test
    public void promotionShowsProductsCustomersCommissionsProblemsAndTheReferralCode() throws Exception {
        loginAs("1002");
        Main main = start(Main.class);
        tapMenu(main, "推广赚钱");
        BeePushActivity push = open(nextStarted());
        View root = push.getWindow().getDecorView();
        productList(push);
        String shown = texts(root);
        assertTrue(shown, shown.contains("蜜蜂地推") && shown.contains("贷款产品\n信用卡\n我的客户\n佣金记录\n常见问题")
                && shown.contains("闪电贷") && shown.contains("128人已申请") && shown.contains("最高50000元"));
        java.util.ArrayList<View> banner = new java.util.ArrayList<>();
        // Banner images carry their titles as content descriptions, and exactly one banner is
        // expected.
        root.findViewsWithText(banner, "推广产品赚佣金", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, banner.size());

        clickText(root, "我的客户");
        // The trailing newline makes the match cover a whole shown text rather than the start of a
        // longer one.
        waitFor("the customers", () -> texts(root).contains("周五\n"));
        clickText(root, "佣金记录");
        waitFor("the commissions", () -> texts(root).contains("200.00"));
        clickText(root, "常见问题");
        waitFor("the problems", () -> texts(root).contains("如何推广产品？"));

        // This switches Main to its 推广 tab, where ll_rd_code sits.
        clickText(main.getWindow().getDecorView(), "推广");
        View codeRow = main.findViewById(R.id.ll_rd_code);
        Intent[] code = new Intent[1];
        waitFor("the referral code", () -> {
            codeRow.performClick(); // "请重试" until the code's url has arrived
            return (code[0] = nextStarted()) != null;
        });
        assertEquals(QRcodeShow.class.getName(), code[0].getComponent().getClassName());
        // Type "1" is the member's own code, while a product's code below is sent as type "2".
        assertEquals("1", code[0].getStringExtra("type"));
        assertTrue(code[0].getStringExtra("imgUrl").endsWith("/static/qr/agent/1002.png"));
        closeBeforeTheAnswer(BeePushActivity.class); // no pages are set up for a closed screen
    }

    @Test
    public void thePromotionPagesComeBackWhenTheScreenIsRecreated() {
        loginAs("1002");
        // The controller runs the full startup, and recreate() destroys and rebuilds the activity
        // as a configuration change does.
        ActivityController<BeePushActivity> screen = Robolectric.buildActivity(BeePushActivity.class).setup();
        productList(screen.get());
        BeePushActivity again = screen.recreate().get();
        waitFor("the products shown again", () -> texts(again.getWindow().getDecorView()).contains("闪电贷"));
    }

    @Test
    public void aVipOpensTheTappedProductSeesItsCodeAndApplies_theServerHoldsTheCustomer() throws Exception {
        loginAs("1002");
        // Position 1 is expected to open product 201.
        clickItem(productList(start(BeePushActivity.class)), 1);
        Intent opened = nextStarted();
        assertEquals("201", opened.getStringExtra("aid"));
        ArticleDetails details = open(opened);
        waitFor("the details", () -> text(details, R.id.tv_header_title).equals("安心借"));
        closeBeforeTheAnswer(ArticleDetails.class, "aid", "201"); // no banner is loaded for a closed screen

        click(details, R.id.btn_qrcode);
        Intent code = nextStarted();
        // The product's aid and type "2" are joined into one string for a single assert.
        assertEquals("201 2", code.getStringExtra("aid") + " " + code.getStringExtra("type"));
        QRcodeShow qr = open(code);
        ImageView image = (ImageView) qr.findViewById(R.id.iv_qrcode);
        waitFor("the product's code", () -> image.getDrawable() != null);
        assertEquals(image.getLayoutParams().width, image.getLayoutParams().height); // the square code, not a picture
        closeBeforeTheAnswer(QRcodeShow.class, "aid", "201", "type", "2"); // no code is loaded for a closed page

        apply(details, "陈六", "13512345678");
        // The details screen finishes once the application is accepted.
        waitFor("the application", details::isFinishing);
        assertEquals("申请成功，等待审核!", toast());
        Intent loanPage = nextStarted();
        assertEquals(WebBroswerClient.class.getName(), loanPage.getComponent().getClassName());
        // After applying, the loan's own page opens with apply=1 in its URL.
        assertTrue(loanPage.getStringExtra("url").endsWith("/static/article/201.html?apply=1"));
        JsonArray customers = server.store().list("customers");
        JsonObject customer = customers.get(customers.size() - 1).getAsJsonObject();
        // The newest customer record holds the applying member, the applicant's name and number,
        // and the product name.
        assertEquals("1002 陈六 13512345678 安心借", customer.get("mid").getAsString() + " " + customer.get("loan_name").getAsString()
                + " " + customer.get("loan_mobile").getAsString() + " " + customer.get("loanname").getAsString());
    }

    @Test
    public void productDetailsAreRefusedToAMemberWithoutALevel() throws Exception {
        loginAs("1001");
        // Position 0 is product 200. Member 1001 has no level, since the payment above failed.
        clickItem(productList(start(BeePushActivity.class)), 0);
        Intent opened = nextStarted();
        assertEquals("200", opened.getStringExtra("aid"));
        ArticleDetails details = open(opened);
        waitFor("the refusal", () -> "您无权查看，请购买会员".equals(toast()));
        assertNotEquals("闪电贷", text(details, R.id.tv_header_title));
        // The refusal leaves the article content empty.
        assertEquals("", text(details, R.id.tv_article_content));

        apply(details, "陈六", "13512345678"); // no product to apply for
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(details.isFinishing());
        // Three is this store's customer count without a new record, so the refused application
        // added none.
        assertEquals(3, server.store().list("customers").size());
    }
}
