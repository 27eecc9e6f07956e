package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.kx;

public class ExportCommand extends BaseCommand {

	File outputFile = new File(Client.getDirectory(), strings[4]);

	public ExportCommand() {
		super(strings[2], strings[3]);

		if (!this.outputFile.exists()) {
			try {
				this.outputFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void execute(String[] args) {
		if(args.length == 0) {
			this.collectFriendNames();
			Client.getInstance().displayMessage(strings[1] + this.outputFile.getAbsolutePath());

			if(!ChatCommand.bypass) {
				return;
			}
		}

		this.printUsage();
	}

	private void collectFriendNames() {
		boolean skipFirstCheck = ChatCommand.bypass;
		List<String> names = new ArrayList<String>();
		Iterator iterator = Client.getMinecraft().t.b.iterator();

		while (skipFirstCheck || iterator.hasNext()) {
			skipFirstCheck = false;
			Object player = iterator.next();
			if (!(player instanceof kx) || player == Client.getMinecraft().y) continue;
			names.add(((kx)player).J_2().getName());
		}

		TextFiles.writeLines(this.outputFile, names);
	}

	@Override
	public void printUsage() {
		Client.getInstance().displayMessage(strings[0]);
	}
	
	private static final String[] strings;

	static {
		strings = new String[] {
			decode(""),
			decode(""),
			decode(""),
			decode(""),
			decode("")
		};
	}

	// XORs each character with a rotating five-value key; the first character is always processed.
	private static String decode(String value) {
		char[] chars = value.toCharArray();
		int index = 0;
		while (index < chars.length) {
			int key;
			switch(index % 5) {
				case 0:
					key = 43;
					break;
				case 1:
					key = 16;
					break;
				case 2:
					key = 16;
					break;
				case 3:
					key = 56;
					break;
				default:
					key = 34;
					break;
			}
			chars[index] = (char)(chars[index] ^ key);
			index++;
		}
		return new String(chars).intern();
	}
}
