/*
 * Covers the article page for a member who has not bought the article and one who has: the
 * paywall, the buy request and share. It also covers PayActivity's Alipay button. Outcomes are
 * read from toasts, view visibility, the WebView's loaded data and the server's order list.
 */
package com.obnovik.feixia.yss;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obnovik.feixia.yss.ui.common.activity.PayActivity;
import com.obnovik.feixia.yss.ui.common.activity.WebHtmlShow;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An article page with its paywall, purchase and share; PayActivity's Alipay button. */
public class ArticleTest extends AppTest {

    /** The article page as a category list row opens it for this member. */
    private static WebHtmlShow article(String mid, String aid, String title) {
        return start(WebHtmlShow.class, "id", aid, "mid", mid, "type", "1", "title", title);
    }

    @Test
    public void aPaidArticleShowsTheBuyViewAndAnUnpaidPurchaseKeepsIt() {
        WebHtmlShow show = article("1001", "104", "征信报告怎么看？一文读懂");
        View buy = show.findViewById(R.id.rl_buy_root);
        waitFor("the paywall", () -> buy.getVisibility() == View.VISIBLE);
        assertEquals("您需要先购买才能查看文章详情!", toast());
        assertEquals(View.GONE, show.findViewById(R.id.wv_show).getVisibility());
        click(show, R.id.ibtn_share); // no article to share yet
        assertEquals("您需要先购买才能查看文章详情!", toast());

        click(show, R.id.btn_buy);
        waitFor("the payment's answer", () -> "支付失败".equals(toast()));
        JsonArray orders = server.store().list("orders");
        // The newest order is last in the list, so seed orders do not interfere.
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        // Joining the four fields into one string shows them all in a failure message.
        assertEquals("1001 2 104 0", order.get("mid").getAsString() + " " + order.get("type").getAsString() + " "
                + order.get("goodid").getAsString() + " " + order.get("status").getAsString());
        // An unpaid order leaves the paywall showing.
        assertEquals(View.VISIBLE, buy.getVisibility());
    }

    @Test
    public void aBoughtArticleShowsAndItsShareEndsCancelled() {
        WebHtmlShow show = article("1002", "104", "征信报告怎么看？一文读懂");
        WebView page = (WebView) show.findViewById(R.id.wv_show);
        // The article arrives through loadDataWithBaseURL, which the shadow records so its HTML
        // can be checked.
        waitFor("the article", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("征信报告分为个人基本信息"));
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals(View.GONE, show.findViewById(R.id.rl_buy_root).getVisibility());

        click(show, R.id.ibtn_share);
        waitFor("the share's answer", () -> "分享取消".equals(toast()));
    }

    @Test
    public void payActivitysAlipayButtonGetsTheUnpaidAnswer() {
        PayActivity pay = start(PayActivity.class);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped for a buffer to catch what the payment result prints, and restored
        // in finally so later tests print normally.
        System.setOut(new PrintStream(printed, true));
        try {
            click(pay, R.id.btn_alipay);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.setOut(out);
        }
        // Only the expected result status is looked for in the printed text.
        assertTrue(printed.toString().contains("resultStatus={6001}"));
    }
}
