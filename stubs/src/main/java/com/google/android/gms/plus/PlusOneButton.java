// Stand-in for Google+'s +1 button: a blank view.
package com.google.android.gms.plus;
import android.content.Context;
import android.view.View;
public class PlusOneButton extends View {
    public String url;
    public int requestCode;
    public PlusOneButton(Context c) { super(c); }
    /**
     * Size and annotation are ignored here.
     */
    public void setSize(int size) {}
    public void setAnnotation(int annotation) {}
    public void initialize(String u, int code) { url = u; requestCode = code; }
}
