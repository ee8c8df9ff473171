/*
 * Builds one level's scene. The constructor counts the play, places a coin display and a hidden
 * full-screen pause menu, and prepares the finished-level overlay. pause and resume toggle the
 * menu and ignoreUpdate together; the back key picks between them and records in GameState whether
 * the player caused the pause. finishLevel marks the level done and hands its numbers to the
 * overlay.
 */
package com.pelvevo.gameplay;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvevo.game.GameState;
import com.pelvevo.scene.BaseScene;
import com.pelvevo.scene.CoinsDisplay;
import com.pelvevo.scene.LevelFinishedScene;

/**
 * One level: it counts the times played, shows the coins, pauses and resumes, and holds the overlay
 * for its end. Back pauses it for the player, or resumes it when paused.
 */
public final class GameScene extends BaseScene {
    public final org.a.c.b.b pauseMenu;
    public boolean finished;
    private final int level;
    private final CoinsDisplay coins;
    private final LevelFinishedScene levelFinishedScene;

    public GameScene(int level) {
        this.level = level;
        GameState state = GameState.getInstance();
        SharedPreferences prefs = state.activity.getSharedPreferences("play_games", Context.MODE_PRIVATE);
        // Every construction counts, including the new scenes that the replay and next-level
        // buttons build. commit writes synchronously, so a read right after it sees the new count.
        prefs.edit().putInt("timesPlayedGP", prefs.getInt("timesPlayedGP", 0) + 1).commit();
        coins = new CoinsDisplay(state.cameraWidth - 150, state.cameraHeight - 40);
        c(coins);
        pauseMenu = new org.a.c.b.b(state.cameraWidth / 2, state.cameraHeight / 2, state.cameraWidth, state.cameraHeight, state.vbom);
        pauseMenu.visible = false;
        c(pauseMenu);
        levelFinishedScene = new LevelFinishedScene(state.vbom);
    }

    public void updateCoins() {
        coins.update();
    }

    public void pause() {
        pauseMenu.visible = true;
        ignoreUpdate = true;
    }

    public void resume() {
        pauseMenu.visible = false;
        ignoreUpdate = false;
    }

    @Override
    public void onBackKeyPressed() {
        // Read before the toggle: pausing sets the flag true, and resuming sets it false.
        GameState.getInstance().pausedByUser = !pauseMenu.visible;
        if (pauseMenu.visible) {
            resume();
        } else {
            pause();
        }
    }

    // the level's end
    public void finishLevel(int score, int maxScore, int collectedCoins, int killedEnemies, int destroyedBlocks, int foundHiddenBlocks) {
        finished = true;
        levelFinishedScene.finishLevel(this, GameState.getInstance().camera, level, score, maxScore, collectedCoins, killedEnemies, destroyedBlocks, foundHiddenBlocks);
    }
}
