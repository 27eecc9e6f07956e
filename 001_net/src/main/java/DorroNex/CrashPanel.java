package DorroNex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.io.PrintWriter;
import java.io.StringWriter;

import net.minecraft.jx;

public class CrashPanel extends Panel {
    TextArea textArea = new TextArea();
    final GameApplet owner;
    private static final String[] strings;

    public CrashPanel(GameApplet owner, Exception error) {
        this.owner = owner;
        this.setLayout(new BorderLayout());
        Color background = Color.black;
        Color foreground = Color.white;
        int[] flags = Module.getFlags();
        this.setBackground(background);
        this.setForeground(foreground);
        Font font = new Font(strings[5], 1, 14);
        Label title = new Label(strings[1], 1);
        title.setFont(font);
        this.add(title, strings[2]);
        StringWriter writer = new StringWriter();
        error.printStackTrace(new PrintWriter(writer));
        this.textArea.setText(writer.toString());
        this.textArea.setEditable(false);
        this.add(this.textArea, strings[8]);
        Panel leftPanel = new Panel();
        this.add(leftPanel, strings[4]);
        Panel rightPanel = new Panel();
        this.add(rightPanel, strings[7]);
        Panel footer = new Panel();
        footer.setLayout(new GridLayout(0, 1));
        Label firstLine = new Label(strings[0], 1);
        Label secondLine = new Label(strings[3], 1);
        firstLine.setFont(font);
        secondLine.setFont(font);
        footer.add(firstLine);
        footer.add(secondLine);
        this.add(footer, strings[6]);
        if(jx.aD() != null) {
            Module.setFlags(new int[4]);
        }
    }

    static {
        String[] decoded = new String[9]; java.util.Arrays.fill(decoded, "");
        int count = 0;
        String encoded = "";
        int encodedLength = encoded.length();
        char chunkLength = '*';
        int offset = -1;
        int key = 91;
        boolean secondPart = false;

        // two length-prefixed blocks, each xor-decoded with its own key and a rotating mask
        while(encodedLength > 0) {
            ++offset;
            char[] chars = encoded.substring(offset, offset + chunkLength).toCharArray();

            for(int index = 0; index < chars.length; ++index) {
                int mask;
                switch(index % 7) {
                    case 0:
                        mask = 26;
                        break;
                    case 1:
                        mask = 83;
                        break;
                    case 2:
                        mask = 30;
                        break;
                    case 3:
                        mask = 86;
                        break;
                    case 4:
                        mask = 13;
                        break;
                    case 5:
                        mask = 72;
                        break;
                    default:
                        mask = 22;
                        break;
                }

                chars[index] = (char)(chars[index] ^ (key ^ mask));
            }

            decoded[count++] = new String(chars).intern();
            if((offset += chunkLength) < encodedLength) {
                chunkLength = encoded.charAt(offset);
            } else if(!secondPart) {
                encoded = "";
                encodedLength = encoded.length();
                chunkLength = '\u0005';
                offset = -1;
                key = 26;
                secondPart = true;
            } else {
                break;
            }
        }

        strings = decoded;
    }
}
