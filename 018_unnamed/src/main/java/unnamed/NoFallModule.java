package unnamed;

import net.minecraft.hn;

public class NoFallModule extends ModuleBase {
	public NoFallModule() {
		super(strings[1], Category.MOVEMENT, strings[2]);
	}

	@EventHandler
	public void onUpdate(MoveEvent event) {
		if(event.entity.q >= 0.0D) {
			return;
		}

		if(!event.entity.lb) {
			return;
		}

		if(event.entity.E_2()) {
			return;
		}

		if(Client.getMinecraft().R.Dc.f()) {
			return;
		} else if(event.entity.a(hn.G) && !Client.getInstance().modules.isEnabled(strings[0])) {
			event.entity.q = -7.0D;
			if(ControlFlags.flag) {
				event.entity.q = -2.0D;
			}
		} else {
			event.entity.q = -2.0D;
		}
	}

	private static final String[] strings;

	static {
		strings = new String[] {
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
					key = 69;
					break;
				case 1:
					key = 107;
					break;
				case 2:
					key = 82;
					break;
				case 3:
					key = 92;
					break;
				default:
					key = 127;
					break;
			}
			chars[index] = (char)(chars[index] ^ key);
			index++;
		}
		return new String(chars).intern();
	}
}
