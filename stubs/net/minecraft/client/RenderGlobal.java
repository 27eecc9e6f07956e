// Stand-in for the game's chunk renderer (part 002_app): how often it was told to rebuild.
package net.minecraft.client;

public class RenderGlobal {
    public int rebuilds;

    public void markDirty() {
        rebuilds++;
    }

    /** Loads the renderers again: everything is to be rebuilt. */
    public void 郭明杰_K() {
        markDirty();
    }
}
