/*
 * Plays levels by building GameScenes and calling finishLevel directly. It then checks the stored
 * records under "levels", the lifetime stats and Play Games submissions under "play_games", the
 * finished-level overlay's buttons, the level menu, and pausing. play shows a new scene through
 * InputManager, records reads the key points0, which holds levels 1 to 20, and current returns the
 * scene shown.
 */
package com.pelvevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.pelvevo.game.InputManager;
import com.pelvevo.gameplay.GameScene;
import com.pelvevo.scene.LevelFinishedScene;
import com.pelvevo.scene.LevelMenu;
import com.pjmasks.jungleadventure.teamupp.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class LevelTest extends AppTest {
    private static GameScene play(int level) {
        GameScene scene = new GameScene(level);
        InputManager.getInstance().setScene(scene);
        return scene;
    }

    private static String records() {
        return prefs("levels").getString("points0", "");
    }

    private static GameScene current() {
        // The cast only suits moments when a level is shown.
        return (GameScene) InputManager.getInstance().getCurrentScene();
    }

    @Test
    public void finishingRecordsTheBestScoreStarsAndLifetimeStats() throws Exception {
        start();
        play(1).finishLevel(600, 1000, 5, 2, 3, 1);
        // One entry per level as "score,stars", each ending with a semicolon.
        assertEquals("600,2;", records());
        play(2).finishLevel(750, 1000, 4, 0, 0, 0);
        play(3).finishLevel(800, 1000, 0, 0, 0, 0);
        assertEquals("600,2;750,2;800,3;", records());
        // A higher score replaces the record, while an equal or lower one leaves it: level 3's 100
        // keeps the 800.
        play(1).finishLevel(750, 1000, 0, 0, 0, 0);
        play(2).finishLevel(750, 1000, 0, 0, 0, 0);
        play(3).finishLevel(100, 1000, 0, 0, 0, 0);
        assertEquals("750,3;750,2;800,3;", records());
        SharedPreferences stats = prefs("play_games");
        // Every finish adds to the total score: 600 + 750 + 800 + 750 + 750 + 100 = 3750. Finished
        // levels counts the three levels, not the six finishes.
        assertEquals(3750, stats.getInt("totalScoreGP", 0));
        assertEquals(2, stats.getInt("enemiesKilledGP", 0));
        assertEquals(3, stats.getInt("blocksDestroyedGP", 0));
        assertEquals(1, stats.getInt("hiddenBlocksGP", 0));
        assertEquals(3, stats.getInt("levelsFinishedGP", 0));
        // Coins are 5 + 4 = 9, from the first two finishes.
        assertEquals(9, stats.getInt("coinsCollectedGP", -1));
    }

    @Test
    public void finishingSubmitsToPlayGamesOnlyWhenConnected() throws Exception {
        start();
        // Cleared so only this test's submissions are counted.
        Games.Leaderboards.scores.clear();
        Games.Achievements.steps.clear();
        // While the client is connected, one finish submits each leaderboard value and twelve
        // achievement steps.
        play(1).finishLevel(600, 1000, 5, 2, 0, 1);
        Map<String, Long> scores = Games.Leaderboards.scores;
        assertEquals(600L, (long) scores.get(activity.getString(R.string.leaderboard_total_score)));
        assertEquals(5L, (long) scores.get(activity.getString(R.string.leaderboard_collected_coins)));
        assertEquals(0L, (long) scores.get(activity.getString(R.string.leaderboard_destroyed_blocks)));
        assertEquals(2L, (long) scores.get(activity.getString(R.string.leaderboard_killed_enemies)));
        assertEquals(0L, (long) scores.get(activity.getString(R.string.leaderboard_finished_levels)));
        assertEquals(1L, (long) scores.get(activity.getString(R.string.leaderboard_hidden_blocks_found)));
        Map<String, Integer> steps = Games.Achievements.steps;
        assertEquals(12, steps.size());
        assertEquals(5, (int) steps.get(activity.getString(R.string.achievement_10000_coins_collected)));
        assertEquals(2, (int) steps.get(activity.getString(R.string.achievement_5000_enemies_killed)));
        assertEquals(1, (int) steps.get(activity.getString(R.string.achievement_100_hidden_blocks_found)));
        Map<String, Integer> before = new HashMap<>(steps);
        // A second finish leaves the recorded steps equal to the copy.
        play(2).finishLevel(600, 1000, 0, 0, 9, 0);
        assertEquals(before, steps);

        // A fresh client is not connected, so a finish submits nothing.
        state().googleApiClient = new GoogleApiClient.Builder(activity).build();
        scores.clear();
        play(3).finishLevel(600, 1000, 5, 2, 3, 1);
        assertTrue(scores.isEmpty());
        assertEquals(before, steps);
    }

    @Test
    public void overlayButtonsOpenPlayGamesAndLeaveTheLevel() throws Exception {
        start();
        GameScene level = play(1);
        level.finishLevel(500, 1000, 0, 0, 0, 0);
        // The overlay is the scene's last child.
        LevelFinishedScene overlay = (LevelFinishedScene) level.children.get(level.children.size() - 1);
        assertEquals(704, overlay.K(), 0);
        // the left and right buttons register themselves, then the centre one and the two icons
        List<org.a.c.e.b_2> buttons = level.touchAreas;
        // Index 3 opens the leaderboards and index 4 the achievements, while the client is
        // connected.
        assertEquals(5, buttons.size());
        tap(buttons.get(3));
        assertEquals("com.google.android.gms.games.SHOW_LEADERBOARDS", shadowOf(activity).getNextStartedActivity().getAction());
        tap(buttons.get(4));
        assertEquals("com.google.android.gms.games.SHOW_ACHIEVEMENTS", shadowOf(activity).getNextStartedActivity().getAction());
        // With an unconnected client the tap starts no activity and only connects, which completes
        // after idle.
        state().googleApiClient = new GoogleApiClient.Builder(activity).build();
        tap(buttons.get(4));
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle(10);
        assertTrue(state().googleApiClient.isConnected());

        // The right button starts level 2, whose 900 becomes its record.
        tap(buttons.get(1));
        current().finishLevel(900, 1000, 0, 0, 0, 0);
        assertEquals("500,1;900,3;", records());
        // The centre button replays level 2, and 950 replaces 900.
        tap(current().touchAreas.get(2));
        current().finishLevel(950, 1000, 0, 0, 0, 0);
        assertEquals("500,1;950,3;", records());
        // The left button leads to the level menu.
        tap(current().touchAreas.get(0));
        assertTrue(InputManager.getInstance().getCurrentScene() instanceof LevelMenu);
        // two interstitials, then a video in place of the third
        int shows = 0;
        for (InterstitialAd ad : InterstitialAd.made.subList(InterstitialAd.made.size() - 4, InterstitialAd.made.size())) {
            shows += ad.shows;
        }
        assertEquals(2, shows);
        idle(10);
        // That third leave played a video worth 100 coins.
        assertEquals(100, coins());
    }

    @Test
    public void levelMenuStartsOpenLevelsAndResetsTheProgress() throws Exception {
        start();
        // Only level 1 has a record, 500 with 2 stars, shown as "1 2*".
        prefs("levels").edit().putString("points0", "500,2;").commit();
        LevelMenu menu = new LevelMenu();
        InputManager.getInstance().setScene(menu);
        assertEquals("1 2*", ((org.a.c.f.b_2) menu.touchAreas.get(0).children.get(0)).b());
        // Level 3 stays shut, since level 2 has no record.
        tap(menu.touchAreas.get(2));
        assertSame(menu, InputManager.getInstance().getCurrentScene());
        // Level 2 opens, and its GameScene counts the first play.
        tap(menu.touchAreas.get(1));
        assertTrue(InputManager.getInstance().getCurrentScene() instanceof GameScene);
        assertEquals(1, prefs("play_games").getInt("timesPlayedGP", 0));

        // The reset control follows the twenty level buttons, at index 20.
        org.a.c.e.b_2 reset = new LevelMenu().touchAreas.get(20);
        int clicks = state().clickSound.plays;
        // Touch down only clicks. The records survive until touch up, which clears every "levels"
        // key and returns to the menu.
        reset.a(new org.a.e.b.a_2(MotionEvent.ACTION_DOWN), 0, 0);
        assertEquals(clicks + 1, state().clickSound.plays);
        assertEquals("500,2;", records());
        reset.a(new org.a.e.b.a_2(MotionEvent.ACTION_UP), 0, 0);
        assertTrue(prefs("levels").getAll().isEmpty());
        assertSame(state().menuScene, InputManager.getInstance().getCurrentScene());
    }

    @Test
    public void aRunningLevelPausesWithTheActivityUnlessThePlayerPausedIt() throws Exception {
        start();
        GameScene level = play(1);
        // An activity pause pauses the running level, and a resume undoes it.
        controller.pause();
        assertTrue(level.pauseMenu.visible);
        controller.resume();
        assertFalse(level.pauseMenu.visible);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(state().pausedByUser);
        // A pause the player chose survives an activity pause and resume; back then resumes the
        // level.
        controller.pause().resume();
        assertTrue(level.pauseMenu.visible);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(level.pauseMenu.visible);
    }
}
