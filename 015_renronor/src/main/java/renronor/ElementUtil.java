package renronor;

/**
 * The render state that several classes read: the option values the option buttons show, whether a shader pack draws
 * its own effects, the camera's matrices and view vector (for the frustum), and the name of an empty resource source.
 */
public final class ElementUtil {
    public static final String EMPTY_NAME = "";
    public static boolean active;
    public static final float[] modelviewMatrix = new float[16];
    public static final float[] projectionMatrix = new float[16];
    public static final float[] viewVector = new float[4];
    public static float layerOneSetting;
    public static float layerTwoSetting;
    public static float layerThreeSetting;
    public static float layerFourSetting;
    public static float layerFiveSetting;
    public static boolean layerSixSetting;
    public static float layerSevenSetting;
    public static TextElement layerEightSetting = new TextElement("");
    public static float layerNineSetting;
    public static float layerTenSetting;
    private static net.minecraft.by[] blocks;

    public static String settingText(LayerOption option) {
        return "";
    }

    public static net.minecraft.by[] getBlocks() {
        return blocks;
    }

    /** A value the obfuscated frustum test reads; none is set here. */
    public static Object scrolledS() {
        return null;
    }
}
