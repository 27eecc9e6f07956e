/*
 * While enabled, each ClickEvent aimed at a player entity adds that player's lowercased name to
 * the client's friend list, or removes it if the player is already a friend. Enabling first
 * switches off the module named by strings()[0] if it is on, and then subscribes to events;
 * disabling unsubscribes.
 */
package unnamed;

import net.minecraft.kx;

public class TargetTracker extends ModuleBase {
    public TargetTracker() {
        super(strings()[2], Category.OTHER, strings()[1]);
    }

    @Override
    public void onEnable() {
        // Keeps this module and the named one from being on together.
        if(Client.getInstance().modules.isEnabled(strings()[0])) Client.getInstance().modules.get(strings()[0]).toggle();
        EventBus2.register(this);
    }

    @Override
    public void onDisable() {
        EventBus2.unregister(this);
    }

    @EventHandler
    public void onEntityTarget(ClickEvent event) {
        // Acts only when the crosshair hit is an entity of type kx.
        if(net.minecraft.client.kb.L().Q.b == net.minecraft.je.ENTITY && net.minecraft.client.kb.L().Q.e instanceof kx) {
            kx player = (kx) net.minecraft.client.kb.L().Q.e;
            if(Client.getInstance().friends.isFriend(player)) {
                Client.getInstance().friends.remove(player.J_2().getName().toLowerCase());
                // With debugLevel 0 a click on a friend only removes them; at any other level the
                // code falls through and adds the name back.
                if(DebugSettings.debugLevel == 0) return;
            }
            Client.getInstance().friends.add(player.J_2().getName().toLowerCase());
        }
    }

    // Decodes the XOR-obfuscated string table.
    private static String[] strings() {
        String[] s = new String[3];

        int i = 0;

        int j = -1;

        do {
            String s1 = "";
            char[] ac = s1.toCharArray();

            for(i = 0; i < ac.length; ++i) {

                int key = 0;
                switch(i % 5) {
                    case 0: key = 68; break;
                    case 1: key = 111; break;
                    case 2: key = 11; break;
                    case 3: key = 86; break;
                    default: key = 32; break;
                }

                ac[i] = (char)(ac[i] ^ key);
            }

            s[++j] = (new String(ac)).intern();

        } while(j < 2);

        return s;
    }
}
