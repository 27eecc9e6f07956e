package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.awa;
import net.minecraft.client.r_;
import net.minecraft.client.rl;

import org.lwjgl.util.vector.Vector3f;

public class ModelBuilder {
    public static net.minecraft.client.fs buildModelByName(String model, int tintIndex) {
        rl builtModel = GameAccess.getClient().C().d(model);
        return buildModel(builtModel, tintIndex);
    }

    public static net.minecraft.client.fs buildModel(rl blockModel, int tintIndex) {
        awa[] cache = GameAccess.getCache();
        List<List<net.minecraft.client.pt>> modelElements = new ArrayList<>(net.minecraft.az.VALUES.length);
        for (net.minecraft.az direction : net.minecraft.az.VALUES) {
            List<net.minecraft.client.pt> elements = new ArrayList<>();
            elements.add(buildElement(direction, blockModel, tintIndex));
            modelElements.add(elements);
            if (cache != null) {
                break;
            }
        }

        return new net.minecraft.client.a2(new ArrayList<>(), modelElements, true, true, blockModel, net.minecraft.client.ip.l);
    }

    private static net.minecraft.client.pt buildElement(net.minecraft.az direction, rl blockModel, int tintIndex) {
        Vector3f start = new Vector3f(0F, 0F, 0F), end = new Vector3f(16F, 16F, 16F);
        net.minecraft.client.e face = new net.minecraft.client.e(direction, tintIndex, "#" + direction.a(), new net.minecraft.client.pc(new float[]{ 0F, 0F, 16F, 16F}, 0));
        r_ blockFaceRot = r_.X0_Y0;
        net.minecraft.client.hc mr = null;
        boolean shade = false, rescale = true;
        net.minecraft.client.pb b = new net.minecraft.client.pb();

        return b.a(start, end, face, blockModel, direction, blockFaceRot, mr, shade, rescale);
    }

}
