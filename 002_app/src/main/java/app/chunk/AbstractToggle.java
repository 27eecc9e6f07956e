/*
 * Abstract base that keeps one public enabled flag, which the enable and cancel accessors both
 * read and write, plus a class-wide integer state.
 */
package app.chunk;

public abstract class AbstractToggle implements Marker2, Toggleable {

	/**
	 * Whether the module is enabled or not.
	 *
	 */
	public boolean enabled;

	static {
		// state starts at 0 here, so checkState returns 52 and loading the class sets state to 59.
		if (checkState() != 0) {
			setState(59);
		}
	}

	protected AbstractToggle() {
	}

	@Override
	public boolean isEnabled() {
		return this.enabled;
	}

	@Override
	public void setEnabled(final boolean value) {
		this.enabled = value;
	}

	private static int state;

	public static void setState(final int state) {
		AbstractToggle.state = state;
	}

	public static int getState() {
		return state;
	}

	public static int checkState() {
		int state = AbstractToggle.getState();
		if (state == 0) {
			return 52;
		}
		return 0;
	}

	public void setEnabled(Object[] args) {
		// Unboxes the first argument; an empty array, a null element or a non-Boolean element
		// throws.
		this.setEnabled((boolean) (Boolean) args[0]);
	}

	public boolean isCancelled() {
		// Reads the same field as isEnabled, so cancelled and enabled always agree.
		return this.enabled;
	}

	public void setCancelled(boolean value) {
		this.enabled = value;
	}
}
