/*
 * Reacts to touches on a menu element. On a touch event where g() is true, it clears every stored
 * level score and star record in the "levels" preferences. It then makes the stored scene current
 * in GameState and points InputManager at the menu scene. On f() it plays the click sound if one
 * is loaded. It reports every touch as handled.
 */
package com.pelvevo.scene;

import android.content.Context;

import com.pelvevo.PJCatBoyMasks;
import com.pelvevo.game.GameState;
import com.pelvevo.game.InputManager;

import org.a.c.e.b_2;

final class LevelTouchHandler extends b_2 {
    private org.a.c.c.e scene;
    private GameState gameState;

    LevelTouchHandler(LevelMenu menu, float pX, float pY, org.a.f.c.c.c region, org.a.f.e.e vbom, org.a.c.c.e scene, GameState gameState) {
        super(pX, pY, region, vbom);
        this.scene = scene;
        this.gameState = gameState;
    }


    @Override
    public final boolean a(org.a.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        if (pSceneTouchEvent.g()) {
            // reset the level progress
            PJCatBoyMasks activity = GameState.getInstance().activity;
            // Clearing the whole file removes every page, so all levels lose their stored scores
            // and stars.
            activity.getSharedPreferences("levels", Context.MODE_PRIVATE).edit().clear().commit();
            GameState.getInstance().setScene(LevelTouchHandler.this.scene);
            InputManager.getInstance().setScene(LevelTouchHandler.this.gameState.menuScene);
        } else if (pSceneTouchEvent.f() && GameState.getInstance().clickSound != null) {
            GameState.getInstance().clickSound.e();
        }
        return true;
    }
}
