// Stand-in for the game's class d3 (obfuscated name): a button of an options screen, standing for one option.
package net.minecraft.client;

public class d3 extends dr {
    private final hx option;

    public d3(int id, int x, int y, String label) {
        this(id, x, y, null, label);
    }

    public d3(int id, int x, int y, hx option, String label) {
        super(id, x, y, 150, 20, label);
        this.option = option;
    }

    /** The option it stands for. */
    public hx b_4() {
        return option;
    }
}
