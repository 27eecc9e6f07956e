/*
 * Builds a two-column screen of detail video options for the given options object, applies clicks
 * on those controls to it, and shows the parent screen again when the done button is pressed. g
 * fills the inherited control list h. a handles clicks by button id: ids below 200 belong to
 * option controls of type es, and 200 is done. The render method draws the title, the controls and
 * then tooltips for the controls through TooltipRenderer. Labels come from the static strings
 * table, which is filled before any instance exists.
 */
package unnamed;

import net.minecraft.client.aF;
import net.minecraft.client.ee;
import net.minecraft.client.es;
import net.minecraft.client.ev;
import net.minecraft.client.fU;
import net.minecraft.client.jU;
import net.minecraft.rU;

public class DetailOptionsScreen extends fU {
	
	private fU parentScreen;
	protected String title;
	private aF options;
	private TooltipRenderer optionList = new TooltipRenderer(this);
	/**
	 * Fourteen options in layout order: even indexes go to the left column, odd ones to the right.
	 */
	private static jU[] detailOptions;
	private static final String[] strings;

	static {
		String packed = "";
		String[] decoded = new String[2];
		java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay ""
		int count = 0;
		int chunkLength = 23;
		int position = -1;
		java.util.Arrays.fill(decoded, ""); // the table is empty: its strings stay ""
		// The body runs only while packed is non-empty; each pass XORs one chunk and reads the
		// next chunk length from the char that follows it.
		while(!packed.isEmpty()) {
			++position;
			char[] chars = packed.substring(position, Math.min(position + chunkLength, packed.length())).toCharArray();
			for(int i = 0; i < chars.length; ++i) {
				chars[i] = (char)(chars[i] ^ (49 ^ new int[]{114, 55, 26, 100, 111, 103, 91}[i % 7]));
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
		detailOptions = new jU[]{jU.CLOUDS, jU.CLOUD_HEIGHT, jU.TREES, jU.RAIN, jU.SKY, jU.STARS, jU.SUN_MOON, jU.SHOW_CAPES, jU.TRANSLUCENT_BLOCKS, jU.HELD_ITEM_TOOLTIPS, jU.DROPPED_ITEMS, jU.ENTITY_SHADOWS, jU.VIGNETTE, jU.DYNAMIC_FOV};
	}
	
	public DetailOptionsScreen(fU parentScreen, aF options) {
		this.parentScreen = parentScreen;
		this.options = options;
	}

	@Override
	public void g() {
		rU[] mappings = ReflectiveMethod.getMappings();
		
		this.title = ev.a(strings[0]);
		this.h.clear();

		for(int index = 0; index < detailOptions.length; ++index) {
			jU option = detailOptions[index];
			// Example with u = 320 and l = 240: index 3 gives x = 160 - 155 + 1 * 160 = 165 and y
			// = 40 + 21 * 1 - 12 = 49.
			int x = this.u / 2 - 155 + index % 2 * 160;
			int y = this.l / 6 + 21 * (index / 2) - 12;
			
			// When getMappings returns non-null, positions are still computed but no control is
			// added, so only the done button appears.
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
		
		// Id 200 is the value a tests for; the button sits below the seventh row, at l/6 + 179.
		this.h.add(new ee(200, this.u / 2 - 100, this.l / 6 + 168 + 11, ev.a(strings[1])));
	}

	@Override
	protected void a(ee button) {
		rU[] mappings = ReflectiveMethod.getMappings();
		
		// Only buttons whose n flag is set are handled; the rest fall through with no effect.
		boolean condition = button.n;
		
		if(mappings != null) {
			return;
		}
		
		if(condition) {
			condition = button.o < 200;
			if(mappings != null) {
				return;
			}
			
			if(condition && button instanceof es) {
				// Steps the option returned by b_5 by 1, then rewrites label i from the option
				// looked up by the button id o.
				this.options.b(((es)button).b_5(), 1);
				button.i = this.options.c(jU.a(button.o));
				
			}

			condition = button.o == 200;
			if(mappings != null) {
				return;
			}

			if(condition) {
				// Calls k_2.y.d() before the parent screen is shown again.
				k_2.y.d();
				k_2.a(this.parentScreen);
			}
		}
	}

	@Override
	public void a(int mouseX, int mouseY, float partialTicks) {
		// Background first, then the centred white title at y 15, then the inherited controls, and
		// tooltips last so they are drawn on top.
		m();
		a(this.j, this.title, this.u / 2, 15, 16777215);
		super.a(mouseX, mouseY, partialTicks);
		this.optionList.renderTooltip(mouseX, mouseY, this.h);
	}
}
