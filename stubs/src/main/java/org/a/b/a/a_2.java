// Stand-in for the game engine's bounded camera: a camera that may be kept inside bounds.
package org.a.b.a;

public class a_2 extends b {
    public boolean bounded;

    public a_2(float x, float y, float width, float height) {
        super(x, y, width, height);
    }

    public void a(boolean on) {
        bounded = on;
    }
}
