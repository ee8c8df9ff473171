// Stand-in for the game engine's resolution policy: the view fills the screen.
package org.a.b.c.a;

public class b {
}
