// Stand-in for the game's tessellator fo (obfuscated name) of part 015_renronor: the one instance (c, a()) and its vertex
// buffer c(); b() draws it (nothing without a window).
package net.minecraft.client;

public class fo {
    public static final fo c = new fo();
    private final cB buffer = new cB();

    public static fo a() { return c; }
    public cB c() { return buffer; }
    public cB b() { return buffer; }
}
