package unnamed;

import net.minecraft.client.gd;

/**
 * Adds a row to a panel in the panel editor: Done adds the button of the module of the typed name, or a row showing the
 * typed text where no module has that name; Cancel goes back.
 */
public class AddEntryScreen extends ServerEditScreen {
	public AddEntryScreen(gd parent, Frame store) {
		super(parent, store);
		this.text = "";
	}

	@Override
	protected void apply() {
		ModuleBase module = Client.getInstance().moduleManager.getModule(text);
		int id = frame.children.size();
		frame.children.add(module != null ? new ModuleButton(frame, id, 0, 0, module.getDisplayName(), module.getDescription(), module)
				: new StringButton(frame, id, 0, 0, text, "", text));
		frame.layoutChildren();
	}
}
