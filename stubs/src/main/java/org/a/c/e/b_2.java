// Stand-in for the game engine's sprite: a rectangle the size of its texture region; a touch on it calls
// a(event, x, y).
package org.a.c.e;

public class b_2 extends org.a.c.b.b {
    public b_2(float x, float y, org.a.f.c.c.c region, org.a.f.e.e vertexBuffers) {
        super(x, y, region.width, region.height, vertexBuffers);
    }

    public boolean a(org.a.e.b.a_2 event, float x, float y) {
        return false;
    }
}
