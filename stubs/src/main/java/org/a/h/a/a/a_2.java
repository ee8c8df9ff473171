// Stand-in for the game engine's text alignment.
package org.a.h.a.a;

public enum a_2 {
    CENTER
}
