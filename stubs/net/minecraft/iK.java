// Stand-in for the game's item stack class iK (obfuscated name): a() is its item, b its count.
package net.minecraft;

public class iK {
    public hE item;
    public int b = 1;

    public iK(hE item) {
        this.item = item;
    }

    public hE a() {
        return item;
    }
}
