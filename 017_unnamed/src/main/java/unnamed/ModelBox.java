/*
 * Draws a textured box: its two large faces come from one texture rectangle, and its four edge
 * faces are built from texel-wide slices. The constructor turns the texel rectangle into UV bounds
 * once. render passes the scaled offset to d6.a, swaps those bounds on two flags of the stored
 * client object, and calls the static drawBox. It then calls d6.a again with the negated values.
 * drawBox emits batches of quads with normals -Z, +Z, -X, +X, +Y and -Y in that order, starting
 * each batch with tmsTmp.a and ending it with renderer.c().
 */
package unnamed;

import net.minecraft.awa;

import org.lwjgl.opengl.GL11;

public class ModelBox
{
    /**
     * Stored client object: render reads its flags p and c to pick mirroring, and its fields t and
     * u divide the texel coordinates and are passed on to drawBox.
     */
    private net.minecraft.client.g_ minecraft = null;
    private int texU = 0;
    private int texV = 0;
    private float offsetX = 0.0F;
    private float offsetY = 0.0F;
    private float offsetZ = 0.0F;
    /**
     * sizeX and sizeY set both the texel span of the UV rectangle and how many edge slices drawBox
     * emits; offsetScale multiplies depth at render time but never these two.
     */
    private int sizeX = 0;
    private int sizeY = 0;
    private int depth = 0;
    private float scale = 0.0F;
    /**
     * UV bounds are cached by the constructor, so render only has to copy or swap them.
     */
    private float minU = 0.0F;
    private float minV = 0.0F;
    private float maxU = 0.0F;
    private float maxV  = 0.0F;

    public ModelBox(net.minecraft.client.g_ minecraft, int texU, int texV, float offsetX, float offsetY, float offsetZ, int sizeX, int sizeY, int depth, float scale)
    {
        this.minecraft = minecraft;
        this.texU = texU;
        this.texV = texV;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
        this.sizeX = sizeX;
        this.sizeY = sizeY;
        this.depth = depth;
        this.scale = scale;
        // Each bound is a texel coordinate divided by minecraft.t or minecraft.u; for texU 8 and
        // sizeX 4, U runs from 8 / t to 12 / t.
        this.minU = texU / minecraft.t;
        this.minV = texV / minecraft.u;
        this.maxU = (texU + sizeX) / minecraft.t;
        this.maxV = (texV + sizeY) / minecraft.u;
    }

    public void render(net.minecraft.client.i_ renderer, float offsetScale)
    {
        // Each offset is multiplied by offsetScale, and the call after drawBox gets exactly the
        // negated products, so both calls must use the same factor.
        net.minecraft.client.d6.a((float)offsetX * offsetScale, (float)offsetY * offsetScale, (float)offsetZ * offsetScale);

        float minU = this.minU;
        float maxU = this.maxU;
        float minV = this.minV;
        float maxV = this.maxV;

        // Swapping min and max leaves the quad geometry unchanged and only reverses which texture
        // edge lands on which corner.
        if (minecraft.p)
        {
            minU = this.maxU;
            maxU = this.minU;
        }

        if (minecraft.c)
        {
            minV = this.maxV;
            maxV = this.minV;
        }

        // Only depth is multiplied by offsetScale; sizeX and sizeY go through unchanged because
        // drawBox uses them as slice counts and divisors, not as lengths.
        drawBox(renderer, minU, minV, maxU, maxV, sizeX, sizeY, (float)depth * offsetScale, minecraft.t, minecraft.u);

        net.minecraft.client.d6.a((float)(-offsetX) * offsetScale, (float)(-offsetY) * offsetScale, (float)(-offsetZ) * offsetScale);
    }

    public static void drawBox(net.minecraft.client.i_ renderer, float minU, float minV, float maxU, float maxV, int sizeX, int sizeY, float depth, float textureWidth, float textureHeight)
    {
        // The guard array is read once; the slice loops only test whether it is null.
        awa[] tmpFix = SystemProps.getGuards();

        // Depth is raised to at least 0.000625, so the two large faces never share a plane, even
        // for a zero or negative depth.
        if (depth < 0.000625F)
        {
            depth = 0.000625F;
        }

        float tmpU = maxU - minU;
        float tmpV = maxV - minV;

        // Width and height come from the UV span, not from sizeX or sizeY: the span passed through
        // bt.d is multiplied by a sixteenth of the matching texture dimension.
        double width = net.minecraft.bt.d(tmpU) * (textureWidth / 16F);
        double height = net.minecraft.bt.d(tmpV) * (textureHeight / 16F);

        // All six batches go through this one object, obtained once from renderer.b().
        net.minecraft.client.nk tmsTmp = renderer.b();

        // Each batch sets its normal first; the mode argument 7 equals GL_QUADS, so every four
        // vertex groups form one face.
        GL11.glNormal3f(0.0F, 0.0F, -1F);

        tmsTmp.a(7, net.minecraft.client.qi.l);
        tmsTmp.c(0.0D, height, 0.0D)   .a(minU, maxV)    .l();
        tmsTmp.c(width, height, 0.0D)  .a(maxU, maxV)    .l();
        tmsTmp.c(width, 0.0D, 0.0D)    .a(maxU, minV)    .l();
        tmsTmp.c(0.0D, 0.0D, 0.0D)     .a(minU, minV)    .l();

        renderer.c();
        GL11.glNormal3f(0.0F, 0.0F, 1.0F);

        // The face at z = depth lists its corners in the reverse of the order used by the face at
        // z = 0.
        tmsTmp.a(7, net.minecraft.client.qi.l);
        tmsTmp.c(0.0D, 0.0D, (double)depth)           .a(minU, minV)    .l();
        tmsTmp.c(width, 0.0D, (double)depth)          .a(maxU, minV)    .l();
        tmsTmp.c(width, height, (double)depth)        .a(maxU, maxV)    .l();
        tmsTmp.c(0.0D, height, (double)depth)         .a(minU, maxV)    .l();

        renderer.c();

        // This is half a texel in UV units, so each slice samples the middle of its texel column:
        // a U span of 0.25 over sizeX 4 gives grainU 0.03125, and slice 1 reads minU + 0.0625 +
        // 0.03125. A zero size makes this float division infinite or NaN without throwing, and the
        // matching loops then run zero times.
        float grainU = 0.5F * tmpU / (float)sizeX;
        float grainV = 0.5F * tmpV / (float)sizeY;

        int index;

        GL11.glNormal3f(-1F, 0.0F, 0.0F);
        tmsTmp.a(7, net.minecraft.client.qi.l);

        // Without the guard array each loop stops after one slice and leaves its batch unfinished.
        leftSide:
        {
            // The -X slices sit at x = index / sizeX * width for index 0 to sizeX - 1; each is a
            // full-height, full-depth quad with one constant U.
            for (index = 0; index < sizeX; ++index)
            {
                float tmpX = (float)index / (float)sizeX;
                float originU = minU + tmpU * tmpX + grainU;
                tmsTmp.c((double)(tmpX * width),             height,             (double)depth)            .a(originU, maxV)    .l();
                tmsTmp.c((double)(tmpX * width),             height,             0.0D)                     .a(originU, maxV)    .l();
                tmsTmp.c((double)(tmpX * width),             0.0D,               0.0D)                     .a(originU, minV)    .l();
                tmsTmp.c((double)(tmpX * width),             0.0D,               (double)depth)            .a(originU, minV)    .l();
                if (tmpFix == null){break leftSide;}
                if(tmpFix != null)
                {
                    continue;
                }
                else
                {
                    awa.f(awa.aA());
                    break;
                }
            }

            renderer.c();
            GL11.glNormal3f(1.0F, 0.0F, 0.0F);
            tmsTmp.a(7, net.minecraft.client.qi.l);
        }

        rightSide:
        {
            for (index = 0; index < sizeX; ++index)
            {
                float tmpX = (float)index / (float)sizeX;
                float originU = minU + tmpU * tmpX + grainU;
                // offsetU is (index + 1) / sizeX, so the last slice lands on x = width, while the
                // texture column stays that of the -X slice with the same index.
                float offsetU = tmpX + 1.0F / (float)sizeX;
                tmsTmp.c((double)(offsetU * width),         0.0D,               (double)depth)            .a(originU, minV)    .l();
                tmsTmp.c((double)(offsetU * width),         0.0D,               0.0D)                     .a(originU, minV)    .l();
                tmsTmp.c((double)(offsetU * width),         height,             0.0D)                     .a(originU, maxV)    .l();
                tmsTmp.c((double)(offsetU * width),         height,             (double)depth)            .a(originU, maxV)    .l();
                if (tmpFix != null){continue;}
                if(tmpFix == null)
                {
                    break rightSide;
                }
            }

            renderer.c();
            GL11.glNormal3f(0.0F, 1.0F, 0.0F);
            tmsTmp.a(7, net.minecraft.client.qi.l);
        }

        topSide:
        {
            // The +Y slices sit at (index + 1) / sizeY of the height; each spans the full width
            // and depth with one V taken from the middle of texel row index.
            for (index = 0; index < sizeY; ++index)
            {
                float tmpY = (float)index / (float)sizeY;
                float originV = minV + tmpV * tmpY + grainV;
                float offsetV = tmpY + 1.0F / (float)sizeY;
                tmsTmp.c(0.0D, (double)(offsetV * height),      (double)depth)          .a(minU, originV)   .l();
                tmsTmp.c(width, (double)(offsetV * height),     (double)depth)          .a(maxU, originV)   .l();
                tmsTmp.c(width, (double)(offsetV * height),     0.0D)                   .a(maxU, originV)   .l();
                tmsTmp.c(0.0D, (double)(offsetV * height),      0.0D)                   .a(minU, originV)   .l();
                if (tmpFix == null){break topSide;}
                if(tmpFix != null)
                {
                    continue;
                }
            }

            renderer.c();
            GL11.glNormal3f(0.0F, -1F, 0.0F);
            tmsTmp.a(7, net.minecraft.client.qi.l);
        }

        // The -Y slices use index / sizeY, so they sit one step below the +Y slice of the same
        // index; this loop is in no labeled block, so a null guard array returns from the method.
        for (index = 0; index < sizeY; ++index)
        {
            float tmpY = (float)index / (float)sizeY;
            float originV = minV + tmpV * tmpY + grainV;
            tmsTmp.c(width, (double)(tmpY * height),        (double)depth)          .a(maxU, originV)   .l();
            tmsTmp.c(0.0D, (double)(tmpY * height),         (double)depth)          .a(minU, originV)   .l();
            tmsTmp.c(0.0D, (double)(tmpY * height),         0.0D)                   .a(minU, originV)   .l();
            tmsTmp.c(width, (double)(tmpY * height),        0.0D)                   .a(maxU, originV)   .l();
            if (tmpFix == null){return;}
            if(tmpFix == null)
            {
                break;
            }
        }
        // This ends the batch begun for normal -Y.
        renderer.c();
    }
}
