/*
 * Builds an hj result from a lookup keyed by a directory string. buildModels walks every value of
 * fY.VALUES and gives each one a list holding a single element made by buildSprite with the shared
 * tint index. It passes these per-value lists, an empty element list and the lookup result to jp.
 * createModel starts from a directory string, while buildModels serves callers that already hold
 * the lookup.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Z;
import net.minecraft.client.bx;
import net.minecraft.client.eL;
import net.minecraft.client.hj;
import net.minecraft.client.jI;
import net.minecraft.client.jK;
import net.minecraft.client.jp;
import net.minecraft.client.ka;
import net.minecraft.fY;

import org.lwjgl.util.vector.Vector3f;

public class ItemModelBuilder {

    public static hj createModel(String dir, int tintIndex) {
        net.minecraft.client.dG textureMap = net.minecraft.client.O.b_3().ag().a(dir);

        return buildModels(textureMap, tintIndex);

    }

    public static hj buildModels(net.minecraft.client.dG textureMap, int tintIndex) {
        fY[] sprites = fY.VALUES;
        List<Z> elements = new ArrayList<Z>();
        // Index i holds the one-element list for the i-th value of fY.VALUES, so the order follows
        // that array.
        List<List<Z>> quads = new ArrayList<List<Z>>(sprites.length);


        for (fY sprite : sprites) {
            List<Z> tempQuads = new ArrayList<Z>();

            tempQuads.add(buildSprite(sprite, textureMap, tintIndex));
            quads.add(tempQuads);
        }

        return new jp(elements, quads, true, true, textureMap, jK.h);
    }

    private static Z buildSprite(fY sprite, net.minecraft.client.dG textureMap, int tintIndex) {
        Vector3f from = new Vector3f(0f, 0f, 0f);
        // Spans the full 0 to 16 range on every axis, with uv covering 0 to 16 as well.
        Vector3f to = new Vector3f(16f, 16f, 16f);
        jI uv = new jI(new float[]{0f, 0f, 16f, 16f}, 0);
        eL e = new eL(sprite, tintIndex, "#" + sprite.a(), uv);

        Z quad = new bx().a(from, to, e, textureMap, sprite, ka.X0_Y0, null, false, true);

        return quad;
    }

}
