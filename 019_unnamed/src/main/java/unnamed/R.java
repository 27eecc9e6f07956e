package unnamed;

/** The module base that AutoSword extends: a module with its name, group, colour, key and visibility. */
public abstract class R extends Module {
    public R(String name, Category category, int range, int value, boolean visible) {
        super(name, category, range, value, visible);
    }
}
