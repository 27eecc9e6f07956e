package app.chunk;

import java.util.HashMap;

import net.minecraft.client.u90edu660eu6770_SB;

class EnumFloatMap extends HashMap<Category, AnimatedFloat> {
    final Bypass owner;

    EnumFloatMap(Bypass owner) {
        this.owner = owner;
        String[] strings = u90edu660eu6770_SB.郭明杰_d();

        for (Category category : Category.values()) {
            this.put(category, new AnimatedFloat(0.0F));
            if (strings == null) {
                break;
            }
        }

    }
}
