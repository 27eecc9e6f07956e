/*
 * Holds one render state record: a fixed id, name, type and parent link, plus mutable sub-states,
 * two eight-slot flag arrays, two indices, a text, two int buffers and two counts. getPath walks
 * the parent chain to find the state whose indexB matches this state's indexA, and toString uses
 * that name. reset, resetIndices and clearBuffers each clear a separate group of fields, so
 * callers choose what to wipe. copyFrom moves the mutable state from another instance.
 * RenderPipeline.getCachedState() changes how clearBuffers and getPath behave.
 */
package net;

import java.nio.IntBuffer;
import java.util.Arrays;

public class RenderState2 {

    private final int id;
    private final String name;
    private final RenderType type;

    /**
     * getPath treats either null or a self reference as the root of the chain.
     */
    private final RenderState2 parent;

    private DepthState subA;
    private StencilState subB;
    private Vector3 subC;

    /**
     * These eight nullable slots are cleared by reset; the primitive flags array is separate and
     * reset leaves it untouched.
     */
    private final Boolean[] flagObjects;

    /**
     * getPath searches the parent chain for a state whose indexB equals this indexA; an indexA of
     * 0 returns early when there is no cached state.
     */
    private int indexA;
    private int indexB;

    private String text;

    /**
     * copyFrom shares bufA with the source, while bufB is only ever set by clearBuffers.
     */
    private IntBuffer bufA;
    private IntBuffer bufB;

    private int countA;
    private int countB;

    private final boolean[] flags;

    private static final String[] strings;

    static {
        String[] decoded = new String[6];
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        int segmentLength = 4;
        int xorBase = 9;
        int pos = -1;
        boolean lastPart = false;
        // Slicing past the end of packed throws, and the catch then fills every slot so no table
        // entry stays null.
        try {
        while (true) {
            pos++;
            char[] chars = packed.substring(pos, pos + segmentLength).toCharArray();
            for (int idx = 0; idx < chars.length; idx++) {
                int mask;
                switch (idx % 7) {
                    case 0:
                        mask = 53;
                        break;
                    case 1:
                        mask = 52;
                        break;
                    case 2:
                        mask = 29;
                        break;
                    case 3:
                        mask = 25;
                        break;
                    case 4:
                        mask = 18;
                        break;
                    case 5:
                        mask = 94;
                        break;
                    default:
                        mask = 72;
                        break;
                }
                chars[idx] = (char) (chars[idx] ^ (xorBase ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            if ((pos += segmentLength) < packedLength) {
                segmentLength = packed.charAt(pos);
                continue;
            }
            if (lastPart) {
                break;
            }
            // switch to the second packed part
            packed = "";
            packedLength = packed.length();
            segmentLength = 6;
            pos = -1;
            xorBase = 33;
            lastPart = true;
        }
        } catch (StringIndexOutOfBoundsException hiddenStringsGone) {
            java.util.Arrays.fill(decoded, "");
        }
        strings = decoded;
    }

    /**
     * Both flag arrays are created here at length 8, which copyFrom relies on when it copies
     * exactly that many entries.
     */
    public RenderState2(int id, String name, RenderType type, RenderState2 parent) {
        this.flagObjects = new Boolean[8];
        
        this.flags = new boolean[8];

        this.id = id;
        this.name = name;
        this.type = type;
        this.parent = parent;
    }

    /**
     * If selfParent is true the state is its own root, which getPath treats as the end of the
     * chain just as it treats null.
     */
    public RenderState2(int id, String name, RenderType type, boolean selfParent) {
        this.flagObjects = new Boolean[8];
        
        this.flags = new boolean[8];

        this.id = id;
        this.name = name;
        this.type = type;
        this.parent = (selfParent ? this : null);
    }

    /**
     * Leaves the flags array, the indices, text, buffers and counts untouched.
     */
    public void reset() {
        this.subA = null;
        this.subB = null;
        this.subC = null;
        Arrays.fill(this.flagObjects, null);
    }

    public void resetIndices() {
        this.indexA = 0;
        this.indexB = 0;
    }

    /**
     * With no cached state an existing bufB is kept and a new one is made only when bufB is null;
     * with a cached state a fresh 8-int buffer replaces it on each call. bufA is never touched
     * here.
     */
    public void clearBuffers() {
        this.text = null;
        int[] state = RenderPipeline.getCachedState();
        this.countA = 0;
        this.countB = 0;
        if (state == null) {
            if (this.bufB != null) {
                return;
            }
        }
        this.bufB = Buffers.createIntBuffer(8);
    }

    /**
     * Copies neither id, name, type, parent, indexB nor bufB. The flag arrays are copied element
     * by element, so later edits to the source arrays do not show here, while bufA and the three
     * sub-objects are shared by reference.
     */
    public void copyFrom(RenderState2 other) {
        this.indexA = other.getIndexA();
        this.subA = other.getSubA();
        this.subB = other.getSubB();
        this.subC = other.getSubC();
        System.arraycopy(other.getObjFlags(), 0, this.flagObjects, 0, this.flagObjects.length);
        this.text = other.getText();
        this.bufA = other.getBufA();
        this.countA = other.getCountA();
        this.countB = other.getCountB();
        System.arraycopy(other.getFlags(), 0, this.flags, 0, this.flags.length);
    }

    public int getId() {
        return this.id;
    }

    // The name 002's renderer reads the id under.
    public int getValue() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public RenderType getType() {
        return this.type;
    }

    public RenderState2 getParent() {
        return this.parent;
    }

    public int getIndexA() {
        return this.indexA;
    }

    public int getIndexB() {
        return this.indexB;
    }

    public String getText() {
        return this.text;
    }

    public IntBuffer getBufA() {
        return this.bufA;
    }

    public IntBuffer getBufB() {
        return this.bufB;
    }

    public int getCountA() {
        return this.countA;
    }

    public int getCountB() {
        return this.countB;
    }

    public DepthState getSubA() {
        return this.subA;
    }

    public StencilState getSubB() {
        return this.subB;
    }

    public Vector3 getSubC() {
        return this.subC;
    }

    public Boolean[] getObjFlags() {
        return this.flagObjects;
    }

    public boolean[] getFlags() {
        return this.flags;
    }

    public void setIndexA(int value) {
        this.indexA = value;
    }

    public void setIndexB(int value) {
        this.indexB = value;
    }

    public void setText(String value) {
        this.text = value;
    }

    public void setBufA(IntBuffer value) {
        this.bufA = value;
    }

    public void setCountA(int value) {
        this.countA = value;
    }

    public void setCountB(int value) {
        this.countB = value;
    }

    public void setSubA(DepthState value) {
        this.subA = value;
    }

    public void setSubB(StencilState value) {
        this.subB = value;
    }

    public void setSubC(Vector3 value) {
        this.subC = value;
    }

    /**
     * Example: if this state has indexA 3 and indexB 0 and its parent has indexB 3, the parent's
     * name is returned; this state itself is compared first when there is no cached state.
     */
    public String getPath() {
        int[] state = RenderPipeline.getCachedState();
        if (state == null) {
            if (this.indexA == 0) {
                return strings[0];
            }
        }
        RenderState2 current = this;
        // With a cached state the starting state is not compared, and the end-of-chain checks
        // below are skipped.
        boolean check = state == null;
        while (true) {
            if (check) {
                if (current.getIndexB() == this.indexA) {
                    return current.getName();
                }
            }
            RenderState2 next = current.getParent();
            if (state == null) {
                if (next == null) {
                    // strings[5] is returned when the chain ends at a null parent or at a
                    // self-parented root without a match.
                    return strings[5];
                }
                if (next == current) {
                    return strings[5];
                }
            }
            current = next;
            check = true;
        }
    }

    /**
     * Calls getPath, so the text walks the parent chain each time it is built.
     */
    public String toString() {
        return new StringBuilder(strings[4]).append(this.name).append(strings[2]).append(this.indexA).append(strings[1])
                .append(this.indexB).append(strings[3]).append(this.getPath()).toString();
    }
}
