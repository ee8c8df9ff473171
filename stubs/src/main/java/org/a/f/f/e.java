// Stand-in for the game engine's render view: a plain view bound to the engine. No drawing.
package org.a.f.f;

import android.content.Context;
import android.view.View;

public class e extends View {
    public org.a.b.a_2 engine;

    public e(Context context) {
        super(context);
    }

    public void a(org.a.b.a_2 shown, org.a.g.a_2 game) {
        engine = shown;
    }
}
