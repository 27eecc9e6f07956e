package dortevex;

/**
 * A module's row in the tab GUI: a click toggles the module; its name is drawn in the module's state.
 */
public class ModuleEffect extends BoolValue {
    public ModuleEffect(Owner owner, Module module, Animation parent, Callback callback, Callback container) {
        super(owner, module, parent, callback, container);
    }

    @Override
    public void onClick() {
        state.toggle();
    }

    @Override
    public void render() {
        fontRenderer.b(state.getName(), getX() + 2, getY() + 2, state.isEnabled() ? -1 : 0xFFAAAAAA);
    }

    @Override
    public int getPreferredWidth() {
        return fontRenderer.a_6(state.getName()) + 4;
    }
}
