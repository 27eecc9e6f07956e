package unnamed;

import java.io.IOException;
import net.minecraft.client.gd;
import net.minecraft.client.uf;
import org.lwjgl.input.Keyboard;

/** Renames a panel of the panel manager: typed keys edit the title; Done (0) keeps it and saves, Cancel (1) goes back. */
public class ServerEditScreen extends gd {
	private final gd parent;
	protected final Frame frame;
	public String text;

	public ServerEditScreen(gd parent, Frame frame) {
		this.parent = parent;
		this.frame = frame;
		this.text = frame.title;
	}

	@Override
	public void b() {
		n.add(new uf(0, l_2 / 2 - 100, m_2 / 4 + 96, "Done"));
		n.add(new uf(1, l_2 / 2 - 100, m_2 / 4 + 120, "Cancel"));
	}

	@Override
	protected void a(char typedChar, int keyCode) throws IOException {
		if (keyCode == Keyboard.KEY_BACK) {
			text = text.isEmpty() ? "" : text.substring(0, text.length() - 1);
		} else if (typedChar >= ' ') {
			text += typedChar;
		}
	}

	@Override
	protected void a(uf button) throws IOException {
		if (button.m == 0) {
			apply();
		}
		j.a(parent);
	}

	/** Keeps the typed text. */
	protected void apply() {
		frame.title = text;
		Client.getInstance().guiManager.clickGui.save();
	}

	@Override
	public void a(int mouseX, int mouseY, float partialTicks) {
		h();
		a(Client.fontRenderer, text, l_2 / 2, m_2 / 4 + 40, 0xFFFFFF);
		super.a(mouseX, mouseY, partialTicks);
	}
}
