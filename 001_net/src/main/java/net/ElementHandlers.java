// ElementHandlers: 001's name for the model-part parser, 013's ElementLoader.parseComponent (001's model gives its
// texture size as c2's f and g, which 013's parser reads as _q's u and E).
package net;

import com.google.gson.JsonObject;
import net.minecraft.client.c2;
import net.minecraft.client.dO;

public class ElementHandlers {
    public static dO create(JsonObject json, c2 model, int[] textureSize, String folder) {
        model.u = model.f;
        model.E = model.g;
        return ElementLoader.parseComponent(json, model, textureSize, folder);
    }
}
