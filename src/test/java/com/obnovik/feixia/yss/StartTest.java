/*
 * Starts the app from its package's launch intent under Robolectric and checks which screen the
 * user lands on. Each test goes through launch(), which confirms the launcher entry is Main before
 * building it. With no saved member, Main must finish and hand over to exactly one Login. After
 * loginAs("1002"), Main must stay and show the three tab labels.
 */
package com.obnovik.feixia.yss;

import android.content.Intent;

import com.obnovik.feixia.yss.ui.home.activity.Main;
import com.obnovik.feixia.yss.ui.member.activity.Login;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The launcher. The README's start command runs this and prints what the screens show. */
public class StartTest extends AppTest {

    private Main launch() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // This fails at once if the manifest's launcher entry names an activity other than Main,
        // before any activity is built.
        assertEquals(Main.class.getName(), launcher.getComponent().getClassName());
        // setup() drives create, start, resume and visible, so Main's startup decisions have
        // already run when get() returns.
        return Robolectric.buildActivity(Main.class, launcher).setup().get();
    }

    @Test
    public void withNoSavedMemberTheLauncherOpensOneLoginScreen() throws Exception {
        Main main = launch();
        // Main ends itself here and starts Login. The next assertNull proves Login was the only
        // start.
        assertTrue(main.isFinishing());
        Login login = open(nextStarted());
        assertNull(nextStarted());
        System.out.println("== launcher, no saved member -> Login:\n" + texts(login.getWindow().getDecorView()));
    }

    @Test
    public void aSavedMemberSeesTheHomeTabs() throws Exception {
        loginAs("1002");
        Main main = launch();
        // The home data arrives asynchronously, so the test waits until the text 征信 appears before
        // reading the tab labels.
        waitFor("the home data", () -> texts(main.getWindow().getDecorView()).contains("征信"));
        String shown = texts(main.getWindow().getDecorView());
        System.out.println("== launcher, member 1002 -> Main:\n" + shown);
        assertTrue(shown.contains("首页") && shown.contains("推广") && shown.contains("我的"));
    }
}
