package unnamed;

/** The window of 020's click GUI that lists the FACTIONS modules. */
public class ClickState extends DraggableWindow {
    /** Flags the windows' panels read as they fill (0: each panel lists all its module's settings). */
    public static int state, flag;

    public ClickState() {
        super(Category.FACTIONS);
    }

    @Override
    protected ExpandablePanel panel(Module module) {
        return new ItemCollector(this, title, module);
    }
}
