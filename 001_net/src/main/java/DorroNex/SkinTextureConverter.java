package DorroNex;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;

import net.minecraft.jx;

public class SkinTextureConverter implements net.minecraft.client.fx {
    private static final int RGB_MASK;
    private static final int WHITE_OPAQUE;
    private static final int ALPHA_MASK;
    private static final int BLACK_OPAQUE;
    private int scale;
    private int[] pixels;
    private static boolean enabled;
    
    private static int packArgb(final int alpha, final int red, final int green, final int blue) {
        return alpha << 24 | red << 16 | green << 8 | blue;
    }
    
    private int pixelIndex(final int x, final int y) {
        return x + y * 64 * this.scale;
    }
    
    public SkinTextureConverter() {
        this.scale = 1;
        if (!isEnabled()) {
            jx.b(new jx[3]);
        }
    }
    
    @Override
    public void a() {
    }
    
    public static void setEnabled(final boolean value) {
        SkinTextureConverter.enabled = value;
    }
    
    public static boolean isEnabled() {
        return SkinTextureConverter.enabled;
    }
    
    public static boolean isDisabled() {
        return !isEnabled();
    }
    
    // True when the whole region is filled with one solid white or solid black colour.
    private boolean hasTransparentPixels(final int startX, final int startY, final int endX, final int endY) {
        final int first = this.pixels[this.pixelIndex(startX, startY)];
        if (first != SkinTextureConverter.WHITE_OPAQUE && first != SkinTextureConverter.BLACK_OPAQUE) {
            return false;
        }
        for (int x = startX; x < endX; ++x) {
            for (int y = startY; y < endY; ++y) {
                if (this.pixels[this.pixelIndex(x, y)] != first) {
                    return false;
                }
            }
        }
        return true;
    }
    
    private void makeTransparent(final int startX, final int startY, final int endX, final int endY) {
        if (!this.hasTransparentPixels(startX, startY, endX, endY)) {
            return;
        }
        for (int x = startX; x < endX; ++x) {
            for (int y = startY; y < endY; ++y) {
                final int[] pixels = this.pixels;
                final int pixelIndex = this.pixelIndex(x, y);
                pixels[pixelIndex] &= 16777215;
            }
        }
    }
    
    private void makeOpaque(final int startX, final int startY, final int endX, final int endY) {
        for (int x = startX; x < endX; ++x) {
            for (int y = startY; y < endY; ++y) {
                final int[] pixels = this.pixels;
                final int pixelIndex = this.pixelIndex(x, y);
                pixels[pixelIndex] |= -16777216;
            }
        }
    }
    
    private void fixRegion(final int startX, final int startY, final int endX, final int endY) {
        if (!isDisabled() && ClientContext.config.transparentSkins) {
            this.makeTransparent(startX, startY, endX, endY);
        }
        else {
            this.makeOpaque(startX, startY, endX, endY);
        }
    }
    
    @Override
    public BufferedImage a(final BufferedImage image) {
        final boolean disabled = isDisabled();
        final BufferedImage converted;
        if (disabled) {
            converted = image;
        }
        else {
            if (image == null) {
                return null;
            }
            this.scale = image.getWidth() / 64;
            converted = new BufferedImage(64 * this.scale, 64 * this.scale, 2);
        }
        final Graphics graphics = converted.getGraphics();
        graphics.setColor(new Color(0, 0, 0, 0));
        graphics.fillRect(0, 0, 64, 64);
        graphics.drawImage(image, 0, 0, null);
        if (disabled) {
            return image;
        }
        // Legacy 64x32 skins: mirror the right leg and arm into the left leg and arm slots
        if (image.getHeight() == 32 * this.scale) {
            graphics.drawImage(converted, 24 * this.scale, 48 * this.scale, 20 * this.scale, 52 * this.scale, 4 * this.scale, 16 * this.scale, 8 * this.scale, 20 * this.scale, null);
            graphics.drawImage(converted, 28 * this.scale, 48 * this.scale, 24 * this.scale, 52 * this.scale, 8 * this.scale, 16 * this.scale, 12 * this.scale, 20 * this.scale, null);
            graphics.drawImage(converted, 20 * this.scale, 52 * this.scale, 16 * this.scale, 64 * this.scale, 8 * this.scale, 20 * this.scale, 12 * this.scale, 32 * this.scale, null);
            graphics.drawImage(converted, 24 * this.scale, 52 * this.scale, 20 * this.scale, 64 * this.scale, 4 * this.scale, 20 * this.scale, 8 * this.scale, 32 * this.scale, null);
            graphics.drawImage(converted, 28 * this.scale, 52 * this.scale, 24 * this.scale, 64 * this.scale, 0 * this.scale, 20 * this.scale, 4 * this.scale, 32 * this.scale, null);
            graphics.drawImage(converted, 32 * this.scale, 52 * this.scale, 28 * this.scale, 64 * this.scale, 12 * this.scale, 20 * this.scale, 16 * this.scale, 32 * this.scale, null);
            graphics.drawImage(converted, 40 * this.scale, 48 * this.scale, 36 * this.scale, 52 * this.scale, 44 * this.scale, 16 * this.scale, 48 * this.scale, 20 * this.scale, null);
            graphics.drawImage(converted, 44 * this.scale, 48 * this.scale, 40 * this.scale, 52 * this.scale, 48 * this.scale, 16 * this.scale, 52 * this.scale, 20 * this.scale, null);
            graphics.drawImage(converted, 36 * this.scale, 52 * this.scale, 32 * this.scale, 64 * this.scale, 48 * this.scale, 20 * this.scale, 52 * this.scale, 32 * this.scale, null);
            graphics.drawImage(converted, 40 * this.scale, 52 * this.scale, 36 * this.scale, 64 * this.scale, 44 * this.scale, 20 * this.scale, 48 * this.scale, 32 * this.scale, null);
            graphics.drawImage(converted, 44 * this.scale, 52 * this.scale, 40 * this.scale, 64 * this.scale, 40 * this.scale, 20 * this.scale, 44 * this.scale, 32 * this.scale, null);
            graphics.drawImage(converted, 48 * this.scale, 52 * this.scale, 44 * this.scale, 64 * this.scale, 52 * this.scale, 20 * this.scale, 56 * this.scale, 32 * this.scale, null);
        }
        graphics.dispose();
        this.pixels = ((DataBufferInt)converted.getRaster().getDataBuffer()).getData();
        this.fixRegion(0 * this.scale, 0 * this.scale, 32 * this.scale, 16 * this.scale);
        this.makeTransparent(32 * this.scale, 0 * this.scale, 64 * this.scale, 16 * this.scale);
        this.fixRegion(0 * this.scale, 16 * this.scale, 16 * this.scale, 32 * this.scale);
        this.fixRegion(16 * this.scale, 16 * this.scale, 40 * this.scale, 32 * this.scale);
        this.fixRegion(40 * this.scale, 16 * this.scale, 56 * this.scale, 32 * this.scale);
        this.makeTransparent(0 * this.scale, 32 * this.scale, 16 * this.scale, 48 * this.scale);
        this.makeTransparent(16 * this.scale, 32 * this.scale, 40 * this.scale, 48 * this.scale);
        this.makeTransparent(40 * this.scale, 32 * this.scale, 56 * this.scale, 48 * this.scale);
        this.makeTransparent(0 * this.scale, 48 * this.scale, 16 * this.scale, 64 * this.scale);
        this.fixRegion(16 * this.scale, 48 * this.scale, 32 * this.scale, 64 * this.scale);
        this.fixRegion(32 * this.scale, 48 * this.scale, 48 * this.scale, 64 * this.scale);
        this.makeTransparent(48 * this.scale, 48 * this.scale, 64 * this.scale, 64 * this.scale);
        return converted;
    }
    
    static {
        RGB_MASK = 16777215;
        WHITE_OPAQUE = packArgb(255, 255, 255, 255);
        ALPHA_MASK = -16777216;
        BLACK_OPAQUE = packArgb(255, 0, 0, 0);
        setEnabled(true);
    }
}
