/*
 * Lifting a touch calls openPlayGames for the achievements, which only starts connecting when the
 * client is not connected.
 */
package com.pelvevo.scene;

/**
 * Opens the Play Games achievements.
 */
final class RightIconButton extends TouchButton {
    RightIconButton(LevelFinishedScene overlay, float pX, float pY, org.a.f.c.c.c region, org.a.f.e.e vbom) {
        super(pX, pY, region, vbom);
    }

    @Override
    protected void onClick() {
        openPlayGames(false);
    }
}
