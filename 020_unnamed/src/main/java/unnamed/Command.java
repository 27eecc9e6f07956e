/*
 * A base class for named commands with one shared static registry: the three-argument constructor
 * adds each new instance to that list and logs it, findByName searches the list by usage text, and
 * subclasses supply execute(String). The static block decodes a four-entry message table and
 * creates the registry while the class loads. A static debugFlag, which the constructor can
 * toggle, changes how lookup behaves and which branches subclasses take.
 */
package unnamed;

import java.util.ArrayList;

import net.minecraft.id;

public abstract class Command {
	// The way of adding a new command to the list.
	public Command(String name, String usage, String[] aliases) {
		// The flag is read into a local first; when id.au_2 is true the flag ends up as the
		// inverse of this value.
		boolean debug = debugFlag;
		this.name = name;
		this.usage = usage;
		this.aliases = aliases;
		// Registration happens inside the constructor, so creating a command is enough to make it
		// findable. A second command with the same usage is added too, not rejected.
		getRegistry().add(this);
		ModCore.getInstance().logMessage(texts[2] + name + texts[3] + usage+"");
		if (id.au_2)
			debugFlag = !debug;
	}
	public static boolean debugFlag;
	private static ArrayList<Command> registry;
	private String name;
	private String usage;
	private String[] aliases;
	public String[] getAliases() {
		return aliases;
	}
	public void setAliases(String[] aliases) {
		this.aliases = aliases;
	}
	public String getUsage() {
		return usage;
	}
	public String getName() {
		return name;
	}
	public static ArrayList<Command> getRegistry(){
		return registry;
	}
	public abstract void execute(String args);
	/** 019's commands: named alone (019's client holds them, not this registry), and run on the words of the typed line. */
	public Command(String name) {
		// This constructor skips registration and logging and leaves aliases null, so findByName
		// never finds such a command and getAliases returns null.
		this.name = name;
		this.usage = name;
	}
	public void execute(String[] args) {
		// Words are joined with one space each, so {"a", "b"} becomes "a b" before it reaches
		// execute(String).
		execute(String.join(" ", args));
	}
	// Looks a command up by its usage string, ignoring case.
	public static Command findByName(String name) {
		boolean debug = debugFlag;
		Command found = null;
		ModCore.getInstance().logMessage(texts[1]+name+texts[0]+getRegistry().size());
		// Matching uses usage, not name. With the debug value true, the first registered command
		// is returned whatever the query. Otherwise every entry is checked and the last match
		// wins: usages "Help" then "help", looked up as "HELP", return the second. An empty
		// registry returns null.
		for (Command c : getRegistry()) {
			if(debug)
				return c;
			if (c.getUsage().toLowerCase().equals(name.toLowerCase()))
				found=c;
		}
		return found;
	}
	// Decodes the string table and creates the registry.
	static {

        String[] decoded = new String[4];
        char[] x;
        int i;
        // Each string is decoded by XORing every char with one of five keys chosen by index mod 5;
        // index 3, for example, uses '\030'.
        x = "".toCharArray();
        i = 0;
        while (i < x.length) {
            switch(i % 5) {
                case 3:
                    x[i] ^= '\030';
                    break;

                case 2:
                    x[i] ^= '\032';
                    break;

                case 1:
                    x[i] ^= 50;
                    break;

                case 4:
                    x[i] ^= '8';
                    break;

                case 0:
                    x[i] ^= 16;
                    break;
            }
            i++;
        }

        decoded[0] = (new String(x)).intern();
        x = "".toCharArray();
        i = 0;
        while (i < x.length) {
            switch(i % 5) {
                case 3:
                    x[i] ^= '\030';
                    break;

                case 2:
                    x[i] ^= '\032';
                    break;

                case 1:
                    x[i] ^= 50;
                    break;

                case 4:
                    x[i] ^= '8';
                    break;

                case 0:
                    x[i] ^= 16;
                    break;
            }
            i++;
        }

        decoded[1] = (new String(x)).intern();
        x = "".toCharArray();
        i = 0;
        while (i < x.length) {
            switch(i % 5) {
                case 3:
                    x[i] ^= '\030';
                    break;

                case 2:
                    x[i] ^= '\032';
                    break;

                case 1:
                    x[i] ^= 50;
                    break;

                case 4:
                    x[i] ^= '8';
                    break;

                case 0:
                    x[i] ^= 16;
                    break;
            }
            i++;
        }

        decoded[2] = (new String(x)).intern();
        x = "".toCharArray();
        i = 0;
        while (i < x.length) {
            switch(i % 5) {
                case 3:
                    x[i] ^= '\030';
                    break;

                case 2:
                    x[i] ^= '\032';
                    break;

                case 1:
                    x[i] ^= 50;
                    break;

                case 4:
                    x[i] ^= '8';
                    break;

                case 0:
                    x[i] ^= 16;
                    break;
            }
            i++;
        }

        decoded[3] = (new String(x)).intern();
        texts = decoded;
        // Creating the list during class loading means getRegistry returns a list before any
        // command is constructed.
        registry = new ArrayList<Command>();
    }
	private static final String texts[];
}
