package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.minecraft.id;
import net.minecraft.rl;
import net.minecraft.rq;
import net.minecraft.vr;
import net.minecraft.vv;

import org.lwjgl.opengl.GL11;

/**
 * Renders the effects currently applied to the player.
 *
 */
public class EffectOverlay {

    protected static float yOffset;
    static net.minecraft.client.cJ overlay;
    private static final boolean debugFlag = true;
    /** Whether the effect overlay is enabled */
    public static boolean active;
    private static String configKey;
    /** Layout mode that decides where the effects are placed */
    public static String edition;
    private static final boolean enabledFlag = true;
    public static boolean showIcons;
    private static final boolean debugMode = false;
    /** Draws every effect on a background box of fixed width */
    public static boolean compact;
    private static final boolean useShadow = true;
    /** Whether the effect name and level are shown */
    public static boolean showNames;
    private static final boolean drawBackground = true;
    /** When set, the icon is only drawn while the timer text is visible (in the layout of strings[9]) */
    public static boolean alwaysShow;
    private static final int maxCount = 10;
    /** Seconds left at which the timer text starts to blink */
    public static int threshold;
    private static final String emptyPrefix = "";
    /** Prepended to the effect name */
    public static String prefix;
    private static final String emptySuffix = "";
    /** Prepended to the effect timer */
    public static String altPrefix;
    private static final int paddingX = 2;
    /** X axis pixel margin of the effects */
    public static int marginX;
    private static final int paddingY = 2;
    /** Y axis pixel margin of the effects */
    public static int marginY;
    private static final int slotSize = 41;
    /** Distance from the bottom of the screen used by one of the layouts */
    public static int bottomOffset;
    private static final boolean hideHud = false;
    /** Shifts the horizontally centered column by marginX */
    public static boolean alignRight;
    private static final boolean showTimers = false;
    /** Shifts the vertically centered column by marginY */
    public static boolean alignBottom;
    private static final boolean smoothing = true;
    /** Whether the overlay is drawn while a screen of type aY is open */
    public static boolean renderEnabled;
    /** Highest remaining duration seen for each effect. */
    private static Map<rq, Integer> timers;
    public static boolean lastState;
    private static final String[] strings;

	static {
		String[] decoded = new String[28];
		String[] slots = decoded;
		int slot = 0;
		String chunk = "";
		int state = 27;
		l1: while (true) {
			int current = state;
			char[] chars = chunk.toCharArray();
			int length = chars.length;
			int index = 0;
			int limit = length;
			char[] chars1 = chars;
			int flag;
			if (length == 1) {
				flag = 0;
			} else {
				flag = 1;
			}
			while (true) {
				if (flag == 0) {
					char[] chars2 = chars1;
					int pos = index;
					while (true) {
						char c1 = chars2[pos];
						int key;
						switch (index % 5) {
						case 0:
							key = 47;
							break;
						case 1:
							key = 52;
							break;
						case 2:
							key = 40;
							break;
						case 3:
							key = 14;
							break;
						default:
							key = 91;
							break;
						}
						chars2[pos] = (char) (c1 ^ key);
						index++;
						if ((limit = limit) != 0) {
							break;
						}
						chars2 = chars1;
						pos = limit;
					}
					flag = 1;
					continue;
				}
				if ((limit = limit) <= index) {
					String piece = new String(chars1).intern();
					int pos = limit;
					switch (current) {
					case 0:
						slots[slot] = piece;
						slots = decoded;
						slot = 2;
						chunk = "";
						state = 1;
						continue l1;
					case 1:
						slots[slot] = piece;
						slots = decoded;
						slot = 3;
						chunk = "";
						state = 2;
						continue l1;
					case 2:
						slots[slot] = piece;
						slots = decoded;
						slot = 4;
						chunk = "";
						state = 3;
						continue l1;
					case 3:
						slots[slot] = piece;
						slots = decoded;
						slot = 5;
						chunk = "";
						state = 4;
						continue l1;
					case 4:
						slots[slot] = piece;
						slots = decoded;
						slot = 6;
						chunk = "";
						state = 5;
						continue l1;
					case 5:
						slots[slot] = piece;
						slots = decoded;
						slot = 7;
						chunk = "";
						state = 6;
						continue l1;
					case 6:
						slots[slot] = piece;
						slots = decoded;
						slot = 8;
						chunk = "";
						state = 7;
						continue l1;
					case 7:
						slots[slot] = piece;
						slots = decoded;
						slot = 9;
						chunk = "";
						state = 8;
						continue l1;
					case 8:
						slots[slot] = piece;
						slots = decoded;
						slot = 10;
						chunk = "";
						state = 9;
						continue l1;
					case 9:
						slots[slot] = piece;
						slots = decoded;
						slot = 11;
						chunk = "";
						state = 10;
						continue l1;
					case 10:
						slots[slot] = piece;
						slots = decoded;
						slot = 12;
						chunk = "";
						state = 11;
						continue l1;
					case 11:
						slots[slot] = piece;
						slots = decoded;
						slot = 13;
						chunk = "";
						state = 12;
						continue l1;
					case 12:
						slots[slot] = piece;
						slots = decoded;
						slot = 14;
						chunk = "";
						state = 13;
						continue l1;
					case 13:
						slots[slot] = piece;
						slots = decoded;
						slot = 15;
						chunk = "";
						state = 14;
						continue l1;
					case 14:
						slots[slot] = piece;
						slots = decoded;
						slot = 16;
						chunk = "";
						state = 15;
						continue l1;
					case 15:
						slots[slot] = piece;
						slots = decoded;
						slot = 17;
						chunk = "";
						state = 16;
						continue l1;
					case 16:
						slots[slot] = piece;
						slots = decoded;
						slot = 18;
						chunk = "";
						state = 17;
						continue l1;
					case 17:
						slots[slot] = piece;
						slots = decoded;
						slot = 19;
						chunk = "";
						state = 18;
						continue l1;
					case 18:
						slots[slot] = piece;
						slots = decoded;
						slot = 20;
						chunk = "";
						state = 19;
						continue l1;
					case 19:
						slots[slot] = piece;
						slots = decoded;
						slot = 21;
						chunk = "";
						state = 20;
						continue l1;
					case 20:
						slots[slot] = piece;
						slots = decoded;
						slot = 22;
						chunk = "";
						state = 21;
						continue l1;
					case 21:
						slots[slot] = piece;
						slots = decoded;
						slot = 23;
						chunk = "";
						state = 22;
						continue l1;
					case 22:
						slots[slot] = piece;
						slots = decoded;
						slot = 24;
						chunk = "";
						state = 23;
						continue l1;
					case 23:
						slots[slot] = piece;
						slots = decoded;
						slot = 25;
						chunk = "";
						state = 24;
						continue l1;
					case 24:
						slots[slot] = piece;
						slots = decoded;
						slot = 26;
						chunk = "";
						state = 25;
						continue l1;
					case 25:
						slots[slot] = piece;
						slots = decoded;
						slot = 27;
						chunk = "";
						state = 26;
						continue l1;
					case 26:
					{
						slots[slot] = piece;
						strings = decoded;
						yOffset = -150.0F;
						overlay = new net.minecraft.client.cJ(
								net.minecraft.client.K.M(),
								net.minecraft.client.K.M().r,
								net.minecraft.client.K.M().s);
						active = true;
						char[] chars3 = "".toCharArray();
						int length1 = chars3.length;
						int index1 = 0;
						int limit1 = length1;
						char[] chars4 = chars3;
						int flag1;
						if (length1 == 1) {
							flag1 = 0;
						} else {
							flag1 = 1;
						}
						while (true) {
							if (flag1 == 0) {
								char[] chars5 = chars4;
								int pos1 = index1;
								while (true) {
									char c1 = chars5[pos1];
									int key1;
									switch (index1 % 5) {
									case 0:
										key1 = 47;
										break;
									case 1:
										key1 = 52;
										break;
									case 2:
										key1 = 40;
										break;
									case 3:
										key1 = 14;
										break;
									default:
										key1 = 91;
										break;
									}
									chars5[pos1] = (char) (c1 ^ key1);
									index1++;
									if ((limit1 = limit1) != 0) {
										break;
									}
									chars5 = chars4;
									pos1 = limit1;
								}
								flag1 = 1;
								continue;
							}
							if ((limit1 = limit1) <= index1) {
								String piece1 = new String(chars4).intern();
								int pos1 = limit1;
								edition = piece1;
								showIcons = true;
								compact = false;
								showNames = true;
								alwaysShow = true;
								threshold = 10;
								prefix = "";
								altPrefix = "";
								marginX = 2;
								marginY = 2;
								bottomOffset = 41;
								alignRight = false;
								alignBottom = false;
								renderEnabled = true;
								timers = new HashMap<rq, Integer>();
								break l1;
							}
							flag1 = 0;
						}
					}
					case 27:
						configKey = piece;
						chunk = "";
						state = -1;
						continue l1;
					default:
						slots[slot] = piece;
						slots = decoded;
						slot = 1;
						chunk = "";
						state = 0;
						continue l1;
					}
				}
				flag = 0;
			}
		}
	}

    /**
     * Updates GL states, renders effects, and restores GL states.
     *
     * @param mc attach to the current instance of Minecraft
     * @return always true
     */
    public static boolean shouldRender(net.minecraft.client.K mc) {
        if (!active) {
            return true;
        }
        // Draw only in game, or while a screen of type aY is open and rendering is enabled.
        if (!mc.ag && mc.K != null
                && (!(mc.K instanceof net.minecraft.client.aY) || !renderEnabled)) {
            return true;
        }
        if (mc.V.bV) {
            return true;
        }
        // Prepare OpenGL.
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

        overlay = new net.minecraft.client.cJ(mc, mc.r, mc.s);

        // Do the rendering.
        renderEffects(mc);

        // Restore OpenGL.
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

        return true;
    }

    /**
     * Computes the X co-ordinate from the layout mode & slot width.
     *
     * @param slotWidth Slot width in pixels
     */
    private static int getX(int slotWidth) {
        // Centered horizontally.
        if (edition.equalsIgnoreCase(strings[25]) || edition.equalsIgnoreCase(strings[26]) || edition.equalsIgnoreCase(strings[24])) {
            int effectX = overlay.a() / 2 - slotWidth / 2;
            if (alignRight) {
                effectX += marginX;
            }
            return effectX;
        }
        // Right edge of the screen.
        else if (edition.equalsIgnoreCase(strings[22]) || edition.equalsIgnoreCase(strings[27]) || edition.equalsIgnoreCase(strings[23])) {
            return overlay.a() - slotWidth - marginX;
        }
        // Left edge of the screen.
        else {
            return marginX;
        }
    }

    /**
     * Computes the Y co-ordinate from the layout mode & slot height.
     *
     * @param slotCount Number of effect to be displayed.
     * @param slotHeight Slot height in pixels.
     */
    private static int getY(int slotCount, int slotHeight) {
        // Centered vertically.
        if (edition.equalsIgnoreCase(strings[18]) || edition.equalsIgnoreCase(strings[17]) || edition.equalsIgnoreCase(strings[20])) {
            int effectY = overlay.b() / 2 - slotCount * slotHeight / 2;
            if (alignBottom) {
                effectY += marginY;
            }
            return effectY;
        }
        // Bottom edge of the screen.
        else if (edition.equalsIgnoreCase(strings[19]) || edition.equalsIgnoreCase(strings[21])) {
            return overlay.b() - slotCount * slotHeight - marginY;
        }
        else if (edition.equalsIgnoreCase(strings[16])) {
            return overlay.b() - slotCount * slotHeight - bottomOffset;
        } else {
            return marginY;
        }
    }

    /**
     * Whether the timer text is visible at this tick; it blinks once the
     * remaining time falls to the threshold.
     *
     * @param current The Effect to be investigated
     * @param ticks Effect ticks remaining
     * @param threshold Blinking threshold (seconds)
     */
    private static boolean isBlinking(rq current, int ticks, int threshold) {
        // Short effects never blink.
        if (timers.get(current) <= 400) {
            return true;
        }
        // The threshold has not been reached yet.
        if (ticks / 20 > threshold) {
            return true;
        }
        return ticks % 20 < 10;
    }

    /**
     * Render the effects, if the player has any.
     *
     * @param mc attach to the current instance of Minecraft
     */
    public static void renderEffects(net.minecraft.client.K mc) {
        final boolean DEFAULT_STATE = lastState;
        Collection<rq> activeEffects = mc.A.w_3();
        if (!activeEffects.isEmpty()) {
            int slotHeight = compact ? 33 : showNames ? 20 : 18;
            if (activeEffects.size() > maxCount - maxCount / 2 && compact) {
                slotHeight = 132 / (activeEffects.size() - 1);
            }
            int effectY = getY(activeEffects.size(), slotHeight);
            for (rq curEffect : activeEffects) {
                // While the state flag is set, nothing is drawn or updated.
                if (DEFAULT_STATE) {
                    break;
                }
                if (!timers.containsKey(curEffect) || timers.get(curEffect) < curEffect.b()) {
                    timers.put(curEffect, curEffect.b());
                }
                // Potion type of this effect.
                rl potionRef = rl.a[curEffect.a()];

                int effectX;

                // Reset the color and bind the effect texture.
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                mc.aa().a(new vr(strings[4]));

                String effectText = "";
                int textWidth;
                if (compact) {
                    textWidth = 120;
                } else {
                    textWidth = 22 + mc.G.b(strings[13]);
                }
                effectX = getX(textWidth);
                if (showNames) {
                    effectText = vv.a(potionRef.f());

                    // Append the effect level.
                    if (curEffect.c() == 1) {
                        effectText += strings[10];
                    } else if (curEffect.c() == 2) {
                        effectText += strings[2];
                    } else if (curEffect.c() == 3) {
                        effectText += strings[12];
                    } else if (curEffect.c() == 4) {
                        effectText += strings[8];
                    } else if (curEffect.c() == 5) {
                        effectText += strings[0];
                    } else if (curEffect.c() == 6) {
                        effectText += strings[7];
                    } else if (curEffect.c() == 7) {
                        effectText += strings[6];
                    } else if (curEffect.c() == 8) {
                        effectText += strings[3];
                    } else if (curEffect.c() == 9) {
                        effectText += strings[5];
                    } else if (curEffect.c() > 9) {
                        effectText += " " + (curEffect.c() + 1);
                    }

                    int stringOffset;
                    if (compact) {
                        stringOffset = 120;
                    } else {
                        stringOffset = 22 + mc.G.b(effectText);
                    }
                    effectX = getX(stringOffset);
                }
                String effectColorCode = rl.a(curEffect);

                if (compact) {
                    GuiDrawUtils2.drawTexturedRect(effectX, effectY, 0, 166, 140, 32, yOffset);
                }
                if (edition.toLowerCase().contains(strings[9])) {
                    // Text is drawn to the left of the icon.
                    effectX = getX(0);
                    if (potionRef.g() && (!alwaysShow || isBlinking(curEffect, curEffect.b(), threshold))) {
                        int icon = potionRef.h();
                        GuiDrawUtils2.drawTexturedRect(effectX + (compact ? -24 : -18), effectY + (compact ? 7 : 0), 0 + icon % 8 * 18, 198 + icon / 8 * 18, 18, 18, yOffset);
                    }
                    int stringWidth = mc.G.b(effectText);
                    mc.G.a("" + prefix + effectText + strings[1], effectX + (compact ? -10 : -4) - 18 - stringWidth, effectY + (compact ? 6 : 0), 0xffffff);
                    int colorWidth = mc.G.b(effectColorCode);
                    if (isBlinking(curEffect, curEffect.b(), threshold)) {
                        mc.G.a("" + altPrefix + effectColorCode + strings[11], effectX + (compact ? -10 : -4) - 18 - colorWidth, effectY + (compact ? 6 : 0) + (showNames ? 10 : 5), 0xffffff);
                    }
                } else {
                    if (potionRef.g()) {
                        int icon = potionRef.h();
                        GuiDrawUtils2.drawTexturedRect(effectX + (compact ? 6 : 0), effectY + (compact ? 7 : 0), 0 + icon % 8 * 18, 198 + icon / 8 * 18, 18, 18, yOffset);
                    }
                    mc.G.a("" + prefix + effectText + strings[14], effectX + (compact ? 10 : 4) + 18, effectY + (compact ? 6 : 0), 0xffffff);
                    if (isBlinking(curEffect, curEffect.b(), threshold)) {
                        mc.G.a("" + altPrefix + effectColorCode + strings[15], effectX + (compact ? 10 : 4) + 18, effectY + (compact ? 6 : 0) + (showNames ? 10 : 5), 0xffffff);
                    }
                }

                effectY += slotHeight;
            }
            // Forget effects that are no longer active.
            if (!DEFAULT_STATE) {
                List<rq> cleanupList = new LinkedList<rq>();
                for (rq test : timers.keySet()) {
                    boolean inList = activeEffects.contains(test);
                    if (!inList) {
                        cleanupList.add(test);
                    }
                }
                for (rq old : cleanupList) {
                    timers.remove(old);
                }
            }
        }
        if (id.au_2) {
            lastState = !DEFAULT_STATE;
        }
    }
}
