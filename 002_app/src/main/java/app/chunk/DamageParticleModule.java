/*
 * Shows floating health-change numbers over living entities other than the local player.
 * spawnDamageParticle turns each health change into a Transform with text and a scale animation,
 * and adds it to the shared particles list. The FloatValue handler projects each particle into
 * screen coordinates, raising it as its animation value grows. The HandleWrapper handler then
 * advances the animation and draws the text, sized by distance and fading as it rises. Tick events
 * drop particles whose animation has finished, and the generic Event handler clears them all.
 */
package app.chunk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.GlStateHelper;
import net.minecraft.AxisAlignedBB;
import net.minecraft.ChatColor;
import net.minecraft.EntityLivingBase;

import net.minecraft.client.ScaledResolution;

import tech.NavenLoader.Naven;

@ModuleInfo(name = "DamageParticle", description = "Shows damage particles", category = Category.RENDER)
public class DamageParticleModule extends Module {
    /**
     * Iteration uses a snapshot of the list, so particles added or removed by other handlers
     * during a render loop do not raise ConcurrentModificationException.
     */
    private final List<Transform> particles = new CopyOnWriteArrayList<>();
    private static final long[] encodedInts;
    private static final Integer[] intCache;

    static {
        // Builds the long table that decodeInt xors with its per-call key, and sizes intCache to
        // match so each index can be filled lazily.
        try {
            long key = 5300053471626713720L;
            long[] values = new long[3];
            int index = 0;
            String encoded = "";
            int length = encoded.length();
            int offset = 0;
            // Unpack 8-byte blocks into longs, each xored with the key
            while (length > 0) {
                int start = offset;
                offset += 8;
                byte[] bytes = encoded.substring(start, offset).getBytes("");
                values[index++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
                if (offset >= length) {
                    break;
                }
            }
            encodedInts = values;
            intCache = new Integer[3];
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, without wrapping checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @EventHandler
    public void clearParticles(Event event) {
        particles.clear();
    }

    @EventHandler
    public void removeDeadParticles(TickEvent tickEvent) {
        particles.removeIf(particle -> particle.getScale().isFinished(true));
    }

    @EventHandler
    public void spawnDamageParticle(ValueWrapper2 wrapper) {
        EntityLivingBase entity = wrapper.getEntity();
        // Ignores the local player and entities that have existed fewer than 3 ticks.
        if (entity == mc.player || entity.ticksExisted < 3) {
            return;
        }

        // Positive means health plus absorption fell, negative means it rose; e.g. last 20 + 0 and
        // now 15 + 4 gives 20 - 19 = 1.
        float healthChange = entity.lastHealth + entity.lastAbsorption - (entity.getHealth() + entity.getAbsorptionAmount());
        // The self-comparison is true only for NaN; NaN, infinite and zero changes make no
        // particle.
        if (healthChange != healthChange || Float.isInfinite(healthChange) || Math.signum(healthChange) == 0) {
            return;
        }

        String damageText;
        // Healing is shown in green with its sign flipped so the text reads positive; damage is
        // shown in yellow.
        if (Math.signum(healthChange) < 0) {
            damageText = ChatColor.GREEN.toString() + -MathUtils.round((double) healthChange, 1);
        } else {
            damageText = ChatColor.YELLOW.toString() + MathUtils.round((double) healthChange, 1);
        }

        AxisAlignedBB boundingBox = entity.getBoundingBox();
        double x = MathUtils.between(boundingBox.minX, boundingBox.maxX);
        double y = MathUtils.between(boundingBox.minY, boundingBox.maxY);
        double z = MathUtils.between(boundingBox.minZ, boundingBox.maxZ);

        Transform particle = new Transform(new double[]{x, y, z}, damageText);
        // The animation value climbs from 0 toward 60 at speed 0.08; it drives the upward drift,
        // the fade and removal once finished.
        particle.getScale().value = 0f;
        particle.getScale().target = 60f;
        particle.getScale().speed = 0.08f;

        particles.add(particle);
    }

    @EventHandler
    public void updateParticlePositions(FloatValue value) {
        float partialTicks = mc.timer.renderPartialTicks;
        for (Transform particle : particles) {
            // Add progression offset to the y-position for floating effect (goes upwards)
            double floatOffset = particle.getScale().value / 100.0f;
            // At value 60 the text has risen 60 / 100 = 0.6 blocks above its spawn point.
            double[] progressedPos = new double[]{
                    particle.getPosition()[0],
                    particle.getPosition()[1] + floatOffset,
                    particle.getPosition()[2]
            };

            // On the first pass there is no last position, so the current one is used and the
            // interpolation cannot jump.
            double[] oldPosition = particle.getLastPosition() != null ? particle.getLastPosition() : progressedPos;

            // Interpolates between the previous and current position by partialTicks, then
            // subtracts the camera's render position so worldToScreen receives camera-relative
            // coordinates.
            double x = oldPosition[0] + (progressedPos[0] - oldPosition[0]) * partialTicks - mc.getRenderManager().renderPosX;
            double y = oldPosition[1] + (progressedPos[1] - oldPosition[1]) * partialTicks - mc.getRenderManager().renderPosY;
            double z = oldPosition[2] + (progressedPos[2] - oldPosition[2]) * partialTicks - mc.getRenderManager().renderPosZ;

            double[] projection = DrawUtil.worldToScreen(x, y, z);
            // Only a depth in [0, 1) updates the screen position; otherwise the previous one is
            // kept.
            if (projection != null && projection[2] >= 0 && projection[2] < 1) {
                particle.setScreenPosition(projection);
            }
            particle.setLastPosition(progressedPos);
        }
    }

    @EventHandler
    public void renderParticles(HandleWrapper handle) {
        ScaledResolution sr = new ScaledResolution(mc);

        for (Transform particle : particles) {
            // The animation advances once per render call, so its pace follows the frame rate.
            particle.getScale().update(true);
            if (particle.getScreenPosition() != null) {
                final double posX = particle.getScreenPosition()[0];
                final double posY = particle.getScreenPosition()[1];
                GlStateHelper.pushMatrix();
                // Projected coordinates are divided by the GUI scale factor to match scaled
                // drawing.
                GlStateHelper.translate(posX / sr.getScaleFactor(), posY / sr.getScaleFactor(), 0);
                // Example: squared distance 2.5 gives sqrt(0.25) = 0.5, so scale 0.5 and size
                // 1.75; at sqrt(10) blocks or more, scale is 0 and size 0.5.
                float scale = (float) (1D - Math.min(1, Math.max(0, Math.sqrt(mc.player.getDistanceSq(particle.getOrigin()[0], particle.getOrigin()[1], particle.getOrigin()[2]) / 10D))));
                double scaledSize = scale * 2.5f + .5;
                GlStateHelper.scale(scaledSize, scaledSize, 0.0);
                CustomFont fr = Naven.getInstance().getFontManager().defaultFont;
                String text = particle.getText();
                float xOffset = fr.getStringWidth(text) / 2f;
                int red = decodeInt(12485, 5235578209105350461L);
                int green = decodeInt(15944, 5481726866173591987L);
                int blue = decodeInt(15944, 5481726866173591987L);
                // Subtracts up to 1000 as the value reaches 60, capped by the other decoded
                // constant.
                int alpha = Math.min(
                        decodeInt(13660, 4362024007412550310L) - (int) (particle.getScale().value / 60f * 1000f),
                        decodeInt(15944, 5481726866173591987L)
                );
                fr.drawString(text, 0f, xOffset, ColorUtil.getColor(red, green, blue, alpha));
                GlStateHelper.popMatrix();
            }
        }
    }

    // Decodes an int constant by id and key, caching the result
    private static int decodeInt(int id, long key) {
        // Mixes the id with the key's low 15 bits and a fixed mask to pick the table slot; each
        // slot is decoded once and then served from intCache.
        int index = id ^ (int) (key & 0x7fffL) ^ 0x3ffa;
        if (intCache[index] == null) {
            intCache[index] = (int) (encodedInts[index] ^ key);
        }
        return intCache[index];
    }

    /**
     * The unchecked generic cast lets a checked throwable escape undeclared, and the return type
     * lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
