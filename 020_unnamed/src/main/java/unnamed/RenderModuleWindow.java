package unnamed;

/** The window of 020's click GUI that lists the WORLD modules (020 names it RenderModule, which is 019's module). */
public class RenderModuleWindow extends DraggableWindow {
    public RenderModuleWindow() {
        super(Category.WORLD);
    }

    @Override
    protected ExpandablePanel panel(Module module) {
        return new SliderListPanel(this, title, module);
    }
}
