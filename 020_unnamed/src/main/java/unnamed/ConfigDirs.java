/*
 * Builds a configuration directory path from a system property (falling back to the working
 * directory) plus two decoded segments, creates it if absent, and registers the instance with
 * EventBus. When ConfigHolder.globalFlag is set at construction, the static id.au_2 is inverted.
 */
package unnamed;

import java.io.File;

import net.minecraft.id;

public class ConfigDirs {

    private File configDir;
    private File dataDir;

    private static final String[] strings = decrypt(new String[] { "", "", "" });

    public ConfigDirs() {
        boolean globalFlag = ConfigHolder.globalFlag;
        configDir = new File(System.getProperties().getProperty(strings[1], System.getProperty("user.dir")) + File.separator + strings[2] + File.separator + strings[0]);
        dataDir = new File(configDir + File.separator + "");
        EventBus.register(this);
        if (!configDir.exists()) {
            configDir.mkdir();
        }
        // Each construction with the flag set flips it again, so two such constructions restore
        // the starting value.
        if (globalFlag) {
            id.au_2 = !id.au_2;
        }
    }

    @Subscribe
    public void onEvent(ToggleSetting event) {

    }

    @Subscribe
    public void onEvent(EmptyOption event) {

    }

    @Subscribe
    public void onEvent(ConfigHolder event) {

    }

    @Subscribe
    public void onEvent(MarkerD event) {

    }

    // XOR-decodes the obfuscated string constants
    private static String[] decrypt(String[] encrypted) {
        String[] out = new String[encrypted.length];
        for (int idx = 0; idx < encrypted.length; idx++) {
            char[] currStr = encrypted[idx].toCharArray();
            // Each character is XORed with a key chosen by its index modulo 5; index 7, for
            // example, gives 7 % 5 = 2 and key 46.
            for (int j = 0; j < currStr.length; j++)
                switch (j % 5) {
                    case 0:
                        currStr[j] ^= 99;
                        break;
                    case 1:
                        currStr[j] ^= 13;
                        break;
                    case 2:
                        currStr[j] ^= 46;
                        break;
                    case 3:
                        currStr[j] ^= 87;
                        break;
                    default:
                        currStr[j] ^= 85;
                        break;
                }
            // Interned so callers can match results by reference against equal literals.
            out[idx] = new String(currStr).intern();
        }
        return out;
    }

}
