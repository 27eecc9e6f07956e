package unnamed;

/**
 * The window of 020's click GUI that lists the RENDER modules: its panels show the locked modules' item lists, and the
 * locked modules are RENDER's.
 */
public class GoldToolWindow extends DraggableWindow {
    public GoldToolWindow() {
        super(Category.RENDER);
    }

    @Override
    protected ExpandablePanel panel(Module module) {
        return new ToggleListPanel(this, title, module);
    }
}
