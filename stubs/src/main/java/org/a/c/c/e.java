// Stand-in for the game engine's scene: an entity that keeps the touch areas registered on it.
package org.a.c.c;

import java.util.ArrayList;
import java.util.List;

public class e extends d {
    public final List<org.a.c.e.b_2> touchAreas = new ArrayList<>();

    public e() {
        super(0, 0);
    }

    public void e(org.a.c.e.b_2 area) {
        if (area != null) {
            touchAreas.add(area);
        }
    }
}
