package app.chunk;

import java.util.HashMap;
import java.util.List;

import net.minecraft.client.u90edu660eu6770_SB;

import tech.NavenLoader.Naven;

class ModuleValueMap extends HashMap<Module, AnimatedFloat> {

    final Bypass owner;

    ModuleValueMap(Bypass owner) {
        super();
        this.owner = owner;
        String[] originalMethod = u90edu660eu6770_SB.郭明杰_d();

        // Start every module's value at zero
        for (Module module : (List<Module>) Naven.getInstance().getModuleManager().getModules(new Object[0])) {
            this.put(module, new AnimatedFloat(0f));
            if (originalMethod == null) {
                break;
            }
        }
    }
}
