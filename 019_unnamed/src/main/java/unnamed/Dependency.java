// Stands in for the shader-option profile that PropertyConfigParser makes and ResolvedDependency selects (not in the first commit): a name and the values it sets on named options.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class Dependency {
	private final String name;
	private final Map<String, String> settings = new LinkedHashMap<>();

	public Dependency(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	/** Sets an option's value in this profile. */
	public void add(String settingName, String value) {
		this.settings.put(settingName, value);
	}

	public String[] getSettingNames() {
		return this.settings.keySet().toArray(new String[0]);
	}

	public String getSettingValue(String settingName) {
		return this.settings.get(settingName);
	}
}
