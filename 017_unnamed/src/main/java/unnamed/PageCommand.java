package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import net.minecraft.awa;
import net.minecraft.ln;

import org.checkerframework.checker.nullness.qual.NonNull;

public final class PageCommand extends BaseCommand {
	private static final String[] strings;

	// Decodes the string table from two encoded segments
	static {
		String[] values = new String[45];
		int index = 0;
		String text = "";
		int length = text.length();
		char chunkLength = '\u0013';
		int key = 102;
		boolean secondPart = false;
		int position = -1;
		java.util.Arrays.fill(values, ""); // the table is empty: its strings stay ""
		while (length > 0) {
			position = position + 1;
			char[] buffer = text.substring(position, position + chunkLength).toCharArray();
			int bufPos = 0;
			do {
				int keyMod = switch (bufPos % 7) {
					case 0 -> 0x00000065;
					case 1 -> 0x00000055;
					case 2 -> 0x00000054;
					case 3 -> 0x00000076;
					case 4 -> 0x00000033;
					case 5 -> 0x0000003A;
					default -> 0x0000002C;
				};
				buffer[bufPos] = ((char)(buffer[bufPos] ^ (key ^ keyMod)));
				bufPos = bufPos + 1;
			} while (bufPos < buffer.length);
			values[index++] = new String(buffer).intern();
			position = position + chunkLength;
			if (position < length) {
				chunkLength = text.charAt(position);
				continue;
			}
			if (secondPart) {
				break;
			}
			text = "";
			length = text.length();
			chunkLength = '\u000b';
			position = -1;
			key = 101;
			secondPart = true;
		}
		strings = values;
	}

	public PageCommand(@NonNull ClientContext context) {
		super(context, strings[20], strings[35], Arrays.asList(strings[38], strings[33], strings[4], strings[6], strings[12]));
	}

	@Override
	public void process(String[] args) {
		int depth = NameHistoryCommand.getDepth();
		if (args.length < 1) {
			sendFormatted(strings[9], strings[26], Builders.createFrom(strings[42], strings[1]), Builders.createFrom(strings[36], strings[14]), Builders.createFrom(strings[43], strings[44]), Builders.createFrom(strings[37], strings[13]));
			return;
		}
		DataFileManager manager = ClientContext.getInstance().getPageManager();
		String subCommand = args[0].toLowerCase();
		int action = -1;
		switch (subCommand.hashCode()) {
			case 3327206:
				if (subCommand.equals(strings[23])) {
					action = 0;
					if (depth != 0) {
						awa.f(awa.m());
					}
				}
				break;
			case 3522941:
				if (subCommand.equals(strings[28])) {
					action = 1;
				}
				break;
			case -934610812:
				if (subCommand.equals(strings[8])) {
					action = 2;
				}
				break;
			case -1335458389:
				if (subCommand.equals(strings[22])) {
					action = 3;
				}
				break;
			case 3322014:
				if (subCommand.equals(strings[42])) {
					action = 4;
				}
				break;
		}
		switch (action) {
			case 0:
			case 1:
			case 2:
			case 3:
				if (args.length < 2) {
					sendStyledText(strings[34] + subCommand + strings[19], ln.RED);
					return;
				}
				String pageName = args[1];
				int pageAction = -1;
				switch (subCommand.hashCode()) {
					case 3327206:
						if (subCommand.equals(strings[23])) {
							pageAction = 0;
						}
						break;
					case 3522941:
						if (subCommand.equals(strings[28])) {
							pageAction = 1;
						}
						break;
					case -934610812:
						if (subCommand.equals(strings[8])) {
							pageAction = 2;
						}
						break;
					case -1335458389:
						if (subCommand.equals(strings[22])) {
							pageAction = 3;
						}
						break;
				}
				switch (pageAction) {
					case 0:
						addPage(manager, pageName);
						break;
					case 1:
						removePage(manager, pageName);
						break;
					case 2:
					case 3:
						refreshPage(manager, pageName);
						break;
				}
				break;
			case 4:
				List<String> enabledFiles = manager.listNames();
				TextComponent comp = Builders.create(strings[24]);
				if (enabledFiles.isEmpty()) {
					comp.append(strings[7], ln.RED);
				}
				sendComponent(comp, true);
				enabledFiles.forEach(file -> sendComponent(Builders.createAt(strings[2], ln.GRAY).append(file, ln.GREEN)));
				break;
			default:
				logErrorDefault(strings[16] + args[0]);
				break;
		}
	}

	public static void addPage(@NonNull DataFileManager manager, @NonNull String pageName) {
		if (pageName.trim().isEmpty()) {
			ToastManager.show(strings[32], 2000, LogLevel.ERROR);
			return;
		}
		try {
			manager.loadFromName(pageName, true);
			ToastManager.show(strings[21] + pageName, 2000, LogLevel.INFO);
		}
		catch (FileNotFoundException ex) {
			ToastManager.show(strings[30], 2000, LogLevel.ERROR);
		}
		catch (IOException ex) {
			ClientContext.getLogger().warn(strings[17], ex);
			ToastManager.show(strings[15], 2000, LogLevel.ERROR);
		}
		catch (MappedException ex) {
			ClientContext.getLogger().warn(strings[40], ex);
			ToastManager.show(strings[27], 2000, LogLevel.ERROR);
		}
		catch (ArgumentException ex) {
			ToastManager.show(strings[18], 2000, LogLevel.ERROR);
		}
		catch (Throwable t) {
			ClientContext.getLogger().warn(strings[41], t);
			ToastManager.show(strings[27], 2000, LogLevel.ERROR);
		}
	}

	public static void removePage(@NonNull DataFileManager manager, @NonNull String pageName) {
		if (pageName.trim().isEmpty()) {
			ToastManager.show(strings[32], 2000, LogLevel.ERROR);
			return;
		}
		try {
			manager.save(pageName);
			ToastManager.show(strings[25] + pageName, 2000, LogLevel.INFO);
		}
		catch (SaveException ex) {
			ClientContext.getLogger().warn(strings[17], ex);
			ToastManager.show(strings[15], 2000, LogLevel.ERROR);
		}
		catch (IOException ex) {
			ClientContext.getLogger().warn(strings[31], ex);
			ToastManager.show(strings[0], 2000, LogLevel.ERROR);
		}
		catch (MappedException ex) {
			ClientContext.getLogger().warn(strings[29], ex);
			ToastManager.show(strings[0], 2000, LogLevel.ERROR);
		}
		catch (Throwable t) {
			ClientContext.getLogger().warn(strings[3], t);
			ToastManager.show(strings[0], 2000, LogLevel.ERROR);
		}
	}

	public static void refreshPage(@NonNull DataFileManager manager, @NonNull String pageName) {
		if (pageName.trim().isEmpty()) {
			ToastManager.show(strings[32], 2000, LogLevel.ERROR);
			return;
		}
		try {
			manager.delete(pageName);
			ToastManager.show(strings[10] + pageName, 2000, LogLevel.INFO);
		}
		catch (FileNotFoundException ex) {
			ToastManager.show(strings[30], 2000, LogLevel.ERROR);
		}
		catch (IOException ex) {
			ClientContext.getLogger().error(strings[39], ex);
			ToastManager.show(strings[11], 2000, LogLevel.ERROR);
		}
		catch (Throwable t) {
			ClientContext.getLogger().warn(strings[5], t);
			ToastManager.show(strings[11], 2000, LogLevel.ERROR);
		}
	}
}
