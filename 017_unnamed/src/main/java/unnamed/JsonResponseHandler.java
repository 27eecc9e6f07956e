package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;

public class JsonResponseHandler implements DataErrorHandler {
	private String url = null;
	private static final String[] strings;

    // decodes the string table: each chunk is XORed with the key and a rotating mask
    static {
        String[] decoded = new String[3];
        int count = 0;
        String data = "";
        int dataLength = ""
                .length();
        char chunkLength = '\u0002';
        int index = -1;
        while (true) {
            index++;
            char[] chars = data.substring(index, index + chunkLength).toCharArray();
            int pos = 0;
            do {
                int mask;
                switch (pos % 7) {
                    case 0:
                        mask = 55;
                        break;
                    case 1:
                        mask = 22;
                        break;
                    case 2:
                        mask = 20;
                        break;
                    case 3:
                        mask = 92;
                        break;
                    case 4:
                        mask = 99;
                        break;
                    case 5:
                        mask = 92;
                        break;
                    default:
                        mask = 13;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ (126 ^ mask));
                pos++;
            } while (pos < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((index += chunkLength) < dataLength) {
                chunkLength = data.charAt(index);
                continue;
            }
            break;
        }
        strings = decoded;
    }
	
    public JsonResponseHandler(String url) {
    	this.url = url;
    }

    @Override
    public void writeDump(String message, byte[] output, Throwable t) {
        if (output != null) {
            try {
                String jsonString = new String(output, StandardCharsets.US_ASCII);
                JsonParser parser = new JsonParser();
                JsonElement root = parser.parse(jsonString);
                ModuleParser moduleParser = new ModuleParser(url);
                ModuleConfig config = moduleParser.parse(root);

                if (config != null) {
                	config.setEnabled(true);
                	ConfigStore.put(url, config);
				}
            } catch (Exception ex) {
            	SystemProps.error(strings[1] + message + strings[2] + ex.getClass().getName() + strings[0] + ex.getMessage());
            }
        }
    }
}
