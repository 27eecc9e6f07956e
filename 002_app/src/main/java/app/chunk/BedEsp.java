package app.chunk;

import java.awt.Color;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.Block;
import net.minecraft.BlockPos;
import net.minecraft.Blocks;
import net.minecraft.ItemStack;
import net.minecraft.client.GlStateHelper;
import net.minecraft.client.RenderHelper;
import net.minecraft.client.Viewport;

@ModuleInfo(name = "BedESP", description = "Highlights beds", category = Category.RENDER)
public class BedEsp extends Module {

    private static final int bedColor;

    private static final String key;

    private static final long[] encodedValues;

    private static final Integer[] decodedValues;

    // Decodes the setting name and the packed constants read by decodeInt.
    static {
        try {
            final char[] chars = "".toCharArray();
            int i = 0;
            while (i < chars.length) {
                final int mask;
                switch (i % 7) {
                    case 0: mask = 13; break;
                    case 1: mask = 79; break;
                    case 2: mask = 111; break;
                    case 3: mask = 46; break;
                    case 4: mask = 32; break;
                    case 5: mask = 3; break;
                    default: mask = 34; break;
                }
                chars[i] = (char) (chars[i] ^ (15 ^ mask));
                i++;
            }
            key = new String(chars).intern();

            final long salt = 7460874995620836185L;
            final long[] values = new long[4];
            int index = 0;
            String packed = "";
            int offset = 0;
            while (offset < packed.length()) {
                final byte[] bytes = packed.substring(offset, offset + 8).getBytes("");
                offset += 8;
                values[index++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ salt;
            }
            packed = "";
            offset = 0;
            while (offset < packed.length()) {
                final byte[] bytes = packed.substring(offset, offset + 8).getBytes("");
                offset += 8;
                values[index++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ salt;
            }
            encodedValues = values;
            decodedValues = new Integer[4];
            bedColor = new Color(decodeInt(16307, 4537224113009645457L) & 255, 0, 0, decodeInt(10298, 6341897961462186010L) & 255).getRGB(); // the emptied number table gives any int
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private final List<BlockPos> beds = new CopyOnWriteArrayList<>();

    BooleanSetting enabledSetting = ValueBuilder.create(new Object[]{this, key}).visible(new Object[]{true}).build(new Object[0]).getSelf(new Object[0]);

    ConcurrentHashMap<BlockPos, double[]> bedBoxes;

    Viewport viewport;

    @Override
    public void onEnable(final Object[] args) {
        minecraft.renderer.markDirty();
        beds.clear();
    }

    @Override
    public void onDisable(final Object[] args) {
        minecraft.renderer.markDirty();
    }

    @EventHandler
    public void onIncomingPacket(final IncomingPacketEvent event) {
        beds.clear();
    }

    {
        bedBoxes = new ConcurrentHashMap<>();
    }

    @EventHandler
    public void onPacketSend(final PacketSendEvent packet) {
        if (packet.getAction(new Object[0]) == Blocks.bed) {
            final BlockPos pos = new BlockPos(packet.getPos(new Object[0]).getX(), packet.getPos(new Object[0]).getY(), packet.getPos(new Object[0]).getZ());
            if (beds.contains(pos)) return;
            beds.add(pos);
        }
    }

    @EventHandler
    public void onPostEvent(final Event event) {
        if (event.getType(new Object[0]) == EventType.POST) {
            beds.removeIf(pos -> minecraft.world.getBlockState(pos).getBlock() != Blocks.bed);
        }
    }

    @EventHandler
    public void onRender(final FloatValue value) {
        beds.forEach(pos -> BoxRenderer.renderEntityBoxAlpha(new Object[]{pos, bedColor, 0.56f}));
    }

    private void computeBoxes(final Object[] args) {
        bedBoxes.clear();
        for (final BlockPos pos : beds) {
            checkNeighbor(new Object[]{pos, 1, 0, 0});
            checkNeighbor(new Object[]{pos, -1, 0, 0});
            checkNeighbor(new Object[]{pos, 0, 0, 1});
            checkNeighbor(new Object[]{pos, 0, 0, -1});
            checkNeighbor(new Object[]{pos, 0, 1, 0});
        }
    }

    private void checkNeighbor(final Object[] args) {
        final BlockPos pos = (BlockPos) args[0];
        final int x = (int) args[1];
        final int y = (int) args[2];
        final int z = (int) args[3];
        final BlockPos origin = new BlockPos(pos.getX() + x, pos.getY() + y, pos.getZ() + z);
        final Block block = minecraft.world.getBlockState(origin).getBlock();
        if(block == Blocks.air) return;
        if(block != Blocks.bed) {
            final double targetX = origin.getX() - minecraft.getPlayer().posX + 0.5;
            final double targetY = origin.getY() - minecraft.getPlayer().posY + 0.5;
            final double targetZ = origin.getZ() - minecraft.getPlayer().posZ + 0.5;
            double[] vector = RenderUtil.gluProjectToScreen(new Object[]{targetX, targetY, targetZ});
            if(vector == null) return;
            if(vector[2] >= 0 && vector[2] < 1) bedBoxes.put(origin, vector);
        }
    }

    @EventHandler
    public void onUpdate(final FloatValue value) {
        if (!enabledSetting.getValue()) return;
        try {
            computeBoxes(new Object[0]);
        } catch (final Exception ignored) {}
    }

    @EventHandler
    public void onRenderEvent(final RenderContext renderEvent) {
        if (!enabledSetting.getValue()) return;
        if (viewport == null) return;
        renderBeds(new Object[]{true});
    }

    @EventHandler
    public void onHandle(final HandleWrapper handle) {
        if (!enabledSetting.getValue()) return;
        viewport = handle.getHandle(new Object[0]);
        renderBeds(new Object[]{false});
    }

    public void renderBeds(final Object[] args) {
        boolean boxOnly = (boolean) args[0];
        for(BlockPos pos : bedBoxes.keySet()) {
            if (pos == null) continue;
            final double[] vector = bedBoxes.get(pos);
            if (vector[2] < 0 || vector[2] >= 1) continue;
            GlStateHelper.pushMatrix();
            try {
                GlStateHelper.translate(vector[0] / viewport.getScale(), vector[1] / viewport.getScale(), 0);
                GlStateHelper.scale(0.75, 0.75, 1);
                float size = 20;
                if (boxOnly) {
                    RenderUtil.drawRectColored(new Object[]{-size / 2, -20.0F, size / 2f, 0.0F, -1});
                } else {
                    final float x = -size / 2;
                    final int color = decodeInt(2468, 6335950190559388037L);
                    RenderUtil.drawRectColored(new Object[]{x, -20.0F, size / 2f, 0.0F, ColorUtil.packColor(new Object[]{0, 0, 0, color})});
                    final ItemStack stack = new ItemStack(minecraft.world.getBlockState(pos).getBlock());
                    if (stack.getItem() != null) {
                        GlStateHelper.pushMatrix();
                        RenderHelper.beginItemRender();
                        GlStateHelper.enableBlend();
                        GlStateHelper.setColor(decodeInt(16888, 2229258118487255515L));
                        minecraft.getRenderer().yOffset = -150;
                        // item render gl calls
                        GlStateHelper.disableLighting();
                        GlStateHelper.enableLighting();
                        GlStateHelper.disableDepth();
                        GlStateHelper.enableDepth();
                        GlStateHelper.disableBlend();
                        GlStateHelper.disableLighting();
                        GlStateHelper.enableLighting();
                        GlStateHelper.enableAlpha();
                        GlStateHelper.enableBlend();
                        GlStateHelper.disableDepth();
                        GlStateHelper.enableTexture();
                        GlStateHelper.popMatrix();
                        GlStateHelper.disableTexture();
                        GlStateHelper.enableDepth();
                        GlStateHelper.disableBlend();
                        minecraft.getRenderer().drawItem(stack, -8, -18);
                        minecraft.getRenderer().yOffset = 0;
                        RenderHelper.endItemRender();
                        GlStateHelper.restore();
                    }
                }
            } catch (final Exception e) {
                e.printStackTrace();
            }
            GlStateHelper.popMatrix();
            GlStateHelper.restore();
        }
    }

    // Lazily decodes a packed int constant and caches it.
    private static int decodeInt(final int id, final long salt) {
        final int index = id ^ (int) (salt & 0x7fffL) ^ 0x6822;
        if (decodedValues[index] == null) {
            decodedValues[index] = (int) (encodedValues[index] ^ salt);
        }
        return decodedValues[index];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

}
