// Stand-in for the game engine's vertex buffer manager: nothing is drawn, so it holds nothing.
package org.a.f.e;

public class e {
}
