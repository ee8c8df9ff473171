/*
 * Replays the finished level with a fresh GameScene of the same number, going through leave so an
 * interstitial may show first.
 */
package com.pelvevo.scene;

import com.pelvevo.game.GameState;
import com.pelvevo.gameplay.GameScene;

/**
 * Plays the finished level again.
 */
final class CenterButton extends TouchButton {
    private final int level;

    CenterButton(LevelFinishedScene overlay, float pX, float pY, org.a.f.c.c.c region, org.a.f.e.e vbom, GameState state, int level, GameScene scene) {
        super(pX, pY, region, vbom);
        this.level = level;
    }

    @Override
    protected void onClick() {
        leave(new GameScene(level));
    }
}
