package FenroZa.Util;

import net.minecraft.s6;

public class ChatMessenger
{
    private final s6 component;
    
    private ChatMessenger(final s6 fb) {
       this.component = fb;
    }
    
    public static String stripCodes(final String stringNotGonnaLieToYouBro, final String symbol) {
       return stringNotGonnaLieToYouBro.replaceAll(strings[0] + symbol + strings[2], strings[1]);
    }
    
    ChatMessenger(final s6 fb, final Object unused) {
       this(fb);
    }

    public static s6 wrap(final ChatMessenger messenger) {
       return messenger.component;
    }

    public void send() {
       net.minecraft.client.K.N().B.a((s6)this.getComponent());
    }
    
    private s6 getComponent() {
       return this.component;
    }
    
	private static final String[] strings;

	// Decodes the string table: length-prefixed chunks, each char XOR-masked by position
	static {
		String[] decoded = new String[3]; java.util.Arrays.fill(decoded, ""); 
		int count = 0;
		String blob = "";
		int blobLength = blob.length();
		char chunkLength = '\u0004';
		int pos = -1;
		while (!blob.isEmpty()) {
			pos++;
			char[] chars = blob.substring(pos, pos + chunkLength).toCharArray();
			for (int index = 0; index < chars.length; index++) {
				int mask;
				switch (index % 7) {
					case 0:
						mask = 51;
						break;
					case 1:
						mask = 48;
						break;
					case 2:
						mask = 99;
						break;
					case 3:
						mask = 40;
						break;
					case 4:
						mask = 126;
						break;
					case 5:
						mask = 87;
						break;
					default:
						mask = 86;
						break;
				}
				chars[index] = (char) (chars[index] ^ (63 ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			pos += chunkLength;
			if (pos >= blobLength) {
				break;
			}
			chunkLength = blob.charAt(pos);
		}
		strings = decoded;
	}

}
