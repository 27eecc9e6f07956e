package Taltadex;

import net.minecraft.dx;
import net.minecraft.gv;
import net.minecraft.client.kb;

/**
 * Module superclass to be extended when creating a new module.
 */
public class Module {
	public static Module activeModule;
	

	private String name;
	private int key;
	private Category category;
	private Boolean hudVisible;
	private Boolean hidden = false;
	private Boolean hudFlag;
	public kb mc = Client.getMinecraft();
	private Boolean enabled = false;
	private Boolean toggled = false;
	private String[] aliases;
	private int priority = 0;
	private SettingManager settings;
	private Boolean locked = false;

	public Module(String name, String[] aliases, Category category, Boolean hudFlag, Boolean hudVisible) {
		this(name, aliases, category, hudFlag, hudVisible, false);
	}

	public Module(String name, String[] aliases, Category category, Boolean hudFlag, Boolean hudVisible,
			Boolean locked) {
		setLocked(locked);
		setName(name);
		this.key = 0;
		setCategory(category);
		setHudFlag(hudFlag);
		setHudVisible(hudVisible);
		this.aliases = aliases;
		setSettings(new SettingManager(getName()));
		getSettings().load();
		if (!this.locked || (this.locked && Client.isActive())) {
			if (getValue(strings[0]) != null)
				enabled = getBoolean(strings[0]);
		} else
			setEnabled(false);
		if (getValue(strings[1]) != null)
			this.key = Integer.valueOf(getValue(strings[1]));
		if (getValue(strings[3]) != null)
			toggled = getBoolean(strings[3]);
		if (getValue(strings[2]) != null)
			hidden = getBoolean(strings[2]);
	}

	public String getValue(String key) {
		return getSettings().get(key);
	}

	public Boolean getBoolean(String key) {
		return Boolean.valueOf(getValue(key));
	}

	public void setValue(String key, Object value) {
		getSettings().put(key, String.valueOf(value));
		getSettings().save();
	}

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(Boolean locked) {
		this.locked = locked;
	}

	public String[] getAliases() {
		return aliases;
	}

	public void toggle() {
		if (!locked || (locked && Client.isActive())) {
			setEnabled(!enabled);
			onTick();
		} else
			if (!enabled)
				disable();
	}

	public void setEnabled(boolean enabled) {
		if (!locked || (locked && Client.isActive())) {
			this.enabled = enabled;

			if (this.enabled)
				onEnable();
			else
				onDisable();

			setValue(strings[0], enabled);
		} else {
			if (enabled)
				disable();
		}
	}

	private void disable() {
		Client.sendMessage(strings[4]);
		this.enabled = false;
		setValue(strings[0], false);
	}

	private SettingManager getSettings() {
		return settings;
	}

	private void setSettings(SettingManager settings) {
		this.settings = settings;
	}

	public void onEnable() {}

	public void onDisable() {}

	public void onTick() {}

	public void onLoad() {}

	public void onKeyPress(int key) {}

	public void onMouseClick(int x, int y, int button) {}

	public void onMouseRelease(int x, int y, int button) {}

	public void onPreMotion() {}
	
	public void onUpdate() {}

	public void onPostMotion() {}

	public void onRenderHud() {}

	/** Each frame, in the world's view. */
	public void onRender() {}

	/** Whether its settings offer to hide it. */
	public boolean isHideable() {
		return hudVisible;
	}

	public void onGuiOpen() {}

	public void onRenderTick(float partialTicks) {}

	public void onUnload() {}

	public void onChat(String message) {}

	public void onPacketSend(dx packet, gv handler) {}

	public void onPacketReceive(dx packet, gv handler) {};

	public String getName() {
		return name;
	}

	public int getKey() {
		return key;
	}

	public Category getCategory() {
		return category;
	}

	public Boolean getHudVisible() {
		return hudVisible;
	}

	public Boolean isToggled() {
		return toggled;
	}

	public void toggleState() {
		this.toggled = !this.toggled;
		setValue(strings[3], toggled);
	}

	public Boolean getHudFlag() {
		return hudFlag;
	}

	public Boolean isActive() {
		return Module.activeModule == this;
	}

	public void setActive(Boolean active) {
		if (active)
			Module.activeModule = this;
		else
			Module.activeModule = null;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setKey(int key) {
		this.key = key;
		setValue(strings[1], key);
	}

	public void setCategory(Category category) {
		this.category = category;
	}

	public void setHudFlag(Boolean hudFlag) {
		this.hudFlag = hudFlag;
	}

	public void setHudVisible(Boolean hudVisible) {
		this.hudVisible = hudVisible;
	}

	public boolean isEnabled() {
		return (boolean) this.enabled;
	}

	public boolean isVisible() {
		return this.hidden;
	}

	public void setVisible(Boolean visible) {
		this.hidden = visible;
		setValue(strings[2], hidden);
	}

	public void tick() {
		if (locked && !Client.isActive()) {
			this.setEnabled(false);
		}
		onUpdate();
	}

	public static int debugCounter = 0;
	private static final String[] strings;

	static {
		strings = new String[] { decode(""), decode(""), decode(""), decode(""), decode("") };
	}

	/* XOR-decodes an obfuscated string literal */
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		int index = 0;
		while (index < chars.length) {
			int key;
			switch (index % 5) {
				case 0:
					key = 13;
					break;
				case 1:
					key = 100;
					break;
				case 2:
					key = 2;
					break;
				case 3:
					key = 18;
					break;
				default:
					key = 100;
					break;
			}
			chars[index] = (char) (chars[index] ^ key);
			index++;
		}
		return new String(chars).intern();
	}

}
