/*
 * Draws the predicted flight path of whatever the player holds as a line strip, with a marker
 * where it lands. updateRotations stores the latest two yaw/pitch samples, and renderProjectile
 * blends them by the partial tick. It then steps a simple physics model forward until the path
 * meets a block or entity, or falls below Y -150. Colour and marker shape constants come from the
 * static table through decode.
 */
package app.chunk;

import java.awt.Color;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.ArrayUtil2;
import net.minecraft.AxisAlignedBB;
import net.minecraft.BlockPos;
import net.minecraft.Controller;
import net.minecraft.EntityFilter;
import net.minecraft.ExpBottle;
import net.minecraft.HitResult;
import net.minecraft.ItemBlock;
import net.minecraft.ItemBow;
import net.minecraft.ItemEgg;
import net.minecraft.ItemPotion;
import net.minecraft.ItemUtil;
import net.minecraft.Matrix4;
import net.minecraft.MathHelper;
import net.minecraft.Player;
import net.minecraft.Vec3;
import net.minecraft.client.GlStateHelper;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Cylinder;

@ModuleInfo(
        name = "Projectile",
        description = "Renders projectiles",
        category = Category.RENDER
)
public class ProjectileRenderer extends Module {
    /**
     * Current and previous samples, written by updateRotations and read by renderProjectile for
     * interpolation.
     */
    float rotationYaw, rotationPitch;
    float prevRotationYaw, prevRotationPitch;

    /**
     * Filled by the static block; decode reads from it by index.
     */
    private static final long[] encodedValues;
    /**
     * Lazy cache with one slot per encoded value; a null slot means that value has not been
     * decoded yet.
     */
    private static final Integer[] decodedValues;

    // Loads the encoded int constants, 8 bytes per value, from two strings
    static {
        // Each 8-character chunk is packed big-endian into a long, one byte per shift of 8, and
        // then XORed with the key.
        try {
            long key = 5110121923622550615L;
            long[] values = new long[9];
            int index = 0;
            for (String data : new String[]{"", ""}) {
                int offset = 0;
                while (offset < data.length()) {
                    byte[] bytes = data.substring(offset, offset + 8).getBytes("");
                    offset += 8;
                    long packed = 0L;
                    for (int i = 0; i < 8; i++) {
                        packed = packed << 8 | bytes[i] & 0xffL;
                    }
                    values[index++] = packed ^ key;
                }
            }
            encodedValues = values;
            decodedValues = new Integer[9];
        } catch (UnsupportedEncodingException e) {
            // A missing charset is not recoverable here, so class initialisation fails.
            throw new ExceptionInInitializerError(e);
        }
    }

    @Subscribe
    public void updateRotations(Body body) {
        // Only POST events update the samples. The event's width and height are taken as yaw and
        // pitch.
        if (body.getPosition() != EventType.POST) return;
        // Shifting before overwriting keeps one tick of history, so renderProjectile can
        // interpolate between the two.
        prevRotationYaw = rotationYaw;
        prevRotationPitch = rotationPitch;
        rotationYaw = body.getWidth();
        rotationPitch = body.getHeight();
    }

    @Subscribe
    public void renderProjectile(FloatValue projectile) {
        if (game.player.getHeldItem() == null) return;
        net.minecraft.ItemStack heldItem = game.player.getHeldItem();

        Controller item = heldItem.getItem();

        // Each branch below sets the per-step gravity, the hitbox half-size, the drag and the
        // speed for its item kind. An item matching no branch draws nothing.
        final boolean throwable;
        float offset = 0;
        float gravity = 0.03F;
        float size = 0.25F;
        float drag = 0.99F;
        float velocity = 1.5F;

        if (item instanceof ItemBlock) {
            throwable = true;
            gravity = 0.05F;
            size = 0.3F;

            // Speed grows with how long the item has been in use. With 20 ticks, pull is 1, which
            // gives (1+2)/3 = 1, then ×3 = 3. With 10 ticks, pull is 0.5, which gives 1.25/3 ≈
            // 0.417, then 1.25.
            float pull = game.player.getUseDuration() / 20.0f;
            velocity = (pull * pull + pull * 2.0f) / 3.0f;

            // A very short use draws nothing. With 1 tick, pull is 0.05 and the speed is about
            // 0.034.
            if (velocity < 0.1D) {
                return;
            } else {
                if (velocity > 1.0F) {
                    velocity = 1.0F;
                }
                velocity *= 3;
            }
        } else if (item instanceof ItemBow) {
            throwable = false;
            gravity = 0.04F;
            size = 0.25F;
            drag = 0.92F;
        } else if (ItemUtil.isValid(game.player.getHeldItem().getItemInfo())) {
            throwable = false;
            gravity = 0.05F;
            size = 0.25F;
            // The offset is added to pitch only for the vertical component, which tilts the launch
            // direction.
            offset = -20.0F;
            velocity = 0.5F;
        } else if (item instanceof ItemEgg) {
            throwable = false;
            gravity = 0.03F;
            size = 0.25F;
        } else if (item instanceof ItemPotion || item instanceof ExpBottle) {
            throwable = false;
            gravity = 0.03F;
            size = 0.25F;
        } else {
            return;
        }

        // Linear blend between samples: with prev 10, current 20 and partial 0.25, this gives
        // 12.5.
        final float yaw = prevRotationYaw + (rotationYaw - prevRotationYaw) * game.timer.renderPartialTicks;
        final float pitch = prevRotationPitch + (rotationPitch - prevRotationPitch) * game.timer.renderPartialTicks;

        // The start point sits 0.16 blocks to the side of the view entity and 0.1 below eye
        // height.
        double posX = game.getRenderViewEntity().x - MathHelper.cos(yaw / 180F * 3.1415927F) * 0.16F;
        double posY = game.getRenderViewEntity().y + game.player.getEyeHeight() - 0.10000000149011612D;
        double posZ = game.getRenderViewEntity().z - MathHelper.sin(yaw / 180F * 3.1415927F) * 0.16F;

        double motionX = -MathHelper.sin(yaw / 180.0F * 3.1415927f) * MathHelper.cos((pitch) / 180.0F * 3.1415927f) * (throwable ? 1.0 : 0.4);
        double motionY = -MathHelper.sin((pitch + offset) / 180.0F * 3.1415927f) * (throwable ? 1.0 : 0.4);
        double motionZ = MathHelper.cos(yaw / 180.0F * 3.1415927f) * MathHelper.cos(pitch / 180.0F * 3.1415927f) * (throwable ? 1.0 : 0.4);

        // The direction is normalised to unit length, so after the next step every component is
        // scaled by velocity; a velocity of 3 moves 3 blocks per step.
        float distance = MathHelper.sqrt(motionX * motionX + motionY * motionY + motionZ * motionZ);
        motionX /= distance;
        motionY /= distance;
        motionZ /= distance;

        motionX *= velocity;
        motionY *= velocity;
        motionZ *= velocity;

        Matrix4 result = null;
        boolean hasLanded = false;
        boolean hasHitEntity = false;

        // Must be paired with restoreRenderState at the end; vertices are sent between glBegin and
        // glEnd in the loop.
        BoxRenderer.renderSetup();

        final int color = new Color(decode(19646, 3483533718918348176L), decode(32242, 3230480383584734431L),
                decode(5161, 1574553402254255366L), decode(30582, 5238015236610524765L)).getRGB();

        RenderUtil.applyArgbColor(color);
        GL11.glLineWidth(2.0f);
        GL11.glBegin(GL11.GL_LINE_STRIP);

        // The Y floor stops the loop if the path never meets anything.
        while (!hasLanded && posY > -150) {
            final Vec3 from = new Vec3(posX, posY, posZ);
            final Vec3 to = new Vec3(posX + motionX, posY + motionY, posZ + motionZ);

            result = game.world.rayTrace(from, to);

            Vec3 from2 = new Vec3(posX, posY, posZ);
            Vec3 to2 = new Vec3(posX + motionX, posY + motionY, posZ + motionZ);

            if (result != null) {
                hasLanded = true;
                // On a block hit, the segment used for the entity test is cut at the hit point, so
                // an entity behind the block is not reported.
                to2 = new Vec3(result.hitVec.x, result.hitVec.y, result.hitVec.z);
            }

            // The swept box covers the whole step plus a 1-block margin, so an entity can be
            // collected even if it lies only partly along the path.
            AxisAlignedBB arrowBox = new AxisAlignedBB(posX - size, posY - size, posZ - size, posX + size, posY + size, posZ + size).addCoord(motionX, motionY, motionZ).expand(1.0D, 1.0D, 1.0D);

            for (Object o : getCollisionBoxes(arrowBox)) {
                if (((ArrayUtil2) o).isCollidable() && o != game.player) {
                    AxisAlignedBB boundingBox = ((ArrayUtil2) o).getBoundingBox();
                    // Growing each entity box by the projectile half-size lets a point-segment
                    // intercept stand in for a box-box test.
                    boundingBox = boundingBox.expand(size, size, size);
                    Matrix4 hitVec = boundingBox.calculateIntercept(from2, to2);

                    if (hitVec != null) {
                        hasHitEntity = true;
                        hasLanded = true;
                        // A later entity in the list replaces an earlier hit, so the last
                        // intersecting entity wins, not the nearest.
                        result = hitVec;
                    }
                }
            }

            posX += motionX;
            posY += motionY;
            posZ += motionZ;

            // Speed is damped by 0.6 when the new position is inside a block, and by the item's
            // drag otherwise; gravity is subtracted after damping.
            net.minecraft.HitResult bs = game.world.getBlockState(new BlockPos(posX, posY, posZ)).getHitResult();
            if (bs.getType() == net.minecraft.HitType.BLOCK) {
                motionX *= 0.6;
                motionY *= 0.6;
                motionZ *= 0.6;
            } else {
                motionX *= drag;
                motionY *= drag;
                motionZ *= drag;
            }
            motionY -= gravity;

            // The vertex is relative to the view entity, because the GL origin is the camera. It
            // is emitted after the advance, so the strip starts one step ahead of launch.
            GL11.glVertex3d(posX - game.getRenderViewEntity().x, posY - game.getRenderViewEntity().y, posZ - game.getRenderViewEntity().z);
        }

        GL11.glEnd();
        GL11.glPushMatrix();

        // The marker goes at the final loop position, which is one step past the hit point.
        GL11.glTranslated(posX - game.getRenderViewEntity().x, posY - game.getRenderViewEntity().y, posZ - game.getRenderViewEntity().z);

        if (result != null) {
            // Faces 2 and 3 tip the marker about X and faces 4 and 5 about Z; other faces keep it
            // flat.
            int face = result.face.getIndex();

            if (face == 1 && item instanceof ItemPotion) {
                final int glColor = new Color(decode(30582, 5238015236610524765L), decode(8693, 4884853769627128020L), 0,
                        decode(30582, 5238015236610524765L)).getRGB();
                RenderUtil.applyArgbColor(glColor);
            } else if (face == 2) {
                GlStateHelper.rotate(90.0F, 1.0F, 0.0F, 0.0F);
            } else if (face == 3) {
                GlStateHelper.rotate(90.0F, 1.0F, 0.0F, 0.0F);
            } else if (face == 4) {
                GlStateHelper.rotate(90.0F, 0.0F, 0.0F, 1.0F);
            } else if (face == 5) {
                GlStateHelper.rotate(90.0F, 0.0F, 0.0F, 1.0F);
            }

            // The entity-hit colour is set after the face handling, so it overrides the potion
            // colour.
            if (hasHitEntity) {
                final int glColor = new Color(decode(30582, 5238015236610524765L), decode(11687, 1060030495124937867L), 0,
                        decode(30582, 5238015236610524765L)).getRGB();
                RenderUtil.applyArgbColor(glColor);
            }
        }

        renderAxes();

        GL11.glPopMatrix();
        BoxRenderer.restoreRenderState();
    }

    /**
     * Draws four half-unit arms meeting at the origin, then a disc turned by 90° about X. The
     * caller's matrix applies to both parts.
     */
    private void renderAxes() {
        GL11.glBegin(GL11.GL_LINES);
        GL11.glVertex3d(-0.5, 0, 0);
        GL11.glVertex3d(0, 0, 0);
        GL11.glVertex3d(0, 0, -0.5);
        GL11.glVertex3d(0, 0, 0);
        GL11.glVertex3d(0.5, 0, 0);
        GL11.glVertex3d(0, 0, 0);
        GL11.glVertex3d(0, 0, 0.5);
        GL11.glVertex3d(0, 0, 0);
        GL11.glEnd();

        Cylinder cy = new Cylinder();
        GlStateHelper.rotate(90.0F, 1.0F, 0.0F, 0.0F);
        cy.setDrawStyle(decode(8488, 4418551676966064128L));
        cy.draw(0.5f, 0.5f, 0.0f, decode(32728, 6442463712570445554L), decode(12530, 3833483730460230107L));
    }

    /**
     * Gathers entities whose boxes meet the given box, from every loaded chunk in range; the
     * player is passed so the chunk query can leave it out.
     */
    private List getCollisionBoxes(AxisAlignedBB aaBoundingBox) {
        ArrayList list = new ArrayList();
        // A 2-block margin widens the chunk range: minX 30 gives floor(28/16) = 1.
        int minChunkX = MathHelper.floor((aaBoundingBox.minX - 2.0D) / 16.0D);
        int maxChunkX = MathHelper.floor((aaBoundingBox.maxX + 2.0D) / 16.0D);
        int minChunkZ = MathHelper.floor((aaBoundingBox.minZ - 2.0D) / 16.0D);
        int maxChunkZ = MathHelper.floor((aaBoundingBox.maxZ + 2.0D) / 16.0D);
        for (int x = minChunkX; x <= maxChunkX; ++x) {
            for (int z = minChunkZ; z <= maxChunkZ; ++z) {
                // Unloaded chunks are skipped, so entities in them are never tested.
                if (game.world.getChunkProvider().isChunkLoaded(x, z)) {
                    game.world.getChunk(x, z).getEntitiesWithinAABB(game.player, aaBoundingBox, list, EntityFilter.ALL);
                }
            }
        }

        return list;
    }

    // Returns the int constant for an id, decoding it on first use
    private static int decode(int id, long key) {
        // The id is mixed with the key's low 15 bits to pick the slot. The same key then unmasks
        // the stored value, which is cached so that later calls skip the XOR.
        int index = id ^ (int) (key & 0x7fffL) ^ 0x7129;
        if (decodedValues[index] == null) {
            decodedValues[index] = (int) (encodedValues[index] ^ key);
        }
        return decodedValues[index];
    }
}
