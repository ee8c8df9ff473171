// Stand-in for AdColony's reward listener.
package com.jirbo.adcolony;
public interface n { void a(o reward); }
