/*
 * Covers screens reached from home menu entries for member 1002. The loan market and card offers
 * are built from FragmentLoan pages keyed by categoryID. The contact screen gets its city back
 * from CityChooseActivity as an activity result. The member's QR code page is checked too.
 * homeMenu retaps an entry until a screen starts, so no test depends on when the menu data
 * arrives. The last test skips loginAs and expects two of these screens to send the user to Login
 * instead.
 */
package com.obnovik.feixia.yss;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obnovik.feixia.yss.ui.article.activity.ArticleDetails;
import com.obnovik.feixia.yss.ui.article.activity.QRcodeShow;
import com.obnovik.feixia.yss.ui.common.activity.CityChooseActivity;
import com.obnovik.feixia.yss.ui.common.activity.ContactServiceActivity;
import com.obnovik.feixia.yss.ui.common.activity.DoCardActivity;
import com.obnovik.feixia.yss.ui.common.activity.LoanMarketActivity;
import com.obnovik.feixia.yss.ui.common.activity.WebHtmlShow;
import com.obnovik.feixia.yss.ui.common.fragment.FragmentLoan;
import com.obnovik.feixia.yss.ui.home.activity.Main;
import com.obnovik.feixia.yss.ui.member.activity.Login;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Loan market, card offers, contact service with city choice, QR code page. */
public class MarketTest extends AppTest {

    /** Taps the home menu entry with this title (FragmentHome's gv_menu), again while the app asks to retry. */
    private static Intent homeMenu(String title) {
        Main main = start(Main.class);
        // A one-slot array lets the lambda hand the started Intent out, since a captured local
        // must be effectively final.
        Intent[] opened = new Intent[1];
        waitFor("the screen of " + title, () -> {
            // The tap sits inside the condition, so every evaluation taps again. A tap that starts
            // nothing leaves nextStarted null and the wait goes on.
            tapMenu(main, title);
            return (opened[0] = nextStarted()) != null;
        });
        return opened[0];
    }

    /** The list of the FragmentLoan page of this category, with its rows loaded. */
    private static XRecyclerView loans(FragmentActivity a, String category) {
        // Several FragmentLoan pages can exist at once; the categoryID argument picks this
        // category's page.
        XRecyclerView list = (XRecyclerView) fragment(a, FragmentLoan.class,
                f -> category.equals(f.getArguments().getString("categoryID"))).getView().findViewById(R.id.xrv_list);
        // The wait counts the list as loaded once an adapter is attached.
        waitFor("the loans of " + category, () -> list.getAdapter() != null);
        return list;
    }

    /** Taps the tab (of a SlidingTabView) with this title. */
    private static void tapTab(View root, String title) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // The click goes to the parent of the first match, because the tab's clickable view holds
        // the text view. If a title appears twice, whichever comes first in the tree is tapped.
        root.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
    }

    private static String html(WebView web) {
        // Before any load this returns an empty string, so contains() in a wait yields false
        // instead of throwing.
        return shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void theLoanMarketListsEachCategory_theTappedRowOpensThatLoan() throws Exception {
        loginAs("1002");
        LoanMarketActivity market = open(homeMenu("贷款超市"));
        // Category 31 is the first tab, 小额速贷. Its rows are kept for the click below.
        XRecyclerView quick = loans(market, "31");
        String shown = texts(market.getWindow().getDecorView());
        assertTrue(shown, shown.contains("小额速贷\n大额分期\n信用贷") && shown.contains("闪电贷\n最快 5 分钟到账。\n安心借"));
        // Category 32's rows are loaded by their own page and checked through its product name.
        loans(market, "32");
        assertTrue(texts(market.getWindow().getDecorView()).contains("分期乐"));

        // Position 1 of the 31 list is expected to carry loan 141, 安心借.
        clickItem(quick, 1);
        Intent page = nextStarted();
        assertEquals(WebHtmlShow.class.getName(), page.getComponent().getClassName());
        // The four extras are joined into one string so a failure shows all of them together.
        assertEquals("141 安心借 1 1002", page.getStringExtra("id") + " " + page.getStringExtra("title") + " "
                + page.getStringExtra("type") + " " + page.getStringExtra("mid"));
    }

    @Test
    public void cardOffersShowListsOrTheGuideByCategoryType() throws Exception {
        loginAs("1002");
        DoCardActivity cards = open(homeMenu("办卡提额"));
        loans(cards, "25");
        loans(cards, "26");
        String shown = texts(cards.getWindow().getDecorView());
        // Categories 25 and 26 appear as lists, but the third tab is a guide page.
        assertTrue(shown, shown.contains("热门信用卡\n快速下卡\n提额攻略") && shown.contains("招商银行Young卡")
                && shown.contains("平安银行由你卡"));

        tapTab(cards.getWindow().getDecorView(), "提额攻略");
        // Tapping 提额攻略 moves the pager to index 2, where the guide is a web view rather than a
        // list.
        assertEquals(2, ((ViewPager) cards.findViewById(R.id.vp_content)).getCurrentItem());
        WebView guide = (WebView) cards.findViewById(R.id.wv_show);
        waitFor("the guide", () -> html(guide).contains("每月刷卡额度用到 30%-70%"));
    }

    @Test
    public void contactServiceShowsTheServiceOfTheCityChosen() throws Exception {
        loginAs("1002");
        Intent open = homeMenu("联系客服");
        ContactServiceActivity contact = open(open);
        WebView top = (WebView) contact.findViewById(R.id.swv_top_content);
        WebView city = (WebView) contact.findViewById(R.id.swv_bottom_content);
        // The top view holds the general service text; the bottom one holds the chosen city's
        // contact.
        waitFor("the service texts", () -> html(top).contains("400-800-8888") && html(city).contains("张经理"));
        assertEquals("云南", text(contact, R.id.tv_city));

        click(contact, R.id.rl_city_choose);
        Intent choose = nextStarted();
        CityChooseActivity chooser = open(choose);
        XRecyclerView cities = (XRecyclerView) chooser.findViewById(R.id.xrcv_list);
        waitFor("the cities", () -> cities.getAdapter().getItemCount() == 5); // header, 3 cities, footer
        // Position 1 is the first city after the header row, expected to be 四川.
        clickItem(cities, 1);
        assertTrue(chooser.isFinishing());
        // Results are not passed back on their own here, so the chooser's result code and Intent
        // are handed to the contact screen by hand.
        shadowOf(contact).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("四川", text(contact, R.id.tv_city));
        waitFor("Sichuan's service", () -> html(city).contains("刘经理"));
    }

    @Test
    public void theMyQrCodeMenuShowsTheMembersReferralCode() throws Exception {
        loginAs("1002");
        Intent intent = homeMenu("我的二维码");
        assertEquals("1", intent.getStringExtra("type"));
        // The code image URL ends with the logged-in member's id, 1002.
        assertTrue(intent.getStringExtra("imgUrl").endsWith("/static/qr/agent/1002.png"));
        QRcodeShow page = open(intent);
        assertEquals("二维码展示", text(page, R.id.tv_header_title));
        ImageView image = (ImageView) page.findViewById(R.id.iv_qrcode);
        waitFor("the code", () -> image.getDrawable() != null);
        assertEquals(image.getLayoutParams().width, image.getLayoutParams().height); // the square code
    }

    @Test
    public void withNoSavedMemberTheseScreensSendToLogin() {
        // No loginAs runs before this, so there is no saved member.
        start(LoanMarketActivity.class);
        assertEquals(Login.class.getName(), nextStarted().getComponent().getClassName());
        ArticleDetails details = start(ArticleDetails.class, "aid", "200");
        assertEquals(Login.class.getName(), nextStarted().getComponent().getClassName());
        // ArticleDetails also finishes itself after sending the user to Login.
        assertTrue(details.isFinishing());
    }
}
