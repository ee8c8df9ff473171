// Stand-in for the game engine's touch event: a MotionEvent action.
package org.a.e.b;

import android.view.MotionEvent;

public class a_2 {
    private final int action;

    public a_2(int action) {
        this.action = action;
    }

    /** Down. */
    public boolean f() {
        return action == MotionEvent.ACTION_DOWN;
    }

    /** Up. */
    public boolean g() {
        return action == MotionEvent.ACTION_UP;
    }
}
