/*
 * Leaves for a newly built LevelMenu, which rereads the stored records, going through leave so an
 * interstitial may show first.
 */
package com.pelvevo.scene;

import com.pelvevo.game.GameState;
import com.pelvevo.gameplay.GameScene;

/**
 * Leaves the finished level for the level menu.
 */
final class LeftButton extends TouchButton {
    LeftButton(LevelFinishedScene overlay, float pX, float pY, org.a.f.c.c.c region, org.a.f.e.e vbom, GameState state, GameScene scene, int level) {
        super(pX, pY, region, vbom);
        overlay.c(this);
        scene.e(this);
    }

    @Override
    protected void onClick() {
        leave(new LevelMenu());
    }
}
