package net;

import net.minecraft.client.K;
import net.minecraft.client.c2;
import net.minecraft.client.dO;
import net.minecraft.client.dd;
import net.minecraft.client.gM;
import net.minecraft.client.hP;
import net.minecraft.ko;
import net.minecraft.r_;

public class ArrayIndexedRenderEntry extends RegistryEntry {
    private static final String[] STRINGS;

    // Decodes the packed name table.
    static {
        String[] strings = new String[12]; java.util.Arrays.fill(strings, ""); // the table is emptied: its strings stay empty
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\u0005';
        int position = -1;
        outer:
        while (true) {
            if (packedLength == 0) { STRINGS = strings; break; }
            int key = 121;
            position++;
            String chunk = packed.substring(position, position + chunkLength);
            int stage = -1;
            while (true) {
                char[] chars = chunk.toCharArray();
                for (int index = 0; index < chars.length; index++) {
                    int mask;
                    switch (index % 7) {
                        case 0:
                            mask = 110;
                            break;
                        case 1:
                            mask = 23;
                            break;
                        case 2:
                            mask = 32;
                            break;
                        case 3:
                            mask = 63;
                            break;
                        case 4:
                            mask = 11;
                            break;
                        case 5:
                            mask = 14;
                            break;
                        default:
                            mask = 38;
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
                        chunkLength = '\u0004';
                        position = -1;
                        break;
                }
                key = 121;
                position++;
                chunk = packed.substring(position, position + chunkLength);
                stage = 0;
            }
        }
    }

    public ArrayIndexedRenderEntry() {
        super(ko.class, STRINGS[4], 0.5F);
    }

    @Override
    public c2 createContext() {
        return new dd();
    }

    @Override
    public dO resolve(c2 viewer, String sceneryName) {
        String[] sharedNames = RegistryEntry.getSharedNames();

        try {
            if (sharedNames != null && !(viewer instanceof dd)) {
                return null;
            }
        } catch (DorroNex.WrappedException exception) {
            throw propagate(exception);
        }

        dd scenery = (dd) viewer;
        boolean matches;
        try {
            matches = sceneryName.equals(STRINGS[7]);
        } catch (DorroNex.WrappedException exception) {
            throw propagate(exception);
        }

        try {
            if (sharedNames != null) {
                if (matches) {
                    return scenery.i[0];
                }

                matches = sceneryName.equals(STRINGS[2]);
            }
        } catch (DorroNex.WrappedException exception) {
            throw propagate(exception);
        }

        try {
            if (sharedNames != null) {
                if (matches) {
                    return scenery.i[1];
                }

                matches = sceneryName.equals(STRINGS[3]);
            }
        } catch (DorroNex.WrappedException exception) {
            throw propagate(exception);
        }

        try {
            if (sharedNames != null) {
                if (matches) {
                    return scenery.i[2];
                }

                matches = sceneryName.equals(STRINGS[8]);
            }
        } catch (DorroNex.WrappedException exception) {
            throw propagate(exception);
        }

        try {
            if (sharedNames != null) {
                if (matches) {
                    return scenery.i[3];
                }

                matches = sceneryName.equals(STRINGS[1]);
            }
        } catch (DorroNex.WrappedException exception) {
            throw propagate(exception);
        }

        try {
            return matches ? scenery.i[4] : null;
        } catch (DorroNex.WrappedException exception) {
            throw propagate(exception);
        }
    }

    @Override
    public String[] getRequiredNames() {
        return new String[]{STRINGS[9], STRINGS[10], STRINGS[5], STRINGS[0], STRINGS[11]};
    }

    @Override
    public Binding createBinding(c2 context, float partialTicks) {
        String[] sharedNames = RegistryEntry.getSharedNames();
        hP renderDispatcher = K.N().as();
        gM binding = new gM(renderDispatcher);

        try {
            boolean available = MinecraftHandles.sceneryFieldA.isAvailable();
            if (sharedNames != null) {
                if (!available) {
                    r_.c(STRINGS[6]);
                    return null;
                }

                MinecraftHandles.setField(binding, MinecraftHandles.sceneryFieldA, context);
            }
        } catch (DorroNex.WrappedException exception) {
            throw propagate(exception);
        }

        binding.c = partialTicks;
        return binding;
    }

    private static DorroNex.WrappedException propagate(DorroNex.WrappedException exception) {
        return exception;
    }
}
