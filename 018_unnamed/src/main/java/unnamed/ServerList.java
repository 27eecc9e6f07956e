package unnamed;

import net.minecraft.client.eh;
import net.minecraft.client.kb;

public class ServerList extends eh {
	private final Options owner;
	public int selectedIndex = -1;

	public ServerList(Options parent) {
		this(parent, Client.getMinecraft(), parent.l_2, parent.m_2, 32, parent.m_2 - 61, 13);
	}

	public ServerList(Options parent, kb mc, int width, int height, int top, int bottom, int slotHeight) {
		super(mc, width, height, top, bottom, slotHeight);
		this.owner = parent;
	}

	public boolean hasSelection() {
		return this.selectedIndex > -1 && this.selectedIndex < this.a();
	}

	@Override
	protected void a(int index, boolean doubleClick, int mouseX, int mouseY) {
		this.selectedIndex = index;
	}

	@Override
	protected boolean a(int slot) {
		return slot == this.selectedIndex;
	}

	@Override
	protected void c() {}

	@Override
	protected void a(int slot, int x, int y, int slotHeight, int mouseX, int mouseY) {
		Frame frame = Client.getInstance().gui.clickGui.panels.get(slot);
		this.owner.b(Client.fontRenderer, frame.title, x + 1, y + 1, -263693982);
	}

	@Override
	protected int a() {
		return Client.getInstance().gui.clickGui.panels.size();
	}
}
