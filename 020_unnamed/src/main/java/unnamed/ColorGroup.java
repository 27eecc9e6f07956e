package unnamed;

/** The window of 020's click GUI that lists the COMBAT modules. */
public class ColorGroup extends DraggableWindow {
    public ColorGroup() {
        super(Category.COMBAT);
    }

    @Override
    protected ExpandablePanel panel(Module module) {
        return new ColorListPanel(this, title, module);
    }
}
