/*
 * Builds a two-column screen of performance options for the given options object, applies clicks
 * on those controls to it, and returns to the parent screen when the done button is pressed. g
 * lays the controls into the inherited list h. a treats ids below 200 on controls of type es as
 * option steps and id 200 as done. The render method draws the title, the controls and then their
 * tooltips through TooltipRenderer. The strings table is filled statically before any instance
 * exists.
 */
package unnamed;

import net.minecraft.client.aF;
import net.minecraft.client.ee;
import net.minecraft.client.es;
import net.minecraft.client.ev;
import net.minecraft.client.fU;
import net.minecraft.client.jU;
import net.minecraft.rU;

public class PerformanceOptionsScreen extends fU {
	
	private fU parentScreen;
	protected String title;
	private aF options;
	private TooltipRenderer optionList = new TooltipRenderer(this);
	private static final String[] strings;

	static {
		String packed = "";
		String[] decoded = new String[2];
		java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay ""
		int count = 0;
		int chunkLength = 8;
		int position = -1;
		java.util.Arrays.fill(decoded, ""); // the table is empty: its strings stay ""
		while(!packed.isEmpty()) {
			++position;
			char[] chars = packed.substring(position, Math.min(position + chunkLength, packed.length())).toCharArray();
			for(int i = 0; i < chars.length; ++i) {
				chars[i] = (char)(chars[i] ^ (50 ^ new int[]{79, 29, 85, 43, 21, 4, 91}[i % 7]));
			}
			decoded[count++] = new String(chars).intern();
			position += chunkLength;
			if(position < packed.length()) {
				chunkLength = packed.charAt(position);
			} else {
				break;
			}
		}

		strings = decoded;
		// Seven options, so index 6, the last one, sits alone in the left column of the fourth
		// row.
		performanceOptions = new jU[]{jU.SMOOTH_FPS, jU.SMOOTH_WORLD, jU.FAST_RENDER, jU.FAST_MATH, jU.CHUNK_UPDATES, jU.CHUNK_UPDATES_DYNAMIC, jU.LAZY_CHUNK_LOADING};
	}
	/**
	 * Declared below the static block that fills it; Java allows that because the assignment uses
	 * the plain field name on its left side.
	 */
	private static jU[] performanceOptions;
	
	public PerformanceOptionsScreen(fU parentScreen, aF options) {
		this.parentScreen = parentScreen;
		this.options = options;
	}
	
	@Override
	public void g() {
		rU[] mappings = ReflectiveMethod.getMappings();
		
		// The title uses strings[1] and the done button strings[0], the reverse of the detail
		// screen's order.
		this.title = ev.a(strings[1]);
		this.h.clear();
		
		for(int index = 0; index < performanceOptions.length; ++index) {
			jU option = performanceOptions[index];
			int x = this.u / 2 - 155 + index % 2 * 160;
			// Example for index 6: x = u/2 - 155 + 0 and y = l/6 + 21 * 3 - 12 = l/6 + 51.
			int y = this.l / 6 + 21 * (index / 2) - 12;
			// With non-null mappings no option control is added and only the done button remains.
			if(mappings != null) {
				continue;
			}
			// float options get a slider, the rest a plain button
			if(!option.d()) {
				this.h.add(new ResourceEntry(option.c(), x, y, option, this.options.c(option)));
			} else {
				this.h.add(new OptionToggleButton(option.c(), x, y, option));
			}
		}
		
		this.h.add(new ee(200, this.u / 2 - 100, this.l / 6 + 168 + 11, ev.a(strings[0])));
	}

	@Override
	protected void a(ee button) {
		rU[] mappings = ReflectiveMethod.getMappings();
		
		boolean condition = button.n;
		
		if(mappings != null) {
			return;
		}
		
		if(condition) {
			// Only controls of type es with an id below 200 step an option; the done button has id
			// 200 and is handled below.
			condition = button.o < 200;
			if(mappings != null) {
				return;
			}
			
			if(condition && button instanceof es) {
				this.options.b(((es)button).b_5(), 1);
				button.i = this.options.c(jU.a(button.o));
				
			}

			condition = button.o == 200;
			if(mappings != null) {
				return;
			}

			if(condition) {
				// Calls k_2.y.d() before showing the parent screen again.
				k_2.y.d();
				k_2.a(this.parentScreen);
			}
		}
	}
	
	@Override
	public void a(int mouseX, int mouseY, float partialTicks) {
		// The title is drawn centred in white at y 15, and tooltips last, over the controls.
		m();
		a(this.j, this.title, this.u / 2, 15, 16777215);
		super.a(mouseX, mouseY, partialTicks);
		this.optionList.renderTooltip(mouseX, mouseY, this.h);
	}
}
