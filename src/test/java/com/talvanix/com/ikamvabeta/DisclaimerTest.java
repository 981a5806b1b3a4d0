package com.talvanix.com.ikamvabeta;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;

import java.io.File;
import java.io.IOException;
import java.security.Permission;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class DisclaimerTest {

    /** Starts the activity the way the launcher does: from the manifest's launch intent. */
    private static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher entry", intent);
        Class<? extends Activity> activity =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent).setup();
    }

    /** Runs the action with System.exit trapped and returns the status it exited with. */
    private static int exitStatus(Runnable action) {
        final Integer[] status = {null};
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            action.run();
            fail("System.exit was not called");
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(previous);
        }
        return status[0];
    }

    private static void touch(File dir, String path) throws IOException {
        File file = new File(dir, path);
        file.getParentFile().mkdirs();
        assertTrue(file.createNewFile());
    }

    /** The activity started the home screen with exactly these flags and is finishing. */
    private static void assertWentHome(Activity activity, int flags) {
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertEquals(flags, home.getFlags());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launcherStartsDisclaimerFullScreen() throws Exception {
        Activity activity = launch().get();
        assertTrue(activity instanceof disclaimer);
        assertTrue(activity.findViewById(R.id.webi) instanceof WebView);
        assertTrue(activity.findViewById(R.id.can) instanceof Button);
        assertTrue(activity.findViewById(R.id.agree) instanceof Button);
        int flags = activity.getWindow().getAttributes().flags;
        assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN, flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Test
    public void webiShowsLicenceWithBanner() throws Exception {
        Activity activity = launch().get();
        WebView webi = activity.findViewById(R.id.webi);
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(webi).getLastLoadDataWithBaseURL();
        assertEquals("text/html", page.mimeType);
        assertTrue(page.data.contains("Freeware License Agreement of iKamva Mobile"));
        assertTrue(page.data.contains("<table cellspacing=\"0\" class=\"sites-layout-name-one-column "));
        assertTrue(webi.getSettings().getJavaScriptEnabled());
        assertTrue(webi.getSettings().getBuiltInZoomControls());
        assertFalse(webi.getSettings().getDisplayZoomControls());
        assertEquals(Color.TRANSPARENT, shadowOf(webi).getBackgroundColor());

        Matcher banner = Pattern.compile("<img src=\"file:///android_asset/([^\"]+)\"").matcher(page.data);
        assertTrue(banner.find());
        assertNotNull(BitmapFactory.decodeStream(activity.getAssets().open(banner.group(1))));
    }

    @Test
    public void agreeClosesDisclaimer() throws Exception {
        Activity activity = launch().get();
        activity.findViewById(R.id.agree).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelWipesDataAndGoesHome() throws Exception {
        final Activity activity = launch().get();
        File data = activity.getCacheDir().getParentFile();
        touch(data, "top.txt");
        touch(data, "files/notes.txt");
        touch(data, "databases/nested/deeper/app.db");
        touch(data, "lib/libkept.so");

        assertEquals(0, exitStatus(() -> activity.findViewById(R.id.can).performClick()));

        assertArrayEquals(new String[] {"lib"}, data.list());
        assertTrue(new File(data, "lib/libkept.so").isFile());
        assertWentHome(activity, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void backWipesDataAndGoesHome() throws Exception {
        final Activity activity = launch().get();
        File data = activity.getCacheDir().getParentFile();
        touch(data, "shared_prefs/settings.xml");

        assertEquals(0, exitStatus(() -> {
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }));

        assertArrayEquals(new String[0], data.list());
        assertWentHome(activity, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void rotationKeepsTheRunningActivity() throws Exception {
        ActivityController<? extends Activity> controller = launch();
        Activity before = controller.get();
        Configuration landscape = new Configuration(before.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;

        controller.configurationChange(landscape);

        assertSame(before, controller.get());
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, before.getResources().getConfiguration().orientation);
    }
}
