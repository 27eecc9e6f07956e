package dortevex;

/**
 * The HUD module base under the name ArrayListModule and HudBar give it.
 */
public class HudElement extends HudModule {
    public HudElement(ModuleManager manager) {
        super(manager);
    }
}
