package unnamed;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.a3_;
import net.minecraft.a46;
import net.minecraft.a4i;
import net.minecraft.ane;
import net.minecraft.anh;
import net.minecraft.awa;
import net.minecraft.awt;
import net.minecraft.client.th;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.lwjgl.input.Mouse;

public final class AimAssist extends Module {
    public final Timer timer = new Timer();
    public static float targetYaw;
    public static float targetPitch;
    private static awa target;
    public static List<awa> targets;
    private int targetIndex;
    @ConfigKey("reach")
    private final DoubleRange reach = ValueFactory.ofDouble(3.0).setMinimum(1.0).setMaximum(6.0);
    @ConfigKey("aim-delay")
    private final DoubleRange aimDelay = ValueFactory.ofDouble(0.0).setMinimum(0.0).setMaximum(1000.0);
    @ConfigKey("height")
    private final DoubleRange height = ValueFactory.ofDouble(3.5).setMinimum(-8.0).setMaximum(8.0);
    @ConfigKey("horizontal-left")
    private final DoubleRange horizontalLeft = ValueFactory.ofDouble(1.0).setMinimum(0.0).setMaximum(5.0);
    @ConfigKey("horizontal-right")
    private final DoubleRange horizontalRight = ValueFactory.ofDouble(1.0).setMinimum(0.0).setMaximum(5.0);
    @ConfigKey("vertical-up")
    private final DoubleRange verticalUp = ValueFactory.ofDouble(1.0).setMinimum(0.0).setMaximum(5.0);
    @ConfigKey("vertical-down")
    private final DoubleRange verticalDown = ValueFactory.ofDouble(1.0).setMinimum(0.0).setMaximum(5.0);
    @ConfigKey("only-axe-sword")
    private final BooleanSetting2 onlyAxeSword = ValueFactory.falseBoolean();
    @ConfigKey("ray-trace")
    private final BooleanSetting2 rayTrace = ValueFactory.falseBoolean();
    @ConfigKey("click-aim")
    private final BooleanSetting2 clickAim = ValueFactory.falseBoolean();
    private final Comparator<awa> targetComparator = Comparator.comparingDouble(entity -> getRotations(entity)[0]);
    private static final String[] strings;

    // Decodes the string table
    static {
        String[] decoded = new String[23];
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
                targets = new ObjectArrayList<>(0);
                break;
            }
            int seed = 14;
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
                                    targets = new ObjectArrayList<>(0);
                                    break outer;
                                default:
                                    decoded[count++] = value;
                                    if ((offset += partLength) < dataLength) {
                                        partLength = data.charAt(offset);
                                        continue outer;
                                    }
                                    data = "";
                                    dataLength = "".length();
                                    partLength = '\u0005';
                                    offset = -1;
                                    break;
                            }
                            seed = 123;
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
                                salt = 115;
                                break;
                            case 1:
                                salt = 109;
                                break;
                            case 2:
                                salt = 23;
                                break;
                            case 3:
                                salt = 63;
                                break;
                            case 4:
                                salt = 63;
                                break;
                            case 5:
                                salt = 81;
                                break;
                            default:
                                salt = 59;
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

    public AimAssist(@NonNull ModuleManager moduleManager) {
        super(moduleManager, strings[16], strings[1], 0, Category.COMBAT, strings[13]);
        int stageFlag = KillAura.getStageFlag();
        Registry.register(new SettingEntry(strings[21], strings[8], ComponentType.SLIDER, this, reach, 0.1));
        Registry.register(new SettingEntry(strings[17], strings[10], ComponentType.SLIDER, this, aimDelay, 50.0));
        Registry.register(new SettingEntry(strings[6], strings[18], ComponentType.SLIDER, this, height, 1.0));
        Registry.register(new SettingEntry(strings[0], strings[15], ComponentType.SLIDER, this, horizontalLeft, 0.1));
        Registry.register(new SettingEntry(strings[9], strings[20], ComponentType.SLIDER, this, horizontalRight, 0.1));
        Registry.register(new SettingEntry(strings[7], strings[5], ComponentType.SLIDER, this, verticalUp, 0.1));
        Registry.register(new SettingEntry(strings[4], strings[12], ComponentType.SLIDER, this, verticalDown, 0.1));
        Registry.register(new SettingEntry(strings[22], strings[2], ComponentType.CHECKBOX, this, onlyAxeSword));
        Registry.register(new SettingEntry(strings[11], strings[3], ComponentType.CHECKBOX, this, rayTrace));
        Registry.register(new SettingEntry(strings[19], strings[14], ComponentType.CHECKBOX, this, clickAim));
        if (awa.aA()) {
            stageFlag++;
            KillAura.setStage(stageFlag);
        }
    }

    /** 019's and 020's module lists make it by class, with no module manager. */
    public AimAssist() {
        super(strings[16], 0, Category.COMBAT);
    }

    private List<awa> getTargets() {
        return minecraft.l.O()
            .stream()
            .filter(entity -> minecraft.Y.d(entity) <= (double) reach.getValue() && isValidTarget(entity))
            .sorted(Comparator.comparingDouble((awa entity) -> entity.d((awa) minecraft.Y)).reversed())
            .collect(Collectors.toCollection(ObjectArrayList::new));
    }

    private boolean isValidTarget(awa entity) {
        return entity != minecraft.Y
            && entity.E()
            && !ClientContext.getInstance().getRelationManager().isMapped(entity.e(), SlotType.FRIEND)
            && entity instanceof a3_;
    }

    @Priority
    private void onMotion(MotionEvent event) {
        final int stage = KillAura.getStage();
        targets = getTargets();
        targets.sort(targetComparator);
        if (target instanceof a3_ || target instanceof anh || target instanceof ane) {
            target = null;
        }

        if (minecraft.Y.e % 50 == 0 && targets.size() > 1) {
            targetIndex++;
        }

        // Check if the left mouse button is being held down
        if (clickAim.getValue() && !Mouse.isButtonDown(0)) {
            return;
        }

        if (!targets.isEmpty()) {
            if (targetIndex >= targets.size()) {
                targetIndex = 0;
            }

            target = targets.get(targetIndex);

            final double[] rotations = getRotations(target);
            if (timer.hasElapsed((double) aimDelay.getValue())) {
                targetPitch = (float) (rotations[1] + (double) height.getValue());
                targetYaw = (float) rotations[0];
                timer.reset();
            }

            final boolean notOnlyAxe = !onlyAxeSword.getValue();

            if (rayTrace.getValue()) {
                if (!minecraft.Y.c_7(target) || (!notOnlyAxe && !(minecraft.Y.l_5().d() instanceof a46) && !(minecraft.Y.l_5().d() instanceof a4i))) {
                    return;
                }

                rotateTowardsTarget();
                if (stage == 0) {
                    return;
                }
            }

            if (notOnlyAxe) {
                rotateTowardsTarget();
                if (stage == 0) {
                    return;
                }
            }

            if (minecraft.Y.l_5().d() instanceof a46 || minecraft.Y.l_5().d() instanceof a4i) {
                rotateTowardsTarget();
            }
        }
    }

    private void rotateTowardsTarget() {
        final int stageFlag = KillAura.getStageFlag();
        final th entityPlayerSP = minecraft.Y;
        final float currentYaw = entityPlayerSP.n;
        final float currentPitch = entityPlayerSP.k;

        yaw: {
            if (currentYaw < targetYaw) {
                entityPlayerSP.n = (float) (entityPlayerSP.n + (double) horizontalRight.getValue());
                if (stageFlag != 0) {
                    break yaw;
                }
            }
            if (entityPlayerSP.n > targetYaw) {
                entityPlayerSP.n = (float) (entityPlayerSP.n - (double) horizontalLeft.getValue());
            }
        }

        if (currentPitch < targetPitch) {
            entityPlayerSP.k = (float) (entityPlayerSP.k + (double) verticalDown.getValue());
            if (stageFlag != 0) {
                return;
            }
        }
        if (entityPlayerSP.k > targetPitch) {
            entityPlayerSP.k = (float) (entityPlayerSP.k - (double) verticalUp.getValue());
        }
    }

    public static double[] getRotations(awa entity) {
        if (entity == null) {
            return null;
        }

        final double x = entity.ag - net.minecraft.client.ao.y().Y.ag;
        final double y = ((awt) entity).al + entity.x_2() * 0.9
                - (net.minecraft.client.ao.y().Y.al + net.minecraft.client.ao.y().Y.x_2());
        final double z = entity.X - net.minecraft.client.ao.y().Y.X;

        return AimMath.getRotationsToPointPrecise(x, z, y);
    }
}
