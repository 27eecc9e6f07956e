package net;

import java.util.Properties;

import net.minecraft.t3;

public class PanoramaTheme {
    private String name;
    private t3[] faces;
    private int frameDelay;
    private int tileSize;
    private int borderWidth;
    private int borderHeight;
    private int fillColor;
    private int textColor;
    private int shadowColor;
    private int outlineColor;
    private static final String[] keys;
    
    public PanoramaTheme(final String name, final Properties properties) {
        this.frameDelay = 1;
        this.tileSize = 64;
        this.borderWidth = 3;
        this.borderHeight = 3;
        this.fillColor = -2130706433;
        this.textColor = 16777215;
        this.shadowColor = 0;
        this.outlineColor = Integer.MIN_VALUE;
        final boolean generated = LanguageLoader.isPrimaryMode();
        final BlockLookup blockLookup = new BlockLookup(PanoramaTheme.keys[12]);
        this.name = name;
        this.faces = new t3[6];
        for (int i = 0; i < this.faces.length; ++i) {
            this.faces[i] = new t3(name + PanoramaTheme.keys[3] + i + PanoramaTheme.keys[13]);
        }
        while (true) {
            this.frameDelay = blockLookup.parseInt(properties.getProperty(PanoramaTheme.keys[2]), 1);
            this.tileSize = blockLookup.parseInt(properties.getProperty(PanoramaTheme.keys[9]), 64);
            this.borderWidth = blockLookup.parseInt(properties.getProperty(PanoramaTheme.keys[1]), 3);
            this.borderHeight = blockLookup.parseInt(properties.getProperty(PanoramaTheme.keys[0]), 3);
            this.fillColor = BlockLookup.parseColor(properties.getProperty(PanoramaTheme.keys[10]), -2130706433);
            this.textColor = BlockLookup.parseColor(properties.getProperty(PanoramaTheme.keys[11]), 16777215);
            this.shadowColor = BlockLookup.parseColor(properties.getProperty(PanoramaTheme.keys[5]), 0);
            this.outlineColor = BlockLookup.parseColor(properties.getProperty(PanoramaTheme.keys[8]), Integer.MIN_VALUE);
            if (generated) {
                break;
            }
        }
    }
    
    public t3[] getFaces() {
        return this.faces;
    }
    
    public int getFrameDelay() {
        return this.frameDelay;
    }
    
    public int getTileSize() {
        return this.tileSize;
    }
    
    public int getBorderWidth() {
        return this.borderWidth;
    }
    
    public int getBorderHeight() {
        return this.borderHeight;
    }
    
    public int getFillColor() {
        return this.fillColor;
    }
    
    public int getTextColor() {
        return this.textColor;
    }
    
    public int getShadowColor() {
        return this.shadowColor;
    }
    
    public int getOutlineColor() {
        return this.outlineColor;
    }
    
    @Override
    public String toString() {
        return this.name + PanoramaTheme.keys[4] + this.frameDelay + PanoramaTheme.keys[7] + this.tileSize + " " + this.borderWidth + " " + this.borderHeight + PanoramaTheme.keys[6] + this.fillColor + " " + this.textColor + " " + this.shadowColor + " " + this.outlineColor;
    }
    
    static {
        // Decodes the string table
        final String[] decoded = new String[14]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        int count = 0;
        String data = "";
        int length = data.length();
        char chunkLength = '\u0005';
        int position = -1;
        int seed = 38;
        boolean lastBlock = false;
        while (length > 0) {
            ++position;
            final char[] chars = data.substring(position, position + chunkLength).toCharArray();
            for (int j = 0; j < chars.length; ++j) {
                chars[j] ^= (char)(seed ^ ((j % 7 == 0) ? 122 : ((j % 7 == 1) ? 44 : ((j % 7 == 2) ? 112 : ((j % 7 == 3) ? 43 : ((j % 7 == 4) ? 46 : ((j % 7 == 5) ? 67 : 32)))))));
            }
            decoded[count++] = new String(chars).intern();
            if ((position += chunkLength) < length) {
                chunkLength = data.charAt(position);
                continue;
            }
            if (lastBlock) {
                break;
            }
            data = "";
            length = data.length();
            chunkLength = '\u000e';
            position = -1;
            seed = 78;
            lastBlock = true;
        }
        keys = decoded;
    }
}
