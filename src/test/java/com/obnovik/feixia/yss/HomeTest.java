/*
 * Drives the home screen end to end for member 1001. Each test builds Main through home(), then
 * taps the banner, menu entries, category tabs, the notice strip or search. It checks the Intent
 * each tap starts, and then the screen that Intent opens. Page HTML is read back from the
 * WebView's shadow, since nothing is rendered. The last test sends the notification-opened
 * broadcast straight to the application, then idles the main looper so its receiver runs before
 * the started screen is checked.
 */
package com.obnovik.feixia.yss;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ViewFlipper;

import com.obnovik.feixia.yss.net.ApiConstants;
import com.obnovik.feixia.yss.ui.common.activity.NoticeDetail;
import com.obnovik.feixia.yss.ui.common.activity.NoticeList;
import com.obnovik.feixia.yss.ui.common.activity.Search;
import com.obnovik.feixia.yss.ui.common.activity.WebBroswerClient;
import com.obnovik.feixia.yss.ui.common.activity.WebHtmlShow;
import com.obnovik.feixia.yss.ui.home.activity.Main;
import com.obnovik.feixia.yss.ui.home.fragment.FragmentHome_List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab and the screens it opens; a pushed notification opened. */
public class HomeTest extends AppTest {

    /** Member 1001 on Main's home tab, its data loaded. */
    private Main home() {
        loginAs("1001");
        Main main = start(Main.class);
        // 征信 is one of the category tab titles, so its presence means the home answer has arrived
        // and the tabs are built. Tests that count rows or click them rely on this wait.
        waitFor("the home data", () -> texts(root(main)).contains("征信"));
        return main;
    }

    private static View root(android.app.Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Scrolls the list to its last row, as a user's fling does, and lets it lay out. */
    private static void scrollToEnd(RecyclerView list) {
        // Bringing the last position into view is what makes these lists ask for their next page.
        // Callers then wait for the item count to grow.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Once no layout is pending, the rows brought into view are bound views, before the caller
        // starts waiting for the next page.
        waitFor("the layout", () -> !list.isLayoutRequested());
    }

    /** Waits for the page WebHtmlShow loads into its web view, and returns that HTML. */
    private static String page(WebHtmlShow show) {
        WebView web = (WebView) show.findViewById(R.id.wv_show);
        // The HTML reaches the web view through loadDataWithBaseURL only after its request
        // answers. Until then the shadow's record is null, so it is never read early.
        waitFor("the page", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void homeShowsBannerMenuNoticesPopupAndCategoryTabs() {
        Main main = home();
        String shown = texts(root(main));
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner_home)).getChildAt(0);
        // The pager's adapter holds two banner pages. Each page's title is carried as the content
        // description of its child view.
        assertEquals(2, banner.getAdapter().getCount());
        assertEquals("新手指南", banner.getChildAt(0).getContentDescription());
        ViewFlipper notices = (ViewFlipper) main.findViewById(R.id.tv_notice_title); // two titles a row, rows flip
        // The expected string reflects texts() ending each shown text with a newline, so this is
        // the first row's two titles in order.
        assertEquals("关于系统升级维护的通知\n端午节放假安排\n", texts(notices));
        // Advancing the flipper exposes its second row, whose two titles are checked next.
        notices.showNext();
        assertEquals("新增三款贷款产品上线\n佣金结算规则调整公告\n", texts(notices));
        for (String s : new String[]{"成为会员", "推广赚钱", "新手指南", "找回密码", "平台介绍", "敬请期待",
                "热门", "征信", "信用卡", "图集"}) {
            assertTrue(s, shown.contains(s));
        }
        // The alert shown last during loading is expected to be the notice popup.
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(popup.isShowing());
        assertEquals("通知公告", shadowOf(popup).getTitle().toString());
        // The message is trimmed so surrounding whitespace in the served text does not fail the
        // match.
        assertEquals("6 月 15 日 0:00-6:00 系统升级，部分功能暂停使用。", shadowOf(popup).getMessage().toString().trim());
        closeBeforeTheAnswer(Main.class); // the home and centre data are not shown on a closed screen
    }

    @Test
    public void aRowOfACategoryListOpensThatArticle() throws Exception {
        Main main = home();
        clickText(root(main), "征信");
        // Tapping the 征信 tab moves vp_home_tg to page 1.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp_home_tg)).getCurrentItem());
        // Each category page is a separate FragmentHome_List instance. Its "type" argument is the
        // category id, and 12 selects the 征信 one.
        FragmentHome_List list12 = fragment(main, FragmentHome_List.class, f -> "12".equals(f.getArguments().getString("type")));
        RecyclerView rows = (RecyclerView) list12.getView().findViewById(R.id.rcv_main_list);
        waitFor("the 征信 articles", () -> texts(rows).contains("征信查询次数多有什么影响"));
        clickItem(rows, 2);
        Intent intent = nextStarted();
        assertEquals("106", intent.getStringExtra("id"));
        assertEquals("征信查询次数多有什么影响", intent.getStringExtra("title"));
        // mid carries the member id set by loginAs, and the screen receives it through the Intent.
        assertEquals("1001", intent.getStringExtra("mid"));
        // Type "1" asks WebHtmlShow for an article; the notice row below sends "2".
        assertEquals("1", intent.getStringExtra("type"));
        WebHtmlShow show = open(intent);
        assertEquals("征信查询次数多有什么影响", text(show, R.id.tv_header_title));
        assertTrue(page(show).contains("<h3>征信查询次数多有什么影响</h3>"));
    }

    @Test
    public void aRecycledAlbumRowShowsItsImagesOnce() {
        Main main = home();
        clickText(root(main), "图集");
        FragmentHome_List list15 = fragment(main, FragmentHome_List.class, f -> "15".equals(f.getArguments().getString("type")));
        RecyclerView rows = (RecyclerView) list15.getView().findViewById(R.id.rcv_main_list);
        waitFor("the 图集 articles", () -> texts(rows).contains("各大银行信用卡卡面一览"));
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rows.getAdapter();
        // The holder is made and bound by hand, outside the list's own recycling. Binding position
        // 1 twice acts out a recycled row.
        RecyclerView.ViewHolder row = adapter.createViewHolder(rows, adapter.getItemViewType(1));
        adapter.bindViewHolder(row, 1);
        adapter.bindViewHolder(row, 1); // the row recycled and bound again
        // Three children after two binds shows the second bind did not add the album's images
        // again.
        assertEquals(3, ((ViewGroup) row.itemView.findViewById(R.id.ll_root)).getChildCount());
    }

    @Test
    public void noticesLoadMoreAndARowOpensTheNotice() throws Exception {
        Main main = home();
        click(main, R.id.iv_noticemore);
        NoticeList notices = open(nextStarted());
        RecyclerView rows = (RecyclerView) notices.findViewById(R.id.xrcv_list);
        waitFor("page 1", () -> rows.getAdapter().getItemCount() == 12);
        scrollToEnd(rows);
        // The second page adds exactly one row, so reaching 13 from 12 also shows no page was
        // appended twice.
        waitFor("page 2", () -> rows.getAdapter().getItemCount() == 13);
        clickItem(rows, 10);
        Intent intent = nextStarted();
        assertEquals("1", intent.getStringExtra("pid"));
        // Type "2" with pid makes WebHtmlShow load a notice rather than an article.
        assertEquals("2", intent.getStringExtra("type"));
        WebHtmlShow show = open(intent);
        assertEquals("平台正式上线", text(show, R.id.tv_header_title));
        assertTrue(page(show).contains("云闪闪平台正式上线，欢迎使用。"));
    }

    @Test
    public void searchFindsArticlesByTitleAndLoadsMore() throws Exception {
        Main main = home();
        click(main, R.id.ibtn_search);
        Search search = open(nextStarted());
        RecyclerView rows = (RecyclerView) search.findViewById(R.id.xrcv_list);
        type(search, R.id.et_search, "征信");
        click(search, R.id.tv_search);
        // The tv_search click sends the text typed into et_search as the query.
        waitFor("page 1", () -> rows.getAdapter().getItemCount() == 12);
        assertTrue(texts(rows).contains("征信报告怎么看？一文读懂"));
        scrollToEnd(rows);
        waitFor("page 2", () -> rows.getAdapter().getItemCount() == 15);
        scrollToEnd(rows); // the new rows come into view (and ask for page 3, which is empty)
        // The loading dialog closes once the empty third page answers, so its closing marks that
        // answer as handled.
        waitFor("page 3", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(rows).contains("网贷记录会上征信吗"));
        // The count stays at 15, showing the empty page added no rows.
        assertEquals(15, rows.getAdapter().getItemCount());
    }

    @Test
    public void anEmptySearchIsRefused() throws Exception {
        Main main = home();
        click(main, R.id.ibtn_search);
        Search search = open(nextStarted());
        click(search, R.id.tv_search);
        assertEquals("请输入搜索内容", toast());
        // Two items is the list's count before any search, so the refused search loaded nothing.
        assertEquals(2, ((RecyclerView) search.findViewById(R.id.xrcv_list)).getAdapter().getItemCount());
    }

    @Test
    public void bannerAndMenuLinksOpenTheWebPage() throws Exception {
        Main main = home();
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner_home)).getChildAt(0);
        banner.getChildAt(0).performClick();
        Intent intent = nextStarted();
        // The banner's link is a full URL built on ApiConstants.BASE_URL and opened in
        // WebBroswerClient.
        assertEquals(ApiConstants.BASE_URL + "static/article/90.html", intent.getStringExtra("url"));
        WebBroswerClient web = open(intent);
        assertEquals("新手指南", text(web, R.id.tv_header_title));
        assertEquals(ApiConstants.BASE_URL + "static/article/90.html",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

        tapMenu(main, "平台介绍");
        web = open(nextStarted());
        assertEquals("平台介绍", text(web, R.id.tv_header_title));
        // The menu link arrives with the member id 1001 in its query as mid.
        assertEquals(ApiConstants.BASE_URL + "static/article/91.html?from=nav&mid=1001",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void aMenuLinkWithoutUrlIsRefused() {
        Main main = home();
        tapMenu(main, "敬请期待");
        assertEquals("请后台设置URL地址", toast());
        // A null here means no screen was started after the toast.
        assertNull(nextStarted());
    }

    @Test
    public void theNewcomerGuideMenuOpensArticle90() throws Exception {
        Main main = home();
        // The same title on the banner opens a URL in WebBroswerClient, while this menu entry
        // opens WebHtmlShow with article id 90.
        tapMenu(main, "新手指南");
        Intent intent = nextStarted();
        assertEquals("90", intent.getStringExtra("id"));
        WebHtmlShow show = open(intent);
        assertEquals("新手指南", text(show, R.id.tv_header_title));
        assertTrue(page(show).contains("第一步：注册并登录。"));
    }

    @Test
    public void anOpenedPurchaseNotificationShowsItsFields() throws Exception {
        // Type "3" marks a purchase message, which NoticeDetail titles 购买消息. The other keys are
        // the fields it lists.
        JSONObject extras = new JSONObject().put("type", "3").put("buy_type", "文章").put("good_name", "征信报告怎么看？一文读懂")
                .put("money", "9.90").put("time", "2024-06-12 10:00:00");
        // The fields travel as one JSON string under the extra key the receiver reads.
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA", extras.toString());
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        // Idling the main looper delivers the broadcast and runs the receiver's startActivity
        // before nextStarted is checked.
        shadowOf(Looper.getMainLooper()).idle();
        NoticeDetail detail = open(nextStarted());
        String shown = texts(root(detail));
        assertEquals("购买消息", text(detail, R.id.tv_title));
        assertTrue(shown.contains("购买类型\n文章\n商品名称\n征信报告怎么看？一文读懂\n购买金额\n9.90\n"));
        assertTrue(shown.contains("时间\n2024-06-12 10:00:00"));

        // This broadcast carries no extra at all.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextStarted()); // a notification without fields opens nothing
    }
}
