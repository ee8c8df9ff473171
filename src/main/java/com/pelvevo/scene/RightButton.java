/*
 * Starts level + 1 with a fresh GameScene through leave, so an interstitial may show first;
 * finishing level 1 leads to level 2.
 */
package com.pelvevo.scene;

import com.pelvevo.game.GameState;
import com.pelvevo.gameplay.GameScene;

/**
 * Starts the level after the finished one.
 */
final class RightButton extends TouchButton {
    private final int level;

    RightButton(LevelFinishedScene overlay, float pX, float pY, org.a.f.c.c.c region, org.a.f.e.e vbom, GameState state, GameScene scene, int level) {
        super(pX, pY, region, vbom);
        this.level = level;
        overlay.c(this);
        scene.e(this);
    }

    @Override
    protected void onClick() {
        leave(new GameScene(level + 1));
    }
}
