package unnamed;

import java.util.Properties;

import net.minecraft.aeh;
import net.minecraft.anm;
import net.minecraft.lA;
import net.minecraft.rP;

/** The random entity textures' rules of one texture under 017's names: 019's VariantRules on 017's location and entity. */
public class RandomBlockRules extends VariantRules {
    public RandomBlockRules(String key, aeh[] candidates) {
        super(key, candidates);
    }

    public RandomBlockRules(Properties properties, String path, aeh vanilla) {
        super(properties, path, vanilla);
    }

    public boolean validate(String path) {
        return matches(path);
    }

    /** The texture for the entity: the rules read its biome, height and random id as 019's entity holds them. */
    public aeh pick(aeh vanilla, anm entity) {
        rP state = new rP();
        state.bu = entity.bD;
        state.bH = entity.bJ;
        state.bB = entity.bG;
        state.z = entity.al;
        lA chosen = choose(vanilla, state);
        return chosen instanceof aeh ? (aeh) chosen : new aeh(chosen.a(), chosen.b());
    }
}
