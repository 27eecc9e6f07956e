/*
 * Draws a texture region as a thin box whose sides are built from strips. The constructor stores
 * the region and the position, and divides the region's pixel corners by the texture's a and b
 * sizes. render shifts the current transform by the scaled position, picks the U and V order from
 * the texture's m and x flags, calls drawBox and then shifts back. drawBox emits the front and
 * back faces, then one strip per texel column for the left and right sides and one per texel row
 * for the top and bottom. It flushes the tessellator after each face group.
 */
package net;

import net.minecraft.client.fI;
import net.minecraft.client.fK;
import net.minecraft.client.iZ;
import net.minecraft.jx;
import net.minecraft.tS;

import org.lwjgl.opengl.GL11;

public class TexturedBox {
    /** the texture for the textured box */
    private net.minecraft.client.dO texture = null;
    private int textureU = 0;
    private int textureV = 0;
    private float posX = 0.0F;
    private float posY = 0.0F;
    private float posZ = 0.0F;
    private int width = 0;
    private int height = 0;
    private int depth = 0;
    private float scale = 0.0F;
    /**
     * These four bounds are set once in the constructor; render swaps local copies to flip the
     * image, so the fields never change.
     */
    private float minU = 0.0F;
    private float minV = 0.0F;
    private float maxU = 0.0F;
    private float maxV = 0.0F;

    public TexturedBox(net.minecraft.client.dO texture, int textureU, int textureV, float posX, float posY, float posZ, int width, int height, int depth, float scale)
    {
        this.texture = texture;
        this.textureU = textureU;
        this.textureV = textureV;
        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.scale = scale;
        this.minU = textureU / texture.a;
        this.minV = textureV / texture.b;
        this.maxU = (textureU + width) / texture.a;
        this.maxV = (textureV + height) / texture.b;

        // Setting the shared guard makes every later ParallelLists.add call skip the first list,
        // for all instances.
        if (jx.aD() != null)
        {
            ParallelLists.setGuard(new int[4]);
        }
    }

    public void render(fI tessellator, float scale)
    {
        // The matching negative translate at the end restores the caller's transform, so both
        // calls must use the same scale.
        net.minecraft.client.ff.b(this.posX * scale, this.posY * scale, this.posZ * scale);
        float startU = this.minU;
        float endU = this.maxU;
        float startV = this.minV;
        float endV = this.maxV;

        if (this.texture.m)
        {
            startU = this.maxU;
            endU = this.minU;
        }

        if (this.texture.x)
        {
            startV = this.maxV;
            endV = this.minV;
        }

        // Only depth is scaled here; width and height go in as texel counts that set how many side
        // strips are drawn, while the face size comes from the texture span.
        drawBox(tessellator, startU, startV, endU, endV, this.width, this.height, scale * this.depth, (float)this.texture.a, (float)this.texture.b);
        net.minecraft.client.ff.b(-this.posX * scale, -this.posY * scale, -this.posZ * scale);
    }

    /**
     * Draws the textured box
     */
    public static void drawBox(fI tessellator, float minU, float minV, float maxU, float maxV, int width, int height, float depth, float textureWidth, float textureHeight)
    {
        // keep a minimal depth so front and back faces do not overlap
        if (depth < 6.25E-4F)
        {
            depth = 6.25E-4F;
        }

        // Face size is the UV span, passed through tS.e, times the texture size over 16, so the
        // extent follows how many texels the region covers.
        double tx = tS.e(maxU - minU) * (textureWidth / 16.0F);
        double ty = tS.e(maxV - minV) * (textureHeight / 16.0F);
        fK bBuffer = tessellator.c();
        
        int i;

        int mode = 7;
        iZ format = iZ.l;

        GL11.glNormal3f(0.0F, 0.0F, -1.0F);
        // Each face group starts a new batch with the same mode and format, and tessellator.b()
        // closes it before the next normal is set.
        bBuffer.a(mode, format);
        bBuffer.b(0.0D, ty, 0.0D).a((double)minU, (double)maxV).f();
        bBuffer.b(tx, ty, 0.0D).a((double)maxU, (double)maxV).f();
        bBuffer.b(tx, 0.0D, 0.0D).a((double)maxU, (double)minV).f();
        bBuffer.b(0.0D, 0.0D, 0.0D).a((double)minU, (double)minV).f();
        tessellator.b();
        GL11.glNormal3f(0.0F, 0.0F, 1.0F);
        bBuffer.a(mode, format);
        bBuffer.b(0.0D, 0.0D, (double)depth).a((double)minU, (double)minV).f();
        bBuffer.b(tx, 0.0D, (double)depth).a((double)maxU, (double)minV).f();
        bBuffer.b(tx, ty, (double)depth).a((double)maxU, (double)maxV).f();
        bBuffer.b(0.0D, ty, (double)depth).a((double)minU, (double)maxV).f();
        tessellator.b();
        // This is half a texel step, so each side strip samples the centre of its column or row;
        // for a U span of 0.5 over width 8 it is 0.5*0.5/8 = 0.03125.
        float halfStepU = 0.5F * (maxU - minU) / (float)width;
        float halfStepV = 0.5F * (maxV - minV) / (float)height;
        GL11.glNormal3f(-1.0F, 0.0F, 0.0F);
        bBuffer.a(mode, format);

        // Left strips sit at the start of each column: with width 4, x is tx times 0, 0.25, 0.5
        // and 0.75; a width of 0 draws nothing.
        for (i = 0; i < width; ++i)
        {
            float fraction = (float)i / (float)width;
            float texCoord = minU + (maxU - minU) * fraction + halfStepU;
            bBuffer.b(tx * (double)fraction, ty, (double)depth).a((double)texCoord, (double)maxV).f();
            bBuffer.b(tx * (double)fraction, ty, 0.0D).a((double)texCoord, (double)maxV).f();
            bBuffer.b(tx * (double)fraction, 0.0D, 0.0D).a((double)texCoord, (double)minV).f();
            bBuffer.b(tx * (double)fraction, 0.0D, (double)depth).a((double)texCoord, (double)minV).f();
        }

        tessellator.b();
        GL11.glNormal3f(1.0F, 0.0F, 0.0F);
        bBuffer.a(mode, format);

        for (i = 0; i < width; ++i)
        {
            float fraction = (float)i / (float)width;
            float texCoord = minU + (maxU - minU) * fraction + halfStepU;
            // Right strips use each column's far edge, 0.25 up to 1.0 for width 4, so the last
            // strip lines up with the face edge at tx.
            float nextFraction = fraction + 1.0F / (float)width;
            bBuffer.b(tx * (double)nextFraction, 0.0D, (double)depth).a((double)texCoord, (double)minV).f();
            bBuffer.b(tx * (double)nextFraction, 0.0D, 0.0D).a((double)texCoord, (double)minV).f();
            bBuffer.b(tx * (double)nextFraction, ty, 0.0D).a((double)texCoord, (double)maxV).f();
            bBuffer.b(tx * (double)nextFraction, ty, (double)depth).a((double)texCoord, (double)maxV).f();
        }

        tessellator.b();
        GL11.glNormal3f(0.0F, 1.0F, 0.0F);
        bBuffer.a(mode, format);

        for (i = 0; i < height; ++i)
        {
            float fraction = (float)i / (float)height;
            float texCoord = minV + (maxV - minV) * fraction + halfStepV;
            // Top strips likewise use each row's far edge, while the bottom loop uses the near
            // edge.
            float nextFraction = fraction + 1.0F / (float)height;
            bBuffer.b(0.0D, ty * (double)nextFraction, (double)depth).a((double)minU, (double)texCoord).f();
            bBuffer.b(tx, ty * (double)nextFraction, (double)depth).a((double)maxU, (double)texCoord).f();
            bBuffer.b(tx, ty * (double)nextFraction, 0.0D).a((double)maxU, (double)texCoord).f();
            bBuffer.b(0.0D, ty * (double)nextFraction, 0.0D).a((double)minU, (double)texCoord).f();
        }

        tessellator.b();
        GL11.glNormal3f(0.0F, -1.0F, 0.0F);
        bBuffer.a(mode, format);

        for (i = 0; i < height; ++i)
        {
            float fraction = (float)i / (float)height;
            float texCoord = minV + (maxV - minV) * fraction + halfStepV;
            bBuffer.b(tx, ty * (double)fraction, (double)depth).a((double)maxU, (double)texCoord).f();
            bBuffer.b(0.0D, ty * (double)fraction, (double)depth).a((double)minU, (double)texCoord).f();
            bBuffer.b(0.0D, ty * (double)fraction, 0.0D).a((double)minU, (double)texCoord).f();
            bBuffer.b(tx, ty * (double)fraction, 0.0D).a((double)maxU, (double)texCoord).f();
        }

        tessellator.b();

    }
}
