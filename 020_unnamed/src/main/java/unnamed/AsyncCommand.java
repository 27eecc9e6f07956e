/*
 * A command that runs its work off the caller's thread: execute starts a CommandThread carrying
 * this command, a label decoded once at class load, and the argument text.
 */
package unnamed;

final class AsyncCommand extends Command {
    AsyncCommand(String name, String usage, String[] aliases) {
        super(name, usage, aliases);
    }

    @Override
    public void execute(final String args) {
    	// Returns as soon as the thread starts, so the caller gets no result or exception back
    	// from the work.
    	new CommandThread(this, label, args).start();
    }
    
    private static final String label;
    // Decodes the label string.
    static {
    	// Each char is XORed with a key picked by its index mod 5; index 6, for example, gives 6 %
    	// 5 = 1 and key 27.
    	char[] chars = "".toCharArray();
        int i3 = 0;
        while (i3 < chars.length) {
            switch (i3 % 5) {
            case 3:
                chars[i3] ^= 51;
                break;
            case 2:
                chars[i3] ^= 70;
                break;
            case 1:
                chars[i3] ^= 27;
                break;
            case 4:
                chars[i3] ^= 76;
                break;
            case 0:
                chars[i3] ^= 108;
                break;
            }
            i3++;
        }
        label = new String(chars).intern();
    }
}
