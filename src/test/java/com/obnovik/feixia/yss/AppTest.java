package com.obnovik.feixia.yss;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.utils.DBUtils;

import com.obnovik.feixia.yss.net.ApiConstants;

import feixia.server.StubServer;

import java.net.URI;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs each test against a fresh stub server (seed data) at ApiConstants.BASE_URL. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // The stub listens on the port of the app's own BASE_URL, so the app reaches it unchanged.
        // Each test starts again from the seed data.
        server = StubServer.start(URI.create(ApiConstants.BASE_URL).getPort());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The member is logged in, as Login leaves it. */
    protected static void loginAs(String mid) {
        // Writes the same setting Login writes, without any server call.
        DBUtils.setSetting(RuntimeEnvironment.getApplication(), "mid", mid);
    }

    /** Runs the main looper until the condition holds (network replies arrive on it). */
    protected static void waitFor(String what, BooleanSupplier done) {
        // Limit of 15 seconds. Each round idles the main looper, checks the condition, then sleeps
        // 20 ms so replies from network threads can be posted.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static Intent intent(Class<? extends Activity> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // Extras come as key, value pairs. An odd count throws ArrayIndexOutOfBoundsException on
        // the last key.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return intent;
    }

    protected static <T extends Activity> T start(Class<T> cls, String... extras) {
        // setup takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(cls, intent(cls, extras)).setup().get();
    }

    /** Starts the screen, closes it at once, and lets the answers to its requests arrive after it is gone. */
    protected void closeBeforeTheAnswer(Class<? extends Activity> cls, String... extras) {
        // The screen is destroyed while the lock is held, so every answer lands after destroy.
        synchronized (server.store()) { // the server answers while it holds its store
            Robolectric.buildActivity(cls, intent(cls, extras)).setup().pause().stop().destroy();
        }
        okhttp3.Dispatcher calls = cn.droidlover.xdroidmvp.http.EasyHttp.getInstance().getOkHttpClient().dispatcher();
        // Waits until OkHttp has no running calls. It then idles once more so callbacks posted to
        // the main thread run.
        waitFor("the answers", () -> calls.runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the app asked to open, or null. */
    protected static Intent nextStarted() {
        // Each call takes one intent from the queue of started activities, in start order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the screen the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        // The intent must name a component; for an implicit intent getComponent is null and this
        // throws.
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static String toast() {
        // Only the latest toast is returned. It stays the same until a new toast appears, so an
        // old text can still match.
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits until the screen holds a fragment of this class that `which` accepts, with its view, and returns the first. */
    protected static <F extends android.support.v4.app.Fragment> F fragment(android.support.v4.app.FragmentActivity a,
            Class<F> cls, java.util.function.Predicate<F> which) {
        Object[] found = new Object[1];
        // The one-element array carries the match out of the lambda.
        waitFor("a " + cls.getSimpleName(), () -> (found[0] = find(a.getSupportFragmentManager(), cls, which)) != null);
        return cls.cast(found[0]);
    }

    /** The first fragment of this class that `which` accepts, with its view, in the manager or its fragments' own. */
    private static <F extends android.support.v4.app.Fragment> F find(android.support.v4.app.FragmentManager fm,
            Class<F> cls, java.util.function.Predicate<F> which) {
        java.util.List<android.support.v4.app.Fragment> all = fm.getFragments();
        // A null list is treated as no fragments.
        if (all == null) return null;
        for (android.support.v4.app.Fragment f : all) {
            // Null slots and fragments no longer added are skipped.
            if (f == null || !f.isAdded()) continue;
            if (cls.isInstance(f) && f.getView() != null && which.test(cls.cast(f))) return cls.cast(f);
            // Depth-first: a fragment's children are searched before its later siblings.
            F inner = find(f.getChildFragmentManager(), cls, which);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Taps the home menu entry with this title (FragmentHome's menu grid on Main), once the menu is loaded. */
    protected static void tapMenu(Activity main, String title) {
        android.widget.GridView menu = (android.widget.GridView) main.findViewById(R.id.gv_menu);
        waitFor("the home menu", () -> menu.getCount() > 0);
        for (int i = 0; i < menu.getCount(); i++) {
            // Each item view is built from the adapter, so the grid's own children need not be
            // laid out.
            View item = menu.getAdapter().getView(i, null, menu);
            if (title.equals(((TextView) item.findViewById(R.id.tv_item_title)).getText().toString())) {
                // Clicking through the grid reaches its OnItemClickListener with position i, and i
                // is also passed as the id.
                menu.performItemClick(item, i, i);
                return;
            }
        }
        fail("no menu entry " + title);
    }

    /** Taps the shown view whose text is this (a tab, a row, a button). */
    protected static void clickText(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            // findViewsWithText matches parts of the text regardless of case, so exact text and
            // visibility are checked again.
            if (v.isShown() && text.equals(((TextView) v).getText().toString())) {
                v.performClick();
                return;
            }
        }
        fail("no view shows " + text);
    }

    /** Taps row `index` of a list; XRecyclerView's refresh header stands before the rows. */
    protected static void clickItem(android.support.v7.widget.RecyclerView list, int index) {
        // Lays the list out on a 1080x4000 area so view holders exist for the rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        int position = index + (list instanceof com.jcodecraeer.xrecyclerview.XRecyclerView ? 1 : 0);
        // A row outside the laid-out area has no holder, and this line then throws
        // NullPointerException.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The texts on screen, one a line. */
    protected static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // A hidden view is skipped together with all its children.
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }
}
