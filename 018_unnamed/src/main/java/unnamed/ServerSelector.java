package unnamed;

import net.minecraft.client.eh;
import net.minecraft.client.kb;

/** The rows of one panel (a Frame's children) in the panel editor: a click selects a row, which can move up or down. */
public class ServerSelector extends eh {
	private final ServerOrderScreen owner;
	private final Frame store;
	public int selectedIndex = -1;

	public ServerSelector(ServerOrderScreen parent, Frame store) {
		this(parent, store, Client.getMinecraft(), parent.l_2, parent.m_2, 32, parent.m_2 - 61, 13);
	}

	public ServerSelector(ServerOrderScreen parent, Frame store, kb mc, int width, int height, int top, int bottom, int slotHeight) {
		super(mc, width, height, top, bottom, slotHeight);
		this.owner = parent;
		this.store = store;
	}

	public boolean hasSelection() {
		return this.selectedIndex > -1 && this.selectedIndex < this.a();
	}

	/** Whether the selected row can move up by step rows (a negative step moves it down). */
	public boolean canMove(int step) {
		return this.hasSelection() && this.selectedIndex - step >= 0 && this.selectedIndex - step < this.a();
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
	protected void a(int slot, int x, int y, int slotHeight, int mouseX, int mouseY) {
		this.owner.b(Client.fontRenderer, this.store.children.get(slot).name, x + 1, y + 1, -263693982);
	}

	@Override
	protected int a() {
		return this.store.children.size();
	}
}
