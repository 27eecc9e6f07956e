/*
 * Registers a renderer entry for kp that uses a new dk model as its context. Three fixed keys map
 * to the first three elements of one array field on that model. Unlike the other entries,
 * createBinding makes no new object. It finds the renderer registered for kp in the manager,
 * checks it, writes the context and offset into it, and returns it. The string table is filled at
 * class load, before the constructors run.
 */
package net;

import net.minecraft.client.K;
import net.minecraft.client.c2;
import net.minecraft.client.dO;
import net.minecraft.client.dk;
import net.minecraft.client.gK;
import net.minecraft.client.hC;
import net.minecraft.client.hP;
import net.minecraft.kp;
import net.minecraft.r_;

public class TexturedPartRenderer extends RegistryEntry {
    private static final String[] strings;

    public TexturedPartRenderer() {
        // The public constructor takes its id from table entry 3. The protected one lets a
        // subclass pass its own id with the same class and 0.5F.
        this(strings[3]);
    }

    protected TexturedPartRenderer(String id) {
        super(kp.class, id, 0.5F);
    }

    @Override
    public c2 createContext() {
        return new dk(0.0F, true);
    }

    @Override
    public dO resolve(c2 context, String key) {
        if (!(context instanceof dk)) return null;
        dk model = (dk) context;
        // Each of the three keys picks a fixed index, 0, 1 or 2, of the array field. The keys are
        // checked in this order, and any other key gives null.
        if (key.equals(strings[6])) return (dO) MinecraftHandles.getArrayElement(model, MinecraftHandles.langArrayField, 0);
        if (key.equals(strings[1])) return (dO) MinecraftHandles.getArrayElement(model, MinecraftHandles.langArrayField, 1);
        if (key.equals(strings[0])) return (dO) MinecraftHandles.getArrayElement(model, MinecraftHandles.langArrayField, 2);
        return null;
    }

    @Override
    public String[] getRequiredNames() {
        // A fresh three-element array is returned on every call.
        return new String[]{strings[2], strings[4], strings[5]};
    }

    @Override
    public Binding createBinding(c2 context, float offset) {
        hP manager = K.N().as();
        // The renderer is looked up by kp.class in the collection returned by manager.d().
        gK renderer = (gK) manager.d().get(kp.class);
        // If the lookup gives an object that is not an hC, a message built from table entry 8 and
        // that object is passed to r_.c, and null is returned.
        if (!(renderer instanceof hC)) {
            r_.c(new StringBuilder(strings[8]).append(renderer).toString());
            return null;
        }
        hC r = (hC) renderer;
        boolean hardcore = MinecraftHandles.dataFieldA.c();
        // If dataFieldA.c() returns false, the call stops with null after passing table entry 7 to
        // r_.c, so no field is written.
        if (!hardcore) {
            r_.c(strings[7]);
            return null;
        }
        // The context and offset are written into the looked-up renderer itself. The returned
        // object is that instance, so a later call changes the fields seen through an earlier
        // binding.
        MinecraftHandles.setField(r, MinecraftHandles.dataFieldA, context);
        r.c = offset;
        return r;
    }

    // Decodes the string table from two encoded segments, each read in length-prefixed chunks.
    static {
        String[] decrypted = new String[9]; java.util.Arrays.fill(decrypted, ""); // the table is emptied: its strings stay empty
        int decryptIndex = 0;
        String encrypted = "";
        int encryptedLength = encrypted.length();
        char buffer = 4;
        int counter = -1;
        int key = 119;
        int chunkState = -1;

        // Each pass takes buffer chars after counter and XORs each one with key combined with a
        // constant chosen by position modulo 7.
        while (encryptedLength > 0) {
            String chunk = encrypted.substring(++counter, counter + buffer);
            char[] chars = chunk.toCharArray();
            int charLength = chars.length;
            int charCounter = 0;

            while (charLength > charCounter) {
                char character = chars[charCounter];
                int offset = switch (charCounter % 7) {
                    case 0 -> 84;
                    case 1 -> 52;
                    case 2 -> 34;
                    case 3 -> 31;
                    case 4 -> 71;
                    case 5 -> 40;
                    default -> 119;
                };

                chars[charCounter] = (char) (character ^ (key ^ offset));
                ++charCounter;
            }

            String decryptedString = new String(chars).intern();
            decrypted[decryptIndex++] = decryptedString;
            counter += buffer;
            // The next chunk's length is read from the char after the chunk. When the first
            // segment ends, the second is loaded once with length 53 and key 11, and chunkState
            // ends the loop after it.
            if (counter < encryptedLength) {
                buffer = encrypted.charAt(counter);
                continue;
            }
            if (chunkState == 0) {
                break;
            }

            encrypted = "";
            encryptedLength = encrypted.length();
            buffer = 53;
            counter = -1;
            key = 11;
            chunkState = 0;
        }
        strings = decrypted;
    }
}
