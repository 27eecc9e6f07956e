// Stand-in for the game's slider j8 (obfuscated name) of 017_unnamed: a slider button for one option.
package net.minecraft.client;

public class j8 extends js {
    public j8(int buttonId, int x, int y, id option) {
        super(buttonId, x, y, "");
    }
}
