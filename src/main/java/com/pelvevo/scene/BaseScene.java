/*
 * Gives every scene empty key hooks, so a scene that overrides neither ignores keys.
 */
package com.pelvevo.scene;

import android.view.KeyEvent;

/**
 * A scene of the game: the keys reach the one shown.
 */
public class BaseScene extends org.a.c.c.e {
    public void onBackKeyPressed() {
    }

    public void onKeyDown(int keyCode, KeyEvent event) {
    }
}
