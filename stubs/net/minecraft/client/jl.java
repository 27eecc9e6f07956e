// Stand-in for the game's row of its default resource pack (class jl, obfuscated name), which stays selected.
package net.minecraft.client;

public class jl extends jk {
    public jl(bk screen) {
        super(screen);
    }

    @Override
    public boolean e() { return false; }

    @Override
    public boolean f() { return false; }
}
