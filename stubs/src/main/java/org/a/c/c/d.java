// Stand-in for the game engine's entity: a node with children, position, scale, alpha, colour and
// visibility; an update passes down the tree unless the entity ignores updates.
package org.a.c.c;

import java.util.ArrayList;
import java.util.List;

public class d {
    public final List<d> children = new ArrayList<>();
    public float x;
    public float y;
    public float scale = 1;
    public float alpha = 1;
    public org.a.h.a.b.a_2 color;
    public boolean visible = true;
    public boolean ignoreUpdate;

    public d(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void c(d child) {
        children.add(child);
    }

    public void b(float toX, float toY) {
        x = toX;
        y = toY;
    }

    public void h(float toScale) {
        scale = toScale;
    }

    public void j(float toAlpha) {
        alpha = toAlpha;
    }

    public void a(org.a.h.a.b.a_2 toColor) {
        color = toColor;
    }

    /** An update of the given seconds. */
    public void a(float seconds) {
        if (!ignoreUpdate) {
            for (d child : new ArrayList<>(children)) {
                child.a(seconds);
            }
        }
    }
}
