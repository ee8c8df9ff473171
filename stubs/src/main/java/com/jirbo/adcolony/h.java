// Stand-in for AdColony's availability listener.
package com.jirbo.adcolony;
public interface h { void a(boolean available); }
