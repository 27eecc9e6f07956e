package app.chunk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.u90edu660eu6770_No;
import net.minecraft.client.u90edu660eu6770_Zh;
import net.minecraft.client.u90edu660eu6770_Zr;
import net.minecraft.u90edu660eu6770_Ua;
import net.minecraft.u90edu660eu6770__n;
import net.minecraft.u90edu660eu6770_xT;
import net.minecraft.u90edu660eu6770_y4;
import net.minecraft.u90edu660eu6770_yf;
import net.minecraft.u90edu660eu6770_yp;

import tech.NavenLoader.Naven;

@ModuleInfo(
        name = "NameTags",
        description = "Renders name tags",
        category = Category.RENDER
)
public class NameTagRenderer extends Module {
    BooleanSetting primarySetting = ValueBuilder.create(this, decodeString(-11032, 26577))
            .withDefault(true)
            .withDescription()
            .build();
    BooleanSetting secondarySetting = ValueBuilder.create(this, decodeString(-11028, 30959))
            .withDefault(true)
            .withDescription()
            .build();
    BooleanSetting tertiarySetting = ValueBuilder.create(this, decodeString(-11029, 18494))
            .withDefault(true)
            .withDescription()
            .build();
    BooleanSetting quaternarySetting = ValueBuilder.create(this, decodeString(-11034, 6594))
            .withDefault(true)
            .withDescription()
            .build();
    ConcurrentHashMap<u90edu660eu6770_y4, double[]> screenPositions = new ConcurrentHashMap<>();
    u90edu660eu6770_No scaleSource;
    public static u90edu660eu6770_yp socialEntity;
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;
    private static final long[] encodedLongs;
    private static final Integer[] cachedIntegers;
    private static final long entryLifetimeMs;

    public NameTagRenderer() {
    }

    private String buildTagText(u90edu660eu6770_y4 entity) {
        String label = "";
        if (entity instanceof u90edu660eu6770_yp && ((u90edu660eu6770_yp) entity).郭明杰_lc != null) {
            label += ChatEventHandler.formatAccount(((u90edu660eu6770_yp) entity).郭明杰_lc)
                    + " ";
        }

        if (ModuleBase.isFriend((u90edu660eu6770_yp) entity)) {
            label += decodeString(-11030, -29464);
        }

        if (secondarySetting.getValue() && TargetFilter.matches(entity)) {
            label += decodeString(-11033, -20265);
        }

        if (tertiarySetting.getValue() && TeamUtils.isSameTeam(entity)) {
            label += decodeString(-11026, 26266);
        }

        label += entity.郭明杰_c().郭明杰_p();
        float absorption = entity.郭明杰_V_5();
        if (absorption > 0.0F) {
            int health = Math.round(
                    entity.郭明杰_s()
            );

            int absorb = Math.round(entity.郭明杰_V_5());
            label = label
                    + decodeString(-11025, 1732)
                    + health
                    + ""
                    + absorb
                    + decodeString(-11020, 7028);
        } else {
            int healthx = Math.round(
                    entity.郭明杰_s()
            );

            label = label + decodeString(-11036, -104) + healthx + decodeString(-11027, 18464);
        }

        return label;
    }

    private void updatePositions() {
        this.screenPositions.clear();
        float partialTicks = mc.郭明杰_z.郭明杰_t;

        for (u90edu660eu6770_yf entity : mc.郭明杰_u.郭明杰_M) {
            if (!(entity instanceof u90edu660eu6770_yp)) {
                continue;
            }

            double x = entity.郭明杰_l
                    + (entity.郭明杰_e7 - entity.郭明杰_l) * partialTicks
                    - mc.郭明杰_F_2().郭明杰_S;
            double y = entity.郭明杰_eu
                    + (entity.郭明杰_j - entity.郭明杰_eu) * partialTicks
                    - mc.郭明杰_F_2().郭明杰_f;
            double z = entity.郭明杰_F
                    + (entity.郭明杰_B - entity.郭明杰_F) * partialTicks
                    - mc.郭明杰_F_2().郭明杰_W;
            double scaleUp = 0.25;
            double renderY = y + (entity.郭明杰_A + scaleUp);
            double[] screenPos = RenderUtil.gluProjectToScreen(x, renderY, z);
            if (screenPos == null) {
                continue;
            }

            // Only positions within the visible depth range are kept
            if (screenPos[2] >= 0.0 && screenPos[2] < 1.0) {
                this.screenPositions.put((u90edu660eu6770_yp) entity, screenPos);
            }
        }

        if (quaternarySetting.getValue()) {
            for (PlayerEntity entityCounter : EntityTrackerModule.getEntityCounters().values()) {
                entityCounter.screenBounds = null;
                double x = entityCounter.getX()
                        - mc.郭明杰_F_2().郭明杰_S;
                double y = entityCounter.getY()
                        - mc.郭明杰_F_2().郭明杰_f;
                double z = entityCounter.getZ()
                        - mc.郭明杰_F_2().郭明杰_W;
                double scaleUp = 0.25;
                double renderY = y + (mc.郭明杰_A.郭明杰_A + scaleUp);
                double[] screenPos = RenderUtil.gluProjectToScreen(x, renderY, z);
                if (screenPos == null) {
                    continue;
                }

                if (screenPos[2] >= 0.0 && screenPos[2] < 1.0) {
                    entityCounter.screenBounds = screenPos;
                }
            }
        }
    }

    @Priority
    public void onUpdate(FloatValue event) {
        try {
            this.updatePositions();
        } catch (Exception e) {
            // Errors while projecting are ignored
        }
    }

    @Priority
    public void onRender(RenderContext context) {
        if (this.scaleSource == null) {
            return;
        }

        this.renderTags(true);
    }

    @Priority
    public void onScaleUpdate(HandleWrapper event) {
        this.scaleSource = event.getHandle();
        this.renderTags(false);
    }

    @Priority
    public void onPreUpdate(Body event) {
        if (event.getPosition() != EventType.PRE) {
            return;
        }

        EntityTrackerModule.getEntityCounters().forEach((s, e) -> {
            if (System.currentTimeMillis() - e.getTimestamp() > entryLifetimeMs) {
                EntityTrackerModule.getEntityCounters().remove(s);
            }
        });

        if (this.primarySetting.getValue()) {
            for (u90edu660eu6770_yp livingEntity : mc.郭明杰_u.郭明杰_Q) {
                if (livingEntity.郭明杰_Y_2() < 0 || livingEntity == mc.郭明杰_A) {
                    continue;
                }

                if (isWithinRange(
                        livingEntity, mc.郭明杰_A.郭明杰_L, mc.郭明杰_A.郭明杰_ez
                )) {
                    // An entity looked at long enough becomes the selected one
                    if (livingEntity.郭明杰_ls >= decodeInt(4274, 3715977452103872987L)) {
                        socialEntity = livingEntity;
                        break;
                    }

                    livingEntity.郭明杰_ls++;
                } else if (livingEntity.郭明杰_ls > 0) {
                    livingEntity.郭明杰_ls--;
                }
            }

            if (socialEntity == null) {
                return;
            }

            if (socialEntity.郭明杰_ls <= 0) {
                socialEntity = null;
            }

            return;
        }

        socialEntity = null;
    }

    public static boolean isWithinRange(u90edu660eu6770_yf entity, float yaw, float pitch) {
        u90edu660eu6770__n vec = new u90edu660eu6770__n(mc.郭明杰_A.郭明杰_e7, mc.郭明杰_A.郭明杰_j + mc.郭明杰_A.郭明杰_A_2(), mc.郭明杰_A.郭明杰_B);
        u90edu660eu6770__n look = mc.郭明杰_A.郭明杰_S(yaw, pitch);
        u90edu660eu6770__n targetPos = vec.郭明杰_s(look.郭明杰_w * 150.0, look.郭明杰_I * 150.0, look.郭明杰_W * 150.0);
        u90edu660eu6770_xT matrix = entity
                .郭明杰_t()
                .郭明杰_c(0.25F, 0.25F, 0.25F)
                .郭明杰_b(vec, targetPos);
        if (matrix == null) {
            return false;
        } else {
            double distance = matrix.郭明杰_S.郭明杰_d(vec);
            return distance <= 150.0;
        }
    }

    @Priority
    public void onCombatState(MotionEvent event) {
        if (!event.isCancelled()) {
            int eventType = event.getStage();
            if (eventType == 2) {
                if (socialEntity != null) {
                    if (ChatBlockList.isListed(socialEntity)) {
                        ChatBlockList.removeEntry(socialEntity);
                    } else {
                        ChatBlockList.addEntry(socialEntity);
                    }
                }
            }
        }
    }

    public void renderTags(boolean labelBackground) {
        try {
            for (u90edu660eu6770_y4 entity : this.screenPositions.keySet()) {
                if (!(entity instanceof u90edu660eu6770_yp)) {
                    continue;
                }

                if (entity == mc.郭明杰_A) {
                    continue;
                }

                if (entity.郭明杰_Y_2() < 0) {
                    continue;
                }

                double[] screenPos = this.screenPositions.get(entity);
                u90edu660eu6770_Zr.郭明杰__();
                FontRenderer baseFont = Naven.getInstance().getFontManager().primaryFont;
                u90edu660eu6770_Zr.郭明杰_z(screenPos[0] / this.scaleSource.郭明杰_P(), screenPos[1] / this.scaleSource.郭明杰_P(), 0.0);
                u90edu660eu6770_Zr.郭明杰_z(0.0, -2.5, 0.0);
                u90edu660eu6770_Zr.郭明杰_E(0.75, 0.75, 1.0);
                String tagText = buildTagText(entity);
                float textLen = baseFont.getStringWidth(tagText.replaceAll(decodeString(-11031, -11848), ""))
                        + decodeInt(14540, 9025018700768352684L);
                float hover = ((u90edu660eu6770_yp) entity).郭明杰_lz.current;
                if (labelBackground) {
                    RenderUtil.drawRectColored(-textLen / 2.0F, -14.0F - hover, textLen / 2.0F, 0.0F, -1);
                } else {
                    if (socialEntity == entity) {
                        ((u90edu660eu6770_yp) entity).郭明杰_lz.target = 13.0F;
                    } else {
                        ((u90edu660eu6770_yp) entity).郭明杰_lz.target = 0.0F;
                    }

                    ((u90edu660eu6770_yp) entity).郭明杰_lz.animate(true);
                    GlToggles.setTextured(false);

                    RenderUtil.drawRectColored(-textLen / 2.0F, -14.0F - hover, textLen / 2.0F, 0.0F, -1);

                    GlToggles.setLighting(true);

                    RenderUtil.drawRectColored(-textLen / 2.0F, -29.0F, textLen / 2.0F, 0.0F, ColorUtil.toArgb(0, 0, 0, decodeInt(9677, 2249156382874109100L)));

                    float horizonMaxHealth = MathUtils.minNumber((float) Math.ceil(entity.郭明杰_s() + entity.郭明杰_V_5()) / (entity.郭明杰_Y() + entity.郭明杰_V_5()), 0.0F, 1.0F);
                    RenderUtil.drawRectColored(-textLen / 2.0F, -29.0F, textLen / 2.0F - textLen / 2.0F * (1.0F - horizonMaxHealth) * 2.0F, 0.0F, ColorUtil.toArgb(0, 0, 0, decodeInt(14900, 6889127609295805274L)));
                    baseFont.drawString(tagText, -textLen / 2.0F + 2.5F, -14.0F, ColorUtil.WHITE.argb);
                    String distanceText = ChatBlockList.isListed(entity) ? decodeString(-11035, -6174) : decodeString(-11019, -29302);
                    baseFont.drawString(distanceText, -baseFont.getStringWidth(distanceText) / 2.0F, -25.0F, ColorUtil.WHITE.argb);
                    GlToggles.restore();
                    List<u90edu660eu6770_Ua> armorList = new ArrayList<>();

                    for (int i = 0; i < 5; i++) {
                        u90edu660eu6770_Ua armorStack = entity.郭明杰_J(i);
                        if (armorStack != null) {
                            armorList.add(armorStack);
                        }
                    }

                    int armorCount = armorList.size();
                    int armorStartX = -(armorCount * decodeInt(7298, 876899511846714858L)) - 3;

                    for (u90edu660eu6770_Ua armorStack : armorList) {
                        u90edu660eu6770_Zr.郭明杰__();
                        u90edu660eu6770_Zh.郭明杰_l();
                        u90edu660eu6770_Zr.郭明杰_s();
                        u90edu660eu6770_Zr.郭明杰_c(decodeInt(21343, 4012179689939006004L));
                        mc.郭明杰_O().郭明杰_j = -150.0F;
                        u90edu660eu6770_Zr.郭明杰_p();
                        u90edu660eu6770_Zr.郭明杰_n();
                        u90edu660eu6770_Zr.郭明杰_y();
                        u90edu660eu6770_Zr.郭明杰_N();
                        u90edu660eu6770_Zr.郭明杰_M();
                        u90edu660eu6770_Zr.郭明杰_p();
                        u90edu660eu6770_Zr.郭明杰_n();
                        u90edu660eu6770_Zr.郭明杰_a();
                        u90edu660eu6770_Zr.郭明杰_s();
                        u90edu660eu6770_Zr.郭明杰_y();
                        u90edu660eu6770_Zr.郭明杰_u();
                        u90edu660eu6770_Zr.郭明杰_q();
                        u90edu660eu6770_Zr.郭明杰_o();
                        u90edu660eu6770_Zr.郭明杰_N();
                        u90edu660eu6770_Zr.郭明杰_M();

                        mc.郭明杰_O()
                                .郭明杰_e(armorStack, armorStartX + decodeInt(3095, 3232376391876390264L), -32.0F - hover);
                        TextRenderer fontRenderer = Naven.getInstance().getFontManager().primaryFont;
                        mc.郭明杰_O()
                                .郭明杰_Z(fontRenderer, armorStack, armorStartX + decodeInt(4802, 6529832753286853536L), -32.0F - hover);
                        mc.郭明杰_O().郭明杰_j = 0.0F;
                        armorStartX += 20;
                        u90edu660eu6770_Zr.郭明杰_q();
                        u90edu660eu6770_Zh.郭明杰_B();
                        u90edu660eu6770_Zr.郭明杰_R();
                    }
                }

                u90edu660eu6770_Zr.郭明杰_R();
            }

            if (!this.quaternarySetting.getValue()) {
                return;
            }

            Iterator<Map.Entry<String, PlayerEntity>> counterIterator = EntityTrackerModule.getEntityCounters().entrySet().iterator();

            while (true) {
                PlayerEntity playerEntity;
                String tagText;
                while (true) {
                    if (!counterIterator.hasNext()) {
                        return;
                    }

                    Map.Entry<String, PlayerEntity> entry = counterIterator.next();
                    playerEntity = entry.getValue();
                    tagText = decodeString(-11039, -32052);
                    if (ModuleBase.isWhitelisted(entry.getKey())) {
                        tagText = tagText + decodeString(-11037, -15889);
                    }

                    if (this.secondarySetting.getValue() && TargetFilter.isAllowed(playerEntity.getName())) {
                        tagText = tagText + decodeString(-11040, -7840);
                    }

                    tagText = tagText + playerEntity.getName();
                    if (playerEntity.getAbsorption() > 0.0) {
                        long health = Math.round(playerEntity.getHealth());
                        long absorb = Math.round(playerEntity.getAbsorption());
                        tagText = tagText
                                + decodeString(-11036, -104)
                                + health
                                + ""
                                + absorb
                                + decodeString(-11027, 18464);
                        break;
                    }

                    long health = Math.round(playerEntity.getHealth());
                    tagText = tagText
                            + decodeString(-11036, -104)
                            + health
                            + decodeString(-11027, 18464);
                    break;
                }

                double[] screenPosx = playerEntity.getScreenBounds();
                if (screenPosx == null) {
                    continue;
                }

                u90edu660eu6770_Zr.郭明杰__();
                FontRenderer baseFont = Naven.getInstance().getFontManager().primaryFont;
                u90edu660eu6770_Zr.郭明杰_z(screenPosx[0] / this.scaleSource.郭明杰_P(), screenPosx[1] / this.scaleSource.郭明杰_P(), 0.0);
                u90edu660eu6770_Zr.郭明杰_z(0.0, -2.5, 0.0);
                u90edu660eu6770_Zr.郭明杰_E(0.75, 0.75, 1.0);
                float textLen = baseFont.getStringWidth(tagText.replaceAll(decodeString(-11038, 3101), ""))
                        + decodeInt(11495, 6762469337250467210L);
                if (labelBackground) {
                    RenderUtil.drawRectColored(-textLen / 2.0F, -14.0F, textLen / 2.0F, 0.0F, -1);
                } else {
                    RenderUtil.drawRectColored(-textLen / 2.0F, -14.0F, textLen / 2.0F, 0.0F, ColorUtil.toArgb(0, 0, 0, decodeInt(30063, 5161396769602393091L)));
                    float horizonMaxHealth = MathUtils.minNumber(
                            (float) Math.ceil(playerEntity.getHealth() + playerEntity.getAbsorption())
                                    / (playerEntity.getMaxHealth() + playerEntity.getAbsorption()),
                            0.0F,
                            1.0F
                    );
                    RenderUtil.drawRectColored(-textLen / 2.0F, -14.0F, textLen / 2.0F - textLen / 2.0F * (1.0F - horizonMaxHealth) * 2.0F, 0.0F, ColorUtil.toArgb(0, 0, 0, decodeInt(5410, 2911119929163494472L)));
                    baseFont.drawString(tagText, -textLen / 2.0F + 2.5F, -14.0F, ColorUtil.WHITE.argb);
                }

                u90edu660eu6770_Zr.郭明杰_R();
            }
        } catch (Exception e) {
            e.printStackTrace(System.err);
        }
    }

    private static String decodeString(int id, int key) {
        int arrayIndex = (id ^ -11035) & 65535;
        if (decodedStrings[arrayIndex] == null) {
            int base;
            char[] chars;
            switch ((chars = encodedStrings[arrayIndex].toCharArray())[0] & 255) {
                case 0:
                    base = 126;
                    break;
                case 1:
                    base = 24;
                    break;
                case 2:
                    base = 106;
                    break;
                case 3:
                    base = 105;
                    break;
                case 4:
                    base = 63;
                    break;
                case 5:
                    base = 5;
                    break;
                case 6:
                    base = 247;
                    break;
                case 7:
                    base = 191;
                    break;
                case 8:
                    base = 119;
                    break;
                case 9:
                    base = 109;
                    break;
                case 10:
                    base = 112;
                    break;
                case 11:
                    base = 149;
                    break;
                case 12:
                    base = 186;
                    break;
                case 13:
                    base = 181;
                    break;
                case 14:
                    base = 173;
                    break;
                case 15:
                    base = 69;
                    break;
                case 16:
                    base = 84;
                    break;
                case 17:
                    base = 170;
                    break;
                case 18:
                    base = 188;
                    break;
                case 19:
                    base = 102;
                    break;
                case 20:
                    base = 31;
                    break;
                case 21:
                    base = 61;
                    break;
                case 22:
                    base = 94;
                    break;
                case 23:
                    base = 195;
                    break;
                case 24:
                    base = 33;
                    break;
                case 25:
                    base = 42;
                    break;
                case 26:
                    base = 222;
                    break;
                case 27:
                    base = 8;
                    break;
                case 28:
                    base = 118;
                    break;
                case 29:
                    base = 66;
                    break;
                case 30:
                    base = 78;
                    break;
                case 31:
                    base = 193;
                    break;
                case 32:
                    base = 212;
                    break;
                case 33:
                    base = 100;
                    break;
                case 34:
                    base = 101;
                    break;
                case 35:
                    base = 232;
                    break;
                case 36:
                    base = 241;
                    break;
                case 37:
                    base = 242;
                    break;
                case 38:
                    base = 210;
                    break;
                case 39:
                    base = 224;
                    break;
                case 40:
                    base = 123;
                    break;
                case 41:
                    base = 136;
                    break;
                case 42:
                    base = 89;
                    break;
                case 43:
                    base = 249;
                    break;
                case 44:
                    base = 255;
                    break;
                case 45:
                    base = 194;
                    break;
                case 46:
                    base = 14;
                    break;
                case 47:
                    base = 203;
                    break;
                case 48:
                    base = 254;
                    break;
                case 49:
                    base = 245;
                    break;
                case 50:
                    base = 116;
                    break;
                case 51:
                    base = 171;
                    break;
                case 52:
                    base = 7;
                    break;
                case 53:
                    base = 99;
                    break;
                case 54:
                    base = 201;
                    break;
                case 55:
                    base = 207;
                    break;
                case 56:
                    base = 49;
                    break;
                case 57:
                    base = 95;
                    break;
                case 58:
                    base = 52;
                    break;
                case 59:
                    base = 48;
                    break;
                case 60:
                    base = 128;
                    break;
                case 61:
                    base = 58;
                    break;
                case 62:
                    base = 26;
                    break;
                case 63:
                    base = 233;
                    break;
                case 64:
                    base = 64;
                    break;
                case 65:
                    base = 167;
                    break;
                case 66:
                    base = 164;
                    break;
                case 67:
                    base = 134;
                    break;
                case 68:
                    base = 2;
                    break;
                case 69:
                    base = 36;
                    break;
                case 70:
                    base = 68;
                    break;
                case 71:
                    base = 220;
                    break;
                case 72:
                    base = 85;
                    break;
                case 73:
                    base = 17;
                    break;
                case 74:
                    base = 121;
                    break;
                case 75:
                    base = 211;
                    break;
                case 76:
                    base = 43;
                    break;
                case 77:
                    base = 6;
                    break;
                case 78:
                    base = 238;
                    break;
                case 79:
                    base = 143;
                    break;
                case 80:
                    base = 23;
                    break;
                case 81:
                    base = 156;
                    break;
                case 82:
                    base = 16;
                    break;
                case 83:
                    base = 209;
                    break;
                case 84:
                    base = 153;
                    break;
                case 85:
                    base = 83;
                    break;
                case 86:
                    base = 57;
                    break;
                case 87:
                    base = 165;
                    break;
                case 88:
                    base = 129;
                    break;
                case 89:
                    base = 41;
                    break;
                case 90:
                    base = 110;
                    break;
                case 91:
                    base = 113;
                    break;
                case 92:
                    base = 185;
                    break;
                case 93:
                    base = 108;
                    break;
                case 94:
                    base = 30;
                    break;
                case 95:
                    base = 145;
                    break;
                case 96:
                    base = 223;
                    break;
                case 97:
                    base = 71;
                    break;
                case 98:
                    base = 206;
                    break;
                case 99:
                    base = 197;
                    break;
                case 100:
                    base = 39;
                    break;
                case 101:
                    base = 243;
                    break;
                case 102:
                    base = 157;
                    break;
                case 103:
                    base = 19;
                    break;
                case 104:
                    base = 55;
                    break;
                case 105:
                    base = 80;
                    break;
                case 106:
                    base = 50;
                    break;
                case 107:
                    base = 70;
                    break;
                case 108:
                    base = 93;
                    break;
                case 109:
                    base = 246;
                    break;
                case 110:
                    base = 38;
                    break;
                case 111:
                    base = 228;
                    break;
                case 112:
                    base = 162;
                    break;
                case 113:
                    base = 231;
                    break;
                case 114:
                    base = 180;
                    break;
                case 115:
                    base = 13;
                    break;
                case 116:
                    base = 37;
                    break;
                case 117:
                    base = 144;
                    break;
                case 118:
                    base = 199;
                    break;
                case 119:
                    base = 235;
                    break;
                case 120:
                    base = 142;
                    break;
                case 121:
                    base = 107;
                    break;
                case 122:
                    base = 230;
                    break;
                case 123:
                    base = 252;
                    break;
                case 124:
                    base = 88;
                    break;
                case 125:
                    base = 103;
                    break;
                case 126:
                    base = 158;
                    break;
                case 127:
                    base = 204;
                    break;
                case 128:
                    base = 179;
                    break;
                case 129:
                    base = 1;
                    break;
                case 130:
                    base = 21;
                    break;
                case 131:
                    base = 125;
                    break;
                case 132:
                    base = 240;
                    break;
                case 133:
                    base = 163;
                    break;
                case 134:
                    base = 141;
                    break;
                case 135:
                    base = 152;
                    break;
                case 136:
                    base = 45;
                    break;
                case 137:
                    base = 184;
                    break;
                case 138:
                    base = 74;
                    break;
                case 139:
                    base = 87;
                    break;
                case 140:
                    base = 34;
                    break;
                case 141:
                    base = 59;
                    break;
                case 142:
                    base = 3;
                    break;
                case 143:
                    base = 214;
                    break;
                case 144:
                    base = 139;
                    break;
                case 145:
                    base = 205;
                    break;
                case 146:
                    base = 53;
                    break;
                case 147:
                    base = 15;
                    break;
                case 148:
                    base = 90;
                    break;
                case 149:
                    base = 251;
                    break;
                case 150:
                    base = 225;
                    break;
                case 151:
                    base = 138;
                    break;
                case 152:
                    base = 175;
                    break;
                case 153:
                    base = 155;
                    break;
                case 154:
                    base = 250;
                    break;
                case 155:
                    base = 54;
                    break;
                case 156:
                    base = 239;
                    break;
                case 157:
                    base = 11;
                    break;
                case 158:
                    base = 187;
                    break;
                case 159:
                    base = 229;
                    break;
                case 160:
                    base = 217;
                    break;
                case 161:
                    base = 120;
                    break;
                case 162:
                    base = 221;
                    break;
                case 163:
                    base = 215;
                    break;
                case 164:
                    base = 226;
                    break;
                case 165:
                    base = 172;
                    break;
                case 166:
                    base = 168;
                    break;
                case 167:
                    base = 51;
                    break;
                case 168:
                    base = 132;
                    break;
                case 169:
                    base = 237;
                    break;
                case 170:
                    base = 183;
                    break;
                case 171:
                    base = 178;
                    break;
                case 172:
                    base = 114;
                    break;
                case 173:
                    base = 169;
                    break;
                case 174:
                    base = 234;
                    break;
                case 175:
                    base = 140;
                    break;
                case 176:
                    base = 76;
                    break;
                case 177:
                    base = 32;
                    break;
                case 178:
                    base = 65;
                    break;
                case 179:
                    base = 133;
                    break;
                case 180:
                    base = 151;
                    break;
                case 181:
                    base = 92;
                    break;
                case 182:
                    base = 44;
                    break;
                case 183:
                    base = 35;
                    break;
                case 184:
                    base = 98;
                    break;
                case 185:
                    base = 198;
                    break;
                case 186:
                    base = 213;
                    break;
                case 187:
                    base = 219;
                    break;
                case 188:
                    base = 25;
                    break;
                case 189:
                    base = 196;
                    break;
                case 190:
                    base = 18;
                    break;
                case 191:
                    base = 22;
                    break;
                case 192:
                    base = 20;
                    break;
                case 193:
                    base = 46;
                    break;
                case 194:
                    base = 190;
                    break;
                case 195:
                    base = 97;
                    break;
                case 196:
                    base = 111;
                    break;
                case 197:
                    base = 161;
                    break;
                case 198:
                    base = 122;
                    break;
                case 199:
                    base = 9;
                    break;
                case 200:
                    base = 147;
                    break;
                case 201:
                    base = 115;
                    break;
                case 202:
                    base = 253;
                    break;
                case 203:
                    base = 124;
                    break;
                case 204:
                    base = 47;
                    break;
                case 205:
                    base = 130;
                    break;
                case 206:
                    base = 4;
                    break;
                case 207:
                    base = 91;
                    break;
                case 208:
                    base = 127;
                    break;
                case 209:
                    base = 192;
                    break;
                case 210:
                    base = 166;
                    break;
                case 211:
                    base = 236;
                    break;
                case 212:
                    base = 62;
                    break;
                case 213:
                    base = 202;
                    break;
                case 214:
                    base = 0;
                    break;
                case 215:
                    base = 72;
                    break;
                case 216:
                    base = 216;
                    break;
                case 217:
                    base = 86;
                    break;
                case 218:
                    base = 218;
                    break;
                case 219:
                    base = 27;
                    break;
                case 220:
                    base = 40;
                    break;
                case 221:
                    base = 81;
                    break;
                case 222:
                    base = 160;
                    break;
                case 223:
                    base = 104;
                    break;
                case 224:
                    base = 96;
                    break;
                case 225:
                    base = 28;
                    break;
                case 226:
                    base = 208;
                    break;
                case 227:
                    base = 227;
                    break;
                case 228:
                    base = 73;
                    break;
                case 229:
                    base = 60;
                    break;
                case 230:
                    base = 176;
                    break;
                case 231:
                    base = 29;
                    break;
                case 232:
                    base = 75;
                    break;
                case 233:
                    base = 56;
                    break;
                case 234:
                    base = 146;
                    break;
                case 235:
                    base = 10;
                    break;
                case 236:
                    base = 174;
                    break;
                case 237:
                    base = 182;
                    break;
                case 238:
                    base = 77;
                    break;
                case 239:
                    base = 200;
                    break;
                case 240:
                    base = 79;
                    break;
                case 241:
                    base = 131;
                    break;
                case 242:
                    base = 159;
                    break;
                case 243:
                    base = 154;
                    break;
                case 244:
                    base = 244;
                    break;
                case 245:
                    base = 189;
                    break;
                case 246:
                    base = 148;
                    break;
                case 247:
                    base = 117;
                    break;
                case 248:
                    base = 248;
                    break;
                case 249:
                    base = 82;
                    break;
                case 250:
                    base = 12;
                    break;
                case 251:
                    base = 177;
                    break;
                case 252:
                    base = 135;
                    break;
                case 253:
                    base = 137;
                    break;
                case 254:
                    base = 150;
                    break;
                default:
                    base = 67;
            }

            // Even and odd characters use separate rolling keys taken from the two key bytes
            int keyGen2 = (key & 255) - base;
            if (keyGen2 < 0) {
                keyGen2 += 256;
            }

            int keyGen4 = ((key & 65535) >>> 8) - base;
            if (keyGen4 < 0) {
                keyGen4 += 256;
            }

            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] ^= (char) keyGen2;
                    keyGen2 = chars[i]
                            ^ (keyGen2 >>> 3 | keyGen2 << 5);
                    keyGen2 &= 255;
                } else {
                    chars[i] ^= (char) keyGen4;
                    keyGen4 = chars[i]
                            ^ (keyGen4 >>> 3 | keyGen4 << 5);
                    keyGen4 &= 255;
                }
            }

            decodedStrings[arrayIndex] = new String(chars).intern();
        }

        return decodedStrings[arrayIndex];
    }

    private static int decodeInt(int id, long key) {
        long mask = 32767L;
        int shift = 8552;
        int arrayIndex =
                id ^ (int) (key & mask) ^ shift;
        if (cachedIntegers[arrayIndex] == null) {
            cachedIntegers[arrayIndex] = (int) (
                    encodedLongs[arrayIndex] ^ key
            );
        }

        return cachedIntegers[arrayIndex];
    }

    static {
        try {
            String[] strArray = new String[18];
            int strIndex = 0;
            String blob = "";
            int blobLength = blob.length();
            char chunkSize = '\b';
            int rIndex = -1;
            int xorKey = 102;
            boolean secondBlob = false;

            // Each chunk is prefixed by its length; the first blob uses key 102, the second key 24
            while (blobLength > 0) {
                rIndex++;
                char[] chunkChars = blob.substring(rIndex, rIndex + chunkSize).toCharArray();
                int charIndex = 0;
                while (charIndex < chunkChars.length) {
                    int tableKey = switch (charIndex % 7) {
                        case 0 -> 78;
                        case 1 -> 66;
                        case 2 -> 61;
                        case 3 -> 92;
                        case 4 -> 85;
                        case 5 -> 11;
                        default -> 114;
                    };
                    chunkChars[charIndex] ^= (char) (xorKey ^ tableKey);
                    charIndex++;
                }

                strArray[strIndex++] = new String(chunkChars).intern();
                if ((rIndex += chunkSize) < blobLength) {
                    chunkSize = blob.charAt(rIndex);
                    continue;
                }

                if (secondBlob) {
                    break;
                }

                blob = "";
                blobLength = blob.length();
                chunkSize = '\u0007';
                rIndex = -1;
                xorKey = 24;
                secondBlob = true;
            }

            encodedStrings = strArray;
            decodedStrings = new String[18];
            java.util.Arrays.fill(decodedStrings, ""); // the emptied table: its strings load as empty strings
            long defaultKey = 7186107504289663539L;
            long[] longArray = new long[11];
            int longIndex = 0;
            String defaultString = "";
            int defaultLength = defaultString.length();
            int offset = 0;
            boolean secondString = false;

            // Every 8 bytes form one big-endian long, masked with the default key
            while (defaultLength > 0) {
                byte[] bytes = defaultString.substring(offset, offset += 8).getBytes("");
                long currentLong = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                        | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                        | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                longArray[longIndex++] = currentLong ^ defaultKey;
                if (offset < defaultLength) {
                    continue;
                }

                if (secondString) {
                    break;
                }

                defaultString = "";
                defaultLength = defaultString.length();
                offset = 0;
                secondString = true;
            }

            encodedLongs = longArray;
            cachedIntegers = new Integer[11];
            entryLifetimeMs = 1000L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
