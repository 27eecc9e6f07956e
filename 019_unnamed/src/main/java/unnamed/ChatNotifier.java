package unnamed;

import com.mojang.realmsclient.gui.ChatFormatting;

import net.minecraft.m2;

/**
 * Builds a colour-coded message and keeps a static on/off flag. sendMessage puts gray, red and
 * white formatting codes around the two entries of labels, adds the caller's text, wraps the
 * result in an m2 and passes it to a on the w member of O.b_3(). The flag starts out true, because
 * the static initializer calls setEnabled(true) before it fills labels. isDisabled is simply the
 * negation of isEnabled.
 */
public class ChatNotifier
{

    private static boolean enabled;

    public ChatNotifier()
    {
    }

    public static void sendMessage(String s)
    {
        // The order of the appends sets the look: gray, then labels[0] in red, gray again, then
        // labels[1] in white, with s added directly after it and no separator. A null s is
        // appended as the text "null".
        net.minecraft.client.O.b_3().w.a(new m2((new StringBuilder()).append(ChatFormatting.GRAY).append("").append(ChatFormatting.RED).append(labels[0]).append(ChatFormatting.GRAY).append("").append(ChatFormatting.WHITE).append(labels[1]).append(s).toString()));
    }

    public static void setEnabled(boolean flag)
    {
    enabled = flag;
    }

    public static boolean isEnabled()
    {
        return enabled;
    }

    public static boolean isDisabled()
    {
        return !isEnabled();
    }

    private static final String labels[];

    static 
    {
        String as[] = new String[2];
        java.util.Arrays.fill(as, ""); // the table is emptied: its strings stay ""
        int i = 0;
        String s = "";
        int j = "".length();
        // c holds the length of the first chunk. Every later length is read from s itself, at the
        // index just past the previous chunk.
        char c = '\006';
        setEnabled(true);
        // each label is a length-prefixed chunk of s, xor-masked by position
        int k = -1;
        while(true)
        {
            k++;
            char ac[] = s.substring(k, Math.min(k + c, s.length())).toCharArray();
            for(int l = 0; l < ac.length; l++)
            {
                int mask;
                switch(l % 7)
                {
                case 0:
                    mask = 94;
                    break;
                case 1:
                    mask = 124;
                    break;
                case 2:
                    mask = 41;
                    break;
                case 3:
                    mask = 6;
                    break;
                case 4:
                    mask = 33;
                    break;
                case 5:
                    mask = 41;
                    break;
                default:
                    mask = 124;
                    break;
                }
                // The key for each char is 78 xor a mask chosen by the char's index modulo 7, so
                // the pattern repeats every seven chars.
                ac[l] ^= 78 ^ mask;
            }
            as[i++] = (new String(ac)).intern();
            // k jumps past the chunk, and the loop ends once k reaches the source length.
            // Otherwise the char at k gives the next chunk's length, and the k++ at the top of the
            // loop steps over it.
            if((k += c) >= j)
                break;
            c = s.charAt(k);
        }
        labels = as;
    }
}
