// Stand-in for the game engine's game activity: makes the engine and its view, runs the game's steps in
// order, and runs the engine while resumed. No drawing.
package org.a.g.a;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.IOException;

public abstract class b extends Activity implements org.a.g.a_2 {
    protected org.a.b.a_2 f_3;
    protected org.a.f.f.e g;
    private final org.a.f.e.e vertexBuffers = new org.a.f.e.e();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f_3 = a(b());
        e();
        try {
            a((org.a.g.a_2.a_3) () -> { });
            a((org.a.g.a_2.c) () -> { });
            a((org.a.g.a_2.b) () -> { });
        } catch (IOException x) {
            throw new IllegalStateException(x);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        f_3.d();
    }

    @Override
    protected void onPause() {
        super.onPause();
        f_3.e();
    }

    public org.a.f.e.e k() {
        return vertexBuffers;
    }

    public static ViewGroup.LayoutParams n() {
        return new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER);
    }

    protected void e() {
        g = new org.a.f.f.e(this);
        g.a(f_3, this);
        setContentView(g);
    }
}
