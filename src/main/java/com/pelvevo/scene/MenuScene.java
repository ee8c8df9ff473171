/*
 * Builds the main menu once per GameState, because InputManager caches it. It holds the coin
 * display, which it also stores in GameState, a play button that opens a new LevelMenu, and a
 * free-coins button. Building it also creates the cookie consent dialog.
 */
package com.pelvevo.scene;

import com.pelvevo.consent.CookieConsentDialog;
import com.pelvevo.game.GameState;
import com.pelvevo.game.InputManager;

/**
 * The main menu: the coins, play, and free coins from a Tapjoy placement. Back leaves the game.
 */
public final class MenuScene extends BaseScene {
    public MenuScene() {
        final GameState state = GameState.getInstance();
        float centerX = state.cameraWidth / 2;
        state.coinsDisplay = new CoinsDisplay(centerX, state.cameraHeight - 60);
        c(state.coinsDisplay);
        TouchButton play = new TouchButton(centerX, state.cameraHeight / 2, state.centerButtonRegion, state.vbom) {
            @Override
            protected void onClick() {
                InputManager.getInstance().setScene(new LevelMenu());
            }
        };
        TouchButton freeCoins = new TouchButton(centerX, state.cameraHeight / 2 - 150, state.rightButtonRegion, state.vbom) {
            @Override
            protected void onClick() {
                // the placement exists once Tapjoy has connected
                if (state.activity.placement != null) {
                    state.activity.placement.requestContent();
                }
            }
        };
        c(play);
        c(freeCoins);
        e(play);
        e(freeCoins);
        new CookieConsentDialog(state.activity);
    }

    /**
     * Refreshes the shared coin display, which is only valid after this scene has been built.
     */
    public void onResume() {
        GameState.getInstance().coinsDisplay.update();
    }

    @Override
    public void onBackKeyPressed() {
        // Back on the menu ends the activity rather than returning to an earlier scene.
        GameState.getInstance().activity.finish();
    }
}
