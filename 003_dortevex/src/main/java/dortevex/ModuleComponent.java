package dortevex;

import net.minecraft.client.b1;

/**
 * The HUD module base under the name Dispatcher gives it: its drawing step is handle.
 */
public class ModuleComponent extends HudModule {
    public ModuleComponent(ModuleManager manager) {
        super(manager);
    }

    @Override
    public void onRender2D(b1 resolution) {
        handle(resolution);
    }

    public void handle(b1 resolution) {
    }
}
