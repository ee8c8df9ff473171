/*
 * Switches the engine's scene and keeps three pieces of shared state in step with it:
 * GameState.gameScene, the activity's ad container and the scene that receives keys. The splash
 * comes first through populateScene. loadMenuScene then shows a single MenuScene, which it builds
 * on first use and reuses afterwards.
 */
package com.pelvevo.game;

import com.pelvevo.gameplay.GameScene;
import com.pelvevo.scene.BaseScene;
import com.pelvevo.scene.MenuScene;
import com.pjmasks.jungleadventure.teamupp.R;

/**
 * Shows the game's scenes one at a time; the keys go to the one shown.
 */
public final class InputManager {
    private static final InputManager INSTANCE = new InputManager();
    private BaseScene currentScene;

    public static InputManager getInstance() {
        return INSTANCE;
    }

    public BaseScene getCurrentScene() {
        return currentScene;
    }

    // The ad container shows on the menu alone, and the running level is the game scene shown.
    public void setScene(BaseScene scene) {
        GameState state = GameState.getInstance();
        state.setScene(scene);
        // Cleared whenever another scene is shown, so a non-null gameScene always means a level is
        // on screen.
        state.gameScene = scene instanceof GameScene ? (GameScene) scene : null;
        state.activity.setAdContainerVisible(scene == state.menuScene);
        currentScene = scene;
    }

    // the splash, until the activity's timer loads the menu
    public void populateScene(org.a.g.a_2.b callback) {
        GameState state = GameState.getInstance();
        BaseScene splash = new BaseScene();
        splash.c(new org.a.c.f.b_2(state.cameraWidth / 2, state.cameraHeight / 2, state.font, state.activity.getString(R.string.app_name), new org.a.c.f.c(org.a.h.a.a.a_2.CENTER), state.vbom));
        setScene(splash);
        // Called only after the splash has been shown.
        callback.a();
    }

    public void loadMenuScene() {
        GameState state = GameState.getInstance();
        if (state.menuScene == null) {
            state.menuScene = new MenuScene();
        }
        setScene(state.menuScene);
    }
}
