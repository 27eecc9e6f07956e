package net;

import net.minecraft.client.K;
import net.minecraft.client.c2;
import net.minecraft.client.dO;
import net.minecraft.client.dc;
import net.minecraft.client.g_;
import net.minecraft.client.hP;
import net.minecraft.jX;
import net.minecraft.r_;

public class MultiSlotRenderEntry extends RegistryEntry {
    private static final String[] STRINGS;

    // Decodes the packed name table.
    static {
        String[] strings = new String[16]; java.util.Arrays.fill(strings, "");
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\u0005';
        int position = -1;
        outer:
        while (true) { if (packedLength == 0) { STRINGS = strings; break; } // the table is emptied: its strings stay empty
            int key = 7;
            position++;
            String chunk = packed.substring(position, position + chunkLength);
            int stage = -1;
            while (true) {
                char[] chars = chunk.toCharArray();
                for (int index = 0; index < chars.length; index++) {
                    int mask;
                    switch (index % 7) {
                        case 0:
                            mask = 23;
                            break;
                        case 1:
                            mask = 116;
                            break;
                        case 2:
                            mask = 102;
                            break;
                        case 3:
                            mask = 57;
                            break;
                        case 4:
                            mask = 21;
                            break;
                        case 5:
                            mask = 62;
                            break;
                        default:
                            mask = 68;
                            break;
                    }
                    chars[index] = (char) (chars[index] ^ (key ^ mask));
                }
                String decoded = new String(chars).intern();
                switch (stage) {
                    case 0:
                        strings[count++] = decoded;
                        if ((position += chunkLength) < packedLength) {
                            chunkLength = packed.charAt(position);
                            break;
                        }
                        STRINGS = strings;
                        break outer;
                    default:
                        strings[count++] = decoded;
                        if ((position += chunkLength) < packedLength) {
                            chunkLength = packed.charAt(position);
                            continue outer;
                        }
                        packed = "";
                        packedLength = "".length();
                        chunkLength = '\u0006';
                        position = -1;
                        break;
                }
                key = 120;
                position++;
                chunk = packed.substring(position, position + chunkLength);
                stage = 0;
            }
        }
    }

    public MultiSlotRenderEntry() {
        super(jX.class, STRINGS[5], 0.5F);
    }

    @Override
    public c2 createContext() {
        return new dc();
    }

    @Override
    public dO resolve(c2 viewer, String sceneryName) {
        String[] sharedNames = RegistryEntry.getSharedNames();

        try {
            if (sharedNames != null && !(viewer instanceof dc)) {
                return null;
            }
        } catch (DorroNex.WrappedException exception) {
            throw propagate(exception);
        }

        dc scenery = (dc) viewer;
        String prefix = sceneryName;
        try {
            if (sharedNames != null) {
                if (sceneryName.equals(STRINGS[6])) {
                    return (dO) MinecraftHandles.getField(scenery, MinecraftHandles.profileFieldA);
                }

                prefix = STRINGS[0];
            }
        } catch (DorroNex.WrappedException exception) {
            throw propagate(exception);
        }

        Object textures = sceneryName;
        try {
            if (sharedNames != null) {
                if (!sceneryName.startsWith(prefix)) {
                    return null;
                }

                textures = MinecraftHandles.getField(scenery, MinecraftHandles.profileFieldB);
            }
        } catch (DorroNex.WrappedException exception) {
            throw propagate(exception);
        }

        dO[] playerTexture = (dO[]) textures;

        try {
            if (playerTexture == null) {
                return null;
            }
        } catch (DorroNex.WrappedException exception) {
            throw propagate(exception);
        }

        int requestedFrame = r_.b(sceneryName.substring(prefix.length()), -1) - 1;

        try {
            if (sharedNames != null) {
                if (requestedFrame < 0) {
                    return null;
                }
            }
        } catch (DorroNex.WrappedException exception) {
            throw propagate(exception);
        }

        try {
            if (requestedFrame < playerTexture.length) {
                return playerTexture[requestedFrame];
            }
            return null;
        } catch (DorroNex.WrappedException exception) {
            throw propagate(exception);
        }
    }

    @Override
    public String[] getRequiredNames() {
        return new String[]{STRINGS[10], STRINGS[13], STRINGS[9], STRINGS[15], STRINGS[7], STRINGS[8], STRINGS[12], STRINGS[3], STRINGS[14], STRINGS[4], STRINGS[2], STRINGS[11], STRINGS[1]};
    }

    @Override
    public Binding createBinding(c2 context, float partialTicks) {
        hP renderDispatcher = K.N().as();
        g_ binding = new g_(renderDispatcher);
        binding.j = context;
        binding.c = partialTicks;
        return binding;
    }

    private static DorroNex.WrappedException propagate(DorroNex.WrappedException exception) {
        return exception;
    }
}
