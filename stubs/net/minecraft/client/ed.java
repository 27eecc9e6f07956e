// Stand-in for the game's texture atlas sprite ed (obfuscated name) of part 015_renronor: its name.
package net.minecraft.client;

public class ed {
    public final String name;

    public ed(String name) {
        this.name = name;
    }
}
