/*
 * Binds one texture and then draws a list of AnimatedLayer objects. When isTransparent is set,
 * render binds the player's own texture. Otherwise it binds a texture registered lazily from the
 * stored BufferedImage, or a loading texture when no texture is set. The image, texture and
 * dynamic texture are shared state, filled through setImage and setTexture, that render reads and
 * completes. getSlotStack separately maps slot numbers to fields of the render object.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.image.BufferedImage;

import net.minecraft.aeh;
import net.minecraft.awa;
import net.minecraft.client.t3;

public class ImagePanel {
    private Dimension imageSize = null;
    private boolean isTransparent = false;
    private AnimatedLayer[] animatedLayers = new AnimatedLayer[0];
    private aeh currentTexture = null;
    private BufferedImage currentImage = null;
    private net.minecraft.client.di currentDynamicTexture = null;
    /**
     * Built per instance from defaultTexturePath, which the static block further down has already
     * set, because static initialization finishes before any instance field initializer runs.
     */
    private aeh loadingImagePanelTexture = new aeh(defaultTexturePath);



    /**
     * These are the slot numbers accepted by getSlotStack. SLOT_6 has no case there, so it falls
     * to the default and returns null like any unknown slot.
     */
    public static final int SLOT_0 = 0;
    public static final int SLOT_1 = 1;
    public static final int SLOT_2 = 2;
    public static final int SLOT_3 = 3;
    public static final int SLOT_4 = 4;
    public static final int SLOT_5 = 5;
    public static final int SLOT_6 = 6;

    public ImagePanel(Dimension imageSize, boolean isTransparent, AnimatedLayer[] animatedLayers) {
        this.imageSize = imageSize;
        this.isTransparent = isTransparent;
        this.animatedLayers = animatedLayers;
    }

    public void render(net.minecraft.client.bf renderPlayer, t3 entityPlayer, float partialTicks, float scale) {

        awa[] stateArray = GameAccess.getStateArray();
        net.minecraft.client.qw textureManager = GameAccess.getTextureManager();

        // This block is labeled so that the transparent branch can leave early with break
        // bindTexture and skip the image-texture path.
        bindTexture:
        {
            // The player's texture is bound first. When the state array is present the block ends
            // here; when it is null, control falls through and the branches below bind again.
            if (isTransparent) {
                textureManager.c(entityPlayer.f_6());
                if (stateArray != null) {
                    break bindTexture;
                }
            }
            if (currentTexture != null) {
                // The dynamic texture is created only once, on the first render that finds a
                // texture and an image but no dynamic texture. A later setImage does not replace
                // it, because currentDynamicTexture stays non-null.
                if (currentDynamicTexture == null && currentImage != null) {
                    currentDynamicTexture = new net.minecraft.client.di(currentImage); //create texture from image
                    net.minecraft.client.ao.y().m().a(currentTexture, currentDynamicTexture);
                }

                textureManager.c(currentTexture);
                // With no state array the loading texture is bound straight after, so the loading
                // texture is the one left bound.
                if (stateArray == null) {
                    textureManager.c(loadingImagePanelTexture);
                }

            } else {
                textureManager.c(loadingImagePanelTexture);
            }
        }

        // Each layer's render sits between d6.E() and d6.j(), and the 0.2 offset call, made only
        // when entityPlayer.G() is true, happens inside that pair.
        for (AnimatedLayer animatedLayer : animatedLayers) {
            net.minecraft.client.d6.E();

            if (entityPlayer.G()) {
                net.minecraft.client.d6.a(0.0F, 0.2F, 0.0F);
            }

            animatedLayer.render(renderPlayer, partialTicks);
            net.minecraft.client.d6.j();

            // Without the state array only the first layer is drawn; with three layers, the second
            // and third are skipped.
            if (stateArray == null) {
                break;
            }
        }
    }

    /**
     * Slots 0 to 5 each return a different field of renderPlayer, in a fixed order that does not
     * follow the field names. Any other number returns null, so callers must check for null.
     */
    public static net.minecraft.client.g_ getSlotStack(net.minecraft.client.bf renderPlayer, int slot) {
        switch (slot) {
            case SLOT_0:
                return renderPlayer.k;
            case SLOT_1:
                return renderPlayer.n;
            case SLOT_2:
                return renderPlayer.m;
            case SLOT_3:
                return renderPlayer.q;
            case SLOT_4:
                return renderPlayer.l;
            case SLOT_5:
                return renderPlayer.j;
            default:
                return null;
        }
    }

    public BufferedImage getImage() {
        return currentImage;
    }

    public void setImage(BufferedImage newImage) {
        currentImage = newImage;
    }

    public net.minecraft.client.di getDynamicTexture() {
        return currentDynamicTexture;
    }

    public aeh getTexture() {
        return currentTexture;
    }

    public void setTexture(aeh texture) {
        currentTexture = texture;
    }

    public boolean isTransparent() {
        return isTransparent;
    }

    /**
     * The static block below sets this field, and class initialization guarantees it is set before
     * any instance builds loadingImagePanelTexture.
     */
    private static final String defaultTexturePath;

    static {
        // the path is stored XOR-encoded and decoded once here
        char[] chars = "".toCharArray();
        // Each character is XORed with 18 ^ mask, and mask repeats every seven characters by index
        // % 7.
        int index = 0;
        do {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 29;
                    break;
                case 1:
                    mask = 39;
                    break;
                case 2:
                    mask = 58;
                    break;
                case 3:
                    mask = 15;
                    break;
                case 4:
                    mask = 73;
                    break;
                case 5:
                    mask = 92;
                    break;
                default:
                    mask = 82;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (18 ^ mask));
            index++;
        } while (index < chars.length);
        defaultTexturePath = new String(chars).intern();
    }
}
