package net;

import java.util.Collections;
import java.util.HashMap;

import net.minecraft.client.BB;
import net.minecraft.client.Br;
import net.minecraft.client.zp;
import net.minecraft.zW;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.vector.Vector3f;

public class ModelLoader
extends AbstractRenderer {
    private static int state;
    private static final String stringTable;
    private static final long[] constantKeys;
    private static final Integer[] constantCache;

    public ModelLoader(String path) {
        super(path);
        int n = ModelLoader.checkState();
        try {
            String source = new String(readStream(ResourceLoader.class.getResourceAsStream(path)), stringTable);
            String directory = path.substring(0, path.lastIndexOf(decodeConstant(3819, 2285964790796782093L)) + 1);
            HashMap<ModelSection, MeshData> hashMap = new ModelParser().parseModel(directory, source);
            this.items.clear();
            for (ModelSection modelSection : hashMap.keySet()) {
                TileData tileData = new TileData();
                modelSection.tileData = tileData;
                this.items.add(modelSection);
                hashMap.get(modelSection).buildTriangles(tileData);
                if (n != 0 || n != 0) continue;
                return;
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void drawAll() {
        int n = ModelLoader.checkState();
        Collections.sort(this.items, new DistanceComparator(this));
        for (ModelSection modelSection : this.items) {
            this.renderItem(modelSection);
            if (n == 0) break;
        }
    }

    @Override
    public void drawGroup(String name) {
        int n = ModelLoader.getState();
        for (ModelSection modelSection : this.items) {
            if (modelSection.getName().equals(name)) {
                this.renderItem(modelSection);
            }
            if (n != 0) break;
        }
    }

    @Override
    public void drawItem(ModelSection modelSection) {
        int n = ModelLoader.getState();
        zp tessellator = zp.D();
        Br renderState = tessellator.o();
        if (modelSection.tileData == null) {
            return;
        }
        Vector3f vector3f = new Vector3f(1.0f, 1.0f, 1.0f);
        float f = 1.0f;
        if (n == 0 && modelSection.texture != null) {
            GL11.glBindTexture(decodeConstant(12385, 6585880746686755974L), modelSection.texture.id);
        }
        int[] slotIndices = modelSection.tileData.slotIndices;
        TileState[] tileStates = modelSection.tileData.tileStates;
        renderState.u(4, BB.m);
        int index = 0;
        while (index < slotIndices.length) {
            int first = slotIndices[index];
            int second = slotIndices[index + 1];
            int third = slotIndices[index + 2];
            TileState tileState = tileStates[first];
            TileState tileState2 = tileStates[second];
            TileState tileState3 = tileStates[third];
            renderState.i(tileState.getPosition().x, tileState.getPosition().y, tileState.getPosition().z).R(tileState.getTexCoord().u, 1.0f - tileState.getTexCoord().v).R(tileState.getNormal().x, tileState.getNormal().y, tileState.getNormal().z).X();
            renderState.i(tileState2.getPosition().x, tileState2.getPosition().y, tileState2.getPosition().z).R(tileState2.getTexCoord().u, 1.0f - tileState2.getTexCoord().v).R(tileState2.getNormal().x, tileState2.getNormal().y, tileState2.getNormal().z).X();
            renderState.i(tileState3.getPosition().x, tileState3.getPosition().y, tileState3.getPosition().z).R(tileState3.getTexCoord().u, 1.0f - tileState3.getTexCoord().v).R(tileState3.getNormal().x, tileState3.getNormal().y, tileState3.getNormal().z).X();
            index += 3;
            if (n != 0) return;
            if (n == 0) continue;
        }
        tessellator.E();
    }

    @Override
    public boolean dispatchEvent(CallRequest request) {
        int n = ModelLoader.checkState();
        if (n == 0) {
            if (request.handler == Handler.PRE_RENDER_GROUP) {
                new WrappedPanel(this);
            }
        } else if (request.handler == Handler.PRE_RENDER_GROUP) {
            new PreGroupRenderer(((ModelSection)request.arguments[1]).getName(), this);
        } else if (request.handler == Handler.POST_RENDER_GROUP) {
            new StringSetting2(((ModelSection)request.arguments[1]).getName(), this);
        } else if (request.handler == Handler.PRE_RENDER_ALL) {
            new PreAllRenderer(this);
        } else if (request.handler == Handler.POST_RENDER_ALL) {
            new WrappedPanel(this);
        }
        if (zW.jk() != null) {
            n += 1;
            ModelLoader.setState(n);
        }
        return true;
    }

    @Deprecated
    public void legacyUpdate() {
    }

    public static void setState(int n) {
        state = n;
    }

    public static int getState() {
        return state;
    }

    public static int checkState() {
        return ModelLoader.getState() == 0 ? 56 : 0;
    }

    // Looks up a cached integer constant decoded from the key table
    private static int decodeConstant(int id, long key) {
        int index = id ^ (int)(key & 0x7FFFL) ^ 1255;
        if (constantCache[index] == null) {
            constantCache[index] = new Integer((int)(constantKeys[index] ^ key));
        }
        return constantCache[index];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static {
        try {
            if (ModelLoader.checkState() == 0) {
                ModelLoader.setState(121);
            }
            char[] chars = "".toCharArray();
            int length = chars.length;
            int index = 0;
            // XOR each character with a rotating seven-entry key
            do {
                chars[index] = (char)(chars[index] ^ 77 ^ "\u0023\u0019\u003c\u0002\u0055\u002e\u001d".charAt(index % 7));
                ++index;
            } while (index < length);
            stringTable = new String(chars).intern();
            long mask = 3878464891892210910L;
            long[] keys = new long[2];
            int keyIndex = 0;
            String packed = "";
            int packedLength = "".length();
            int end = 0;
            do {
                int start = end;
                end += 8;
                byte[] bytes = packed.substring(start, end).getBytes("");
                keys[keyIndex++] = ((bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48 | (bytes[2] & 0xFFL) << 40
                        | (bytes[3] & 0xFFL) << 32 | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16
                        | (bytes[6] & 0xFFL) << 8 | bytes[7] & 0xFFL) ^ mask;
            } while (end < packedLength);
            constantKeys = keys;
            constantCache = new Integer[2];
        }
        catch (Throwable throwable) {
            throw ModelLoader.sneakyThrow(throwable);
        }
    }
}
