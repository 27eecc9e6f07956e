package unnamed;

import java.util.Arrays;
import java.util.stream.Collectors;

public class SayCommand extends Command
{
    private static final String[] strings;

    // decodes the command's strings
    static {
        String[] decoded = new String[2];
        java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay ""
        int count = 0;
        String encoded = "";
        int encodedLength = "".length();
        char partLength = '\u0003';
        int offset = -1;
        outer:
        while (true) {
            offset++;
            char[] chars = encoded.substring(offset, Math.min(offset + partLength, encoded.length())).toCharArray();
            int key = 97;
            int index = 0;
            while (true) {
                if (chars.length <= index) {
                    decoded[count++] = new String(chars).intern();
                    if ((offset += partLength) < encodedLength) {
                        partLength = encoded.charAt(offset);
                        break;
                    }
                    strings = decoded;
                    break outer;
                }
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 14;
                        break;
                    case 1:
                        mask = 39;
                        break;
                    case 2:
                        mask = 71;
                        break;
                    case 3:
                        mask = 28;
                        break;
                    case 4:
                        mask = 63;
                        break;
                    case 5:
                        mask = 73;
                        break;
                    default:
                        mask = 103;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            }
        }
    }

    public SayCommand() {
        super(strings[0]);
    }

    @Override
    public void execute(String line) {
        execute(line.split(" ", -1));
    }

    @Override
    public void execute(String[] args) {
        if (ToggleCommand.getPrefix() != null) {
	        try {
	        	if (args.length <= 1) {
	        		ChatNotifier.sendMessage(strings[1]);
	        		return;
	        	}
	        } catch (ClientException e) {
	        	throw rethrow(e);
	        }
	        args = Arrays.copyOfRange(args, 1, args.length);
        }
        
        net.minecraft.client.O.b_3().d().b(new net.minecraft.bF(Arrays.stream(args).collect(Collectors.joining(" "))));
    }

    private static ClientException rethrow(ClientException e) {
        return e;
    }
}
