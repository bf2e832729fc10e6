/*
 * Checks the start-up path against a local `EnterpriseServerStub` that holds one account and to
 * which the app's server URL is pointed before each test. `launch` builds `ActivityLoading` and
 * returns the intent of the screen it routes to, `loginScreen` asserts that this is the login
 * screen, and `logIn` presses login and polls until an answer comes. A successful login leaves the
 * account stored, so a later `launch` in the same test goes straight to the main screen and the
 * push and pattern tests run as that account. The stub also holds the notification and reminder
 * lists its pages serve.
 */
package com.meldero.callrecorder.enterprice.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.http.HttpServerConfig;
import com.meldero.callrecorder.enterprice.tools.CGLockPatternUtil;
import com.meldero.callrecorder.enterprise2.R;
import com.meldero.callrecorder.stub.EnterpriseServerStub;

import group.pals.android.lib.ui.lockpattern.LockPatternActivity;

import java.net.URL;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The start: loading routes to login, login reaches the main screen, a pattern guards the start. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StartTest {

    /**
     * A fresh stub per test, stopped in `stopServer` so no server outlives its test.
     */
    private EnterpriseServerStub server;

    @Before
    public void startServer() throws Exception {
        server = new EnterpriseServerStub();
        server.addUser("13800000000", "secret", "Demo User", "Demo Company");
        // Port 0 lets the system pick a free port, so the URL is read from the stub only after it
        // has started.
        server.start(0);
        // Must run before any activity is built, since login and the web pages use this URL.
        HttpServerConfig.setServerUrl(server.getUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Starts ActivityLoading and returns the intent of the screen it opens. */
    static Intent launch() {
        Activity loading = Robolectric.buildActivity(ActivityLoading.class).setup().get();
        return shadowOf(loading).getNextStartedActivity();
    }

    /** Types the account into the login screen and presses login; polls until it answers. */
    static Intent logIn(ActivityLogin_ login, String password) throws InterruptedException {
        login.nameEdit.setText("13800000000");
        login.passwordEdit.setText(password);
        login.loginButton.performClick();
        // Up to 250 rounds of 20 ms, about 5 seconds. Each round idles the main looper so
        // callbacks posted from the request thread run. The loop returns the started intent on
        // success, or null once the progress dialog is cleared without a new screen (a refused
        // login), or null on timeout.
        for (int i = 0; i < 250; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(login).getNextStartedActivity();
            if (next != null || login.progressDialog == null) {
                return next;
            }
        }
        return null;
    }

    private ActivityLogin_ loginScreen() {
        Intent intent = launch();
        // A first launch with no stored account must route to the login screen.
        assertEquals(ActivityLogin_.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ActivityLogin_.class, intent).setup().get();
    }

    @Test
    public void firstRunShowsLogin() {
        ActivityLogin_ login = loginScreen();
        assertEquals("Log in", login.getTitleView().getText().toString());
    }

    @Test
    public void wrongPasswordShowsServerErrorAndStaysOnLogin() throws Exception {
        ActivityLogin_ login = loginScreen();
        // A refused login starts nothing, so `logIn` returns null; the dialog shows the server's
        // own message text.
        assertNull(logIn(login, "wrong"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("wrong mobile or password", shadowOf(dialog).getMessage().toString());
        assertFalse(login.isFinishing());
    }

    @Test
    public void rightPasswordReachesMainAndNextStartGoesStraightThere() throws Exception {
        Intent main = logIn(loginScreen(), "secret");
        assertEquals(MainActivityV2_.class.getName(), main.getComponent().getClassName());
        MainActivityV2_ screen = Robolectric.buildActivity(MainActivityV2_.class, main).setup().get();
        // The main grid has 9 items, and the header joins the stub's user name and company with a
        // comma.
        assertEquals(9, screen.menuGrid.getAdapter().getCount());
        assertEquals("Demo User, Demo Company", screen.headerView.getText().toString());

        // The login stored the account, so launching again skips the login screen.
        assertEquals(MainActivityV2_.class.getName(), launch().getComponent().getClassName());
    }

    /** The badge count the main grid's item at position shows. */
    private static int badge(MainActivityV2_ main, int position) {
        View item = main.menuGrid.getAdapter().getView(position, null, main.menuGrid);
        // Builds a fresh grid cell and reads `badgeCount` from its icon view by reflection, so the
        // value reflects the adapter's current counts.
        return (Integer) ReflectionHelpers.getField(item.findViewById(R.id.imgIcon), "badgeCount");
    }

    /** Taps the main grid's item at position and opens the web page screen it starts. */
    private static BaseWebViewActivity_ openPage(MainActivityV2_ main, int position) {
        main.menuGrid.performItemClick(null, position, position);
        return Robolectric.buildActivity(BaseWebViewActivity_.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static String loadedPage(BaseWebViewActivity_ page) throws Exception {
        // Fetches the URL the web view last loaded over real HTTP from the stub. The `\A`
        // delimiter matches only at the start of input, so `next()` returns the whole body as one
        // token.
        try (Scanner in = new Scanner(new URL(shadowOf(page.webView).getLastLoadedUrl()).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    @Test
    public void pushedCountsBadgeTheServerPagesWhichOpenAndClearTheirBadge() throws Exception {
        // The stub serves one notification and one reminder; the pages opened below must list
        // them.
        server.notifications.add("Meeting at nine");
        server.reminders.add("Call Acme back");
        MainActivityV2_ main = Robolectric.buildActivity(MainActivityV2_.class, logIn(loginScreen(), "secret")).setup().get();
        // The reminder push is addressed by this user id, taken from the account stored at login,
        // so the app treats it as its own.
        String uid = AppDelegate.getInstance().getAccountHelper().getToken("uid");
        main.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_MESSAGE,
                "{\"notification\":2,\"orgnization\":\"Demo Company\"}"));
        main.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_MESSAGE,
                "{\"reminder\":1,\"orgnization\":\"Demo Company\",\"userId\":\"" + uid + "\"}"));
        // Lets the broadcast receivers run before the badges are read: position 7 takes the
        // notification count 2, and position 8 takes the reminder count 1.
        ShadowLooper.idleMainLooper();
        assertEquals(2, badge(main, 7));
        assertEquals(1, badge(main, 8));

        BaseWebViewActivity_ notifications = openPage(main, 7);
        assertEquals("Notifications", notifications.getTitleView().getText().toString());
        assertEquals(server.getUrl() + "/notification", shadowOf(notifications.webView).getLastLoadedUrl());
        assertTrue(loadedPage(notifications).contains("<li>Meeting at nine</li>"));
        // Opening a page clears only its own badge; the other badge keeps its count until its page
        // opens.
        assertEquals(0, badge(main, 7));
        assertEquals(1, badge(main, 8));

        BaseWebViewActivity_ reminders = openPage(main, 8);
        assertEquals("Reminders", reminders.getTitleView().getText().toString());
        assertEquals(server.getUrl() + "/message", shadowOf(reminders.webView).getLastLoadedUrl());
        assertTrue(loadedPage(reminders).contains("<li>Call Acme back</li>"));
        assertEquals(0, badge(main, 8));
    }

    @Test
    public void patternIsAskedAndWrongPatternDoesNotPass() throws Exception {
        logIn(loginScreen(), "secret");
        // Saving a pattern after login makes the next start ask for it.
        CGLockPatternUtil.savePattern(true, "1235");

        ActivityLoading loading = Robolectric.buildActivity(ActivityLoading.class).setup().get();
        Intent ask = shadowOf(loading).getNextStartedActivity();
        assertEquals(LockPatternActivity.ACTION_COMPARE_PATTERN, ask.getAction());

        LockPatternActivity lock = Robolectric.buildActivity(LockPatternActivity.class, ask).setup().get();
        // Five wrong entries in a row end the lock screen with `RESULT_FAILED`.
        for (int i = 0; i < 5; i++) {
            lock.patternEdit.setText("1111");
            lock.confirmButton.performClick();
        }
        assertTrue(lock.isFinishing());
        int result = shadowOf(lock).getResultCode();
        assertEquals(LockPatternActivity.RESULT_FAILED, result);

        // Feeding that failed result back makes loading finish without opening any screen, while
        // the saved pattern stays in place.
        shadowOf(loading).receiveResult(ask, result, null);
        assertTrue(loading.isFinishing());
        assertNull(shadowOf(loading).getNextStartedActivity());
        assertNotNull(CGLockPatternUtil.loadPattern());
    }
}
