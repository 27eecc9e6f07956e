// Stand-in for the game's button jc (obfuscated name) of 017_unnamed: a button that steps one option (b_4()).
package net.minecraft.client;

public class jc extends js {
    private final id option;

    public jc(int buttonId, int x, int y, id option, String text) {
        super(buttonId, x, y, text);
        this.option = option;
    }

    public id b_4() { return option; }
}
