// Stand-in for the game engine's colour: red, green and blue from 0 to 1.
package org.a.h.a.b;

public class a_2 {
    public static final a_2 d = new a_2(1, 1, 1);
    public static final a_2 b_3 = new a_2(0, 0, 0);
    public final float red;
    public final float green;
    public final float blue;

    public a_2(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
