/*
 * A game button of the given size that also holds a Setting2, returned unchanged by getSetting.
 */
package unnamed;

import net.minecraft.client.ee;

public class SettingButton extends ee {
	
	private Setting2 setting = null;
	
	
	public SettingButton(int id, int x, int y, int width, int height, Setting2 setting, String label) {
		super(id, x, y, width, height, label);
		this.setting = setting;
	}

	public Setting2 getSetting() {
		return this.setting;
	}
}
