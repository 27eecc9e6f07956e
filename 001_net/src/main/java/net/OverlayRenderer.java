package net;

import java.util.ArrayList;

import net.minecraft.client.iG;
import net.minecraft.client.iw;
import net.minecraft.r_;
import net.minecraft.t3;
import net.minecraft.uQ;

public class OverlayRenderer {
  private static final String[] stringTable;
  private static SkyLayer[][] layers;

  public static void reset() {
    layers = null;
  }

  public static void load() {
    reset();
    if (r_.aS())
      layers = loadLayers();
  }

  private static SkyLayer[][] loadLayers() {
    SkyLayer[][] skyLayers = new SkyLayer[10][0];
    java.lang.String pre = stringTable[0];
    // Highest dimension index that has at least one layer
    int len = -1;
    for (int dim = 0; dim < skyLayers.length; dim++) {
      java.lang.String preDim = pre + dim + stringTable[4];
      java.util.List<SkyLayer> list = new ArrayList();
      for (int layer = 1; layer < 1000; layer++) {
        java.lang.String name = preDim + layer + stringTable[5];
        try {
          java.io.InputStream e = r_.a(new t3(name));
          if (e == null)
            break;
          java.util.Properties props = new OrderedProperties();
          props.load(e);
          e.close();
          r_.b(stringTable[1] + name);
          java.lang.String begin = preDim + layer + stringTable[2];
          SkyLayer layer1 = new SkyLayer(props, begin);
          if (layer1.isActive(name)) {
            t3 loc = new t3(layer1.source);
            iw tex = TextureUtil.getTexture(loc);
            if (tex == null) {
              r_.e(stringTable[3] + loc);
              continue;
            }
            layer1.textureId = tex.b();
            list.add(layer1);
            e.close();
          }
        } catch (java.io.FileNotFoundException e) {
          break;
        } catch (java.io.IOException e) {
          e.printStackTrace();
        }
      }
      if (list.size() <= 0)
        continue;
      skyLayers[dim] = list.toArray(new SkyLayer[list.size()]);
      len = dim;
    }
    if (len < 0) return null;
    SkyLayer[][] nlayers = new SkyLayer[len + 1][0];
    for (int i = 0; i < nlayers.length; i++)
      nlayers[i] = skyLayers[i];
    return nlayers;
  }

  public static void render(uQ world, iG tesselator, float brightness) {
    if (layers != null) {
      int dim = world.v.q();
      if (dim >= 0 && dim < layers.length) {
        SkyLayer[] lys = layers[dim];
        if (lys != null) {
          int time = (int) (world.x() % 24000L);
          float tick = world.c(brightness);
          float r = world.j(brightness);
          float b = world.h(brightness);
          if (r > 0.0F) {
            b /= r;
          }
          for (int i = 0; i < lys.length; i++) {
            SkyLayer ly = lys[i];
            if (ly.isVisible(world, time))
              ly.render(world, time, tick, r, b);
          }
          BlendModes.applyDefaultBlend(1.0F - r);
        }
      }
    }
  }

  public static boolean isActive(uQ world) {
    if (layers == null)
      return false;
    int dim = world.v.q();
    if (dim < 0 || dim >= layers.length)
      return false;
    SkyLayer[] lys = layers[dim];
    return lys != null && lys.length > 0;
  }

  static {
    // Decodes the packed string table: chunks are length-prefixed and XOR-masked
    String[] decoded = new String[6];
    java.util.Arrays.fill(decoded, ""); // the emptied table: its strings load as empty strings
    int count = 0;
    String packed = "";
    int packedLength = packed.length();
    char chunkLength = '\u0013';
    int pos = -1;
    int key = 52;
    boolean secondPart = false;
    while (packedLength > 0) {
      pos++;
      char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
      for (int k = 0; k < chars.length; k++) {
        int mask;
        switch (k % 7) {
          case 0:
            mask = 15;
            break;
          case 1:
            mask = 33;
            break;
          case 2:
            mask = 97;
            break;
          case 3:
            mask = 119;
            break;
          case 4:
            mask = 89;
            break;
          case 5:
            mask = 30;
            break;
          default:
            mask = 20;
            break;
        }
        chars[k] = (char) (chars[k] ^ (key ^ mask));
      }
      decoded[count++] = new String(chars).intern();
      pos += chunkLength;
      if (pos < packedLength) {
        chunkLength = packed.charAt(pos);
        continue;
      }
      if (secondPart)
        break;
      packed = "";
      packedLength = packed.length();
      chunkLength = '\u0004';
      pos = -1;
      key = 78;
      secondPart = true;
    }
    stringTable = decoded;
    layers = null;
  }
}
