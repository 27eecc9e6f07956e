/*
 * Static helpers that unpack Object[] arguments, read fields of the shared client instance held in
 * minecraft, and combine them to find which list entry of a screen lies under the mouse.
 * findHoveredItem walks the list through getItemAt and getItemList, and tests each entry with
 * isHoveringSlot, which turns raw Mouse coordinates into scaled ones via getMouseX and getMouseY.
 * Several helpers behave differently when Flags.getFlags() returns non-null: their null checks are
 * skipped, type checks are relaxed, and findHoveredItem stops early. Each helper casts its array
 * elements by position, so callers must pass the right types in the right order.
 */
package app.chunk;

import java.util.List;

import net.minecraft.client.u90edu660eu6770_No;
import net.minecraft.client.u90edu660eu6770_SB;
import net.minecraft.client.u90edu660eu6770_dJ;
import net.minecraft.client.u90edu660eu6770_fh;
import net.minecraft.client.u90edu660eu6770_hC;
import net.minecraft.client.u90edu660eu6770_xF;
import net.minecraft.client.u90edu660eu6770_xm;
import net.minecraft.u90edu660eu6770_Ua;
import net.minecraft.u90edu660eu6770_if;
import net.minecraft.u90edu660eu6770_pQ;
import net.minecraft.u90edu660eu6770_pc;
import net.minecraft.u90edu660eu6770_pg;
import net.minecraft.u90edu660eu6770_pn;
import net.minecraft.u90edu660eu6770_po;
import net.minecraft.u90edu660eu6770_x5;
import net.minecraft.u90edu660eu6770_yf;

import org.lwjgl.input.Mouse;

public class MouseHitHelper {
    /**
     * Fetched once when the class loads and shared by every helper that reads client fields.
     */
    protected static u90edu660eu6770_fh minecraft = u90edu660eu6770_fh.郭明杰_o_2();

    /**
     * The argument array is ignored; the result comes only from the shared instance.
     */
    protected static u90edu660eu6770_SB getPlayer(Object[] args) {
        return minecraft.郭明杰_T4;
    }

    /**
     * Casting null is allowed and instanceof is false on null, so a null args[0] returns false,
     * while a non-null object that is not a u90edu660eu6770_SB throws ClassCastException.
     */
    protected static boolean isContainerGui(Object[] args) {
        Object[] values = args;
        if ((u90edu660eu6770_SB) values[0] instanceof u90edu660eu6770_xF) {
            return true;
        } else {
            return false;
        }
    }

    protected static boolean isEntityGui(Object[] args) {
        Object[] values = args;
        if ((u90edu660eu6770_SB) values[0] instanceof u90edu660eu6770_xm) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Without flags, the result is true only for these pairs: _po or _pQ with a slot whose
     * getStackSize value is 0, and _pg or _pc with a value of 2. For example, a _pg container
     * whose slot reads 2 gives true, but the same slot reading 0 gives false. With flags set, the
     * slot is never read.
     */
    protected static boolean isHitTypeMatch(Object[] array) {
        u90edu660eu6770_pn container = (u90edu660eu6770_pn) array[0];
        u90edu660eu6770_if slot = (u90edu660eu6770_if) array[1];
        String[] flags = Flags.getFlags();
        // with flags present only the container type is checked
        if (flags != null) {
            return container instanceof u90edu660eu6770_po;
        }
        if (container instanceof u90edu660eu6770_po && MouseHitHelper.getStackSize(new Object[]{slot}) == 0) {
            return true;
        }
        if (container instanceof u90edu660eu6770_pQ && MouseHitHelper.getStackSize(new Object[]{slot}) == 0) {
            return true;
        }
        if (container instanceof u90edu660eu6770_pg && MouseHitHelper.getStackSize(new Object[]{slot}) == 2) {
            return true;
        }
        if (container instanceof u90edu660eu6770_pc && MouseHitHelper.getStackSize(new Object[]{slot}) == 2) {
            return true;
        }
        return false;
    }

    /**
     * Without flags, a screen of another type yields null. With flags, the cast always runs, so
     * such a screen throws ClassCastException, while a null screen passes through as null.
     */
    protected static u90edu660eu6770_xF asContainer(Object[] args) {
        u90edu660eu6770_SB screen = (u90edu660eu6770_SB) args[0];
        String[] flags = Flags.getFlags();
        if (flags == null && !(screen instanceof u90edu660eu6770_xF)) {
            return null;
        }
        return (u90edu660eu6770_xF) screen;
    }

    protected static u90edu660eu6770_pn asEntity(Object[] args) {
        Object o = args[0];
        u90edu660eu6770_pn entity = (u90edu660eu6770_pn) o;
        return entity;
    }

    protected static u90edu660eu6770_if asChunk(Object[] args) {
        Object o = args[0];
        u90edu660eu6770_if itemChunk = (u90edu660eu6770_if) o;
        return itemChunk;
    }

    protected static u90edu660eu6770_pn getInventory(Object[] args) {
        Object[] values = args;
        u90edu660eu6770_xF gui = (u90edu660eu6770_xF) values[0];
        u90edu660eu6770_pn inventory = gui.郭明杰_y;
        return inventory;
    }

    protected static List getItemList(Object[] array) {
        Object[] values = array;
        u90edu660eu6770_pn container = (u90edu660eu6770_pn) values[0];
        List items = container.郭明杰_f;
        return items;
    }

    /**
     * args[1] must be an Integer within the bounds of the list from getItemList; otherwise
     * List.get throws IndexOutOfBoundsException.
     */
    protected static u90edu660eu6770_if getItemAt(Object[] object) {
        Object[] values = object;
        u90edu660eu6770_pn entity = (u90edu660eu6770_pn) values[0];
        int n = (Integer) values[1];
        Object[] listArgs = new Object[]{entity};
        List list = MouseHitHelper.getItemList(listArgs);
        return (u90edu660eu6770_if) list.get(n);
    }

    /**
     * Without flags, a null slot returns null. With flags, the null check is skipped, so a null
     * slot throws NullPointerException at the method call.
     */
    protected static u90edu660eu6770_Ua getWindowOf(Object[] args) {
        u90edu660eu6770_if slot = (u90edu660eu6770_if) args[0];
        String[] flags = Flags.getFlags();
        if (flags == null && slot == null) {
            return null;
        }
        u90edu660eu6770_Ua result = slot.郭明杰_F();
        return result;
    }

    protected static int getSlotIndex(Object[] args) {
        u90edu660eu6770_pn container = (u90edu660eu6770_pn) args[0];
        return container.郭明杰_S;
    }

    /**
     * Expects four Integers in this order and forwards them, together with the object from
     * getRenderManager, to a method on the object from getTextureManager. A null element throws
     * NullPointerException when it is unboxed.
     */
    protected static void drawOverlay(Object[] arguments) {
        int windowId = (Integer) arguments[0];
        int slotId = (Integer) arguments[1];
        int mouseButton = (Integer) arguments[2];
        int clickMode = (Integer) arguments[3];
        u90edu660eu6770_dJ textureManager = MouseHitHelper.getTextureManager(new Object[]{});
        u90edu660eu6770_hC renderManager = MouseHitHelper.getRenderManager(new Object[]{});
        textureManager.郭明杰_J(windowId, slotId, mouseButton, clickMode, renderManager);
    }

    protected static u90edu660eu6770_hC getRenderManager(Object[] args) {
        u90edu660eu6770_hC renderManager = minecraft.郭明杰_A;
        return renderManager;
    }

    protected static u90edu660eu6770_x5 getRenderState(Object[] args) {
        Object[] noArgs = new Object[]{};
        u90edu660eu6770_hC renderManager = MouseHitHelper.getRenderManager(noArgs);
        u90edu660eu6770_x5 renderState = renderManager.郭明杰_lI;
        return renderState;
    }

    protected static int getScaledWidth(Object[] args) {
        int width = minecraft.郭明杰_Td;
        return width;
    }

    protected static int getScaledHeight(Object[] args) {
        int height = minecraft.郭明杰_x;
        return height;
    }

    /**
     * Chains getRenderManager and getRenderState, then calls a method on the resulting render
     * state.
     */
    protected static u90edu660eu6770_Ua getCurrentFrame(Object[] args) {
        Object[] noArgs = new Object[]{};
        u90edu660eu6770_Ua frame = MouseHitHelper.getRenderState(noArgs).郭明杰_Q_2();
        return frame;
    }

    protected static u90edu660eu6770_dJ getTextureManager(Object[] args) {
        u90edu660eu6770_dJ textureManager = minecraft.郭明杰_P;
        return textureManager;
    }

    /**
     * Reads field Q of the slot; a null slot throws NullPointerException. isHitTypeMatch relies on
     * this value being 0 or 2.
     */
    protected static int getStackSize(Object[] array) {
        Object[] values = array;
        u90edu660eu6770_if slot = (u90edu660eu6770_if) values[0];
        int integer = slot.郭明杰_Q;
        return integer;
    }

    protected static int getMetaValue(Object[] args) {
        Object[] values = args;
        u90edu660eu6770_Ua stack = (u90edu660eu6770_Ua) values[0];
        int integer = stack.郭明杰_u;
        return integer;
    }

    protected static int getDurability(Object[] array) {
        Object[] values = array;
        u90edu660eu6770_Ua stack = (u90edu660eu6770_Ua) values[0];
        int durability = stack.郭明杰_R();
        return durability;
    }

    /**
     * Follows the same null rule as getWindowOf: without flags a null stack returns null, and with
     * flags it throws.
     */
    protected static u90edu660eu6770_Ua getOwnerOf(Object[] args) {
        u90edu660eu6770_Ua stack = (u90edu660eu6770_Ua) args[0];
        String[] flags = Flags.getFlags();
        if (flags == null && stack == null) {
            return null;
        }
        u90edu660eu6770_Ua result = stack.郭明杰_P();
        return result;
    }

    /**
     * With flags set, the null check is skipped, so a null first stack throws
     * NullPointerException; otherwise the result comes from first's method applied to second.
     */
    protected static boolean isSameItem(Object[] args) {
        u90edu660eu6770_Ua first = (u90edu660eu6770_Ua) args[0];
        u90edu660eu6770_Ua second = (u90edu660eu6770_Ua) args[1];
        String[] flags = Flags.getFlags();
        // a missing stack on either side counts as a match
        if (flags == null && (first == null || second == null)) {
            return true;
        }
        boolean matches = first.郭明杰_l(second);
        return matches;
    }

    protected static boolean isHoveringSlot(Object[] array) {
        Object[] values = array;
        u90edu660eu6770_xF gui = (u90edu660eu6770_xF) values[0];
        u90edu660eu6770_if slot = (u90edu660eu6770_if) values[1];
        int mouseX = MouseHitHelper.getMouseX(new Object[0]);
        int mouseY = MouseHitHelper.getMouseY(new Object[0]);
        boolean hovering = gui.郭明杰_p(slot, mouseX, mouseY);
        return hovering;
    }

    /**
     * Returns the first entry, in index order from 0 to count - 1, that isHoveringSlot accepts, or
     * null if none does or count is at most 0. count must not exceed the list size. With flags
     * set, the loop fetches index 0 and breaks before testing it, so the result is null.
     */
    protected static u90edu660eu6770_if findHoveredItem(Object[] array) {
        Object[] values = array;
        u90edu660eu6770_xF gui = (u90edu660eu6770_xF) values[0];
        u90edu660eu6770_pn container = (u90edu660eu6770_pn) values[1];
        int count = (Integer) values[2];
        String[] flags = Flags.getFlags();
        for (int index = 0; index < count; ++index) {
            Object[] itemArgs = new Object[]{container, index};
            u90edu660eu6770_if slot = MouseHitHelper.getItemAt(itemArgs);
            if (flags != null) break;
            Object[] hoverArgs = new Object[]{gui, slot};
            if (MouseHitHelper.isHoveringSlot(hoverArgs)) {
                return slot;
            }
        }
        return null;
    }

    public static void markDirty(Object[] args) {
        u90edu660eu6770_xF gui = (u90edu660eu6770_xF) args[0];
        gui.郭明杰_Z = true;
        gui.郭明杰_I = false;
    }

    protected static int getMouseX(Object[] array) {
        u90edu660eu6770_No sr = new u90edu660eu6770_No(minecraft);
        int scaledWidth = sr.郭明杰_i();
        // Scales raw Mouse.getX() from the range given by getScaledWidth into the width reported
        // by a new _No. For example, a raw value of 400 with a field of 800 and a scaled width of
        // 400 gives 400 * 400 / 800 = 200. Multiplying before dividing keeps precision in integer
        // math, and a field of 0 throws ArithmeticException.
        return Mouse.getX() * scaledWidth / MouseHitHelper.getScaledWidth(new Object[0]);
    }

    protected static int getMouseY(Object[] array) {
        String[] flags = Flags.getFlags();
        u90edu660eu6770_No sr = new u90edu660eu6770_No(minecraft);
        int scaledHeight = sr.郭明杰_Y();
        // LWJGL's Mouse.getY() counts from the bottom, so the scaled value is subtracted from the
        // height and one more is removed to flip it. For example, with a height of 240, a raw
        // value of 100 and a field of 480: 100 * 240 / 480 = 50, and 240 - 50 - 1 = 189.
        int n = scaledHeight - Mouse.getY() * scaledHeight / MouseHitHelper.getScaledHeight(new Object[0]) - 1;
        if (flags != null) {
            // This call runs only when flags are set and does not change the value that is
            // returned.
            u90edu660eu6770_yf.郭明杰_n(new int[3]);
        }
        return n;
    }
}
