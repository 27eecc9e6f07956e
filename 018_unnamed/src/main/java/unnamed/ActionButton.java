package unnamed;

/** A panel row that saves the panels' layout and groups. */
public class ActionButton extends BaseHudElement {
    public ActionButton(Frame parent, int id, int offsetX, int offsetY, String name, String description) {
        super(parent, id, offsetX, offsetY, name, description);
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, boolean rightClick) {
        ClickGui gui = Client.getInstance().guiManager.clickGui;
        gui.savePanels();
        gui.saveGroups();
    }
}
