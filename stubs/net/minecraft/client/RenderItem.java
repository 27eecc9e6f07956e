// Stand-in for the game's item renderer (part 002_app): its z offset, and the item drawing calls.
package net.minecraft.client;

public class RenderItem {
    public float yOffset;
    public float 郭明杰_j;

    public void drawItem(net.minecraft.ItemStack stack, int x, int y) {
    }

    public void 郭明杰_e(net.minecraft.u90edu660eu6770_Ua stack, int x, float y) {
    }

    public void 郭明杰_Z(Object font, net.minecraft.u90edu660eu6770_Ua stack, int x, float y) {
    }
}
