// Stands in for the shader pack's state class that 019's shader options read (not in the first commit): only the members they call.
// It is the mod's shader engine state that 001 calls Buffers and 002 GameConstants (the shadow range, the sun's angle, the options).
package unnamed;

public class CameraState extends net.Buffers {
	/** The name of the resource source that holds nothing: a hidden string, empty. */
	public static String emptySourceName = "";

	/** The camera's model-view and projection matrices and its position, as the shader pipeline keeps them. */
	public static float[] modelView = new float[16], projection = new float[16], camera = new float[3];

	/** The label for a key, or the default where none is loaded: the game's language table (LanguageLoader). */
	public static String translate(String key, String defaultValue) {
		return LanguageLoader.translateOrDefault(key, defaultValue);
	}

	/** An option's value label (VideoSettingButton's name for getOptionText). */
	public static String getValueLabel(net.LineSource option) {
		return getOptionText(option);
	}

	/** The same look-up, as ResolvedDependency names it. */
	public static String getOrDefault(String key, String defaultValue) {
		return translate(key, defaultValue);
	}
}
