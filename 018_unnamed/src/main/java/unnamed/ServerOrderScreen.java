package unnamed;

import java.io.IOException;
import java.util.Collections;

import net.minecraft.ce;
import net.minecraft.client.gd;
import net.minecraft.client.uf;

public class ServerOrderScreen extends gd {
	ServerSelector serverList;
	Frame store;
	gd parentScreen;

	public ServerOrderScreen(Frame store, gd parentScreen) {
		this.store = store;
		this.parentScreen = parentScreen;
	}

	@Override
	public void b() {
		if (!Client.enabled) {
			Client.getInstance().displayMessage(ce.GOLD + "" + ce.YELLOW + strings[6] + ce.GOLD + strings[1] + ce.RESET + strings[4]);
			this.j.a((gd)null);
		} else {
			super.b();
			this.serverList = new ServerSelector(this, this.store);
			this.n.add(new uf(1, this.l_2 / 2 - 254, this.m_2 - 50, 100, 20, strings[5]));
			this.n.add(new uf(2, this.l_2 / 2 - 152, this.m_2 - 50, 100, 20, strings[0]));
			this.n.add(new uf(3, this.l_2 / 2 - 50, this.m_2 - 50, 100, 20, strings[7]));
			this.n.add(new uf(4, this.l_2 / 2 + 52, this.m_2 - 50, 100, 20, strings[8]));
			this.n.add(new uf(5, this.l_2 / 2 + 154, this.m_2 - 50, 100, 20, strings[3]));
			this.n.add(new uf(200, this.l_2 / 2 - 100, this.m_2 - 28, 200, 20, strings[2]));
		}
	}

	@Override
	public void f() {
		int flag = Options.flag;
		super.f();
		if(!this.serverList.hasSelection()) {
			this.a_3(1).n = false;
			this.a_3(2).n = false;
			this.a_3(4).n = false;
			this.a_3(5).n = false;
		}

		if(this.serverList.hasSelection()) {
			if(this.store.children.get(this.serverList.selectedIndex).scrollable) {
				this.a_3(1).n = true;
				if(flag != 0) {
					this.a_3(1).n = false;
				}
			} else {
				this.a_3(1).n = false;
			}

			this.a_3(2).n = true;
			if(this.serverList.canMove(1)) {
				this.a_3(4).n = true;
				if(flag != 0) {
					this.a_3(4).n = false;
				}
			} else {
				this.a_3(4).n = false;
			}

			if(this.serverList.canMove(-1)) {
				this.a_3(5).n = true;
				if(flag == 0) {
					return;
				}
			}

			this.a_3(5).n = false;
		}
	}

	@Override
	public void d() throws IOException {
		super.d();
		this.serverList.g();
	}

	@Override
	public void a(int mouseX, int mouseY, float partialTicks) {
		this.h();
		this.a(Client.fontRenderer, strings[9], this.l_2 / 2, 15, -263693982);
		this.serverList.a(mouseX, mouseY, partialTicks);
		super.a(mouseX, mouseY, partialTicks);
	}

	@Override
	protected void a(uf button) throws IOException {
		int flag = Options.flag;

		// While the flag is set, each action falls through to the next one.
		switch(button.m) {
			default:
				return;
			case 200:
				this.j.a(this.parentScreen);
				if(flag == 0) {
					return;
				}
			case 1:
				this.j.a(new ModuleSettingsScreen(this, this.store.children.get(this.serverList.selectedIndex)));
				if(flag == 0) {
					return;
				}
			case 2:
				this.store.children.remove(this.serverList.selectedIndex);
				this.store.layoutChildren();
				if(flag == 0) {
					return;
				}
			case 3:
				this.j.a(new AddEntryScreen(this, this.store));
				if(flag == 0) {
					return;
				}
			case 4:
				Collections.swap(this.store.children, this.serverList.selectedIndex, this.serverList.selectedIndex - 1);
				--this.serverList.selectedIndex;
				if(flag == 0) {
					return;
				}
			case 5:
				Collections.swap(this.store.children, this.serverList.selectedIndex, this.serverList.selectedIndex + 1);
				++this.serverList.selectedIndex;
		}
	}
	
	private static final String[] strings;

	static {
		strings = new String[] {
			decode(""),
			decode(""),
			decode(""),
			decode(""),
			decode(""),
			decode(""),
			decode(""),
			decode(""),
			decode(""),
			decode("")
		};
	}

	// XORs each character with a rotating five-value key; the first character is always processed.
	private static String decode(String value) {
		char[] chars = value.toCharArray();
		int index = 0;
		while (index < chars.length) {
			int key;
			switch(index % 5) {
				case 0:
					key = 76;
					break;
				case 1:
					key = 39;
					break;
				case 2:
					key = 27;
					break;
				case 3:
					key = 56;
					break;
				default:
					key = 41;
					break;
			}
			chars[index] = (char)(chars[index] ^ key);
			index++;
		}
		return new String(chars).intern();
	}
}
