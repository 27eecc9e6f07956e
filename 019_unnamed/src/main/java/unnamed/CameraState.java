// Stands in for the shader pack's state class that 019's shader options read (not in the first commit): only the members they call.
package unnamed;

public class CameraState {
	/** The name of the resource source that holds nothing: a hidden string, empty. */
	public static String emptySourceName = "";

	/** The camera's model-view and projection matrices and its position, as the shader pipeline keeps them. */
	public static float[] modelView = new float[16], projection = new float[16], camera = new float[3];

	/** The label for a key, or the default where none is loaded: the game's language table (LanguageLoader). */
	public static String translate(String key, String defaultValue) {
		return LanguageLoader.translateOrDefault(key, defaultValue);
	}

	/** The same look-up, as ResolvedDependency names it. */
	public static String getOrDefault(String key, String defaultValue) {
		return translate(key, defaultValue);
	}
}
