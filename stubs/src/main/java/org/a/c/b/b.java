// Stand-in for the game engine's rectangle: an entity with a size.
package org.a.c.b;

public class b extends org.a.c.c.d {
    private final float width;
    private final float height;

    public b(float x, float y, float width, float height, org.a.f.e.e vertexBuffers) {
        super(x, y);
        this.width = width;
        this.height = height;
    }

    public float I() {
        return width;
    }

    public float K() {
        return height;
    }
}
