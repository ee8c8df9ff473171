// Stand-in for the game engine's text options: the alignment.
package org.a.c.f;

public class c {
    public final org.a.h.a.a.a_2 align;

    public c(org.a.h.a.a.a_2 align) {
        this.align = align;
    }
}
