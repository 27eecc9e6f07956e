/*
 * A module whose toggling is gated on Client.unlocked. Its description gets a fixed suffix
 * containing a yellow label. When enabling, the toggle runs beforeToggle, posts a notification if
 * announce is set, optionally prints a chat line when a settings flag is on, sets enabled, calls
 * onEnable and stores the new state in moduleStates. The disable path runs the same steps but
 * calls onDisable.
 */
package unnamed;

public class ToggleOption extends ModuleBase {
    public ToggleOption(String name, Category module, String description) {
        super(name, module, description + strings()[9] + net.minecraft.ce.YELLOW + strings()[7] + net.minecraft.ce.RESET + "");
    }

    @Override
    public void setEnabled(boolean enable, boolean announce) {
        // While locked, nothing changes; an enable attempt only prints a gold and yellow chat
        // notice, and a disable attempt does nothing at all.
        if(!Client.unlocked) {
            if(enable) Client.getInstance().displayMessage(net.minecraft.ce.GOLD + "" + net.minecraft.ce.YELLOW + strings()[7] + net.minecraft.ce.GOLD + strings()[6] + net.minecraft.ce.RESET + strings()[2]);
            return;
        }
        beforeToggle();
        // The notification text picks strings()[5] or strings()[0] depending on the requested
        // state.
        if(announce) Client.getInstance().notifications.post(strings()[1], getDisplayName(), enable ? strings()[5] : strings()[0]);
        if(enable) {
            if(Client.getInstance().getSettings().getBoolean(strings()[8])) Client.getInstance().displayMessage(net.minecraft.ce.GREEN + strings()[4] + net.minecraft.ce.RESET + getDisplayName());
            enabled = true;
            onEnable();
            // A non-silent enable stores its state and returns here, so it never reaches the
            // disable path below.
            if(!silent) {
                Client.getInstance().config.moduleStates.set(name, enable);
                return;
            }
        }
        // The chat line in red is shown only when the same settings flag as above is on.
        if(Client.getInstance().getSettings().getBoolean(strings()[8])) Client.getInstance().displayMessage(net.minecraft.ce.RED + strings()[3] + net.minecraft.ce.RESET + getDisplayName());
        enabled = false;
        onDisable();
        // Stores the requested value, keyed by the module name.
        Client.getInstance().config.moduleStates.set(name, enable);
    }

    // Decodes the XOR-obfuscated string table.
    private static String[] strings() {
        String[] s = new String[10];

        int i = 0;

        int j = -1;

        do {
            String s1 = "";
            char[] ac = s1.toCharArray();

            for(i = 0; i < ac.length; ++i) {

                int key = 0;
                switch(i % 5) {
                    case 0: key = 45; break;
                    case 1: key = 23; break;
                    case 2: key = 123; break;
                    case 3: key = 113; break;
                    default: key = 1; break;
                }

                ac[i] = (char)(ac[i] ^ key);
            }

            s[++j] = (new String(ac)).intern();

        } while(j < 9);

        return s;
    }
}
