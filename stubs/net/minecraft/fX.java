// Stand-in for the game's class fX (obfuscated name) of part 015_renronor: a thing found by its name a().
package net.minecraft;

public class fX {
    public String name = "";

    public String a() {
        return name;
    }
}
