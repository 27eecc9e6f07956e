/*
 * Builds and edits jS values whose per-layer lists line up with a3.VALUES. loadModel turns a name
 * into an iC for buildModel, which fills every layer with one fP from createLayer.
 * loadModelWithParts turns two names into iC values for loadModelWithTextures, which looks up a
 * stored jS under the static namespace, runs it through StateLogger.copyState and swaps textures
 * in its lists with replaceTexture. mergeModels joins two jS values list by list, and roundVector
 * and applyOffset are separate vector helpers.
 */
package net;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.a3;
import net.minecraft.client.fP;
import net.minecraft.client.fQ;
import net.minecraft.client.fR;
import net.minecraft.client.fV;
import net.minecraft.client.fY;
import net.minecraft.client.fZ;
import net.minecraft.client.iC;
import net.minecraft.client.iu;
import net.minecraft.client.jS;
import net.minecraft.client.jW;
import net.minecraft.client.jX;
import net.minecraft.client.lb;
import net.minecraft.client.y;
import net.minecraft.r_;
import net.minecraft.sV;
import net.minecraft.uh;
import net.minecraft.z;

import org.lwjgl.util.vector.Vector3f;

public class ModelBuilder {
    /**
     * Second argument of every lb key built in loadModelWithTextures; set once by the static block
     * at class load.
     */
    private static final String namespace;

    public static jS loadModel(final String name, final int useAO) {
        return buildModel(r_.af().ah().a(name), useAO);
    }

    public static jS buildModel(final iC texture, final int useAO) {
        // The first list given to jX stays empty, so only the per-layer lists get content; useAO
        // is passed on as createLayer's tintIndex.
        final List listQuads = new ArrayList();
        final a3[] LAYERS = a3.VALUES;
        final List listQuadsFull = new ArrayList();
        // Entry i of listQuadsFull belongs to LAYERS[i], so the lists must be added in a3.VALUES
        // order.
        for (int i = 0; i < LAYERS.length; ++i) {
            final a3 layer = LAYERS[i];
            final List listLayer = new ArrayList();
            final fP part = createLayer(layer, texture, useAO);
            listLayer.add(part);
            listQuadsFull.add(listLayer);
        }
        return new jX(listQuads, listQuadsFull, true, true, texture, fZ.a);
    }

    public static jS mergeModels(final jS m1, final jS m2) {
        final List listQuads = new ArrayList();
        listQuads.addAll(m1.a());
        listQuads.addAll(m2.a());
        final a3[] LAYERS = a3.VALUES;
        final List listQuadsFull = new ArrayList();
        // Each layer list holds m1's parts for that layer followed by m2's, as the general list
        // above does, keeping entry i aligned with LAYERS[i].
        for (int i = 0; i < LAYERS.length; ++i) {
            final a3 layer = LAYERS[i];
            final List listLayer = new ArrayList();
            listLayer.addAll(m1.a(layer));
            listLayer.addAll(m2.a(layer));
            listQuadsFull.add(listLayer);
        }
        // Every remaining setting comes from m1 alone; whatever m2 holds for these is dropped.
        final boolean ambientOcclusion = m1.b();
        final boolean gui3d = m1.d();
        final iC particleTexture = m1.e();
        final fZ transforms = m1.f();
        final jX merged = new jX(listQuads, listQuadsFull, ambientOcclusion, gui3d, particleTexture, transforms);
        return merged;
    }

    public static fP createLayer(final a3 layer, final iC texture, final int tintIndex) {
        // The box runs from 0 to 16 on every axis, and the UV rectangle below covers 0 to 16 in
        // both directions.
        final Vector3f from = new Vector3f(0.0f, 0.0f, 0.0f);
        final Vector3f to = new Vector3f(16.0f, 16.0f, 16.0f);
        final float u1 = 0.0f;
        final float v1 = 0.0f;
        final float u2 = 16.0f;
        final float v2 = 16.0f;
        final float[] uvs = { u1, v1, u2, v2 };
        final fR uv = new fR(uvs, 0);
        // tintIndex becomes the face's second argument and layer.a() in text form its third.
        final fV face = new fV(layer, tintIndex, "" + layer.a(), uv);
        final y up = y.X0_Y0;
        return new fY().a(from, to, face, texture, layer, up, null, false, true);
    }

    public static jS loadModelWithParts(final String name, final String front, final String back) {
        final iu textureManager = r_.af().ah();
        final iC texFront = textureManager.d(front);
        final iC texBack = textureManager.d(back);
        return loadModelWithTextures(name, texFront, texBack);
    }

    public static jS loadModelWithTextures(final String name, final iC texFront, final iC texBack) {
        // Each missing input or failed lookup returns null instead of throwing, so callers must
        // check the result.
        if (texFront == null || texBack == null) {
            return null;
        }
        final jW modelManager = r_.J();
        if (modelManager == null) {
            return null;
        }
        final jS modelOrig = modelManager.a(new lb(name, ModelBuilder.namespace));
        // A lookup that yields modelManager.a() counts as not found, the same as null.
        if (modelOrig == null || modelOrig == modelManager.a()) {
            return null;
        }
        // The lists edited below are those of the value returned by StateLogger.copyState.
        final jS model = StateLogger.copyState(modelOrig);
        final a3[] LAYERS = a3.VALUES;
        for (int i = 0; i < LAYERS.length; ++i) {
            final a3 layer = LAYERS[i];
            final List listQuads = model.a(layer);
            replaceTexture(listQuads, texFront, texBack);
        }
        final List listQuads2 = model.a();
        replaceTexture(listQuads2, texFront, texBack);
        return model;
    }

    private static void replaceTexture(final List listQuads, final iC texFront, final iC texBack) {
        // Replacements go into a separate list so the list being iterated is not changed mid-loop;
        // clear and addAll then write them back into the caller's list object, which must be
        // mutable.
        final List listQuadsNew = new ArrayList();
        for (final Object element : listQuads) {
            final fP part = (fP) element;
            final iC partTexture = part.a();
            // Matching uses reference identity, not equals; a part on texFront becomes fQ(part,
            // texBack) at the same position, and other parts are kept as they are.
            if (partTexture == texFront) {
                final fP partNew = new fQ(part, texBack);
                listQuadsNew.add(partNew);
            }
            else {
                listQuadsNew.add(part);
            }
        }
        listQuads.clear();
        listQuads.addAll(listQuadsNew);
    }

    public static void roundVector(final Vector3f vec) {
        // Each axis is snapped on its own and written back, so the caller's vector is modified.
        vec.setX(clampUnit(vec.getX()));
        vec.setY(clampUnit(vec.getY()));
        vec.setZ(clampUnit(vec.getZ()));
    }

    // Snaps values within 1e-6 of 0 or 1 to exactly 0 or 1.
    private static float clampUnit(final float f) {
        // The bounds are exclusive: 5e-7 becomes 0 and 0.9999995 becomes 1, while 1e-6 itself and
        // 0.5 come back unchanged.
        if (f > -1.0E-6f && f < 1.0E-6f) {
            return 0.0f;
        }
        if (f > 0.999999f && f < 1.000001f) {
            return 1.0f;
        }
        return f;
    }

    // Pseudo-random offset derived from the block position.
    public static sV applyOffset(final sV vec, final z offsetType, final uh blockPos) {
        // Only a_3 and c_3 of blockPos feed the hash, so positions that agree on both get the same
        // offset.
        long k = blockPos.a_3() * 3129871 ^ blockPos.c_3() * 116129781L;
        k = k * k * 42317861L + k * 11L;
        // Each axis takes one 4-bit nibble of k, bits 16-19 for x and 24-27 for z, mapped to (n/15
        // - 0.5) * 0.5, so from -0.25 to 0.25; nibble 6 gives (0.4 - 0.5) * 0.5 = -0.05.
        final double ox = ((k >> 16 & 0xFL) / 15.0f - 0.5) * 0.5;
        final double oz = ((k >> 24 & 0xFL) / 15.0f - 0.5) * 0.5;
        double oy = 0.0;
        // Only z.XYZ adds a vertical shift, from bits 20-23 as (n/15 - 1) * 0.2, ranging from -0.2
        // at nibble 0 to 0 at nibble 15; every other type keeps oy at 0.
        if (offsetType == z.XYZ) {
            oy = ((k >> 20 & 0xFL) / 15.0f - 1.0) * 0.2;
        }
        return vec.c(ox, oy, oz);
    }

    // Decodes the model variant string at class load.
    static {
        // Each character is XORed with n ^ mask, where mask cycles through seven values by index
        // mod 7, and the result is interned.
        final char[] array = "".toCharArray();
        final int n = 100;
        for (int n2 = 0; n2 < array.length; ++n2) {
            int mask;
            switch (n2 % 7) {
                case 0:
                    mask = 12;
                    break;
                case 1:
                    mask = 3;
                    break;
                case 2:
                    mask = 47;
                    break;
                case 3:
                    mask = 56;
                    break;
                case 4:
                    mask = 107;
                    break;
                case 5:
                    mask = 67;
                    break;
                default:
                    mask = 58;
                    break;
            }
            array[n2] = (char)(array[n2] ^ (n ^ mask));
        }
        namespace = new String(array).intern();
    }
}
