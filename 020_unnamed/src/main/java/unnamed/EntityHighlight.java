package unnamed;

/** The entity the client highlights (ModCore.getHighlightAlpha); none until one is chosen. */
public final class EntityHighlight {
    public static net.minecraft.id target;
}
