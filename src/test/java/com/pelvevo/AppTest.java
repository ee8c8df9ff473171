/*
 * Base for the Robolectric tests. launch starts whatever activity the manifest's launcher intent
 * names, takes it through setup, and keeps the controller and activity for the tests; start also
 * waits out the splash. The static helpers read GameState, preferences and the stored coin count,
 * and simulate taps.
 */
package com.pelvevo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MotionEvent;

import com.pelvevo.game.GameState;
import com.tapjoy.Tapjoy;

import java.util.concurrent.TimeUnit;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app as the launcher does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    ActivityController<? extends Activity> controller;
    PJCatBoyMasks activity;

    PJCatBoyMasks launch() throws ClassNotFoundException {
        // Reset so each launch starts with no Tapjoy balance left over.
        Tapjoy.balance = 0;
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        controller = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup();
        return activity = (PJCatBoyMasks) controller.get();
    }

    // launched, past the two-second splash
    PJCatBoyMasks start() throws ClassNotFoundException {
        launch();
        idle(2000);
        return activity;
    }

    static void idle(long millis) {
        // Runs main-looper work due within the given time, so posted and delayed tasks happen
        // synchronously inside the test.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    static GameState state() {
        return GameState.getInstance();
    }

    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    static int coins() {
        return prefs("play_games").getInt("coinsCollectedGP", 0);
    }

    // a touch down and up on a touch area
    static void tap(org.a.c.e.b_2 area) {
        // A down and then an up at local 0,0, so a TouchButton plays its click and then runs
        // onClick.
        area.a(new org.a.e.b.a_2(MotionEvent.ACTION_DOWN), 0, 0);
        area.a(new org.a.e.b.a_2(MotionEvent.ACTION_UP), 0, 0);
    }
}
