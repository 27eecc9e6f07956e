/*
 * Watches chat events and, when a message matches one of the registered module names, sends a
 * reply after a delay. onChat first filters on the enabled setting and a fixed substring, then
 * tests the lowercased message against a pattern built around each module name and arms the flag
 * and timer. onUpdate runs on every MarkerD event and sends the reply once the timer has passed
 * the delay setting, then disarms.
 */
package unnamed;

public class ChatAutoReply
extends Module {
	private ElapsedTimer replyTimer = new ElapsedTimer();
	private Label enabledSetting = new Label(this, ChatAutoReply.STRINGS[4], "", true);
	/**
	 * Default 500, range 0 to 3000; onUpdate casts the scale to long and passes it to hasElapsed.
	 */
	private Marker delaySetting = new Marker(this, ChatAutoReply.STRINGS[6], "", 500.0, 0.0, 3000.0);
	private boolean replied = false;
	private static final String[] STRINGS;

	static {
		STRINGS = new String[]{decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode("")};
	}

	/**
	 * XORs each char with one of five keys picked by index % 5, so index 7 uses the same key as
	 * index 2 (124); the result is interned.
	 */
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		int index = 0;
		while (index < chars.length) {
			int key;
			switch (index % 5) {
				case 0:
					key = 97;
					break;
				case 1:
					key = 126;
					break;
				case 2:
					key = 124;
					break;
				case 3:
					key = 81;
					break;
				default:
					key = 8;
					break;
			}
			chars[index] = (char)(chars[index] ^ key);
			++index;
		}
		return new String(chars).intern();
	}

	public ChatAutoReply() {
		super(STRINGS[5], Category.PLAYER);
	}

	@Subscribe
	public void onUpdate(MarkerD markerD) {
		try {
			// Because onChat resets the timer on every match, the delay counts from the last
			// matching message, not the first.
			if (this.replied && this.replyTimer.hasElapsed((long)this.delaySetting.getScale())) {
				mc.A.c(STRINGS[3]);
				// Clearing the flag here limits each trigger to one reply instead of one per
				// update.
				this.replied = false;
				this.replyTimer.reset();
			}
			return;
		}
		catch (GuiException guiException) {
			throw guiException;
		}
	}

	@Subscribe
	public void onChat(ToggleSetting toggleSetting) {
		boolean bl = Freecam2.toggleFlag;
		try {
			// This substring check filters messages cheaply before the per-module regex loop
			// below.
			if (!this.enabledSetting.isEnabled() || !toggleSetting.getTarget().a().c().contains(STRINGS[1])) {
				return;
			}
		}
		catch (GuiException guiException) {
			throw guiException;
		}
		for (String string : ModCore.getInstance().getModules().getEntries().values()) {
			try {
				// The lowercased name is placed unquoted between two pattern parts, and matches()
				// needs the whole message to fit, not just part of it.
				if (toggleSetting.getTarget().a().c().toLowerCase().matches(STRINGS[2] + string.toLowerCase() + STRINGS[0])) {
					// Several names matching one message still produce one reply, since replied is
					// only a flag.
					this.replied = true;
					this.replyTimer.reset();
				}
			}
			catch (GuiException guiException) {
				throw guiException;
			}
			if (!bl) continue;
			break;
		}
	}
}
