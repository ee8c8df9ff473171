// Stand-in for the game engine's update handler: told the seconds passed at each engine update.
package org.a.b.b;

public interface c {
    void a(float seconds);
}
