package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.client.hR;
import net.minecraft.rU;

public class Module
{
    private hR handler;
    public static final net.minecraft.client.O DEFAULT_CATEGORY;
    private String name;
    private String description;
    private String keyName;
    private int value;
    private int range;
    private boolean enabled;
    private boolean visible;
    private Category category;
    private List<Setting> settings;
    private static String[] lookupStrings;
    private static final String[] JSON_KEYS;
    
    static {
        // Decodes the JSON key table in two segments
        final String[] decoded = new String[6];
        int index = 0;
        setLookupStrings(null);
        String encoded = "";
        int length = "".length();
        char chunkLength = '\u0007';
        int offset = -1;
        outer:
        while (true) {
            int seed = 78;
            offset++;
            String chunk = encoded.substring(offset, offset + chunkLength);
            int segment = -1;
            while (true) {
                final char[] chars = chunk.toCharArray();
                final int charCount = chars.length;
                int pos = 0;
                while (true) {
                    if (charCount <= pos) {
                        final String value = new String(chars).intern();
                        switch (segment) {
                            case 0:
                                decoded[index++] = value;
                                if ((offset += chunkLength) < length) {
                                    chunkLength = encoded.charAt(offset);
                                    break;
                                }
                                JSON_KEYS = decoded;
                                DEFAULT_CATEGORY = net.minecraft.client.O.b_3();
                                break outer;
                            default:
                                decoded[index++] = value;
                                if ((offset += chunkLength) < length) {
                                    chunkLength = encoded.charAt(offset);
                                    continue outer;
                                }
                                encoded = "";
                                length = "".length();
                                chunkLength = '\u0006';
                                offset = -1;
                                break;
                        }
                        seed = 26;
                        offset++;
                        chunk = encoded.substring(offset, offset + chunkLength);
                        segment = 0;
                        break;
                    }
                    final int key;
                    switch (pos % 7) {
                        case 0:
                            key = 119;
                            break;
                        case 1:
                            key = 100;
                            break;
                        case 2:
                            key = 100;
                            break;
                        case 3:
                            key = 13;
                            break;
                        case 4:
                            key = 40;
                            break;
                        case 5:
                            key = 107;
                            break;
                        default:
                            key = 75;
                            break;
                    }
                    chars[pos] = (char) (chars[pos] ^ (seed ^ key));
                    pos++;
                }
            }
        }
    }
    
    public Module(final String name, final Category category, final int range, final int value, final boolean visible) {
        this.handler = new hR(Module.DEFAULT_CATEGORY);
        this.settings = new ArrayList<Setting>();
        this.name = name;
        this.category = category;
        this.range = range;
        this.value = value;
        this.visible = visible;
    }
    
    protected void addSettings(final Setting... settings) {
        this.settings.addAll(Arrays.asList(settings));
    }
    
    public Setting findSetting(final String name) {
        final rU[] mappings = Category.getEntities();
        final Iterator<Setting> iterator = this.settings.iterator();
        boolean skipCheck = mappings == null;
        while (skipCheck || iterator.hasNext()) {
            skipCheck = false;
            final Setting setting = iterator.next();
            if (setting.getName().equalsIgnoreCase(name)) {
                return setting;
            }
        }
        return null;
    }
    
    public List<Setting> getSettings() {
        return this.settings;
    }
    
    public String getName() {
        return this.name;
    }
    
    public void setName(final String name) {
        this.name = name;
    }
    
    public String getDescription() {
        return this.description;
    }
    
    public void setDescription(final String description) {
        this.description = description;
    }
    
    public String getKeyName() {
        return this.keyName;
    }
    
    public void setKeyName(final String keyName) {
        this.keyName = keyName;
    }
    
    public int getValue() {
        return this.value;
    }
    
    public void setValue(final int value) {
        this.value = value;
    }
    
    public int getRange() {
        return this.range;
    }
    
    public void setRange(final int range) {
        this.range = range;
    }
    
    public void setEnabled(final boolean enabled) {
        final rU[] mappings = Category.getEntities();
        this.enabled = enabled;
        boolean shouldUnregister = enabled;
        if (mappings != null) {
            if (enabled) {
                if (this.isAvailable()) {
                    Block.getInstance().register(this);
                }
                this.onEnable();
                return;
            }
            shouldUnregister = this.isAvailable();
        }
        if (shouldUnregister) {
            Block.getInstance().unregister(this);
        }
        this.onDisable();
    }
    
    public boolean isEnabled() {
        return this.enabled;
    }
    
    public void onEnable() {
    }
    
    public void onDisable() {
    }
    
    public void toggle() {
        final rU[] mappings = Category.getEntities();
        boolean enabled = this.isEnabled();
        if (mappings != null) {
            enabled = !enabled;
        }
        this.setEnabled(enabled);
    }
    
    public void setVisible(final boolean visible) {
        this.visible = visible;
    }
    
    public boolean isVisible() {
        return this.visible;
    }
    
    public Category getCategory() {
        return this.category;
    }
    
    public void saveSettings(final JsonObject json) {
        json.addProperty(Module.JSON_KEYS[0], this.getValue());
        json.addProperty(Module.JSON_KEYS[3], this.isEnabled());
        json.addProperty(Module.JSON_KEYS[4], this.isVisible());
        this.settings.forEach(setting -> saveSetting(json, setting));
    }
    
    public void loadSettings(final JsonObject json) {
        json.entrySet().forEach(this::loadEntry);
    }
    
    public boolean isAvailable() {
        return true;
    }
    
    private static void saveSetting(final JsonObject json, final Setting setting) {
        json.addProperty(setting.getName(), setting.getValue().toString());
    }
    
    private void loadEntry(final Map.Entry entry) {
        final rU[] mappings = Category.getEntities();
        final String key = (String) entry.getKey();
        if (mappings == null) {
            if (key.hashCode() != 0) {
                this.setVisible(((JsonElement) entry.getValue()).getAsBoolean());
            }
        }
        else {
            switch (key.hashCode()) {
                case 849613564: {
                    if (key.equals(Module.JSON_KEYS[2])) {
                        this.setValue(((JsonElement) entry.getValue()).getAsInt());
                    }
                    break;
                }
                case 55059233: {
                    // Only a true value switches the module on
                    if (key.equals(Module.JSON_KEYS[5]) && ((JsonElement) entry.getValue()).getAsBoolean()) {
                        this.setEnabled(((JsonElement) entry.getValue()).getAsBoolean());
                    }
                    break;
                }
                case -2133620278: {
                    if (key.equals(Module.JSON_KEYS[1]) && ((JsonElement) entry.getValue()).getAsBoolean()) {
                        this.setVisible(((JsonElement) entry.getValue()).getAsBoolean());
                    }
                    break;
                }
                default: {
                    break;
                }
            }
        }
        final Setting setting = this.findSetting((String) entry.getKey());
        if (mappings != null && setting == null) {
            return;
        }
        setting.setValue(((JsonElement) entry.getValue()).getAsString());
    }
    
    public static void setLookupStrings(final String[] lookupStrings) {
        Module.lookupStrings = lookupStrings;
    }
    
    public static String[] getLookupStrings() {
        return Module.lookupStrings;
    }
}
