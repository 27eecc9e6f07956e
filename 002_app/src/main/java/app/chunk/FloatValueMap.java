package app.chunk;

import java.util.HashMap;
import java.util.List;

import net.minecraft.client.u90edu660eu6770_SB;

import tech.NavenLoader.Naven;

class FloatValueMap extends HashMap<Setting, AnimatedFloat> {
    final Bypass owner;

    FloatValueMap(Bypass owner) {
        this.owner = owner;
        String[] strings = u90edu660eu6770_SB.郭明杰_d();

        for (Setting setting : (List<Setting>) Naven.getInstance().getValueManager().getSettings(new Object[0])) {
            this.put(setting, new AnimatedFloat(0.0F));
            if (strings == null) {
                break;
            }
        }

    }
}
