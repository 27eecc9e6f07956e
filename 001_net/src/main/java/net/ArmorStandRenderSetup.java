package net;

import net.minecraft.client.K;
import net.minecraft.client.c2;
import net.minecraft.client.dO;
import net.minecraft.client.dh;
import net.minecraft.client.hP;
import net.minecraft.client.ha;
import net.minecraft.jH;

public class ArmorStandRenderSetup extends RegistryEntry
{
    private static final String[] lookupNames;
    static {
        // decodes the packed lookup names, stored in two parts
        final String[] s = new String[17]; java.util.Arrays.fill(s, ""); // the table is emptied: its strings stay empty
        int length = 0;
        String packed = "";
        int packedLength = ""
                .length();
        char partLength = '\t';
        int offset = -1;
        int key = 2;
        boolean lastPart = false;
        while (packedLength > 0) {
            offset++;
            final char[] chars = packed.substring(offset, offset + partLength).toCharArray();
            for (int i = 0; i < chars.length; i++) {
                final int mask;
                switch (i % 7) {
                    case 0:
                        mask = 41;
                        break;
                    case 1:
                        mask = 36;
                        break;
                    case 2:
                        mask = 45;
                        break;
                    case 3:
                        mask = 9;
                        break;
                    case 4:
                        mask = 119;
                        break;
                    case 5:
                        mask = 12;
                        break;
                    default:
                        mask = 108;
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
            key = 127;
            lastPart = true;
        }
        lookupNames = s;
    }
    
    public ArmorStandRenderSetup() {
        super(jH.class, lookupNames[4], 0.3f);
    }
    
    @Override
    public c2 createContext() {
        return new dh();
    }
    
    @Override
    public dO resolve(final c2 context, final String fieldName) {
        final String[] sharedNames = getSharedNames();
        if (sharedNames != null && !(context instanceof dh)) {
            return null;
        }
        final dh standContext = (dh)context;
        boolean matches = fieldName.equals(lookupNames[2]);
        if (sharedNames != null) {
            if (matches) {
                return standContext.i;
            }
            matches = fieldName.equals(lookupNames[15]);
            if (matches) {
                return standContext.j;
            }
            matches = fieldName.equals(lookupNames[13]);
            if (matches) {
                return standContext.k;
            }
            matches = fieldName.equals(lookupNames[3]);
            if (matches) {
                return standContext.l;
            }
            matches = fieldName.equals(lookupNames[10]);
            if (matches) {
                return standContext.m;
            }
            matches = fieldName.equals(lookupNames[0]);
            if (matches) {
                return standContext.n;
            }
            matches = fieldName.equals(lookupNames[8]);
            if (matches) {
                return standContext.o;
            }
            matches = fieldName.equals(lookupNames[12]);
        }
        return matches ? standContext.p : null;
    }
    
    @Override
    public String[] getRequiredNames() {
        return new String[] { lookupNames[16], lookupNames[6], lookupNames[1], lookupNames[7], lookupNames[11], lookupNames[9], lookupNames[14], lookupNames[5] };
    }
    
    @Override
    public Binding createBinding(final c2 context, final float shadowSize) {
        final hP rm = K.N().as();
        return new ha(rm, context, shadowSize);
    }
}
