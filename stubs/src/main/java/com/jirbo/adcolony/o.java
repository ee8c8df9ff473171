// Stand-in for AdColony's reward: whether it succeeded.
package com.jirbo.adcolony;
public class o {
    private final boolean success;
    public o(boolean s) { success = s; }
    public boolean a() { return success; }
}
