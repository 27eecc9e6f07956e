package Taltadex;

import net.minecraft.b7;
import net.minecraft.gcb;
import net.minecraft.q7;

public class AutoClickModule extends Module {
	private static final String[] strings;

	public AutoClickModule() {
		super(strings[1], new String[] { strings[0] }, Category.AUTO, true, false);
	}
	
	@Override
	public void onUpdate() {
		int verb = ClientState.flag;
		if (!isEnabled())
			return;

		if ((!(mc.y.b() > 0.0F)) || (mc.y.Bc
				.a() == null)) {
			return;
		}

		if (((!(mc.y.Bc.a()
				.a() instanceof b7))
				|| (!mc.y.V_3().c()))
				&& (!(mc.y.Bc
						.a().a() instanceof q7)))
			return;

		if (!mc.R.ob.h)
			return;

		
		int i = 0;
		while (i < 10) {
			mc.y.pd_3.a(new gcb(false));
			i++;
			
			if (verb != 0)
				break;
		}
	}
	
	static {
		String[] decrypted = new String[2];
		int index = 0;
		String curString = "";
		int stringID = -1;
		
		// each entry is XOR-decoded with a five-value rolling key
		decrypt:
		while(true) {
			char[] curChars = curString.toCharArray();
			int offset = 0;
			int length = curChars.length;
			
			while(length > offset) {
				int key;
				switch(offset % 5) {
				case 0:
					key = 29;
					break;
				case 1:
					key = 119;
					break;
				case 2:
					key = 92;
					break;
				case 3:
					key = 57;
					break;
				default:
					key = 25;
				}

				char c = curChars[offset];
				curChars[offset] = (char)(c ^ key);
				offset++;
			}
			curString = new String(curChars).intern();

			switch(stringID) {
			case 0:
				decrypted[index] = curString;
				break decrypt;
			default:
				decrypted[index] = curString;
				index = 1;
				curString = "";
				stringID = 0;
			}
		}
		strings = decrypted;
	}
}
