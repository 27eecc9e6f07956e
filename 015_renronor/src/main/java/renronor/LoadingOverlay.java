/*
 * Eases a title-and-message banner in and out. Each update moves progress toward 33, waits until
 * the timer reports that priority + 500 has passed, eases progress back down, and sets done at 1
 * or less. progress, shown, done and timer carry this state between calls, so update must be
 * called repeatedly.
 */
package renronor;

import net.minecraft.client.a5;
import net.minecraft.client.a_;
import net.minecraft.client.g;

public class LoadingOverlay {

	private String title, message;
	private int priority;
	private Timer timer = new Timer();
	private boolean done;
	private float progress;
	private boolean shown;
	
	/**
	 * @param title -- Title being shown
	 * @param message -- Message being shown under title
	 * @param priority -- how long its delayed
	 *
	 */
	public LoadingOverlay(String title, String message, int priority) {
		this.title = title;
		this.message = message;
		this.priority = priority;
		// The wait before sliding out is measured from construction, not from when the banner is
		// fully shown.
		timer.reset();
		this.done = false;
		this.progress = 0;
		this.shown = false;
	}
	
	public boolean isShown() {
		return shown;
	}

	public void setShown(boolean shown) {
		this.shown = shown;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public Timer getTimer() {
		return timer;
	}

	public void setTimer(Timer timer) {
		this.timer = timer;
	}

	public boolean isDone() {
		return done;
	}

	public void setDone(boolean done) {
		this.done = done;
	}
	
	public void update() {
		int[] flags = FlowFlags.current();
		a5 sr = new a5(GameAccess.mc, GameAccess.mc.p, GameAccess.mc.q_2);
		// NaN fails every comparison below, so it is reset to 0, along with infinities.
		if (Float.isNaN(progress) || Float.isInfinite(progress))
			progress = 0;
		// when flags is set, a frame that moves the bar skips the state change after it
		slideIn: {
			if (progress < 33 && !shown) {
				// Covers a share of the remaining gap plus 0.01: with a divisor of 2, progress 0
				// becomes 16.51.
				progress = (float) (progress + ((33 - progress) / (5 * g.M().at() * 0.04) + 0.01));
				if (flags != null)
					break slideIn;
			}
			if (!shown) {
				shown = true;
			}
		}
		slideOut: {
			if (progress > 0 && shown && timer.hasTimePassed((getPriority() + 500), false)) {
				progress = (float) (progress - ((progress) / (5 * g.M().at() * 0.04) + 0.01));
				if (flags != null)
					break slideOut;
			}
			// The threshold of 1 is needed because each step only removes a share of what is left
			// plus 0.01.
			if (progress <= 1 & shown) {
				timer.reset();
				done = true;
			}
		}
		if (!done) {
			a_.a(0.0, 0.0, sr.a(), progress, 0xdd000000);
			// progress - 33 offsets the text: at 33 the title sits at y 5 and the message at y 20,
			// and at 0 both are 33 higher.
			Fonts.titleFont.drawString(title, sr.a() / 2 - Fonts.titleFont.getStringWidth(title) / 2, 5 + progress - 33,
					0xffffffff);
			Fonts.textFont.drawString(message, sr.a() / 2 - Fonts.textFont.getStringWidth(message) / 2, 20 + progress - 33,
					0xffffffff);
		}
	}
	
	public float getProgress() {
		return progress;
	}

	public void setProgress(float progress) {
		this.progress = progress;
	}
}
