// Stand-in for the game engine's camera: the part of the scene shown, with a HUD and an entity it follows.
package org.a.b.a;

public class b {
    private final float x;
    private final float y;
    private final float width;
    private final float height;
    public org.a.b.a.a.a_2 hud;
    public org.a.c.c.d chased;

    public b(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void a(org.a.b.a.a.a_2 shown) {
        hud = shown;
    }

    public void a(org.a.c.c.d followed) {
        chased = followed;
    }

    /** Centre x. */
    public float m() {
        return x + width / 2;
    }

    /** Centre y. */
    public float n() {
        return y + height / 2;
    }

    /** Width. */
    public float g() {
        return width;
    }

    /** Height. */
    public float h() {
        return height;
    }
}
