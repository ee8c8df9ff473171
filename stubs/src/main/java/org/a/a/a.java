// Stand-in for the game engine's music or sound manager: keeps the master volume. No audio.
package org.a.a;

public class a {
    public float volume = 1;

    public void a(float master) {
        volume = master;
    }
}
