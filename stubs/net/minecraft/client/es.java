// Stand-in for the game's option button es (obfuscated name) of the 1.8 client 019_unnamed runs in: a button for a
// video option (b_5()).
package net.minecraft.client;

public class es extends ee {
    private final jU option;

    public es(int id, int x, int y, String label) {
        this(id, x, y, null, label);
    }

    public es(int id, int x, int y, jU option, String label) {
        super(id, x, y, 150, 20, label);
        this.option = option;
    }

    public jU b_5() {
        return option;
    }
}
