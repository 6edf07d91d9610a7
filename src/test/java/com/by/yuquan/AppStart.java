/*
 * Stores the server address in preferences first, then repeats Application start-up so the app
 * starts against StubServer, and only then builds the launcher activity and lets queued work run.
 * With a link property, the launcher routes the link through ActivityManager.startActivity, and
 * the first in-app activity started replaces it as the screen. The screen's visible texts, plus
 * those of a dialog still showing, are printed before the decor view is drawn into a PNG.
 */
package com.by.yuquan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.Collections;

import stub.StubServer;

/**
 * Starts the app as a user would: the stand-in server on a free loopback port, saved as the custom server the way
 * SettingIpActivity saves it, then the manifest's launcher activity. Prints the texts on screen and writes the
 * screen to target/screen.png. Given a link (-Dlink=/aboutUs, or the link's JSON such as
 * -Dlink='{"type":"15","url":"11:1001"}'), it taps that link in the launcher and shows the screen it opens.
 * Run by the README's start command (not part of the test suite).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Port 0 asks for a free port; every URL stored below comes from baseUrl().
        StubServer server = new StubServer().start(0);
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtils.put(app, "ip_state", 3);
        SharedPreferencesUtils.put(app, "ip_zdy_url", server.baseUrl());
        SharedPreferencesUtils.put(app, "ip_h5_url", server.baseUrl() + "/dist/#");
        // Robolectric has already created the application before the test, so this second onCreate
        // repeats start-up with the server's address stored.
        app.onCreate();

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        settle();
        String link = System.getProperty("link");
        if (link != null && !link.isEmpty()) {
            // the launcher is the top task, as on a device
            RunningTaskInfo task = new RunningTaskInfo();
            task.topActivity = launch.getComponent();
            shadowOf((android.app.ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
            LinkedTreeMap<String, Object> linked = new LinkedTreeMap<>();
            // A value starting with "{" is parsed by Gson as the whole link, with numbers becoming
            // doubles (type 15 becomes 15.0); any other value becomes only the url, so /aboutUs
            // gives {url=/aboutUs}.
            if (link.startsWith("{")) {
                linked = new Gson().fromJson(link, LinkedTreeMap.class);
            } else {
                linked.put("url", link);
            }
            ActivityManager.getInstance().startActivity(activity, linked);
            settle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Only the first started intent is followed. With a component, it is built as an
            // in-app activity that receives that intent's extras; without one, such as a view
            // intent for another app, it is only printed.
            if (next != null && next.getComponent() != null) {
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                settle();
            } else if (next != null) {
                System.out.println("Opened outside the app: " + next);
            }
        }

        View screen = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(screen, texts);
        // Only the latest dialog is read, and only while it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts.append("-- dialog:\n"));
        }
        System.out.println("Screen of " + activity.getClass().getSimpleName() + ":\n" + texts);
        // Bitmap.createBitmap throws on a zero width or height, so this needs the decor view to be
        // laid out.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream does not create directories, so target/ must already exist under the
        // working directory.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        server.stop();
    }

    /**
     * Fifty rounds of draining the main looper, each followed by a 40 ms sleep, give about two
     * seconds for replies from other threads to be posted and then run.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(40);
        }
    }

    /**
     * Walks depth-first in child order. A view that isn't VISIBLE hides its whole subtree, empty
     * TextViews add nothing, and subclasses such as Button count as TextViews.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
