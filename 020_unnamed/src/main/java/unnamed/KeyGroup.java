package unnamed;

/** The window of 020's click GUI that lists the PLAYER modules. */
public class KeyGroup extends DraggableWindow {
    public KeyGroup() {
        super(Category.PLAYER);
    }

    @Override
    protected ExpandablePanel panel(Module module) {
        return new KeyListPanel(this, title, module);
    }
}
