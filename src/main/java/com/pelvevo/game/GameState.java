/*
 * Holds the objects every scene reads through getInstance: the engine, camera, activity, font,
 * five texture regions, a click sound, and flags that the activity and scenes set. prepare builds
 * a complete new state and publishes it only in its last step. It must run before any scene is
 * made, or scenes read the empty placeholder with null fields. Scenes and InputManager then fill
 * the scene fields on this same object.
 */
package com.pelvevo.game;

import android.graphics.Typeface;

import com.google.android.gms.common.api.GoogleApiClient;
import com.pelvevo.PJCatBoyMasks;
import com.pelvevo.gameplay.GameScene;
import com.pelvevo.scene.CoinsDisplay;
import com.pelvevo.scene.MenuScene;

import java.io.IOException;

/**
 * What the scenes share: the activity, the engine, the loaded resources and the game's flags. Each
 * activity prepares a new state.
 */
public final class GameState {
    /**
     * An empty placeholder until prepare replaces it; every field is null, zero or false.
     */
    private static GameState instance = new GameState();
    public PJCatBoyMasks activity;
    public org.a.b.a_2 gameEngine;
    public org.a.b.a.b camera;
    // the vertex buffer manager that the entities are made with
    public org.a.f.e.e vbom;
    public org.a.f.a.a font;
    public float cameraWidth;
    public float cameraHeight;
    public org.a.f.c.c.c leftButtonRegion;
    public org.a.f.c.c.c centerButtonRegion;
    public org.a.f.c.c.c rightButtonRegion;
    public org.a.f.c.c.c leftIconRegion;
    public org.a.f.c.c.c rightIconRegion;
    public org.a.a.b clickSound;
    public CoinsDisplay coinsDisplay;
    public GameScene gameScene;
    public MenuScene menuScene;
    public GoogleApiClient googleApiClient;
    public boolean adColonyAvailable;
    public boolean gameOver;
    public boolean pausedByUser;
    public boolean levelFinished;
    public boolean hasPremium;

    public static GameState getInstance() {
        return instance;
    }

    public static void prepare(org.a.b.a_2 engine, PJCatBoyMasks activity, org.a.b.a.b camera, org.a.f.e.e vbom) throws IOException {
        GameState state = new GameState();
        state.gameEngine = engine;
        state.activity = activity;
        state.camera = camera;
        state.vbom = vbom;
        state.cameraWidth = camera.g();
        state.cameraHeight = camera.h();
        state.font = new org.a.f.a.a(Typeface.DEFAULT_BOLD, 48);
        state.leftButtonRegion = new org.a.f.c.c.c(activity, "left_button.png");
        state.centerButtonRegion = new org.a.f.c.c.c(activity, "center_button.png");
        state.rightButtonRegion = new org.a.f.c.c.c(activity, "right_button.png");
        state.leftIconRegion = new org.a.f.c.c.c(activity, "left_icon.png");
        state.rightIconRegion = new org.a.f.c.c.c(activity, "right_icon.png");
        state.clickSound = new org.a.a.b();
        // Assigned last, so if any earlier step throws, getInstance keeps returning the previous
        // state rather than a half-filled one.
        instance = state;
    }

    /**
     * InputManager.setScene calls this before updating its own bookkeeping. Calling it directly
     * skips that bookkeeping: gameScene, the ad container and the scene that receives keys.
     */
    public void setScene(org.a.c.c.e scene) {
        gameEngine.a(scene);
    }
}
