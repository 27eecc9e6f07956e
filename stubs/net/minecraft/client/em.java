// Stand-in for the game's render view em (obfuscated name) of the 017 client: the entity the view is drawn from (x).
package net.minecraft.client;

public class em {
    public net.minecraft.awa x;
}
