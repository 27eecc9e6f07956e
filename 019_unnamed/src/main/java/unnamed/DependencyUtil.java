// Stands in for the helpers ResolvedDependency and PropertyConfigParser use on profiles and options (not in the first commit).
package unnamed;

public class DependencyUtil {
	/** The option of a name, or null. */
	public static Setting2 findByName(String name, Setting2[] settings) {
		for (Setting2 setting : settings) {
			if (setting.getName().equals(name)) {
				return setting;
			}
		}
		return null;
	}

	/** Whether every option the profile names holds its value: the default values where asked, else the current ones. */
	public static boolean isSatisfied(Dependency dependency, Setting2[] settings, boolean defaults) {
		for (String name : dependency.getSettingNames()) {
			Setting2 setting = findByName(name, settings);
			String value = setting == null ? null : defaults ? setting.getDefaultValue() : setting.getCurrent();
			if (value == null || !value.equals(dependency.getSettingValue(name))) {
				return false;
			}
		}
		return true;
	}

	/** The first profile that the options satisfy, or null. */
	public static Dependency findMatchingDependency(Dependency[] dependencies, Setting2[] settings, boolean defaults) {
		for (Dependency dependency : dependencies) {
			if (isSatisfied(dependency, settings, defaults)) {
				return dependency;
			}
		}
		return null;
	}
}
