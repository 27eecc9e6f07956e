package unnamed;

/** Holds the click GUI, made once when the client starts. */
public class GuiManager {
    public final ClickGui clickGui = new ClickGui();
    public final ClickGui state = clickGui;
}
