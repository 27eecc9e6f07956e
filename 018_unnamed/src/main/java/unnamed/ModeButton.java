package unnamed;

/** A panel row that steps the client setting of its name through the modes 0, 1 and 2. */
public class ModeButton extends BaseHudElement {
    public ModeButton(Frame parent, int id, int offsetX, int offsetY, String name, String description) {
        super(parent, id, offsetX, offsetY, name, description);
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, boolean rightClick) {
        Settings settings = Client.getInstance().getSettings();
        settings.set(name, (settings.getInt(name) + 1) % 3);
        label = String.valueOf(settings.getInt(name));
    }
}
