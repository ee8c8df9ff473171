// Stand-in for the game engine's sound: counts its plays. No audio.
package org.a.a;

public class b {
    public int plays;

    public void e() {
        plays++;
    }
}
