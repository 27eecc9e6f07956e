package Taltadex;

import net.minecraft.a9;
import net.minecraft.r5;

public class ChatModeDetector extends Module {
	private boolean waitingForZombie = false;
	private boolean waitingForGeist = false;
	private static final String[] strings;
	
	public ChatModeDetector() {
		super(strings[4], new String[] { strings[3], strings[2] },
				Category.MINERLEVEL, true, false, true);
	}
	
	@Override
	public void onChat(String m) {
		boolean verb = AutoMine.ready;
		if (!isEnabled())
			return;

		String message = m;
		message = message.replaceAll(strings[14], "")
				.replaceAll(strings[7], "");

		if ((!message.startsWith(strings[17])) && (!message.startsWith(strings[12])))
			return;

		message = message.replaceAll(strings[12], "")
				.replaceAll(strings[17], "").replaceAll(" ", "");

		if (!message.contains(strings[20]))
			return;
		message = message.replaceAll(strings[20], "");

		String player = message.toLowerCase().replaceAll(strings[15], "")
				.replaceAll(strings[18], "").replaceAll(strings[8], "")
				.replaceAll(strings[10], "").replaceAll(strings[5], "")
				.replaceAll(strings[6], "");
		String mode = message.toLowerCase().replace(player, "");
		
		Updater.sendMessage(strings[11] + player + strings[13] + mode);
		if (mode.equalsIgnoreCase(strings[8])) {
			this.waitingForZombie = true;
			ModeManager.forceMode(Mode.TDM);
			Updater.sendMessage(strings[9]);
			if (!verb)
				return;
		}
		this.waitingForZombie = false;
		if (mode.equalsIgnoreCase(strings[10])) {
			ModeManager.forceMode(Mode.TDM);
			Updater.sendMessage(strings[19]);
			this.waitingForGeist = true;
			if (!verb)
				return;
		}
		
		this.waitingForGeist = false;
		for (Mode mM : ModeManager.getModes()) {
			if ((mM != Mode.ZOMBIE) && (mM != Mode.GEIST)
					&& mode.equalsIgnoreCase(mM.getTitle())) {
				ModeManager.forceMode(mM);
				Updater.sendMessage(strings[16] + mM.getTitle() + "");
			}
			if (verb)
				break;
		}
	}

	@Override
	public void onUpdate() {
		if (!isEnabled())
			return;
		a9 stack;
		if (this.waitingForZombie) {
			stack = mc.y.Bc
					.c_4(3);
			if ((stack != null) && (stack.a() != null)
					&& (r5.a(stack
							.a()) == 397)) {
				ModeManager.forceMode(Mode.ZOMBIE);
				Updater.sendMessage(strings[1]);
				this.waitingForZombie = false;
			}

		}

		if (this.waitingForGeist) {
			stack = mc.y.Bc.c_4(3);
			if ((stack != null) && (stack.a() != null)
					&& (stack.a().a(stack, 0) != 255)) {
				ModeManager.forceMode(Mode.GEIST);
				Updater.sendMessage(strings[0]);
				this.waitingForGeist = false;
			}
		}
	}
	
	static {
		String[] decrypted = new String[21];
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
					key = 126;
					break;
				case 1:
					key = 76;
					break;
				case 2:
					key = 91;
					break;
				case 3:
					key = 124;
					break;
				default:
					key = 127;
				}

				char c = curChars[offset];
				curChars[offset] = (char)(c ^ key);
				offset++;
			}
			curString = new String(curChars).intern();

			switch(stringID) {
			case 0:
				decrypted[index] = curString;
				index = 2;
				curString = "";
				stringID = 1;
				break;
			case 1:
				decrypted[index] = curString;
				index = 3;
				curString = "";
				stringID = 2;
				break;
			case 2:
				decrypted[index] = curString;
				index = 4;
				curString = "";
				stringID = 3;
				break;
			case 3:
				decrypted[index] = curString;
				index = 5;
				curString = "";
				stringID = 4;
				break;
			case 4:
				decrypted[index] = curString;
				index = 6;
				curString = "";
				stringID = 5;
				break;
			case 5:
				decrypted[index] = curString;
				index = 7;
				curString = "";
				stringID = 6;
				break;
			case 6:
				decrypted[index] = curString;
				index = 8;
				curString = "";
				stringID = 7;
				break;
			case 7:
				decrypted[index] = curString;
				index = 9;
				curString = "";
				stringID = 8;
				break;
			case 8:
				decrypted[index] = curString;
				index = 10;
				curString = "";
				stringID = 9;
				break;
			case 9:
				decrypted[index] = curString;
				index = 11;
				curString = "";
				stringID = 10;
				break;
			case 10:
				decrypted[index] = curString;
				index = 12;
				curString = "";
				stringID = 11;
				break;
			case 11:
				decrypted[index] = curString;
				index = 13;
				curString = "";
				stringID = 12;
				break;
			case 12:
				decrypted[index] = curString;
				index = 14;
				curString = "";
				stringID = 13;
				break;
			case 13:
				decrypted[index] = curString;
				index = 15;
				curString = "";
				stringID = 14;
				break;
			case 14:
				decrypted[index] = curString;
				index = 16;
				curString = "";
				stringID = 15;
				break;
			case 15:
				decrypted[index] = curString;
				index = 17;
				curString = "";
				stringID = 16;
				break;
			case 16:
				decrypted[index] = curString;
				index = 18;
				curString = "";
				stringID = 17;
				break;
			case 17:
				decrypted[index] = curString;
				index = 19;
				curString = "";
				stringID = 18;
				break;
			case 18:
				decrypted[index] = curString;
				index = 20;
				curString = "";
				stringID = 19;
				break;
			case 19:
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
