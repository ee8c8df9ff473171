// Stand-in for the game engine's game interface: the steps that build a game, each told when it is done.
package org.a.g;

import java.io.IOException;

public interface a_2 {
    org.a.b.c.c b();

    org.a.b.a_2 a(org.a.b.c.c options);

    void a(a_3 resourcesDone) throws IOException;

    void a(c sceneDone) throws IOException;

    void a(b populateDone) throws IOException;

    interface a_3 {
        void a();
    }

    interface b {
        void a();
    }

    interface c {
        void a();
    }
}
