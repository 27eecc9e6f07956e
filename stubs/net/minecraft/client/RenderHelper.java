// Stand-in for the game's item-lighting helper under the name part 002_app's BedEsp uses.
package net.minecraft.client;

public class RenderHelper extends u90edu660eu6770_Zh {
    public static void beginItemRender() {
        郭明杰_l();
    }

    public static void endItemRender() {
        郭明杰_B();
    }
}
