/*
 * Event holding a replaceable o6 target and a toggle flag served through Toggleable; its static
 * globalFlag is read by ConfigDirs at construction.
 */
package unnamed;

import net.minecraft.o6;

public final class ConfigHolder implements Event, Toggleable {
	
	private o6 target;
	
	private boolean dirty;

	public o6 getTarget() {
		return target;
	}

	public ConfigHolder(o6 target) {
		this.target = target;
	}

	@Override
	public boolean isEnabled() {
		return dirty;
	}

	@Override
	public void setEnabled(boolean flag) {
		this.dirty = flag;
	}

	public void setTarget(o6 target) {
		this.target = target;
	}

	public static boolean globalFlag;
	
}
