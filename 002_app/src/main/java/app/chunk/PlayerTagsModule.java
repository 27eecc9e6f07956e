/*
 * Draws red text tags on screen for nearby entities and, while the boolean setting is on, for
 * records from EntityTrackerModule. onUpdate rebuilds the shared tags list by projecting each
 * source's world position to screen coordinates and keeping only on-screen points that have tag
 * text. onRender then walks that list and draws each entry's lines. Because the list is a
 * CopyOnWriteArrayList, onRender iterates a snapshot even while onUpdate clears and refills it.
 */
package app.chunk;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.u90edu660eu6770_yp;
import net.minecraft.client.u90edu660eu6770_No;
import net.minecraft.client.u90edu660eu6770_Zr;
import net.minecraft.client.u90edu660eu6770_dG;

import tech.NavenLoader.Naven;

@ModuleInfo(
        name = "PlayerTags",
        description = "List tags of player.",
        category = Category.RENDER
)
public class PlayerTagsModule extends Module {
    /**
     * Boolean setting registered under SETTING_NAME with a default of true; collectTags reads it
     * on each pass to decide whether tracked records are added.
     */
    BooleanSetting settings = ValueBuilder.create(new Object[]{this, SETTING_NAME})
            .setDefaultBooleanValue(new Object[]{true})
            .build(new Object[0])
            .getBooleanValue(new Object[0]);
    List<TagEntry> tags = new CopyOnWriteArrayList<>();
    private static final String SETTING_NAME;

    public PlayerTagsModule() {
    }

    /**
     * Clears the list first, so after a full pass it holds only this pass's entries; the entity
     * identical to mc.郭明杰_A is skipped.
     */
    private void collectTags(Object[] args) {
        this.tags.clear();
        float partialTicks = mc.郭明杰_z.郭明杰_t;

        for (u90edu660eu6770_yp entity : mc.郭明杰_u.郭明杰_Q) {
            if (entity != mc.郭明杰_A) {
                // Each axis is a + (b - a) * partialTicks between two stored coordinates, minus
                // the matching component of mc.郭明杰_F_2(): with a = 10, b = 12 and partialTicks 0.5
                // this gives 11 before the subtraction.
                double x = entity.郭明杰_l + (entity.郭明杰_e7 - entity.郭明杰_l) * (double) partialTicks - mc.郭明杰_F_2().郭明杰_S;
                double y = entity.郭明杰_eu
                        + (entity.郭明杰_j - entity.郭明杰_eu) * (double) partialTicks
                        - mc.郭明杰_F_2().郭明杰_f;
                double z = entity.郭明杰_F + (entity.郭明杰_B - entity.郭明杰_F) * (double) partialTicks - mc.郭明杰_F_2().郭明杰_W;
                // Raises the anchor by entity.郭明杰_A plus 0.25, so the projected point sits that
                // far above the interpolated y.
                y += entity.郭明杰_A + 0.25;
                double[] screenPos = RenderUtil.worldToScreen(new Object[]{x, y, z});
                // only points whose depth lies within [0, 1) are on screen
                if (screenPos != null && screenPos[2] >= 0.0 && screenPos[2] < 1.0) {
                    // Element 2 is the on-screen distance between the projections of y and y + 1,
                    // that is, the pixel size of one world unit at this spot; onRender reads only
                    // elements 0 and 1.
                    double[] tagPos = new double[]{
                            screenPos[0],
                            screenPos[1],
                            Math.abs(
                                    RenderUtil.entityToScreen(new Object[]{x, y + 1.0, z, entity})[1]
                                            - RenderUtil.entityToScreen(new Object[]{x, y, z, entity})[1]
                            ),
                            screenPos[2]
                    };
                    // Entities with a null or empty tag list add no entry, so each entry from this
                    // loop has at least one line.
                    if (entity.郭明杰_S_4() != null && !entity.郭明杰_S_4().isEmpty()) {
                        this.tags.add(new TagEntry(tagPos, entity.郭明杰_S_4()));
                    }
                }
            }
        }

        if (this.settings.getValue()) {
            for (PlayerEntity tracked : EntityTrackerModule.getEntityCounters()
                    .values()) {
                // Tracked records give their coordinates directly, so no interpolation is applied
                // here, only the same offset subtraction.
                double x = tracked.getX(new Object[0])
                        - mc.郭明杰_F_2().郭明杰_S;
                double y = tracked.getY(new Object[0])
                        - mc.郭明杰_F_2().郭明杰_f;
                double z = tracked.getZ(new Object[0]) - mc.郭明杰_F_2().郭明杰_W;
                y += mc.郭明杰_A.郭明杰_A + 0.25;
                double[] screenPos = RenderUtil.worldToScreen(new Object[]{x, y, z});
                if (screenPos != null && screenPos[2] >= 0.0 && screenPos[2] < 1.0) {
                    String[] lines = tracked.getTags(new Object[0]);
                    // Records whose tag array is null or empty add no entry.
                    if (lines != null && lines.length > 0) {
                        double[] tagPos = new double[]{
                                screenPos[0],
                                screenPos[1],
                                Math.abs(
                                        RenderUtil.entityToScreen(new Object[]{x, y + 1.0, z, mc.郭明杰_A})[1]
                                                - RenderUtil.entityToScreen(new Object[]{x, y, z, mc.郭明杰_A})[1]
                                ),
                                screenPos[2]
                        };
                        this.tags.add(new TagEntry(tagPos, Arrays.asList(tracked.getTags(new Object[0]))));
                    }
                }
            }
        }
    }

    @Priority
    public void onUpdate(FloatValue event) {
        // An exception from a projection or a record ends the rebuild early; entries added before
        // it stay in the list until the next call.
        try {
            this.collectTags(new Object[0]);
        } catch (Exception e) {
        }
    }

    /**
     * Each tag is moved to its screen position divided by screen.郭明杰_P(), then 10 units right, and
     * its lines are stacked 10 units apart: three lines draw at y 0, 10 and 20.
     */
    @Priority
    public void onRender(HandleWrapper event) {
        u90edu660eu6770_No screen = event.getHandle(new Object[0]);
        for (TagEntry tag : this.tags) {
            double[] position = tag.getPosition(new Object[0]);
            List<String> lines = tag.getTags(new Object[0]);
            u90edu660eu6770_Zr.郭明杰__();
            FontRenderer font = Naven.getInstance().getFontManager().font;
            u90edu660eu6770_Zr.郭明杰_z(position[0] / (double) screen.郭明杰_P(), position[1] / (double) screen.郭明杰_P(), 0.0);
            u90edu660eu6770_Zr.郭明杰_z(10.0, 0.0, 0.0);
            int offsetY = 0;

            for (String line : lines) {
                font.drawString(u90edu660eu6770_dG.郭明杰_V(line), 0.0F, (float) offsetY, ColorUtil.RED.color);
                offsetY += 10;
            }

            u90edu660eu6770_Zr.郭明杰_R();
        }
    }

    static {
        // SETTING_NAME is built by XOR-ing each char with 61 ^ key, where key cycles through seven
        // constants by index % 7, and then interning the result.
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        // a string of at most one char is decoded once before the length is checked
        boolean decodeFirst = length == 1;
        while (decodeFirst || index < length) {
            int key;
            switch (index % 7) {
                case 0:
                    key = 82;
                    break;
                case 1:
                    key = 24;
                    break;
                case 2:
                    key = 16;
                    break;
                case 3:
                    key = 99;
                    break;
                case 4:
                    key = 127;
                    break;
                case 5:
                    key = 79;
                    break;
                default:
                    key = 63;
            }
            chars[index] = (char) (chars[index] ^ (61 ^ key));
            index++;
            decodeFirst = false;
        }
        SETTING_NAME = new String(chars).intern();
    }


}
