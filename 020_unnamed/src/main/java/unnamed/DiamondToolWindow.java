package unnamed;

/** The window of 020's click GUI that lists the MOVE modules. */
public class DiamondToolWindow extends DraggableWindow {
    public DiamondToolWindow() {
        super(Category.MOVE);
    }

    @Override
    protected ExpandablePanel panel(Module module) {
        return new ValueListPanel(this, title, module);
    }
}
