package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import net.minecraft.client.hh;
import net.minecraft.client.hp;
import net.minecraft.fY;
import net.minecraft.hs;
import net.minecraft.q5;
import net.minecraft.qK;
import net.minecraft.qj;
import net.minecraft.rU;
import net.minecraft.wA;

public class PositionTracker
{
    private rU entity;
    private double eyeHeight;
    private double lastX;
    private double lastY;
    private double lastZ;
    private int lastFacing;
    private boolean insideBlock;
    private long lastUpdateTime;
    private Set<q5> boxes;
    private qj positionHelper;
    private static final String[] strings;
    
    static {
        // Decodes the string table used by toString
        final String[] decoded = new String[2];
        java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay ""
        int index = 0;
        final String encoded = "";
        final int length = "".length();
        char chunkLength = '\u000b';
        int offset = -1;
        outer:
        while (true) {
            offset++;
            final char[] chars = encoded.substring(offset, Math.min(offset + chunkLength, encoded.length())).toCharArray();
            final int charCount = chars.length;
            final int seed = 54;
            int pos = 0;
            while (true) {
                if (charCount <= pos) {
                    decoded[index++] = new String(chars).intern();
                    if ((offset += chunkLength) < length) {
                        chunkLength = encoded.charAt(offset);
                        break;
                    }
                    strings = decoded;
                    break outer;
                }
                final int key;
                switch (pos % 7) {
                    case 0:
                        key = 96;
                        break;
                    case 1:
                        key = 33;
                        break;
                    case 2:
                        key = 34;
                        break;
                    case 3:
                        key = 52;
                        break;
                    case 4:
                        key = 55;
                        break;
                    case 5:
                        key = 98;
                        break;
                    default:
                        key = 59;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ (seed ^ key));
                pos++;
            }
        }
    }
    
    public PositionTracker(final rU entity) {
        this.entity = null;
        this.eyeHeight = 0.0;
        this.lastX = -2.147483648E9;
        this.lastY = -2.147483648E9;
        this.lastZ = -2.147483648E9;
        this.lastFacing = 0;
        this.insideBlock = false;
        this.lastUpdateTime = 0L;
        this.boxes = new HashSet<q5>();
        this.positionHelper = new qj();
        this.entity = entity;
        this.eyeHeight = entity.Y_2();
    }
    
    public void update(final hh renderer) {
        final rU[] mappings = ReflectiveMethod.getMappings();
        if (Client.isThrottled()) {
            final long currentTime = System.currentTimeMillis();
            if (currentTime < this.lastUpdateTime + 500L) {
                return;
            }
            this.lastUpdateTime = currentTime;
        }
        final double currentX = this.entity.am - 0.5;
        final double currentY = this.entity.z - 0.5 + this.eyeHeight;
        final double currentZ = this.entity.T_2 - 0.5;
        final int currentFacing = EntityHelper.getFacing(this.entity);
        final double deltaX = currentX - this.lastX;
        final double deltaY = currentY - this.lastY;
        final double deltaZ = currentZ - this.lastZ;
        if (mappings == null) {
            // Nothing to do while the entity has barely moved and the facing is unchanged
            if (!(Math.abs(deltaX) > 0.1)) {
                if (!(Math.abs(deltaY) > 0.1)) {
                    if (!(Math.abs(deltaZ) > 0.1) && this.lastFacing == currentFacing) {
                        return;
                    }
                }
            }
            this.lastX = currentX;
            this.lastY = currentY;
            this.lastZ = currentZ;
            this.lastFacing = currentFacing;
            this.insideBlock = false;
        }
        final wA world = renderer.b();
        if (mappings == null && world != null) {
            if (mappings == null) {
                this.positionHelper.a_5(qK.a(currentX), qK.a(currentY), qK.a(currentZ));
            }
            final net.minecraft.cZ state = world.c(this.positionHelper).a();
            this.insideBlock = (state == hs.aN);
        }
        final Set<q5> newBoxes = new HashSet<q5>();
        if (mappings == null) {
            if (currentFacing > 0) {
                final fY xHalf;
                if ((qK.a(currentX) & 0xF) >= 8) {
                    xHalf = fY.EAST;
                }
                else {
                    xHalf = fY.WEST;
                }
                final fY yHalf;
                if ((qK.a(currentY) & 0xF) >= 8) {
                    yHalf = fY.UP;
                }
                else {
                    yHalf = fY.DOWN;
                }
                final fY zHalf;
                if ((qK.a(currentZ) & 0xF) >= 8) {
                    zHalf = fY.SOUTH;
                }
                else {
                    zHalf = fY.NORTH;
                }
                final hp box1 = renderer.a_4(new q5(currentX, currentY, currentZ));
                final hp box2 = renderer.a(box1, xHalf);
                final hp box3 = renderer.a(box1, zHalf);
                final hp box4 = renderer.a(box2, zHalf);
                final hp box5 = renderer.a(box1, yHalf);
                final hp box6 = renderer.a(box5, xHalf);
                final hp box7 = renderer.a(box5, zHalf);
                final hp box8 = renderer.a(box6, zHalf);
                collectBoxes(box1, this.boxes, newBoxes);
                collectBoxes(box2, this.boxes, newBoxes);
                collectBoxes(box3, this.boxes, newBoxes);
                collectBoxes(box4, this.boxes, newBoxes);
                collectBoxes(box5, this.boxes, newBoxes);
                collectBoxes(box6, this.boxes, newBoxes);
                collectBoxes(box7, this.boxes, newBoxes);
                collectBoxes(box8, this.boxes, newBoxes);
            }
            this.renderBoxes(renderer);
        }
        this.boxes = newBoxes;
    }
    
    private void collectBoxes(final hp box, final Set<q5> allBoxes, final Set<q5> newBoxes) {
        final rU[] mappings = ReflectiveMethod.getMappings();
        if (mappings == null && box == null) {
            return;
        }
        final net.minecraft.client.cj chunk = box.m();
        if (mappings != null || chunk != null) {
            if (!chunk.a()) {
                box.a(true);
            }
        }
        final q5 bb = box.o();
        Set<q5> target = allBoxes;
        if (mappings == null) {
            if (allBoxes != null) {
                allBoxes.remove(bb);
            }
            target = newBoxes;
        }
        if (mappings == null && target == null) {
            return;
        }
        target.add(bb);
    }
    
    public void renderBoxes(final hh renderer) {
        final rU[] mappings = ReflectiveMethod.getMappings();
        final Iterator<q5> iterator = this.boxes.iterator();
        boolean skipCheck = mappings != null;
        while (skipCheck || iterator.hasNext()) {
            skipCheck = false;
            this.collectBoxes(renderer.a_4(iterator.next()), null, null);
        }
    }
    
    public rU getEntity() {
        return this.entity;
    }
    
    public double getLastX() {
        return this.lastX;
    }
    
    public double getLastY() {
        return this.lastY;
    }
    
    public double getLastZ() {
        return this.lastZ;
    }
    
    public int getLastFacing() {
        return this.lastFacing;
    }
    
    public boolean isInsideBlock() {
        return this.insideBlock;
    }
    
    public double getEyeHeight() {
        return this.eyeHeight;
    }
    
    @Override
    public String toString() {
        return new StringBuilder(PositionTracker.strings[1]).append(this.entity).append(PositionTracker.strings[0]).append(this.eyeHeight).toString();
    }
}
