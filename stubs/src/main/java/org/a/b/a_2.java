// Stand-in for the game engine: shows one scene and, while running, updates its handlers and that scene
// on its own clock on the main looper. No drawing.
package org.a.b;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class a_2 implements Runnable {
    public final org.a.b.c.c options;
    public org.a.c.c.e scene;
    private final List<org.a.b.b.c> handlers = new ArrayList<>();
    private final org.a.a.a music = new org.a.a.a();
    private final org.a.a.a sounds = new org.a.a.a();
    private final Handler clock = new Handler(Looper.getMainLooper());

    public a_2(org.a.b.c.c options) {
        this.options = options;
    }

    public void a(org.a.b.b.c handler) {
        handlers.add(handler);
    }

    public void b(org.a.b.b.c handler) {
        handlers.remove(handler);
    }

    public org.a.a.a i() {
        return music;
    }

    public org.a.a.a h() {
        return sounds;
    }

    /** Shows the scene. */
    public void a(org.a.c.c.e shown) {
        scene = shown;
    }

    /** Milliseconds between two updates. */
    protected long g() {
        return 16;
    }

    /** Starts the clock. */
    public void d() {
        clock.removeCallbacks(this);
        clock.postDelayed(this, g());
    }

    /** Stops the clock. */
    public void e() {
        clock.removeCallbacks(this);
    }

    @Override
    public void run() {
        float seconds = g() / 1000f;
        for (org.a.b.b.c handler : new ArrayList<>(handlers)) {
            handler.a(seconds);
        }
        if (scene != null) {
            scene.a(seconds);
        }
        clock.postDelayed(this, g());
    }
}
