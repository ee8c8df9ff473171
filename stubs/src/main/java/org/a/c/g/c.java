// Stand-in for the game engine's fps logger: an update handler that logs the frames of each second.
package org.a.c.g;

import android.util.Log;

public class c implements org.a.b.b.c {
    private float time;
    private int frames;

    @Override
    public void a(float seconds) {
        frames++;
        time += seconds;
        if (time >= 1) {
            Log.d("FPS", String.valueOf(frames / time));
            frames = 0;
            time = 0;
        }
    }
}
