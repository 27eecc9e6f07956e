// Keys: 013's name for the mod's own shader engine state (GameConstants), with the names 013's texture, vertex and
// frustum code reads.
package net;

public class Keys extends GameConstants {
    /** The atlas size uniform, told when the atlas size changes. */
    public static Vec2iUniform atlasSizeListener = new Vec2iUniform("");
    /** Whether the normal and specular maps are bound beside the colour texture. */
    public static boolean multiTexture;
    public static boolean secondTextureEnabled = normalMap;
    public static boolean thirdTextureEnabled = specularMap;
    /** The minifying and magnifying filters, and the one each of the three textures uses. */
    public static int[] filterModes = filterMinValues;
    public static int[] altFilterModes = filterMagValues;
    public static int firstFilter, secondFilter, thirdFilter;
    public static int firstAltFilter, secondAltFilter, thirdAltFilter;
    /** The frame's matrices and view direction, and the sun's angle. */
    public static float[] modelviewMatrix = modelViewMatrix;
    public static float[] viewVector = directionVector;
    public static float tiltAngle;

    public static float getViewDistance() {
        return getDistance();
    }

    /** The text of an option without a value of its own, from the shader pack's texts. */
    public static String formatValue(RenderOption option) {
        return b(option.getKey(), "");
    }
}
