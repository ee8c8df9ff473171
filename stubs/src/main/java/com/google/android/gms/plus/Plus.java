// Stand-in for Google+: only the API and scope tokens.
package com.google.android.gms.plus;
public final class Plus {
    /**
     * Plain objects here, unlike the public Api and Scope values.
     */
    public static final Object API = new Object(), SCOPE_PLUS_LOGIN = new Object();
}
