package renronor;

/**
 * The module that opens the module screen (the screen looks it up by its name, a hidden string, and closes on its key):
 * turned on, it shows the screen and turns itself off. Its key is right shift. It is listed in the bottom-right panel,
 * where the screen keeps it from being switched.
 */
public class ElementLayerModule extends Module {
    public ElementLayerModule() {
        super("", 54, ElementLayer.BOTTOM_RIGHT);
    }

    /** Shows the screen (looked up by name, so that the client starts while the screen's classes don't compile). */
    @Override
    public void onEnable() {
        try {
            Client.mc.a((net.minecraft.client.bd) Class.forName("renronor.ElementLayerScreen").getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | LinkageError e) {
            System.out.println("The module screen is not built: " + e);
        }
        setToggled(false);
    }
}
