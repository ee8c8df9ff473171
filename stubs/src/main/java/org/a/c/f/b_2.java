// Stand-in for the game engine's text: an entity that shows a string.
package org.a.c.f;

public class b_2 extends org.a.c.c.d {
    private CharSequence text;

    public b_2(float x, float y, org.a.f.a.a font, CharSequence text, c options, org.a.f.e.e vertexBuffers) {
        super(x, y);
        this.text = text;
    }

    /** The string shown. */
    public CharSequence b() {
        return text;
    }

    public void a(CharSequence shown) {
        text = shown;
    }
}
