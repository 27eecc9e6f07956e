/*
 * Shows a title and a block of text wrapped to the screen width above one button that returns to
 * the parent screen. It can hold that button back for a while: setEnableDelay disables all buttons
 * and stores a count, and each call to c counts it down and enables them again at zero. g has to
 * run before drawing, because it creates the button and fills lines by wrapping text.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.ee;
import net.minecraft.client.es;
import net.minecraft.client.ev;
import net.minecraft.client.fU;
import net.minecraft.rU;

public class ScrollableTextScreen extends fU {

	private fU parentScreen;
	private String title;
	private String text;
	private final List lines = Lists.newArrayList();
	protected String buttonLabel;
	private int enableDelay;
	private static final String buttonKey;

	static {
		char[] chars = "".toCharArray();
		for(int i = 0; i < chars.length; ++i) {
			chars[i] = (char)(chars[i] ^ (3 ^ new int[]{55, 18, 56, 23, 75, 127, 4}[i % 7]));
		}
		buttonKey = new String(chars).intern();
	}

	public ScrollableTextScreen(fU parentScreen, String title, String text) {
		this.parentScreen = parentScreen;
		this.title = title;
		this.text = text;
		this.buttonLabel = ev.a(buttonKey);
	}

	@Override
	public void g() {
		// Button id 0; every press returns to the parent screen, so the id is never checked.
		this.h.add(new es(0, this.u / 2 - 74, this.l / 6 + 96, this.buttonLabel));
		this.lines.clear();
		// lines is cleared first so that a repeated g call does not append the wrapped text twice;
		// wrapping width leaves a margin of 50.
		this.lines.addAll(this.j.d(this.text, this.u - 50));
	}

	@Override
	protected void a(ee button) throws IOException {
		k_2.a(this.parentScreen); // the game shows the parent screen again, as the other option screens do
	}

	@Override
	public void a(int mouseX, int mouseY, float partialTicks) {
		ReflectiveMethod.getMappings();
		m();
		a(this.j, this.title, this.u / 2, 70, 16777215);
		// Text starts at y 90, 20 below the title at 70, and each line moves down by the font's
		// line height j.t.
		int lineY = 90;
		Iterator iterator = this.lines.iterator();

		while (iterator.hasNext()) {
			String line = (String)iterator.next();
			a(this.j, line, this.u / 2, lineY, 16777215);
			lineY += this.j.t;
		}

		super.a(mouseX, mouseY, partialTicks);
	}

	public void setEnableDelay(int delay) {
		ReflectiveMethod.getMappings();

		// Disables only buttons already in h, so call it after g has added them.
		this.enableDelay = delay;
		Iterator iterator = this.h.iterator();

		while (iterator.hasNext()) {
			ee button = (ee)iterator.next();
			button.n = false;
		}

	}

	@Override
	public void c() {
		rU[] mappings = ReflectiveMethod.getMappings();

		super.c();

		// buttons are enabled again once the delay has counted down
		if(mappings == null && --this.enableDelay != 0) {
			return;
		}

		Iterator iterator = this.h.iterator();

		while (iterator.hasNext()) {
			ee button = (ee)iterator.next();
			button.n = true;
		}

	}
}
