package unnamed;

/** The groups that the modules are shown under. */
public enum Category {
    MOVEMENT("Movement"), COMBAT("Combat"), RENDER("Render"), PLAYER("Player"), WORLD("World"), OTHER("Other");

    public final String categoryName;

    Category(String categoryName) {
        this.categoryName = categoryName;
    }
}
