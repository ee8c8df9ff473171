/*
 * Shows the end-of-level overlay after saving the level's result and lifetime statistics.
 * finishLevel first adds the level's counts to running totals in the "play_games" preferences.
 * When a Google API client is connected, it sends those totals to leaderboards and the level's
 * counts to achievements. It then updates the level's score and stars in the "levels" preferences
 * and builds the title, text and buttons. Finally it attaches this overlay to the given GameScene.
 */
package com.pelvevo.scene;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.pelvevo.game.GameState;
import com.pelvevo.gameplay.GameScene;
import com.pjmasks.jungleadventure.teamupp.R;

import org.a.c.f.b_2;

public final class LevelFinishedScene extends org.a.c.b.b {
    GoogleApiClient apiClient;
    boolean finished = false;
    private Activity activity;
    /**
     * Holds the previous best score read for the current level, or "0" when the level has no
     * record yet.
     */
    private String storedScore = "0";
    /**
     * Half the camera width, used as the horizontal anchor for the text and buttons placed in
     * finishLevel.
     */
    private float centerX;

    public LevelFinishedScene(org.a.f.e.e vbom) {
        // Sized to the camera dimensions held by GameState, so the overlay spans the whole view.
        super(0, 0, GameState.getInstance().cameraWidth, GameState.getInstance().cameraHeight, vbom);
        a(org.a.h.a.b.a_2.d);
        this.apiClient = GameState.getInstance().googleApiClient;
        this.activity = GameState.getInstance().activity;
        final float width = GameState.getInstance().cameraWidth;
        final float height = GameState.getInstance().cameraHeight;
        this.centerX = width / 2.0f;
        org.a.c.b.b bg = new org.a.c.b.b(I() / 2.0f, K() / 2.0f, width, height, vbom);
        bg.a(org.a.h.a.b.a_2.b_3);
        bg.j(0.5f);
        c(bg);
        j(0.0f);
    }

    /**
     * Scores are stored in pages of 20 levels each. For level 23, (23-1)/20 gives key "points1"
     * and (23-1)%20 gives slot 2 within it. Each page is a ";"-separated list of "score,stars"
     * records.
     */
    public final void finishLevel(final GameScene scene, org.a.b.a.b camera, int presentLevel, int currentScore, int maxScore, int collectedCoins, int killedEnemies, int destroyedBlocks, int foundHiddenBlocks) {
        finished = true;
        GameState.getInstance().levelFinished = true;
        this.storedScore = "0";
        SharedPreferences prefs = GameState.getInstance().activity.getSharedPreferences("levels", Context.MODE_PRIVATE);
        String levelsPoint = prefs.getString("points" + ((presentLevel - 1) / 20), "");
        String[] levels = levelsPoint.split(";");
        // statistics stuff
        SharedPreferences statPrefs = GameState.getInstance().activity.getSharedPreferences("play_games", Context.MODE_PRIVATE);

        SharedPreferences.Editor edit = statPrefs.edit();
        // Each lifetime total is the stored value plus this level's count, with 0 used when the
        // key is missing.
        int points = statPrefs.getInt("totalScoreGP", 0) + currentScore;
        int coins = statPrefs.getInt("coinsCollectedGP", 0) + collectedCoins;
        int enemies = statPrefs.getInt("enemiesKilledGP", 0) + killedEnemies;
        int blocksDestroyed = statPrefs.getInt("blocksDestroyedGP", 0) + destroyedBlocks;
        int hiddenBlocksFound = statPrefs.getInt("hiddenBlocksGP", 0) + foundHiddenBlocks;
        int levelsFinished = 0;
        int i = 0;
            // Counts records on the four pages "points0" to "points3". An empty page is skipped
            // because splitting "" yields one empty element, not zero.
            while (i < 4) {
                String v = prefs.getString("points" + i, "");
                if (!v.equals("")) {
                    levelsFinished += v.split(";").length;
                }
                i++;
            }
            edit.putInt("levelsFinishedGP", levelsFinished);
            edit.putInt("totalScoreGP", points);
            edit.putInt("coinsCollectedGP", coins);
            edit.putInt("enemiesKilledGP", enemies);
            edit.putInt("blocksDestroyedGP", blocksDestroyed);
            edit.putInt("hiddenBlocksGP", hiddenBlocksFound);
            edit.commit();

        // Leaderboards get the lifetime totals, while achievements are incremented only by this
        // level's amounts.
        if(apiClient != null && apiClient.isConnected()) {
            Games.Leaderboards.submitScore(apiClient, activity.getString(R.string.leaderboard_total_score), points);
            Games.Leaderboards.submitScore(apiClient, activity.getString(R.string.leaderboard_collected_coins), coins);
            Games.Leaderboards.submitScore(apiClient, activity.getString(R.string.leaderboard_destroyed_blocks), blocksDestroyed);
            Games.Leaderboards.submitScore(apiClient, activity.getString(R.string.leaderboard_killed_enemies), enemies);
            Games.Leaderboards.submitScore(apiClient, activity.getString(R.string.leaderboard_finished_levels), levelsFinished);
            Games.Leaderboards.submitScore(apiClient, activity.getString(R.string.leaderboard_hidden_blocks_found), hiddenBlocksFound);

            // Zero counts are skipped, so an achievement is never incremented by zero.
            if(collectedCoins > 0) {
                Games.Achievements.increment(apiClient, activity.getString(R.string.achievement_100_coins_collected), collectedCoins);
                Games.Achievements.increment(apiClient, activity.getString(R.string.achievement_1000_coins_collected), collectedCoins);
                Games.Achievements.increment(apiClient, activity.getString(R.string.achievement_10000_coins_collected), collectedCoins);
            }
            if(killedEnemies > 0) {
                Games.Achievements.increment(apiClient, activity.getString(R.string.achievement_10_enemies_killed), killedEnemies);
                Games.Achievements.increment(apiClient, activity.getString(R.string.achievement_100_enemies_killed), killedEnemies);
                Games.Achievements.increment(apiClient, activity.getString(R.string.achievement_1000_enemies_killed), killedEnemies);
                Games.Achievements.increment(apiClient, activity.getString(R.string.achievement_5000_enemies_killed), killedEnemies);
            }
            if(foundHiddenBlocks > 0) {
                Games.Achievements.increment(apiClient, activity.getString(R.string.achievement_5_hidden_blocks_found), foundHiddenBlocks);
                Games.Achievements.increment(apiClient, activity.getString(R.string.achievement_10_hidden_blocks_found), foundHiddenBlocks);
                Games.Achievements.increment(apiClient, activity.getString(R.string.achievement_25_hidden_blocks_found), foundHiddenBlocks);
                Games.Achievements.increment(apiClient, activity.getString(R.string.achievement_50_hidden_blocks_found), foundHiddenBlocks);
                Games.Achievements.increment(apiClient, activity.getString(R.string.achievement_100_hidden_blocks_found), foundHiddenBlocks);
            }
        }

        // The level's slot must already exist on its page, and the page must not be empty. With
        // page "500,2;800,3;" and level 22, the page splits into 2 records, so slot 1 exists and
        // is updated in place. Otherwise the branch below appends a new record.
        if (levels.length >= ((presentLevel - 1) % 20) + 1 && !levels[0].equals("")) {
            this.storedScore = levels[(presentLevel - 1) % 20].split(",")[0];
            // The stored record is only replaced when the new score is strictly higher. An equal
            // or lower score leaves levelsPoint unchanged, so the write below stores the page as
            // it was.
            if (currentScore > Integer.parseInt(this.storedScore)) {
                String stars = "1";
                // With maxScore 1000, a score of 600 gets 2 stars, and a score of 750 or more gets
                // 3.
                if (currentScore >= maxScore * 6.0f / 10.0f) {
                    stars = "2";
                    if (currentScore >= maxScore * 7.5f / 10.0f) {
                        stars = "3";
                    }
                }
                levels[(presentLevel - 1) % 20] = currentScore + "," + stars;
                levelsPoint = "";
                // Rebuilds the whole page with a trailing ";". Split drops trailing empty strings,
                // so that ";" adds no record when the page is read again.
                for (String record : levels) {
                    levelsPoint = levelsPoint + record + ";";
                }
            }
        } else {
            String stars = "1";
            // Thresholds for a first record: with maxScore 1000, a score of 600 gets 2 stars, and
            // 800 or more gets 3.
            if (currentScore >= maxScore * 6.0f / 10.0f) {
                stars = "2";
                if (currentScore >= maxScore * 8.0f / 10.0f) {
                    stars = "3";
                }
            }
            levelsPoint = levelsPoint + currentScore + "," + stars + ";";
        }
        // Written back under the same page key that was read at the start of this method.
        prefs.edit().putString("points" + ((presentLevel - 1) / 20), levelsPoint).commit();
        b_2 headline = new b_2(this.centerX, 400.0f, GameState.getInstance().font, GameState.getInstance().activity.getString(R.string.game_finished_title), new org.a.c.f.c(org.a.h.a.a.a_2.CENTER), GameState.getInstance().vbom);
        headline.h(0.75f);
        c(headline);
        b_2 text = new b_2(this.centerX, 220.0f, GameState.getInstance().font, GameState.getInstance().activity.getString(R.string.game_finished), new org.a.c.f.c(org.a.h.a.a.a_2.CENTER), GameState.getInstance().vbom);
        text.h(0.6f);
        c(text);
        GameState gameState = GameState.getInstance();
        org.a.f.e.e vbom = gameState.vbom;
        // The left and right buttons are not kept in variables here; each constructor gets this
        // overlay, the scene and the level number.
        new LeftButton(this, this.centerX - 200.0f, -20.0f, gameState.leftButtonRegion, vbom, gameState, scene, presentLevel);
        CenterButton centerButton = new CenterButton(this, this.centerX, -20.0f, gameState.centerButtonRegion, vbom, gameState, presentLevel, scene);
        new RightButton(this, this.centerX + 200.0f, -20.0f, gameState.rightButtonRegion, vbom, gameState, scene, presentLevel);
        float leftIconX = this.centerX - 60.0f;
        float rightIconX = this.centerX + 60.0f;
        org.a.c.e.b_2 leftIcon = new LeftIconButton(this, leftIconX, 520.0f, gameState.leftIconRegion, vbom);
        org.a.c.e.b_2 rightIcon = new RightIconButton(this, rightIconX, 520.0f, gameState.rightIconRegion, vbom);
        c(centerButton);
        leftIcon.h(0.6f);
        rightIcon.h(0.6f);
        c(leftIcon);
        c(rightIcon);
        // Only the center button and the two icons are passed to scene.e, not the left and right
        // buttons.
        scene.e(centerButton);
        scene.e(leftIcon);
        scene.e(rightIcon);
        camera.a((org.a.b.a.a.a_2) null);
        camera.a((org.a.c.c.d) null);
        b(camera.m(), camera.n() + 80.0f);
        scene.e(null);
        scene.c(this);
    }
}
