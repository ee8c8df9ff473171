/*
 * Builds a grid of twenty level buttons and a reset control from the "levels" preferences. Each
 * button's label, and whether it starts its level, come from record and are read once at
 * construction. A new LevelMenu is therefore needed to see new progress.
 */
package com.pelvevo.scene;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvevo.game.GameState;
import com.pelvevo.game.InputManager;
import com.pelvevo.gameplay.GameScene;

/**
 * Lists the levels with their stars. A level starts once the one before it is finished, so that
 * finishLevel appends each first record at its level's index. The reset control clears the progress.
 */
public final class LevelMenu extends BaseScene {
    static final int LEVELS = 20;

    public LevelMenu() {
        GameState state = GameState.getInstance();
        SharedPreferences prefs = state.activity.getSharedPreferences("levels", Context.MODE_PRIVATE);
        String[] previous = null;
        for (int i = 0; i < LEVELS; i++) {
            final int level = i + 1;
            String[] record = record(prefs, level);
            // A level opens when the level before it has a record; level 1 is always open.
            final boolean open = level == 1 || previous != null;
            previous = record;
            // Five buttons per row, 200 apart, with each row 130 lower: level 7 (i = 6) sits at x
            // 400, y 430.
            TouchButton button = new TouchButton(200 + 200 * (i % 5), 560 - 130 * (i / 5), state.leftIconRegion, state.vbom) {
                @Override
                protected void onClick() {
                    if (open) {
                        InputManager.getInstance().setScene(new GameScene(level));
                    }
                }
            };
            String stars = record == null ? "" : " " + record[1] + "*";
            button.c(new org.a.c.f.b_2(0, 0, state.font, level + stars, new org.a.c.f.c(org.a.h.a.a.a_2.CENTER), state.vbom));
            c(button);
            e(button);
        }
        LevelTouchHandler reset = new LevelTouchHandler(this, state.cameraWidth - 100, 60, state.leftButtonRegion, state.vbom, this, state);
        c(reset);
        e(reset);
    }

    // the "score,stars" record of a level, or null before its first finish
    static String[] record(SharedPreferences prefs, int level) {
        // With LEVELS at 20, every level reads the key points0. Level 3 takes index 2, so
        // "600,2;750,2;800,3;" yields ["800", "3"].
        String[] levels = prefs.getString("points" + ((level - 1) / 20), "").split(";");
        int index = (level - 1) % 20;
        // A missing key or an empty entry gives null.
        return index < levels.length && !levels[index].equals("") ? levels[index].split(",") : null;
    }

    @Override
    public void onBackKeyPressed() {
        InputManager.getInstance().loadMenuScene();
    }
}
