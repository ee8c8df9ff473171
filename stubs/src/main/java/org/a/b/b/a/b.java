// Stand-in for the game engine's timer: an update handler that calls back once its seconds have passed,
// and again each time they pass when it repeats.
package org.a.b.b.a;

public class b implements org.a.b.b.c {
    private final float seconds;
    private final boolean repeat;
    private final a_2 callback;
    private float elapsed;
    private boolean done;

    public b(float seconds, boolean repeat, a_2 callback) {
        this.seconds = seconds;
        this.repeat = repeat;
        this.callback = callback;
    }

    @Override
    public void a(float passed) {
        elapsed += passed;
        if (!done && elapsed >= seconds) {
            elapsed -= seconds;
            done = !repeat;
            callback.a(this);
        }
    }
}
