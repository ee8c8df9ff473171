/*
 * Lifting a touch calls openPlayGames for the leaderboards, which only starts connecting when the
 * client is not connected.
 */
package com.pelvevo.scene;

/**
 * Opens the Play Games leaderboards.
 */
final class LeftIconButton extends TouchButton {
    LeftIconButton(LevelFinishedScene overlay, float pX, float pY, org.a.f.c.c.c region, org.a.f.e.e vbom) {
        super(pX, pY, region, vbom);
    }

    @Override
    protected void onClick() {
        openPlayGames(true);
    }
}
