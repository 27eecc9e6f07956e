package unnamed;

import net.minecraft.client.gd;

/** Renames a row of a panel in the panel editor: Done keeps the typed name, Cancel goes back. */
public class ModuleSettingsScreen extends ServerEditScreen {
	private final BaseHudElement child;

	public ModuleSettingsScreen(gd parent, BaseHudElement child) {
		super(parent, child.parent);
		this.child = child;
		this.text = child.name;
	}

	@Override
	protected void apply() {
		child.name = text;
	}
}
