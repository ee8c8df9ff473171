/*
 * The text is reread from preferences on every update, and the constructor calls update once. The
 * count is right when the display is built but goes stale until update runs again.
 */
package com.pelvevo.scene;

import android.content.Context;

import com.pelvevo.game.GameState;

/**
 * Shows the coins collected: "coinsCollectedGP" of the "play_games" prefs.
 */
public final class CoinsDisplay extends org.a.c.f.b_2 {
    public CoinsDisplay(float x, float y) {
        super(x, y, GameState.getInstance().font, "", new org.a.c.f.c(org.a.h.a.a.a_2.CENTER), GameState.getInstance().vbom);
        update();
    }

    public void update() {
        a("Coins: " + GameState.getInstance().activity.getSharedPreferences("play_games", Context.MODE_PRIVATE).getInt("coinsCollectedGP", 0));
    }
}
