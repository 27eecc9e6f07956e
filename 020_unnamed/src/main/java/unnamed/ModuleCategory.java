package unnamed;

/** The window of 020's click GUI that lists the MISCELLANEOUS modules. */
public class ModuleCategory extends DraggableWindow {
    public ModuleCategory() {
        super(Category.MISCELLANEOUS);
    }

    @Override
    protected ExpandablePanel panel(Module module) {
        return new ModuleListPanel(this, title, module);
    }
}
