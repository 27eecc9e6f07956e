package net;

import net.minecraft.client.K;
import net.minecraft.client.c2;
import net.minecraft.client.dO;
import net.minecraft.client.di;
import net.minecraft.client.hP;
import net.minecraft.client.hc;
import net.minecraft.jY;

public class MinecartRenderSetup extends RegistryEntry
{
    private static final String[] lookupNames;
    static {
        // decodes the packed lookup names, stored in two parts
        final String[] s = new String[15]; java.util.Arrays.fill(s, ""); // the table is emptied: its strings stay empty
        int length = 0;
        String packed = "";
        int packedLength = ""
                .length();
        char partLength = '\u0004';
        int offset = -1;
        int key = 62;
        boolean lastPart = false;
        while (packedLength > 0) {
            offset++;
            final char[] chars = packed.substring(offset, offset + partLength).toCharArray();
            for (int i = 0; i < chars.length; i++) {
                final int mask;
                switch (i % 7) {
                    case 0:
                        mask = 25;
                        break;
                    case 1:
                        mask = 42;
                        break;
                    case 2:
                        mask = 87;
                        break;
                    case 3:
                        mask = 109;
                        break;
                    case 4:
                        mask = 86;
                        break;
                    case 5:
                        mask = 12;
                        break;
                    default:
                        mask = 126;
                        break;
                }
                chars[i] = (char) (chars[i] ^ (key ^ mask));
            }
            s[length++] = new String(chars).intern();
            if ((offset += partLength) < packedLength) {
                partLength = packed.charAt(offset);
                continue;
            }
            if (lastPart) {
                break;
            }
            packed = "";
            packedLength = "".length();
            partLength = '\u0004';
            offset = -1;
            key = 91;
            lastPart = true;
        }
        lookupNames = s;
    }
    
    public MinecartRenderSetup() {
        super(jY.class, lookupNames[12], 0.5f);
    }
    
    @Override
    public c2 createContext() {
        return new di();
    }
    
    @Override
    public dO resolve(final c2 context, final String fieldName) {
        final String[] sharedNames = getSharedNames();
        if (sharedNames != null && !(context instanceof di)) {
            return null;
        }
        final di minecartContext = (di)context;
        boolean matches = fieldName.equals(lookupNames[6]);
        if (sharedNames != null) {
            if (matches) {
                return minecartContext.i;
            }
            matches = fieldName.equals(lookupNames[10]);
            if (matches) {
                return minecartContext.j;
            }
            matches = fieldName.equals(lookupNames[14]);
            if (matches) {
                return minecartContext.k;
            }
            matches = fieldName.equals(lookupNames[0]);
            if (matches) {
                return minecartContext.l;
            }
            matches = fieldName.equals(lookupNames[11]);
            if (matches) {
                return minecartContext.m;
            }
            matches = fieldName.equals(lookupNames[4]);
            if (matches) {
                return minecartContext.n;
            }
            matches = fieldName.equals(lookupNames[8]);
        }
        return matches ? minecartContext.o : null;
    }
    
    @Override
    public String[] getRequiredNames() {
        return new String[] { lookupNames[13], lookupNames[9], lookupNames[2], lookupNames[3], lookupNames[5], lookupNames[7], lookupNames[1] };
    }
    
    @Override
    public Binding createBinding(final c2 context, final float shadowSize) {
        final hP rm = K.N().as();
        final hc renderer = new hc(rm);
        renderer.j = context;
        renderer.c = shadowSize;
        return renderer;
    }
}
