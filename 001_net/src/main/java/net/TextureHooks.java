// TextureHooks: the shader engine's hook after the animated textures are updated. It is active while a
// shader pack draws the world; the engine here loads no animated normal or specular maps, so there is
// nothing more to update then.
package net;

public class TextureHooks {
    public static boolean isActive() {
        return GameConstants.renderingWorld;
    }

    public static void afterAnimationUpdate() {
    }
}
