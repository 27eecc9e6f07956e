package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.a3_;
import net.minecraft.awa;

import org.checkerframework.checker.nullness.qual.NonNull;

public class SilentAim extends Module {
    private a3_ target;
    @ConfigKey("fov")
    private final IntSetting fov = ValueFactory.ofInteger(180).setMinimum(10).setMaximum(180);
    @ConfigKey("silent")
    private final BooleanSetting2 silent = ValueFactory.ofBoolean(false);
    private static final String[] strings;

    // Decodes the string table
    static {
        String[] decoded = new String[7];
        int count = 0;
        String data = "";
        int dataLength = ""
                .length();
        char partLength = '\u0006';
        int offset = -1;
        outer: while (true) {
            if (dataLength == 0) { // the table is empty: its strings stay ""
                java.util.Arrays.fill(decoded, "");
                strings = decoded;
                break;
            }
            int seed = 60;
            offset++;
            String part = data.substring(offset, offset + partLength);
            int stage = -1;
            while (true) {
                int currentStage = stage;
                int stageCopy = stage;
                char[] chars = part.toCharArray();
                int charCount = chars.length;
                int index = 0;
                int end = charCount;
                char[] buffer = chars;
                int seedCopy = seed;
                int decoding;
                if (charCount <= 1) {
                    decoding = 0;
                } else {
                    decoding = 1;
                }
                while (true) {
                    if (decoding != 0) {
                        int endCopy = end;
                        char[] bufferCopy = buffer;
                        int seedValue = seedCopy;
                        end = endCopy;
                        if (endCopy <= index) {
                            String value = new String(buffer).intern();
                            int lastEnd = end;
                            switch (currentStage) {
                                case 0:
                                    decoded[count++] = value;
                                    if ((offset += partLength) < dataLength) {
                                        partLength = data.charAt(offset);
                                        break;
                                    }
                                    strings = decoded;
                                    break outer;
                                default:
                                    decoded[count++] = value;
                                    if ((offset += partLength) < dataLength) {
                                        partLength = data.charAt(offset);
                                        continue outer;
                                    }
                                    data = "";
                                    dataLength = "".length();
                                    partLength = '\u0006';
                                    offset = -1;
                                    break;
                            }
                            seed = 126;
                            offset++;
                            part = data.substring(offset, offset + partLength);
                            stage = 0;
                            break;
                        }
                        decoding = 0;
                        continue;
                    }
                    int mixSeed = seedCopy;
                    char[] source = buffer;
                    int position = index;
                    while (true) {
                        char[] output = source;
                        int outputIndex = position;
                        int mix = mixSeed;
                        char current = source[position];
                        int salt;
                        switch (index % 7) {
                            case 0:
                                salt = 117;
                                break;
                            case 1:
                                salt = 79;
                                break;
                            case 2:
                                salt = 83;
                                break;
                            case 3:
                                salt = 104;
                                break;
                            case 4:
                                salt = 95;
                                break;
                            case 5:
                                salt = 81;
                                break;
                            default:
                                salt = 58;
                                break;
                        }
                        output[outputIndex] = (char) (current ^ (mix ^ salt));
                        index++;
                        if (seedCopy != 0) {
                            decoding = 1;
                            break;
                        }
                        mixSeed = seedCopy;
                        source = buffer;
                        position = seedCopy;
                    }
                }
            }
        }
    }

    public SilentAim(@NonNull final ModuleManager moduleManager) {
        super(moduleManager, strings[5], strings[2], Category.COMBAT, strings[3]);

        Registry.register(new SettingEntry(strings[0], strings[1], ComponentType.SLIDER, this, this.fov, 5.0));
        Registry.register(new SettingEntry(strings[4], strings[6], ComponentType.CHECKBOX, this, this.silent));
    }

    @Priority
    public void onMotion(MotionEvent event) {
        final int stageFlag = KillAura.getStageFlag();
        if (this.target == null) {
            if (this.getEntities().isEmpty()) {
                return;
            }
            this.target = this.getEntities().get(0);
            if (stageFlag != 0) {
                return;
            }
        }

        if (!minecraft.Y.c_7(this.target) || this.target.r || this.target.ax()) {
            this.target = null;
            return;
        }

        if (this.silent.getValue()) {
            event.setX(AimMath.getSmoothRotationsToEntity((awa) this.target)[0]);
            event.setY(AimMath.getSmoothRotationsToEntity((awa) this.target)[1]);
            if (stageFlag != 0) {
                return;
            }
        }

        minecraft.Y.n = AimMath.getSmoothRotationsToEntity((awa) this.target)[0];
        minecraft.Y.k = AimMath.getSmoothRotationsToEntity((awa) this.target)[1];
    }

    private @NonNull List<a3_> getEntities() {
        return minecraft.l.J()
            .stream()
            .filter(entity -> !KeyHandler.sameTeam(minecraft.Y, entity))
            .filter(this::isValidEntity)
            .sorted(Comparator.comparing((a3_ entity) -> entity.d((awa) minecraft.Y)).reversed())
            .filter(entity -> entity != minecraft.Y)
            .filter(entity -> minecraft.Y.c_7(entity))
            .collect(Collectors.toList());
    }

    private boolean isValidEntity(a3_ entity) {
        final int stageFlag = KillAura.getStageFlag();
        float xDiff;
        float yDiff;
        if (entity != null) {
            final float[] rotations = AimMath.getSmoothRotationsToEntity((awa) entity);
            final float pitchTo = (int) rotations[1];
            final float yawTo = (int) rotations[0];

            if (minecraft.Y.n > yawTo) {
                xDiff = minecraft.Y.n - yawTo;
                if (stageFlag == 0) {
                    xDiff = yawTo - minecraft.Y.n;
                }
            } else {
                xDiff = yawTo - minecraft.Y.n;
            }
            if (minecraft.Y.k > pitchTo) {
                yDiff = minecraft.Y.k - pitchTo;
                if (stageFlag == 0) {
                    yDiff = pitchTo - minecraft.Y.k;
                }
            } else {
                yDiff = pitchTo - minecraft.Y.k;
            }
            return xDiff <= (int) this.fov.getValue() && yDiff <= (int) this.fov.getValue();
        } else {
            return false;
        }
    }
}
