package net;

import net.minecraft.ba;
import net.minecraft.r_;
import net.minecraft.ue;

public class SystemInfo
{
    private static String prefix;
    public static final String textB;
    public static final String textC;
    public static final String textD;
    public static final String textE;
    public static final String textF;
    public static final String textG;
    public static final String textH;
    public static final String textI;
    public static final String textJ;
    public static final String textK;
    public static final String textL;
    public static final String textM;
    public static final String textN;
    public static final String textO;
    public static final String textP;
    public static final String textQ;
    public static final String textR;
    public static final String textS;
    public static final String textT;
    public static final String textU;
    public static final String textV;
    public static final String textW;
    public static final String textX;
    public static final String textY;
    public static final String textZ;
    public static final String textAa;
    public static final String textAb;
    private static StringPair[] cachedEntries;
    private static final String[] stringTable;
    
    static {
        // Decodes the string table: two encoded blocks of length-prefixed chunks, each with its own key.
        String[] decoded = new String[71]; java.util.Arrays.fill(decoded, "");
        int count = 0;
        String code = "";
        int n = code.length();
        char chunkLength = '\u0012';
        int k = -1;
        int key = 91;
        boolean lastBlock = false;
        while (n > 0) {
            k++;
            char[] chars = code.substring(k, k + chunkLength).toCharArray();
            for (int index = 0; index < chars.length; index++) {
                int mask;
                switch (index % 7) {
                    case 0: {
                        mask = 10;
                        break;
                    }
                    case 1: {
                        mask = 45;
                        break;
                    }
                    case 2: {
                        mask = 82;
                        break;
                    }
                    case 3: {
                        mask = 48;
                        break;
                    }
                    case 4: {
                        mask = 121;
                        break;
                    }
                    case 5: {
                        mask = 66;
                        break;
                    }
                    default: {
                        mask = 75;
                        break;
                    }
                }
                chars[index] = (char)(chars[index] ^ (key ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            if ((k += chunkLength) < n) {
                chunkLength = code.charAt(k);
                continue;
            }
            if (lastBlock) {
                break;
            }
            code = "";
            n = code.length();
            chunkLength = '\u0011';
            k = -1;
            key = 23;
            lastBlock = true;
        }
        stringTable = decoded;
        final String[] strings = SystemInfo.stringTable;
        textAa = strings[45];
        textK = strings[58];
        textO = strings[3];
        textS = strings[48];
        textJ = strings[25];
        textV = strings[37];
        textH = strings[47];
        textC = strings[10];
        textW = strings[13];
        textX = strings[28];
        textL = strings[59];
        textU = strings[66];
        textY = strings[69];
        textI = strings[32];
        textZ = strings[35];
        textR = strings[63];
        textF = strings[50];
        textT = strings[16];
        textE = strings[65];
        textD = strings[43];
        textM = strings[19];
        textN = strings[53];
        textQ = strings[70];
        textAb = strings[22];
        textB = strings[49];
        textG = strings[55];
        textP = strings[57];
        SystemInfo.prefix = SystemInfo.stringTable[2];
    }
    
    public static String getOsName() {
        switch (ue.a()) {
            case LINUX: {
                return SystemInfo.stringTable[52];
            }
            case WINDOWS: {
                return SystemInfo.stringTable[41];
            }
            case OSX: {
                return SystemInfo.stringTable[62];
            }
            default: {
                return SystemInfo.stringTable[36];
            }
        }
    }
    
    public static String getArchitecture() {
        String substring = r_.k;
        if (substring == null) {
            return SystemInfo.stringTable[24];
        }
        substring = substring.toLowerCase();
        return substring.startsWith(SystemInfo.stringTable[11]) ? SystemInfo.stringTable[7] : (substring.startsWith(SystemInfo.stringTable[34]) ? SystemInfo.stringTable[0] : (substring.startsWith(SystemInfo.stringTable[20]) ? SystemInfo.stringTable[4] : (substring.startsWith(SystemInfo.stringTable[60]) ? SystemInfo.stringTable[9] : SystemInfo.stringTable[19])));
    }
    
    public static String getJvmVendor() {
        String jvmVendor = r_.j;
        if (jvmVendor == null) {
            return SystemInfo.stringTable[64];
        }
        jvmVendor = jvmVendor.toLowerCase();
        return jvmVendor.startsWith(SystemInfo.stringTable[30]) ? SystemInfo.stringTable[31] : (jvmVendor.startsWith(SystemInfo.stringTable[6]) ? SystemInfo.stringTable[53] : (jvmVendor.startsWith(SystemInfo.stringTable[5]) ? SystemInfo.stringTable[53] : (jvmVendor.startsWith(SystemInfo.stringTable[18]) ? SystemInfo.stringTable[1] : (jvmVendor.startsWith(SystemInfo.stringTable[44]) ? SystemInfo.stringTable[61] : (jvmVendor.startsWith(SystemInfo.stringTable[40]) ? SystemInfo.stringTable[23] : (jvmVendor.startsWith(SystemInfo.stringTable[15]) ? SystemInfo.stringTable[3] : (jvmVendor.startsWith(SystemInfo.stringTable[54]) ? SystemInfo.stringTable[46] : (jvmVendor.startsWith(SystemInfo.stringTable[67]) ? SystemInfo.stringTable[57] : (jvmVendor.startsWith(SystemInfo.stringTable[26]) ? SystemInfo.stringTable[51] : SystemInfo.stringTable[16])))))))));
    }
    
    public static String getPrefix() {
        return SystemInfo.prefix;
    }
    
    public static StringPair[] getEntries() {
        if (SystemInfo.cachedEntries == null) {
            final String[] propertyNames = r_.n();
            final StringPair[] cachedEntries = new StringPair[propertyNames.length];
            for (int i = 0; i < propertyNames.length; i++) {
                cachedEntries[i] = new StringPair(String.valueOf(SystemInfo.prefix) + propertyNames[i], "");
            }
            SystemInfo.cachedEntries = cachedEntries;
        }
        return SystemInfo.cachedEntries;
    }
    
    public static String buildReport() {
        final StringBuilder sb = new StringBuilder();
        final String[] strings = SystemInfo.stringTable;
        appendFloat(sb, strings[17], r_.i());
        appendLine(sb, strings[39] + r_.l().d());
        appendLine(sb, strings[56] + r_.m().d());
        appendLine(sb, getOsName());
        appendLine(sb, getArchitecture());
        appendLine(sb, getJvmVendor());
        return sb.toString();
    }
    
    public static String buildOptionsReport() {
        final StringBuilder sb = new StringBuilder();
        if (Buffers.bufferCount > 0) {
            appendInt(sb, SystemInfo.stringTable[12], Buffers.bufferCount);
        }
        if (Buffers.vboSupported) {
            appendLine(sb, SystemInfo.stringTable[33]);
        }
        if (Buffers.fboSupported) {
            appendLine(sb, SystemInfo.stringTable[42]);
        }
        appendInt(sb, SystemInfo.stringTable[29], Buffers.vertexBufferSize);
        appendInt(sb, SystemInfo.stringTable[38], Buffers.indexBufferSize);
        appendInt(sb, SystemInfo.stringTable[21], Buffers.uniformBufferSize);
        if (Buffers.isMapped()) {
            appendLine(sb, SystemInfo.stringTable[68]);
        }
        if (Buffers.isPersistent()) {
            appendLine(sb, SystemInfo.stringTable[14]);
        }
        return sb.toString();
    }
    
    private static void appendInt(final StringBuilder sb, final String s, final int n) {
        sb.append(SystemInfo.stringTable[27]);
        sb.append(s);
        sb.append(" ");
        sb.append(n);
        sb.append("\n");
    }
    
    private static void appendFloat(final StringBuilder sb, final String s, final float n) {
        sb.append(SystemInfo.stringTable[8]);
        sb.append(s);
        sb.append(" ");
        sb.append(n);
        sb.append("\n");
    }
    
    private static void appendLine(final StringBuilder sb, final String s) {
        sb.append(SystemInfo.stringTable[8]);
        sb.append(s);
        sb.append("\n");
    }
}
