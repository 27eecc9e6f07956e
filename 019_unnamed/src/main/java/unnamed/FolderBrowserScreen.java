/*
 * Shows one group of settings as a grid of SettingButtons, with a reset-all button (id 201) and a
 * done button (id 200) below it. Clicking a PatternSpec entry opens a nested screen of this same
 * type for that entry's key. Clicking any other entry cycles it, or resets it when i() is true,
 * then relabels every button and sets the dirty flag. The dirty flag makes the done button and k()
 * save and reload SettingsRegistry. When the cursor stays within 5 pixels of one spot for 700 ms,
 * a wrapped description of the hovered setting is drawn.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class FolderBrowserScreen extends ButtonListScreen {
	/**
	 * Cursor position recorded when the cursor last moved more than 5 pixels. While it stays
	 * within 5 pixels of this point, the tooltip is drawn.
	 */
	private int mouseX = 0;
	private int mouseY = 0;
	/**
	 * Time in milliseconds of the last such move. The tooltip only appears once 700 ms have passed
	 * since it.
	 */
	private long lastMouseMoveTime = 0L;
	/**
	 * When not null, this heading is drawn instead of title.
	 */
	private String subtitle = null;
	/**
	 * Group key passed to SettingsRegistry.getEntries in g() to choose which entries are listed.
	 */
	private String directoryPath = null;
	private net.minecraft.client.fU parentScreen;
	protected String title = strings[6];
	/**
	 * Set by every change to a setting and cleared after saving, so unchanged screens never write
	 * the registry.
	 */
	private boolean dirty = false;
	private net.minecraft.client.aF settings;
	public static final String footerText;
	public static final String helpText;
	public static final String emptyText = "";
	private static final String[] strings;

	public FolderBrowserScreen(net.minecraft.client.fU screen, net.minecraft.client.aF settings) {
		super();
		this.parentScreen = screen;
		this.settings = settings;
	}

	public FolderBrowserScreen(final net.minecraft.client.fU screen, final net.minecraft.client.aF settings, final String directoryPath) {
		this(screen, settings);
		String[] flags = Setting2.getFlags();
		String label = directoryPath;
		// With a null path, only the field is stored and subtitle stays null, so the plain title
		// is drawn.
		if (flags != null) {
			this.directoryPath = directoryPath;
			if (directoryPath == null) {
				return;
			}
			label = SettingsRegistry.getTitle(strings[5] + directoryPath, directoryPath);
		}
		this.subtitle = label;
	}

	@Override
	public void g() {
		this.title = net.minecraft.client.ev.a(strings[8]);
		String[] flags = Setting2.getFlags();
		int firstId = 100;
		int top = 30;
		int rowHeight = 20;
		int buttonWidth = 120;
		int buttonHeight = 20;
		int columns = 2;
		Setting2[] entries = SettingsRegistry.getEntries(this.directoryPath);
		if (flags != null) {
			if (entries != null) {
				// More than 18 entries add columns to keep about 9 rows. For example, 25 entries
				// give 25/9+1 = 3 columns, so indices 0 to 24 fill rows 0 to 8.
				if (entries.length > 18) {
					columns = entries.length / 9 + 1;
				}
				for (int index = 0; index < entries.length; index++) {
					final Setting2 entry = entries[index];
					if (entry == null || !entry.isVisible()) {
						continue;
					}
					// Grid cells come from the entry's index rather than a count of visible
					// entries, so a hidden entry leaves an empty cell.
					final int column = index % columns;
					final int row = index / columns;
					// Columns are capped at 200 pixels and the grid is centred. With u = 854 and 2
					// columns, each column is 200 wide and column 0 starts at (854-400)/2 + 5 =
					// 232.
					final int columnWidth = Math.min(this.u / columns, 200);
					final int x = column * columnWidth + 5 + (this.u - columnWidth * columns) / 2;
					final int y = top + row * rowHeight;
					final int width = columnWidth - 10;
					final String label = this.formatEntryLabel(entry, width);
					// Ids are 100 plus the index, and a() treats ids below 200 as entries.
					final SettingButton settingButton = new SettingButton(firstId + index, x, y, width, buttonHeight, entry, label);
					// A disabled setting still gets a button, but a() ignores buttons whose n is
					// false.
					settingButton.n = entry.isEnabled();
					this.h.add(settingButton);
				}
			}
			final List buttons = this.h;
			final int x = this.u / 2 - buttonWidth - 20;
			final int y = this.l / 6 + 168 + 11;
			buttons.add(new net.minecraft.client.ee(201, x, y, buttonWidth, buttonHeight, net.minecraft.client.ev.a(strings[15])));
			this.h.add(new net.minecraft.client.ee(200, this.u / 2 + 20, this.l / 6 + 168 + 11, buttonWidth, buttonHeight,
					net.minecraft.client.ev.a(strings[10])));
		}
	}

	/**
	 * For ordinary settings, the name is cut until its width plus the reserved value width fits in
	 * n. For example, with n = 180 and reserved = 60, characters are dropped until the name is
	 * under 120 pixels. The value is appended after a separator, with an optional prefix.
	 */
	private String formatEntryLabel(final Setting2 setting2, final int n) {
		String[] flags = Setting2.getFlags();
		String name = setting2.getName();
		if (flags != null) {
			if (!(setting2 instanceof PatternSpec)) {
				final GlyphPageFont font = FontRenderers.defaultFont;
				final int reserved = font.getWidth(strings[9] + LanguageLoader.getValueSample()) + 5;
				// shorten the name until it fits beside the value
				while (font.getWidth(name) + reserved >= n && name.length() > 0) {
					name = name.substring(0, name.length() - 1);
				}
				final String prefix = setting2.hasValuePrefix() ? setting2.getValuePrefix(setting2.getValue()) : "";
				final String value = setting2.formatValue(setting2.getValue());
				return name + strings[0] + prefix + value;
			}
		}
		// PatternSpec entries show no value, only the name followed by a fixed suffix.
		final PatternSpec patternSpec = (PatternSpec) setting2;
		return name + strings[2];
	}

	@Override
	protected void a(final net.minecraft.client.ee ee) {
		String[] flags = Setting2.getFlags();
		// Buttons with n false, such as those of disabled settings, do nothing.
		if (flags == null || !ee.n) {
			return;
		}
		if (ee.o < 200) {
			if (ee instanceof SettingButton) {
				final Setting2 setting2 = ((SettingButton) ee).getSetting();
				if (setting2 instanceof PatternSpec) {
					final String key = setting2.getKey();
					// This screen is passed as the parent, so the nested screen's done button
					// returns here.
					final FolderBrowserScreen screen = new FolderBrowserScreen(this, this.settings, key);
					this.k_2.a(screen);
					return;
				}
				if (this.i()) {
					setting2.reset();
				} else {
					setting2.next();
				}
				this.updateEntryLabels();
				this.dirty = true;
			}
		}
		// Reset-all resets every setting under the root key, not only this group, and leaves the
		// screen open.
		if (ee.o == 201) {
			final Setting2[] all = SettingsRegistry.getSettings(SettingsRegistry.getRootKey());
			for (int j = 0; j < all.length; j++) {
				all[j].reset();
				this.dirty = true;
			}
			this.updateEntryLabels();
		}
		if (ee.o != 200) {
			return;
		}
		// Saving and reloading happen only if something changed since the last save. The parent
		// screen is reopened either way.
		if (this.dirty) {
			SettingsRegistry.save();
			this.dirty = false;
			SettingsRegistry.reload();
		}
		this.k_2.a(this.parentScreen);
	}

	@Override
	protected void onButtonClicked(final net.minecraft.client.ee ee) {
		String[] flags = Setting2.getFlags();
		if (flags != null) {
			if (!(ee instanceof SettingButton)) {
				return;
			}
		}
		final Setting2 setting2 = ((SettingButton) ee).getSetting();
		if (flags != null) {
			if (!this.i()) {
				setting2.previous();
				this.updateEntryLabels();
				this.dirty = true;
				return;
			}
			setting2.reset();
		}
		if (flags == null) {
			setting2.previous();
		}
		this.updateEntryLabels();
		this.dirty = true;
	}

	@Override
	public void k() {
		String[] flags = Setting2.getFlags();
		// When nothing changed, this returns before saving or reloading.
		super.k();
		if (flags != null) {
			if (!this.dirty) {
				return;
			}
			SettingsRegistry.save();
		}
		this.dirty = false;
		SettingsRegistry.reload();
	}

	/**
	 * Every SettingButton gets a fresh label at its own width. ResolvedDependency settings are
	 * refreshed first, so their label reflects current data.
	 */
	private void updateEntryLabels() {
		String[] flags = Setting2.getFlags();
		final Iterator iterator = this.h.iterator();
		boolean checkNext = flags != null;
		// checkNext switches the loop between testing hasNext and handling the next button. The
		// loop returns once hasNext fails.
		while (true) {
			boolean result;
			if (checkNext) {
				result = iterator.hasNext();
			} else {
				final net.minecraft.client.ee next = (net.minecraft.client.ee) iterator.next();
				result = next instanceof SettingButton;
				if (flags != null) {
					if (result) {
						final SettingButton settingButton = (SettingButton) next;
						final Setting2 setting2 = settingButton.getSetting();
						if (setting2 instanceof ResolvedDependency) {
							((ResolvedDependency) setting2).refresh();
						}
						settingButton.i = this.formatEntryLabel(setting2, settingButton.getButtonWidth());
						checkNext = true;
						continue;
					}
					checkNext = true;
					continue;
				}
			}
			if (!result) {
				if (flags != null) {
					return;
				}
				checkNext = true;
				continue;
			}
			checkNext = false;
		}
	}

	@Override
	public void a(final int n, final int n2, final float n3) {
		String[] flags = Setting2.getFlags();
		this.m();
		if (flags != null) {
			if (this.subtitle == null) {
				FontRenderers.defaultFont.drawCentered(this.title, this.u / 2, 15.0f, 16777215);
			}
			else {
				FontRenderers.defaultFont.drawCentered(this.subtitle, this.u / 2, 15.0f, 16777215);
			}
		}
		if (flags == null) {
			FontRenderers.defaultFont.drawCentered(this.title, this.u / 2, 15.0f, 16777215);
		}
		super.a(n, n2, n3);
		if (flags != null) {
			// A move of at most 5 pixels on both axes keeps the old timestamp running, so the
			// tooltip timer is not restarted. For example, moving from (100,100) to (104,97) keeps
			// it, while a larger move records the new point and time.
			if (Math.abs(n - this.mouseX) <= 5 && Math.abs(n2 - this.mouseY) <= 5) {
				this.drawTooltip(n, n2, this.h);
				return;
			}
			this.mouseX = n;
			this.mouseY = n2;
		}
		this.lastMouseMoveTime = System.currentTimeMillis();
	}

	private void drawTooltip(final int n, final int n2, final List list) {
		String[] flags = Setting2.getFlags();
		final int delay = 700;
		final long millis = System.currentTimeMillis();
		final long showTime = this.lastMouseMoveTime + delay;
		// left first holds the sign of the time comparison. Before 700 ms have passed it is -1 and
		// nothing is drawn; after that it is reused as the box's x position.
		int left = millis < showTime ? -1 : millis == showTime ? 0 : 1;
		if (flags != null) {
			if (left < 0) {
				return;
			}
			// The box is 300 pixels wide and centred, running from u/2-150 to u/2+150.
			left = this.u / 2 - 150;
		}
		int top = this.l / 6 - 7;
		int edge = n2;
		int span = top + 98;
		if (flags != null) {
			// A cursor at or above top+98 moves the box down 105 pixels. For example, with l =
			// 480, top is 73, so a cursor at y = 150 puts the box at 178.
			if (edge <= span) {
				top += 105;
			}
			edge = left + 150;
			span = 150;
		}
		final int right = edge + span;
		final int bottom = top + 84 + 10;
		final net.minecraft.client.ee hovered = this.getButtonAt(list, n, n2);
		if (flags != null) {
			if (!(hovered instanceof SettingButton)) {
				return;
			}
		}
		// Text is wrapped to the box width, 300 pixels. A null result, as for ResolvedDependency,
		// draws nothing.
		final String[] lines = this.buildTooltipLines(((SettingButton) hovered).getSetting(), right - left);
		if (flags != null) {
			try {
				if (lines == null) {
					return;
				}
			} catch (WrappedException c) {
				throw asRuntime(c);
			}
			// The same colour is passed for both ends, so the fill is flat.
			this.b(left, top, right, bottom, -536870912, -536870912);
		}
		int index = 0;
		boolean checkBounds = flags != null;
		while (true) {
			if (checkBounds) {
				if (index >= lines.length) {
					break;
				}
				checkBounds = false;
			} else {
				final String line = lines[index];
				int color = 14540253;
				final boolean highlighted = line.endsWith("");
				if (flags != null) {
					if (highlighted) {
						color = 16719904;
					}
					// Lines are drawn 11 pixels apart from top+5, so index 2 is drawn at top+27.
					this.j.a(line, (float) (left + 5), (float) (top + 5 + index * 11), color);
				}
				index++;
				checkBounds = true;
			}
		}
	}

	private String[] buildTooltipLines(final Setting2 setting2, final int n) {
		String[] flags = Setting2.getFlags();
		if (flags != null) {
			try {
				// ResolvedDependency settings never get a tooltip.
				if (setting2 instanceof ResolvedDependency) {
					return null;
				}
			} catch (WrappedException c) {
				throw asRuntime(c);
			}
		}
		final String name = setting2.getName();
		final String[] lines = this.splitLines(Client.localize(setting2.getDescriptionKey()).trim());
		String keyLine = null;
		// The key line appears only when the name differs from the key and settings.au is set.
		boolean showKey = name.equals(setting2.getKey());
		key: {
			if (flags != null) {
				if (showKey) {
					break key;
				}
				showKey = this.settings.au;
			}
			if (showKey) {
				keyLine = strings[3] + LanguageLoader.translate(strings[14]) + strings[0] + setting2.getKey();
			}
		}
		String originLine = null;
		// The origin line also requires settings.au.
		if (setting2.getOrigin() != null && this.settings.au) {
			originLine = strings[17] + LanguageLoader.translate(strings[12]) + strings[0] + Client.describe(setting2.getOrigin());
		}
		String defaultLine = null;
		// The default line requires a default value and settings.au. A disabled setting shows a
		// translated placeholder instead of its formatted default.
		defaults: if (setting2.getDefaultValue() != null) {
			boolean show = this.settings.au;
			if (flags != null) {
				if (!show) {
					break defaults;
				}
				show = setting2.isEnabled();
			}
			final String value;
			if (!show) {
				value = LanguageLoader.translate(strings[4]);
			} else {
				value = setting2.formatValue(setting2.getDefaultValue());
			}
			defaultLine = strings[17] + LanguageLoader.getDefaultLabel() + strings[0] + value;
		}
		final List list = new ArrayList<>();
		list.add(name);
		list.addAll(Arrays.asList(lines));
		// The optional lines are appended in order (key, origin, default), each only when it is
		// not null. The result starts with the name and the description lines.
		String line = keyLine;
		if (flags != null) {
			if (line != null) {
				list.add(keyLine);
			}
			line = originLine;
		}
		if (flags != null) {
			if (line != null) {
				list.add(originLine);
			}
			line = defaultLine;
		}
		if (line != null) {
			list.add(defaultLine);
		}
		return this.wrapText(n, list);
	}

	private String[] splitLines(final String s) {
		String[] flags = Setting2.getFlags();
		String source = s;
		// Empty text yields no lines. Otherwise the text is substituted, split, and each trimmed
		// piece gets a prefix and passes through PathFilter.apply.
		if (flags != null) {
			try {
				if (source.length() <= 0) {
					return new String[0];
				}
			} catch (WrappedException c) {
				throw asRuntime(c);
			}
			source = PathFilter.substitute(s, strings[1]);
		}
		final String[] array = source.split(strings[16]);
		int i = 0;
		boolean checkBounds = flags != null;
		// checkBounds switches the loop between the bounds test and the per-piece work. The loop
		// returns the same array once i reaches its length.
		while (true) {
			String[] result;
			if (checkBounds) {
				if (i < array.length) {
					checkBounds = false;
					continue;
				}
				result = array;
				if (flags != null) {
					return result;
				}
			} else {
				array[i] = strings[7] + array[i].trim();
				result = array;
			}
			result[i] = PathFilter.apply(array[i], "");
			i++;
			checkBounds = true;
		}
	}

	private String[] wrapText(final int n, final List<String> list) {
		String[] flags = Setting2.getFlags();
		final net.minecraft.client.u font = net.minecraft.client.O.b_3().u;
		final List list2 = new ArrayList<>();
		int i = 0;
		boolean checkBounds = flags != null;
		// Each non-null, non-empty entry is passed with width n to the font's d method, and every
		// string returned is appended in order. Null and empty entries add nothing.
		while (true) {
			Object current;
			if (checkBounds) {
				if (i < list.size()) {
					checkBounds = false;
					continue;
				}
				current = (String[]) list2.toArray(new String[list2.size()]);
				if (flags != null) {
					return (String[]) current;
				}
			} else {
				current = list.get(i);
			}
			final String s = (String) current;
			String checked = s;
			add: {
				if (flags != null) {
					if (checked == null) {
						break add;
					}
					checked = s;
				}
				if (checked.length() > 0) {
					final Iterator iterator = font.d(s, n).iterator();
					boolean checkNext = flags != null;
					while (true) {
						if (checkNext) {
							if (!iterator.hasNext()) {
								break;
							}
							checkNext = false;
						} else {
							list2.add((String) iterator.next());
							checkNext = true;
						}
					}
				}
			}
			i++;
			checkBounds = true;
		}
	}

	/**
	 * Returns its argument unchanged, so each catch block can rethrow the caught exception.
	 */
	private static WrappedException asRuntime(final WrappedException c) {
		return c;
	}

	static {
		// Fills the 18-entry table that the class reads as strings[]. Afterwards, helpText and
		// footerText are copied from entries 11 and 13.
		final String[] table = new String[18];
		java.util.Arrays.fill(table, ""); // the table is emptied: its strings stay ""
		int count = 0;
		String data = "";
		int dataLength = data.length();
		int chunkLength = 2;
		int key = 23;
		boolean secondPart = false;
		int position = -1;
		// decodes the string table from two encoded blocks
		while (true) {
			position++;
			// Each piece starts after the previous piece. The character right after a piece gives
			// the next piece's length and is skipped by position++.
			final char[] chars = data.substring(position, Math.min(position + chunkLength, data.length())).toCharArray();
			for (int index = 0; index < chars.length; index++) {
				int mask;
				switch (index % 7) {
					case 0:
						mask = 73;
						break;
					case 1:
						mask = 2;
						break;
					case 2:
						mask = 71;
						break;
					case 3:
						mask = 1;
						break;
					case 4:
						mask = 28;
						break;
					case 5:
						mask = 119;
						break;
					default:
						mask = 83;
						break;
				}
				// Each character is XORed with the block key XOR a mask picked by its index within
				// the piece, modulo 7.
				chars[index] = (char) (chars[index] ^ (key ^ mask));
			}
			table[count++] = new String(chars).intern();
			if ((position += chunkLength) < dataLength) {
				chunkLength = data.charAt(position);
				continue;
			}
			// After the first block, the second block is read with key 55 and a first piece length
			// of 3. The loop ends when the second block runs out.
			if (secondPart) {
				break;
			}
			data = "";
			dataLength = data.length();
			chunkLength = 3;
			key = 55;
			secondPart = true;
			position = -1;
		}
		strings = table;
		helpText = strings[11];
		footerText = strings[13];
	}
}
