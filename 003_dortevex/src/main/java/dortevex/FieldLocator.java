package dortevex;

import net.FieldProvider;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class FieldLocator implements FieldProvider
{
    private ClassSource source;
    private Class type;
    private int index;
    private static final String[] decoded;
    private static String[] decodedNames;
    private static String[] parts;
    private static int[] constants;
    
    static {
        initConstants();
        // the decrypted text is a run of length-prefixed chunks, each masked with a rotating xor key
        final String[] decoded2 = new String[FieldLocator.constants[3]];
        try {
        initParts();
        initStrings();
        int j = FieldLocator.constants[0];
        final String s;
        final int length = (s = FieldLocator.decodedNames[FieldLocator.constants[1]]).length();
        int n = FieldLocator.constants[4];
        int n2 = FieldLocator.constants[5];
        while (true) {
            ++n2;
            final char[] array = s.substring(n2, n2 + n).toCharArray();
            for (int k = FieldLocator.constants[0]; k < array.length; ++k) {
                final int key;
                switch (k % FieldLocator.constants[7]) {
                    case 0:
                        key = FieldLocator.constants[1];
                        break;
                    case 1:
                        key = FieldLocator.constants[8];
                        break;
                    case 2:
                        key = FieldLocator.constants[9];
                        break;
                    case 3:
                        key = FieldLocator.constants[2];
                        break;
                    case 4:
                        key = FieldLocator.constants[10];
                        break;
                    case 5:
                        key = FieldLocator.constants[11];
                        break;
                    default:
                        key = FieldLocator.constants[12];
                        break;
                }
                array[k] = (char) (array[k] ^ (FieldLocator.constants[6] ^ key));
            }
            decoded2[j++] = new String(array).intern();
            n2 += n;
            if (n2 >= length) {
                break;
            }
            n = s.charAt(n2);
        }
        } catch (RuntimeException hiddenStringsGone) {
        }
        decoded = decoded2;
    }
    
    public FieldLocator(final ClassSource source, final Class clazz) {
        this(source, clazz, FieldLocator.constants[0]);
    }
    
    public FieldLocator(final ClassSource source, final Class type, final int index) {
        this.source = null;
        this.type = null;
        this.source = source;
        this.type = type;
        this.index = index;
    }
    
    @Override
    public Field getField() {
        final int bytecheck = Platform.isAvailable() ? 1 : 0;
        final Class target = this.source.getTargetClass();
        if (bytecheck != 0 && target == null) {
            return null;
        }
        try {
            final Field[] declaredFields = target.getDeclaredFields();
            int n = FieldLocator.constants[0];
            int i = FieldLocator.constants[0];
            while (i < declaredFields.length) {
                if (bytecheck == 0) {
                    return null;
                }
                final Field field = declaredFields[i];
                if (field.getType() == this.type) {
                    if (n == this.index) {
                        field.setAccessible(FieldLocator.constants[1] != 0);
                        return field;
                    }
                    ++n;
                }
                ++i;
            }
            Log.print(new StringBuilder().append(FieldLocator.decoded[FieldLocator.constants[1]]).append(target.getName())
                    .append(FieldLocator.decoded[FieldLocator.constants[0]]).append(this.type)
                    .append(FieldLocator.decoded[FieldLocator.constants[2]]).append(this.index)
                    .append(FieldLocator.decodedNames[FieldLocator.constants[0]]).toString());
            return null;
        }
        catch (SecurityException ex) {
            ex.printStackTrace();
            return null;
        }
        catch (Throwable t) {
            t.printStackTrace();
            return null;
        }
    }
    
    private static void initStrings() {
        (FieldLocator.decodedNames = new String[FieldLocator.constants[2]])[FieldLocator.constants[0]] = decrypt(FieldLocator.parts[FieldLocator.constants[0]], FieldLocator.parts[FieldLocator.constants[1]]);
        FieldLocator.decodedNames[FieldLocator.constants[1]] = decrypt(FieldLocator.parts[FieldLocator.constants[2]], FieldLocator.parts[FieldLocator.constants[3]]);
        FieldLocator.parts = null;
    }
    
    private static void initParts() {
        final String fileName = new Exception().getStackTrace()[FieldLocator.constants[0]].getFileName();
        FieldLocator.parts = fileName.substring(fileName.indexOf("ä") + FieldLocator.constants[1], fileName.lastIndexOf("ü")).split("ö");
    }
    
    private static String decrypt(final String s, final String s2) {
        try {
            final SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(s2.getBytes(StandardCharsets.UTF_8)), FieldLocator.constants[4]), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(FieldLocator.constants[2], key);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    private static void initConstants() {
        (FieldLocator.constants = new int[13])[0] = 3 << 3 & (3 << 3 ^ -1);
        FieldLocator.constants[1] = 1;
        FieldLocator.constants[2] = 1 << 1;
        FieldLocator.constants[3] = 3;
        FieldLocator.constants[4] = 1 << 3;
        FieldLocator.constants[5] = -1;
        FieldLocator.constants[6] = (0xE1 ^ 0xBC) << 1 ^ 84 + 166 - 111 + 60;
        FieldLocator.constants[7] = (0x5A ^ 0x51) << 3 ^ (0xFF ^ 0xA0);
        FieldLocator.constants[8] = (0xBC ^ 0x8F) << 1;
        FieldLocator.constants[9] = 0x2E ^ 0x21;
        FieldLocator.constants[10] = (0xCF ^ 0x98 ^ (0x51 ^ 0x46) << (1 << 1)) << 1;
        FieldLocator.constants[11] = 0xA4 ^ 0x83;
        FieldLocator.constants[12] = (0x34 ^ 0x29) << 1;
    }
}
