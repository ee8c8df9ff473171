/*
 * Launches the app, lets it idle, and checks that the menu scene becomes the current scene only
 * after the second idle call. It then checks the engine's settings and prints the scene shown, the
 * coins text and whether the latest dialog is up.
 */
package com.pelvevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.pelvevo.game.InputManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The start: `mvn -q test -Dtest=StartTest` prints what the user has after the splash. */
public class StartTest extends AppTest {
    @Test
    public void showsTheMenuAfterTheSplash() throws Exception {
        launch();
        idle(1900);
        assertNotSame(state().menuScene, InputManager.getInstance().getCurrentScene());
        idle(100);
        assertSame(state().menuScene, InputManager.getInstance().getCurrentScene());
        // The cast holds only if the app builds the fps-limited engine. With fps 60, its update
        // interval is 1000 / 60 = 16 ms by integer division.
        org.a.b.b_2 engine = (org.a.b.b_2) state().gameEngine;
        assertEquals(60, engine.fps);
        assertSame(org.a.b.c.f.LANDSCAPE_FIXED, engine.options.orientation);
        assertEquals(1200, engine.options.camera.g(), 0);
        assertEquals(704, engine.options.camera.h(), 0);
        System.out.println("Scene shown: " + InputManager.getInstance().getCurrentScene().getClass().getSimpleName()
                + "; " + state().coinsDisplay.b()
                + "; cookie notice up: " + ShadowDialog.getLatestDialog().isShowing());
    }
}
