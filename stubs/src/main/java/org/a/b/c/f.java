// Stand-in for the game engine's screen orientation.
package org.a.b.c;

public enum f {
    LANDSCAPE_FIXED
}
