/*
 * Passes its id, position and item to the parent constructor and keeps the item so getScreen can
 * return it.
 */
package unnamed;

public class ItemSlot extends net.minecraft.client.j8 implements ScreenProvider {
    private net.minecraft.client.id item = null;

    public ItemSlot(int id, int x, int y, net.minecraft.client.id item) {
        super(id, x, y, item);

        this.item = item;
    }

    @Override
    public net.minecraft.client.id getScreen() {
        return this.item;
    }
}
