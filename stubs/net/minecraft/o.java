// Stand-in for the game's chunk provider o (obfuscated name) of 017_unnamed, an interface: the members its empty
// provider (EmptyProvider) implements.
package net.minecraft;

import java.util.List;

public interface o {
    boolean b(int x, int z);

    am a(int x, int z);

    am a(oc pos);

    void a(o provider, int x, int z);

    boolean a(o provider, am chunk, int x, int z);

    boolean a(boolean all, f5 progress);

    boolean b();

    boolean c();

    String a();

    List<abt> a(sx type, oc pos);

    oc a(ci world, String name, oc pos);

    int e();

    void a(am chunk, int x, int z);

    void d();
}
