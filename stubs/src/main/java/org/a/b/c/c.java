// Stand-in for the game engine's options: full screen, orientation, resolution policy, camera, wake lock
// and three option groups of two switches each.
package org.a.b.c;

public class c {
    public final boolean fullscreen;
    public final f orientation;
    public final org.a.b.a.b camera;
    public i wakeLock;
    private final g touch = new g();
    private final g audio = new g();
    private final g render = new g();

    public c(boolean fullscreen, f orientation, org.a.b.c.a.b policy, org.a.b.a.b camera) {
        this.fullscreen = fullscreen;
        this.orientation = orientation;
        this.camera = camera;
    }

    public g a() {
        return touch;
    }

    public g b() {
        return audio;
    }

    public g c() {
        return render;
    }

    public void a(i lock) {
        wakeLock = lock;
    }

    public static class g {
        public boolean first;
        public boolean second;

        public g a(boolean on) {
            first = on;
            return this;
        }

        public g b(boolean on) {
            second = on;
            return this;
        }
    }
}
