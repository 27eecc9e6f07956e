/*
 * Holds a screen and an enabled flag for each instance, plus a static counter that all instances
 * share and that PositionElement reads.
 */
package renronor;

import net.minecraft.la;

public class ScreenElement extends BaseElement {
	
	private boolean enabled;
	private la screen;
	private static int counter;

	static {
		// At class init the counter is 0, so checkCounter returns 123 and this test fails, which
		// leaves the counter at 0 rather than 97.
		if (checkCounter() == 0){
			setCounter(97);
		}
	}

	public ScreenElement(la screen) {
		this.screen = screen;
	}

	public la getScreen(){
		return screen;
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setScreen(la screen) {
		this.screen = screen;
	}

	public static void setCounter(int counter) {
		ScreenElement.counter = counter;
	}

	public static int getCounter() {
		return counter;
	}

	public static int checkCounter(){
		int c;
		if (getCounter() == 0){
			c = 123;
		} else {
			c = 0;
		}
		return c;
	}
}
