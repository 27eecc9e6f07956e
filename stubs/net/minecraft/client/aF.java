// Stand-in for the game's option button (obfuscated name aF): a button that stands for a game option.
package net.minecraft.client;

public class aF extends net.minecraft.client.ay {
    private z option;

    public aF(int id, int x, int y, String text) {
        this(id, x, y, null, text);
    }

    public aF(int id, int x, int y, int width, int height, String text) {
        super(id, x, y, width, height, text);
    }

    public aF(int id, int x, int y, z option, String text) {
        super(id, x, y, 150, 20, text);
        this.option = option;
    }

    /** The option. */
    public z b_5() { return option; }
}
