/*
 * Image-handling subclass that keeps its screen only through a weak reference, so holding this
 * object does not keep the screen reachable. a(BufferedImage) returns SkinTextures.toPowerOfTwo of
 * the image; a() passes the stored texture to the screen's a method while the screen is still
 * reachable and does nothing once it has been collected.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.lang.ref.WeakReference;

import net.minecraft.aeh;
import net.minecraft.client.t3;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.Nullable;
import org.jetbrains.annotations.Contract;

public class TextureLoader extends net.minecraft.client.dd {
    public final WeakReference<t3> screenRef;

    public net.minecraft.client.dd overlay;

    public final aeh texture;

    public TextureLoader(@NonNull t3 screen, aeh texture) {
        this.screenRef = new WeakReference<>(screen);
        this.texture = texture;
        // A fresh, separate instance of the superclass.
        this.overlay = new net.minecraft.client.dd();
    }

    @Override
    public BufferedImage a(BufferedImage image) {
        return SkinTextures.toPowerOfTwo(image);
    }

    @Contract(pure = true)
    private @Nullable static BufferedImage applyFilter(BufferedImage image) {
        return null;
    }

    @Override
    public void a() {
        t3 screen = screenRef.get();

        // The referent is cleared once the screen is collected, so this check is needed on every
        // call.
        if (screen != null) {
            attachTexture(screen, texture);
        }
    }

    private static void attachTexture(@NonNull t3 screen, aeh texture) {
        screen.a(texture);
    }
}
