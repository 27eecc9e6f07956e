package unnamed;

/** The base of the client's modules that stay out of the module list's groups (the GUI, the camera and the idle guard). */
public abstract class BaseModule extends Module {
    public BaseModule(String name, Category category) {
        super(name, category);
    }

    public BaseModule(String name, int keyCode, Category category, String description, boolean notify) {
        super(name, keyCode, category, description, notify);
    }
}
