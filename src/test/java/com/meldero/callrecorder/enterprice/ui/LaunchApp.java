/*
 * Runs the app end to end against a local EnterpriseServerStub and saves every screen it reaches
 * as a picture and a text dump of its views. The single test registers one account, starts the
 * server and points HttpServerConfig at its URL. It then builds each activity from the Intent the
 * previous one started, so the loading, login, main order comes from the app's own navigation
 * rather than from the test. save names its output through the shared count field so files sort in
 * visit order, and dump walks the decor view tree recursively to describe it.
 */
package com.meldero.callrecorder.enterprice.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldero.callrecorder.enterprice.http.HttpServerConfig;
import com.meldero.callrecorder.stub.EnterpriseServerStub;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (mvn test -Dtest=LaunchApp): starts the stand-in server with the account
 * 13800000000 / secret, points the server setting at it, launches ActivityLoading and follows the
 * screens the app opens (loading, login, main, logging in on the way). Each screen is written to
 * target/screens as NAME.png and NAME.txt (the view tree).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "w360dp-h640dp")
public class LaunchApp {

    /**
     * Relative path, so it resolves against the process working directory; the directory is
     * created once in start before any save.
     */
    private final File dir = new File("target/screens");
    /**
     * Bumped before each save, so the screens are prefixed 1, 2, 3 in the order they were opened.
     */
    private int count;

    @Test
    public void start() throws Exception {
        EnterpriseServerStub server = new EnterpriseServerStub();
        server.addUser("13800000000", "secret", "Demo User", "Demo Company");
        server.start(0);
        // Must happen before any activity is built, or the app's requests would not go to this
        // server.
        HttpServerConfig.setServerUrl(server.getUrl());
        dir.mkdirs();
        try {
            Activity loading = Robolectric.buildActivity(ActivityLoading.class).setup().get();
            save(loading);
            // getNextStartedActivity returns the intent the loading screen started, and the next
            // activity is built from it so its extras carry over.
            Intent next = shadowOf(loading).getNextStartedActivity();
            ActivityLogin_ login = Robolectric.buildActivity(ActivityLogin_.class, next).setup().get();
            save(login);
            // StartTest.logIn fills in the password, submits, and returns the intent the login
            // screen started next, which is used to build the main screen.
            next = StartTest.logIn(login, "secret");
            save(Robolectric.buildActivity(MainActivityV2_.class, next).setup().get());
        } finally {
            // Runs even when building or saving a screen throws, so the server is always stopped.
            server.stop();
        }
    }

    private void save(Activity activity) throws Exception {
        // With the flow here the names come out as 1-ActivityLoading, 2-ActivityLogin_ and
        // 3-MainActivityV2_.
        String name = ++count + "-" + activity.getClass().getSimpleName();
        View root = activity.getWindow().getDecorView();
        // Sized from the laid-out decor view at the configured qualifiers; a zero width or height
        // makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Real pixels come out only because the class runs in native graphics mode.
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (PrintWriter out = new PrintWriter(new File(dir, name + ".txt"), "UTF-8")) {
            dump(root, "", out);
        }
        System.out.println("SCREEN " + name + " -> " + new File(dir, name + ".png").getPath());
    }

    private void dump(View view, String indent, PrintWriter out) {
        // A view that is invisible or gone is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        // Views without an id carry View.NO_ID, which is negative, so they get no id suffix.
        if (view.getId() > 0) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (android.content.res.Resources.NotFoundException e) {
                // Falls back to the hex id when no resource entry exists, for example for an id
                // made at runtime.
                id = " #" + Integer.toHexString(view.getId());
            }
        }
        // Any TextView subclass, such as a Button or EditText, also gets its text in quotes.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level of nesting adds two spaces, so the indent shows the depth in the
                // tree.
                dump(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }
}
