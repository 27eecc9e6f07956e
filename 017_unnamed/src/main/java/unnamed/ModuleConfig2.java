package unnamed;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.Nullable;
import org.jetbrains.annotations.Contract;

@TypeMarker
public final class ModuleConfig2 {

    @ConfigKey("modules")
    private ModuleMap modules;
    @ConfigKey("config-version")
    private int configVersion;
    private static String[] messages;


    public ModuleConfig2() {}

    private ModuleConfig2(@Nullable ModuleMap config, int version) {
        this.modules = config;
        this.configVersion = version;
    }

    @Contract(value = "_, _, _ -> new", pure = true)
    public static @NonNull
    ModuleConfig2 create(@NonNull String name, @Nullable ModuleMap config, int version) {
        Preconditions.checkNotNull(name, messages[2]);
        return new ModuleConfig2(config, version);
    }

    @Contract(value = "_, _ -> new")
    public static @NonNull
    ModuleConfig2 fromSource(@NonNull DataFileManager fileManager, @NonNull String name) {
        Preconditions.checkNotNull(fileManager, messages[3]);
        return new ModuleConfig2(fileManager.getContext().getModules(), fileManager.getVersion());
    }

    public ModuleMap getModules() {
        return this.modules;
    }

    public int getConfigVersion() {
        return this.configVersion;
    }

    @Override
    public @NonNull
    String toString() {
        return new StringBuilder()
                .append(messages[0])
                .append(modules)
                .append(messages[1])
                .append(configVersion)
                .append('}')
                .toString();
    }

    static {
        // Decodes the message table from length-prefixed chunks.
        String[] decoded = new String[4];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\u0015';
        int offset = -1;
        java.util.Arrays.fill(decoded, ""); // the table is empty: its strings stay ""
        messages = decoded;
        outer:
        while (packedLength > 0) {
            int key = 109;
            offset++;
            String chunk = packed.substring(offset, offset + chunkLength);
            int stage = -1;
            while (true) {
                int currentStage = stage;
                int stageCopy = stage;
                char[] chars = chunk.toCharArray();
                int charCount = chars.length;
                int index = 0;
                int limit = charCount;
                char[] buffer = chars;
                int currentKey = key;
                int phase;
                if (charCount <= 1) {
                    phase = 0;
                } else {
                    phase = 1;
                }
                while (true) {
                    if (phase != 0) {
                        int currentLimit = limit;
                        char[] bufferCopy = buffer;
                        int keyCopy = currentKey;
                        limit = currentLimit;
                        if (currentLimit <= index) {
                            String value = new String(buffer).intern();
                            int finalLimit = limit;
                            switch (currentStage) {
                                case 0:
                                    decoded[count++] = value;
                                    if ((offset += chunkLength) < packedLength) {
                                        chunkLength = packed.charAt(offset);
                                        break;
                                    }
                                    messages = decoded;
                                    break outer;
                                default:
                                    decoded[count++] = value;
                                    if ((offset += chunkLength) < packedLength) {
                                        chunkLength = packed.charAt(offset);
                                        continue outer;
                                    }
                                    packed = "";
                                    packedLength = "".length();
                                    chunkLength = '\u0007';
                                    offset = -1;
                                    break;
                            }
                            key = 58;
                            offset++;
                            chunk = packed.substring(offset, offset + chunkLength);
                            stage = 0;
                            break;
                        }
                        phase = 0;
                        continue;
                    }
                    int mixKey = currentKey;
                    char[] source = buffer;
                    int position = index;
                    while (true) {
                        char[] target = source;
                        int targetPosition = position;
                        int mixValue = mixKey;
                        char ch = source[position];
                        int salt;
                        switch (index % 7) {
                            case 0:
                                salt = 16;
                                break;
                            case 1:
                                salt = 93;
                                break;
                            case 2:
                                salt = 127;
                                break;
                            case 3:
                                salt = 36;
                                break;
                            case 4:
                                salt = 48;
                                break;
                            case 5:
                                salt = 82;
                                break;
                            default:
                                salt = 68;
                                break;
                        }
                        target[targetPosition] = (char) (ch ^ (mixValue ^ salt));
                        index++;
                        if (currentKey != 0) {
                            phase = 1;
                            break;
                        }
                        mixKey = currentKey;
                        source = buffer;
                        position = currentKey;
                    }
                }
            }
        }
    }
}
