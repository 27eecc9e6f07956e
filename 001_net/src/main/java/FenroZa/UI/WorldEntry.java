package FenroZa.UI;

import java.io.File;

import net.minecraft.jx;
import net.minecraft.t3;

public class WorldEntry extends EntryBase
{
    private static final t3 icon;
    private final FileBrowserScreen parent;
    public final File file;
    public final String name;
    public final boolean active;
    private static final String[] strings;
    
    // Decodes the string table used by this entry.
    static {
        String[] decoded = new String[4];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char chunkLength = '\u0006';
        int pos = -1;
        outer: while (true) {
            if (data.isEmpty()) { java.util.Arrays.fill(decoded, ""); strings = decoded; icon = new t3(WorldEntry.strings[1]); break; }
            int key = 39;
            pos++;
            String chunk = data.substring(pos, pos + chunkLength);
            int mode = -1;
            while (true) {
                char[] chars = chunk.toCharArray();
                int charCount = chars.length;
                int index = 0;
                while (true) {
                    if (charCount <= index) {
                        String value = new String(chars).intern();
                        switch (mode) {
                            case 0:
                                decoded[count++] = value;
                                if ((pos += chunkLength) < dataLength) {
                                    chunkLength = data.charAt(pos);
                                    break;
                                }
                                strings = decoded;
                                icon = new t3(WorldEntry.strings[1]);
                                break outer;
                            default:
                                decoded[count++] = value;
                                if ((pos += chunkLength) < dataLength) {
                                    chunkLength = data.charAt(pos);
                                    continue outer;
                                }
                                data = "";
                                dataLength = "".length();
                                chunkLength = '\b';
                                pos = -1;
                                break;
                        }
                        key = 2;
                        pos++;
                        chunk = data.substring(pos, pos + chunkLength);
                        mode = 0;
                        break;
                    }
                    int salt;
                    switch (index % 7) {
                        case 0:
                            salt = 65;
                            break;
                        case 1:
                            salt = 93;
                            break;
                        case 2:
                            salt = 47;
                            break;
                        case 3:
                            salt = 37;
                            break;
                        case 4:
                            salt = 124;
                            break;
                        case 5:
                            salt = 111;
                            break;
                        default:
                            salt = 50;
                            break;
                    }
                    chars[index] = (char) (chars[index] ^ (key ^ salt));
                    index++;
                }
            }
        }
    }
    
    public WorldEntry(final FileBrowserScreen parent, final File file) {
        super(parent);
        final boolean disabled = ItemFilter.isDisabled();
        this.parent = parent;
        this.file = file;
        this.name = file.getName();
        this.active = ("".length() != 0);
        if (disabled) {
            jx.b(new jx[3]);
        }
    }
    
    public WorldEntry(final FileBrowserScreen parent, final File file, final boolean active) {
        super(parent);
        final boolean disabled = ItemFilter.isDisabled();
        this.parent = parent;
        this.file = file;
        this.name = WorldEntry.strings["   ".length()];
        this.active = active;
        if (jx.aD() != null) {
            ItemFilter.setEnabled(!disabled);
        }
    }
    
    @Override
    public void d() {
        Fonts.getTextureManager().a(WorldEntry.icon);
    }
    
    @Override
    public String c() {
        return this.name;
    }
    
    @Override
    public String b() {
        if (this.active) {
            return WorldEntry.strings[0];
        }
        return WorldEntry.strings[2];
    }
    
    @Override
    public boolean a(final int n, final int n2, final int n3, final int n4, final int n5, final int n6) {
        this.parent.setCurrentDir(this.file);
        return " ".length() != 0;
    }
    
    @Override
    public void a(final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final int n7, final boolean b) {
        ArrayFunction.drawEntry(this, n2, n3, b);
    }
}
