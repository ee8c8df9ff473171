// Stand-in for the game engine's fps-limited engine: updates fps times a second.
package org.a.b;

public class b_2 extends a_2 {
    public final int fps;

    public b_2(org.a.b.c.c options, int fps) {
        super(options);
        this.fps = fps;
    }

    @Override
    protected long g() {
        return 1000 / fps;
    }
}
