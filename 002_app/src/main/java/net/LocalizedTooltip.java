/*
 * Supplies a tooltip's box and its text. The box is placed from the client size and the mouse
 * position. The lines come from numbered lookups keyed by the hovered screen's title. The static
 * prefix, set through setPrefix, decides which branch both computations take.
 */
package net;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Client;
import net.minecraft.client.BaseWidget;

public class LocalizedTooltip implements LayoutProvider {
	private static String prefix = "";
	private static final String keyInfix = "";
			
	@Override
	public Rectangle getBounds(Client client, int mouseX, int mouseY) {
		String prefix = getPrefix();
		
		// Example: with a 400x300 client, x=130 and y=51. With a prefix and mouseY=100 (at most
		// 129), y becomes 156 and w=270, so the box is 140 wide and 80 tall.
		int x = client.width / 2 - 70;
		int y = (client.height / 4) - 24;
		
		int w;
		
		if(prefix == null) {
			w = mouseY + y + 78;
		} else {
			// move the box below when the mouse is in its upper area
			if(mouseY <= y + 78)
				y += 105;
			w = x + 140;
		}
			
		int h = 20;
		
		return new Rectangle(x, y, w - x, h + 60);
	}
	
	@Override
	public boolean isVisible() {
		return false;
	}
	
	@Override
	public String[] getTooltipLines(BaseWidget widget, int mouseX) {
		if(widget instanceof Provider)
			return readIndexedStrings(((Provider)widget).getScreen().getTitle());
		
		return null;
	}
	
	public static String[] readIndexedStrings(String key) {
		String prefix = getPrefix();
		
		List<String> strings = new ArrayList<>();

		// collects the numbered entries starting at 1 until one is missing
		for(int i = 0; i < 8; ++i) {
			String value = ArrayGuard.lookup(key + keyInfix + (i + 1), null);
			if(prefix == null)
				break;
			if(value == null)
				break;
			strings.add(value);
		}
		
		// With a prefix set but no entries found, null is returned instead of an empty array.
		if(prefix != null && strings.size() <= 0)
			return null;
		
		return strings.toArray(new String[strings.size()]);
	}

	public static void setPrefix(String prefix) {
		LocalizedTooltip.prefix = prefix;
	}

	public static String getPrefix() {
		return prefix;
	}
}
