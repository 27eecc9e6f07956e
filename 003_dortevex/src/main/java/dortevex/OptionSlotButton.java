/*
 * A button that keeps the option it was built with and returns it through getScreen for the
 * ServerEntry interface.
 */
package dortevex;

public class OptionSlotButton extends net.minecraft.client.d3 implements ServerEntry {

    public OptionSlotButton(int id, int x, int y, net.minecraft.client.hx option, String label) {
        super(id, x, y, option, label);
        entryType = option;
    }

    @Override
    public net.minecraft.client.hx getScreen() {
        return entryType;
    }

    private net.minecraft.client.hx entryType = null;
}
