// Stand-in for the game engine's font: a typeface at a size. No texture.
package org.a.f.a;

import android.graphics.Typeface;

public class a {
    public final Typeface typeface;
    public final float size;

    public a(Typeface typeface, float size) {
        this.typeface = typeface;
        this.size = size;
    }
}
