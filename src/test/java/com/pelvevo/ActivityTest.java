/*
 * Drives the launched activity through Robolectric and checks its behaviour outside the scenes.
 * The tests cover immersive flags, key routing, sound volumes across pause and resume, the
 * first-run cookie notice, the ad container and share button, analytics hits, and Play Games
 * connection handling. Each test starts from launch or start in AppTest, so GameState is the one
 * the latest activity prepared.
 */
package com.pelvevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.games.Games;
import com.pelvevo.game.InputManager;
import com.pelvevo.scene.BaseScene;
import com.pelvevo.scene.LevelMenu;
import com.pjmasks.jungleadventure.teamupp.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ActivityTest extends AppTest {
    /**
     * The full set of system UI flags the activity is expected to keep on its decor view.
     */
    private static final int IMMERSIVE = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN;

    @Test
    public void staysImmersiveOnResumeFocusAndSystemUiChange() throws Exception {
        View decor = launch().getWindow().getDecorView();
        assertEquals(IMMERSIVE, decor.getSystemUiVisibility());
        // Each reset to 0 is followed by one trigger, first a focus gain and then a system UI
        // change, and each must restore every flag.
        decor.setSystemUiVisibility(0);
        activity.onWindowFocusChanged(true);
        assertEquals(IMMERSIVE, decor.getSystemUiVisibility());
        decor.setSystemUiVisibility(0);
        decor.dispatchSystemUiVisibilityChanged(0);
        assertEquals(IMMERSIVE, decor.getSystemUiVisibility());
    }

    @Test
    public void keysGoToTheCurrentScene() throws Exception {
        start();
        final int[] pressed = {0};
        InputManager.getInstance().setScene(new BaseScene() {
            @Override
            public void onKeyDown(int keyCode, KeyEvent event) {
                pressed[0] = keyCode;
            }
        });
        // onKeyDown returns false while the key still reaches the scene's onKeyDown.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)));
        assertEquals(KeyEvent.KEYCODE_DPAD_LEFT, pressed[0]);
        InputManager.getInstance().loadMenuScene();
        // Back on the menu scene goes to MenuScene.onBackKeyPressed, which finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pauseSilencesAndResumeRestoresTheSoundPrefs() throws Exception {
        start();
        controller.pause();
        // Pausing the activity zeroes both volumes checked here.
        assertEquals(0, state().gameEngine.i().volume, 0);
        assertEquals(0, state().gameEngine.h().volume, 0);
        // Coins written while the activity is paused show in the menu's display after resume.
        prefs("play_games").edit().putInt("coinsCollectedGP", 7).commit();
        controller.resume();
        // With no "sound" preferences stored, resume restores 0.25 and 1.
        assertEquals(0.25f, state().gameEngine.i().volume, 0);
        assertEquals(1f, state().gameEngine.h().volume, 0);
        assertEquals("Coins: 7", state().coinsDisplay.b());
        // The stored values are reread on each resume, so the next pause and resume yield 0.5 and
        // 0.75.
        prefs("sound").edit().putFloat("sound_music", 0.5f).putFloat("sound_effects", 0.75f).commit();
        controller.pause().resume();
        assertEquals(0.5f, state().gameEngine.i().volume, 0);
        assertEquals(0.75f, state().gameEngine.h().volume, 0);
    }

    @Test
    public void cookieNoticeShowsOnTheFirstRunOnly() throws Exception {
        start();
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertTrue(((TextView) notice.findViewById(android.R.id.message)).getMovementMethod() instanceof LinkMovementMethod);
        notice.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // idle lets posted work run before the preference is read.
        idle(10);
        assertFalse(prefs("cookie_google_play_policy").getBoolean("isFirstRun", true));
        ShadowDialog.reset();
        // A second start, with isFirstRun now false, shows no dialog.
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void adContainerShowsOnTheMenuWithANetworkAndSharesTheGame() throws Exception {
        launch();
        ViewGroup container = (ViewGroup) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        // Hidden during the splash, and shown once the two-second splash gives way to the menu.
        assertEquals(View.GONE, container.getVisibility());
        idle(2000);
        assertEquals(View.VISIBLE, container.getVisibility());
        InputManager.getInstance().setScene(new LevelMenu());
        // Any scene other than the menu hides the container.
        assertEquals(View.GONE, container.getVisibility());
        // With no active network the container stays hidden even on the menu.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        InputManager.getInstance().loadMenuScene();
        assertEquals(View.GONE, container.getVisibility());

        ((ViewGroup) container.getChildAt(0)).getChildAt(1).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=" + activity.getPackageName()));
    }

    @Test
    public void analyticsSendsOneScreenViewAndReportsStartAndStop() throws Exception {
        launch();
        PJCatBoyMasks first = activity;
        // Two launches produce only one screen view in total across all trackers, and both
        // activities must be reported as started.
        launch();
        int screenViews = 0;
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(activity);
        for (Tracker tracker : analytics.trackers) {
            screenViews += tracker.hits.size();
        }
        assertEquals(1, screenViews);
        assertTrue(analytics.started.contains(first) && analytics.started.contains(activity));
        // Stopping after a pause reports the second activity as stopped.
        controller.pause().stop();
        assertTrue(analytics.stopped.contains(activity));
    }

    @Test
    public void playGamesConnectsSubmitsAndResolvesTheFirstFailureOnly() throws Exception {
        // Written before start, so the times-played leaderboard gets 3 on the first connection.
        prefs("play_games").edit().putInt("timesPlayedGP", 3).commit();
        start();
        String timesPlayed = activity.getString(R.string.leaderboard_times_played);
        assertTrue(state().googleApiClient.isConnected());
        assertEquals(3L, (long) Games.Leaderboards.scores.get(timesPlayed));
        prefs("play_games").edit().putInt("timesPlayedGP", 4).commit();
        // After a suspension and a short idle, the client has resubmitted, now with 4.
        activity.onConnectionSuspended(1);
        idle(10);
        assertEquals(4L, (long) Games.Leaderboards.scores.get(timesPlayed));
        // The first failure shows a toast; the same failure again shows none.
        activity.onConnectionFailed(new ConnectionResult(4, null));
        assertEquals("Other error", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        activity.onConnectionFailed(new ConnectionResult(4, null));
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
