package app.chunk;

import net.minecraft.client.u90edu660eu6770_fh;
import net.minecraft.u90edu660eu6770_yf;

import tech.NavenLoader.Naven;

@ModuleMeta(name = "hacker", description = "Mark hackers.", aliases = "hack")
public class HackerCommand extends CommandBase {

    private static final String suffix;
    private static final long duration = 5000L;

    static {
        // Decode the suffix text with a position-dependent XOR key
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 7) {
                case 0:
                    key = 72;
                    break;
                case 1:
                    key = 5;
                    break;
                case 2:
                    key = 12;
                    break;
                case 3:
                    key = 67;
                    break;
                case 4:
                    key = 6;
                    break;
                case 5:
                    key = 64;
                    break;
                default:
                    key = 5;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (57 ^ key));
        }
        suffix = new String(chars).intern();
    }

    @Override
    public void execute(Object[] args) {
        String[] arguments = (String[])args[0];
        if (ConfigCache.getEntries() == null && arguments.length != 1) {
            return;
        }

        String playerName = arguments[0];
        String text = suffix;
        ModuleManager moduleManager = Naven.getInstance().getModuleManager();
        ModuleBase module = (ModuleBase)moduleManager.getModuleByClass(new Object[]{ModuleBase.class});
        if (module.isEnabled(new Object[]{playerName})) {
            Notification notification = new Notification(NotificationLevel.WARNING, playerName + text, duration);
            Naven.getInstance().getNotificationManager().post(new Object[]{notification});
        }
    }

    @Override
    public String[] tabComplete(Object[] args) {
        String[] arguments = (String[])args[0];
        String[] entries = ConfigCache.getEntries();
        // Suggest the names that start with the typed prefix
        String[] names = u90edu660eu6770_fh.郭明杰_o_2().郭明杰_M().郭明杰_S().stream()
            .map(info -> info.郭明杰_T().getName())
            .filter(name -> name.toLowerCase().startsWith(ConfigCache.getEntries() == null && arguments.length == 0 ? "" : arguments[0].toLowerCase()))
            .toArray(size -> new String[size]);
        if (entries != null) {
            u90edu660eu6770_yf.郭明杰_n(new int[4]);
        }
        return names;
    }
}
