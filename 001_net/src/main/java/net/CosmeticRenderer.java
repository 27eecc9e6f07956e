/*
 * Holds one cosmetic's texture state and its layer parts, and draws them for a player. render
 * first binds a texture through r_.ag(): the player's own from j_3() when visible is set,
 * otherwise this object's texture, or the fallback texture when none is set. The first time it
 * binds its own texture, it wraps image in an ip and registers it under that texture. It then
 * draws each CosmeticLayerPart between ff.C and ff.D calls. The static key, null unless setKey is
 * called, selects between branches throughout these classes.
 */
package net;

import java.awt.Dimension;
import java.awt.image.BufferedImage;

import net.minecraft.client.K;
import net.minecraft.client.c5;
import net.minecraft.client.dO;
import net.minecraft.client.ff;
import net.minecraft.client.iG;
import net.minecraft.client.ip;
import net.minecraft.client.k5;
import net.minecraft.r_;
import net.minecraft.t3;

public class CosmeticRenderer {

    private Dimension size = null;
    private boolean visible = false;
    /**
     * The constructor replaces this with its argument; render indexes it from 0 to length - 1.
     */
    private CosmeticLayerPart[] layers = new CosmeticLayerPart[0];
    private t3 texture = null;
    /**
     * While dynamicTexture is null and texture is set, a non-null image here is wrapped into
     * dynamicTexture on the next render.
     */
    private BufferedImage image = null;
    private ip dynamicTexture = null;
    /**
     * Built in the constructor from fallbackTextureId and bound when no texture is set.
     */
    private t3 fallbackTexture;
    /**
     * Part indexes understood by getPart; HAT has no case there and maps to null.
     */
    public static final int HEAD = 0;
    public static final int BODY = 1;
    public static final int RIGHT_ARM = 2;
    public static final int LEFT_ARM = 3;
    public static final int RIGHT_LEG = 4;
    public static final int LEFT_LEG = 5;
    public static final int HAT = 6;
    /**
     * Read through getKey by the drawing, caching and download methods, which branch on whether it
     * is null.
     */
    private static String key;
    private static final String fallbackTextureId;

    static
    {
        if(getKey() != null) {
            setKey("");
        }

        char[] chars = "".toCharArray();
        int seed = 48;
        for(int idx = 0; idx < chars.length; ++idx)
        {
            int mask;
            switch(idx%7)
            {
                case 0:
                    mask = 51;
                    break;
                case 1:
                    mask = 65;
                    break;
                case 2:
                    mask = 18;
                    break;
                case 3:
                    mask = 1;
                    break;
                case 4:
                    mask = 85;
                    break;
                case 5:
                    mask = 34;
                    break;
                default:
                    mask = 103;
                    break;
            }
            chars[idx] = (char)(chars[idx]^(seed^mask));
        }
        fallbackTextureId = (new String(chars)).intern();
    }

    public CosmeticRenderer(Dimension size, boolean visible, CosmeticLayerPart[] layers) {
        this.fallbackTexture = new t3(fallbackTextureId);
        this.size = size;
        this.visible = visible;
        this.layers = layers;
    }

    public void render(c5 modelPlayerBase, k5 player, float partialTicks, float tickDelta) {
        String key = getKey();
        iG renderEngine = r_.ag();

        // Example: with visible true, the player's own texture is bound, and texture, image and
        // the fallback are not used on this call.
        if(key == null && this.visible) {
            renderEngine.a(player.j_3());
        } else if(key != null || this.texture != null) {
            // The ip is built only once: after the first wrap dynamicTexture is non-null, so later
            // image changes are not rebuilt here.
            if(key != null || this.dynamicTexture == null && this.image != null) {
                this.dynamicTexture = new ip(this.image);
                K.N().ad().a(this.texture, this.dynamicTexture);
            }

            renderEngine.a(this.texture);

            if(key != null) {
                renderEngine.a(this.fallbackTexture);
            }
        } else {
            renderEngine.a(this.fallbackTexture);
        }

        // with a key set, the first part is taken before the length check
        int i = 0;
        boolean first = key != null;

        while(first || i < this.layers.length) {
            first = false;
            CosmeticLayerPart layerPart = this.layers[i];
            ff.C();
            if(key == null) {
                // The 0.2 offset is applied separately for each part, after its ff.C call and
                // before it is drawn.
                if(player.X_3()) {
                    ff.b(0.0F, 0.2F, 0.0F);
                }

                layerPart.render(modelPlayerBase, partialTicks);
                ff.D();
            }

            ++i;
        }

    }

    /**
     * Maps the index constants to fields of the model; HAT (6) and any other value return null,
     * which CosmeticLayerPart treats as having no model part.
     */
    public static dO getPart(c5 modelPlayerBase, int part) {
        switch(part) {
        case HEAD:
            return modelPlayerBase.k;
        case BODY:
            return modelPlayerBase.i;
        case RIGHT_ARM:
            return modelPlayerBase.m;
        case LEFT_ARM:
            return modelPlayerBase.l;
        case RIGHT_LEG:
            return modelPlayerBase.o;
        case LEFT_LEG:
            return modelPlayerBase.n;
        default:
            return null;
        }
    }

    public BufferedImage getImage() {
        return this.image;
    }

    public void setImage(BufferedImage image) {
        this.image = image;
    }

    public ip getDynamicTexture() {
        return this.dynamicTexture;
    }

    public t3 getTexture() {
        return this.texture;
    }

    public void setTexture(t3 texture) {
        this.texture = texture;
    }

    public boolean isVisible() {
        return this.visible;
    }

    /**
     * Replaces the value that the other classes here read through getKey; null selects the drawing
     * and caching paths.
     */
    public static void setKey(String key) {
        CosmeticRenderer.key = key;
    }

    public static String getKey() {
        return key;
    }
}
