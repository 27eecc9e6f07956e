package unnamed;

/** The groups that the modules are shown under. */
public enum Category {
    MOVEMENT("Movement"), COMBAT("Combat"), RENDER("Render"), PLAYER("Player"), WORLD("World"), OTHER("Other"),
    // the groups of 017 (VISUALS), 019 (MISC) and 020 (MOVE, FACTIONS, MISCELLANEOUS, NONE), whose modules share this enum
    VISUALS("Visuals"), MISC("Misc"), MOVE("Move"), FACTIONS("Factions"), MISCELLANEOUS("Miscellaneous"), NONE("None");

    /** 019's flag table: its modules take their usual branches while it is set (it is, unless cleared). */
    private static net.minecraft.rU[] state = new net.minecraft.rU[0];

    public final String categoryName;

    Category(String categoryName) {
        this.categoryName = categoryName;
    }

    /** 020's colour of a group, as its HUD list marks the modules. */
    public static int colorFor(Category category) {
        return java.awt.Color.HSBtoRGB(category.ordinal() / (float) values().length, 0.6F, 1.0F);
    }
    public static net.minecraft.rU[] getState() {
        return state;
    }

    public static net.minecraft.rU[] getEntities() {
        return state;
    }

    public static void setState(net.minecraft.rU[] value) {
        state = value;
    }
}
