// Stand-in for the game engine's timer callback.
package org.a.b.b.a;

public interface a_2 {
    void a(b timer);
}
