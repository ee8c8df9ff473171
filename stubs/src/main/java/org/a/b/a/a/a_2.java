// Stand-in for the game engine's HUD: a scene that stays on the camera.
package org.a.b.a.a;

public class a_2 extends org.a.c.c.e {
}
