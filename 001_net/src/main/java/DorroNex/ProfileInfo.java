/*
 * Builds the payload that SkinService.buildQuery serializes to JSON. The constructor reads
 * SkinService.stateCode and fills only the fields its ProfileOptions flags allow. When the code is
 * 0, only the client token can be set, and only through includeHost. Otherwise host name, version
 * tag, user name and client token are each gated by their own flag. Gson skips null fields by
 * default, so the flags decide which keys reach the query.
 */
package DorroNex;

public class ProfileInfo {
    public String hostName;
    public String versionTag;
    public String userName;
    public String clientToken;
    private static final String VERSION = decode("");

    /**
     * Each char is XORed with a key picked by its position modulo 7 and then with 66, and the
     * result is interned; at position 8 the key is 75, so that char flips by 75 ^ 66 = 9.
     */
    private static String decode(String packed) {
        char[] chars = packed.toCharArray();

        for (int i = 0; i < chars.length; i++) {
            char key;
            switch (i % 7) {
                case 0:
                    key = 77;
                    break;
                case 1:
                    key = 75;
                    break;
                case 2:
                    key = 125;
                    break;
                case 3:
                    key = 115;
                    break;
                case 4:
                    key = 96;
                    break;
                case 5:
                    key = 19;
                    break;
                default:
                    key = 109;
            }

            chars[i] = (char) (chars[i] ^ key ^ 66);
        }

        String result = new String(chars);
        return result.intern();
    }

    public ProfileInfo(ProfileOptions options) {
        int code = SkinService.stateCode();

        try {
            if (code == 0) {
                if (options.includeHost) {
                    this.clientToken = SkinService.getClientToken();
                }
                return;
            }

            if (options.includeHost) {
                this.hostName = ModLocator.getVersion();
            }

            if (options.includeTag) {
                this.versionTag = VERSION;
            }

            if (options.includeUser) {
                // The user name stays null whenever ModLocator.isValidKey() is true, so the
                // version key is only sent when that check fails.
                this.userName = ModLocator.isValidKey() ? null : ModLocator.getVersionKey();
            }

            if (options.includeClient) {
                this.clientToken = SkinService.getClientToken();
            }

        } catch (WrappedException e) {
            throw wrap(e);
        }
    }

    /**
     * Returns its argument unchanged, so the catch rethrows the same exception.
     */
    private static WrappedException wrap(WrappedException e) {
        return e;
    }
}
