package unnamed;

/** A panel row that turns its module on or off. */
public class ModuleButton extends BaseHudElement {
    public final ModuleBase module;

    public ModuleButton(Frame parent, int id, int offsetX, int offsetY, String name, String description, ModuleBase module) {
        super(parent, id, offsetX, offsetY, name, description);
        this.module = module;
    }

    @Override
    protected int getTextColor() {
        return module != null && module.isEnabled() ? ColorUtil.getAccentColor() : 0xFFFFFF;
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, boolean rightClick) {
        if (module != null) {
            module.toggle();
        }
    }
}
