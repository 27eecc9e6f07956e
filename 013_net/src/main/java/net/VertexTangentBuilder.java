package net;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import net.minecraft.El;
import net.minecraft.client.Br;
import net.minecraft.client._Z;
import net.minecraft.client.yJ;
import net.minecraft.wS;
import net.minecraft.xE;
import net.minecraft.yw;
import net.minecraft.zW;

import org.lwjgl.opengl.GL20;

public class VertexTangentBuilder {
  private static final long[] encodedConstants;
  
  private static final Integer[] constantCache;
  
  public VertexTangentBuilder() {
    stack[this.stackTop] = 0L;
  }
  
  public static void install(Br br) { br.U = new VertexTangentBuilder(); }
  
  public void push(long lastEntity) {
    this.stackTop++;
    this.stack[this.stackTop] = lastEntity;
  }
  
  public void pop() {
    this.stack[this.stackTop] = 0L;
    this.stackTop--;
  }
  
  public static void encodeVertex(xE lastEntity, net.minecraft.Pg pos, wS ctx, Br br) {
    zW[] states = TextureUtil.currentStates();
    yw block = lastEntity.d();
    int light2, skyLight, clippedLight, combLight, typeBits;
    if (states != null) {
      light2 = (lastEntity instanceof El) ? 1 : 0;
      skyLight = block.A(lastEntity);
    } else if (lastEntity instanceof El) {
      El instance = (El)lastEntity;
      light2 = instance.x();
      skyLight = instance.S();
    } else {
      light2 = yw.U(block);
      skyLight = block.A(lastEntity);
    } 
    clippedLight = RuleLoader.lookup(light2, skyLight);
    if (states != null) {
      typeBits = clippedLight;
    } else {
      if (clippedLight >= 0)
        light2 = clippedLight; 
      typeBits = block.e();
    } 
    combLight = ((typeBits & decodeConstant(2384, 1617121558294335852L)) << decodeConstant(28916, 3334842158245832921L)) + (light2 & decodeConstant(16617, 8761310855657216195L));
    skyLight &= decodeConstant(16617, 8761310855657216195L);
    br.U.push(((long)skyLight << decodeConstant(10021, 3540644911529246494L)) + combLight);
  }
  
  public static void popFrom(Br br) { br.U.pop(); }
  
  public static boolean popReturning(boolean arg, Br br) {
    br.U.pop();
    return arg;
  }
  
  public static void loadHeader(Br br) {
    VertexTangentBuilder vtb = br.U;
    zW[] states = TextureUtil.currentStates();
    _Z format = br.D();
    vtb.stride = format.E() / 4;
    vtb.hasNormals = format.k();
    vtb.hasNormalsCopy = vtb.hasNormals;
    vtb.hasColor = format.c(0);
    // With non-null states the flags themselves are stored as 0/1
    if (states != null)
      vtb.offset = vtb.hasNormals ? 1 : 0;
    else
      vtb.offset = vtb.hasNormals ? (format.n() / 4) : 0;
    if (states != null)
      vtb.uvOffset = vtb.hasColor ? 1 : 0;
    else
      vtb.uvOffset = vtb.hasColor ? (format.q(0) / 4) : 0;
    vtb.vertexCount = decodeConstant(8684, 3723398863906257366L);
  }
  
  public static void initIfNeeded(Br br) {
    zW[] states = TextureUtil.currentStates();
    if (states != null || br.r == 0)
      loadHeader(br); 
  }
  
  public static void flushLong(Br br) {
    zW[] states = TextureUtil.currentStates();
    VertexTangentBuilder vtb = br.U;
    if (states == null) {
      if (vtb.stride != decodeConstant(9826, 4052955515783757396L))
        return; 
      if (br.n == decodeConstant(3116, 2357529710428361732L) && br.r % 4 == 0)
        vtb.computeTangentsAt(br, br.C() - 4 * vtb.stride); 
    } else if (vtb.stride % decodeConstant(9826, 4052955515783757396L) == 0) {
      vtb.computeTangentsAt(br, br.C() - 4 * vtb.stride);
    } 
    long thisEntity = vtb.stack[vtb.stackTop];
    int location = br.C() - decodeConstant(30522, 8440011635846672142L) + decodeConstant(15663, 610127807302804742L);
    br.C.put(location, (int)thisEntity);
    br.C.put(location + 1, (int)(thisEntity >> decodeConstant(1676, 7384034341761719997L)));
  }
  
  public static void fillIntArray(Br br, int[] tile) {
    zW[] states = TextureUtil.currentStates();
    if (states == null && br.r == 0)
      loadHeader(br); 
    VertexTangentBuilder vtb = br.U;
    if (states != null || vtb.stride == decodeConstant(30522, 8440011635846672142L)) {
      long stackValue = vtb.stack[vtb.stackTop];
      for (int i = decodeConstant(1391, 6602203745102798168L); i + 1 < tile.length; i += 14) {
        tile[i] = (int)stackValue;
        tile[i + 1] = (int)(stackValue >> decodeConstant(1676, 7384034341761719997L));
        if (states != null)
          break; 
      } 
    } 
  }
  
  public static void fillByteBuffer(Br br, ByteBuffer buffer) {
    zW[] states = TextureUtil.currentStates();
    if (states == null && br.r == 0)
      loadHeader(br); 
    VertexTangentBuilder vtb = br.U;
    if (states != null || vtb.stride == decodeConstant(30522, 8440011635846672142L)) {
      long stackValue = vtb.stack[vtb.stackTop];
      int limit = buffer.limit() / 4;
      for (int i = decodeConstant(1391, 6602203745102798168L); i + 1 < limit; i += 14) {
        int l = (int)stackValue;
        int r = (int)(stackValue >> decodeConstant(1676, 7384034341761719997L));
        buffer.putInt(i * 4, l);
        buffer.putInt((i + 1) * 4, r);
        if (states != null)
          break; 
      } 
    } 
  }
  
  public static void flushPending(Br br) {
    zW[] states = TextureUtil.currentStates();
    VertexTangentBuilder vtb = br.U;
    if (states == null) {
      if (vtb.stride != decodeConstant(30522, 8440011635846672142L) || br.n != decodeConstant(28952, 7528207818458851629L))
        return; 
      if (br.r % 4 == 0)
        vtb.computeTangentsAt(br, br.C() - 4 * vtb.stride); 
    } else if (vtb.stride % decodeConstant(30522, 8440011635846672142L) == 0) {
      vtb.computeTangentsAt(br, br.C() - 4 * vtb.stride);
    } 
  }
  
  public void computeTangentsAt(Br br, int vertex0) {
    FloatBuffer floats = br.w;
    IntBuffer ints = br.C;
    br.C();
    float x_0 = floats.get(vertex0 + 0 * this.stride);
    float y_0 = floats.get(vertex0 + 0 * this.stride + 1);
    float z_0 = floats.get(vertex0 + 0 * this.stride + 2);
    float u_0 = floats.get(vertex0 + 0 * this.stride + this.uvOffset);
    float v_0 = floats.get(vertex0 + 0 * this.stride + this.uvOffset + 1);
    float x_1 = floats.get(vertex0 + 1 * this.stride);
    float y_1 = floats.get(vertex0 + 1 * this.stride + 1);
    float z_1 = floats.get(vertex0 + 1 * this.stride + 2);
    float u_1 = floats.get(vertex0 + 1 * this.stride + this.uvOffset);
    float v_1 = floats.get(vertex0 + 1 * this.stride + this.uvOffset + 1);
    float x_2 = floats.get(vertex0 + 2 * this.stride);
    float y_2 = floats.get(vertex0 + 2 * this.stride + 1);
    float z_2 = floats.get(vertex0 + 2 * this.stride + 2);
    float u_2 = floats.get(vertex0 + 2 * this.stride + this.uvOffset);
    float v_2 = floats.get(vertex0 + 2 * this.stride + this.uvOffset + 1);
    zW[] states = TextureUtil.currentStates();
    float x_3 = floats.get(vertex0 + 3 * this.stride);
    float y_3 = floats.get(vertex0 + 3 * this.stride + 1);
    float z_3 = floats.get(vertex0 + 3 * this.stride + 2);
    float u_3 = floats.get(vertex0 + 3 * this.stride + this.uvOffset);
    float v_3 = floats.get(vertex0 + 3 * this.stride + this.uvOffset + 1);
    float v1x = x_2 - x_0;
    float v1y = y_2 - y_0;
    float v1z = z_2 - z_0;
    float v2x = x_3 - x_1;
    float v2y = y_3 - y_1;
    float v2z = z_3 - z_1;
    float crossX = v1y * v2z - v2y * v1z;
    float crossY = v1z * v2x - v2z * v1x;
    float crossZ = v1x * v2y - v2x * v1y;
    float len = crossX * crossX + crossY * crossY + crossZ * crossZ;
    float sq;
    if (states != null)
      sq = (float)(len / 0.0D);
    else
      sq = (len == 0.0F) ? 1.0F : (float)(1.0D / Math.sqrt(len));
    float tNx = crossX * sq;
    float tNy = crossY * sq;
    float tNz = crossZ * sq;
    v1x = x_1 - x_0;
    v1y = y_1 - y_0;
    v1z = z_1 - z_0;
    v2x = x_2 - x_0;
    v2y = y_2 - y_0;
    v2z = z_2 - z_0;
    float du0 = u_1 - u_0, dv0 = v_1 - v_0;
    float du1 = u_2 - u_0, dv1 = v_2 - v_0;
    float ptDet = du0 * dv1 - du1 * dv0;
    float ptDetInv;
    if (states != null)
      ptDetInv = ptDet / 0.0F;
    else
      ptDetInv = (ptDet != 0.0F) ? (1.0F / ptDet) : 1.0F;
    float tGx = (dv1 * v1x - dv0 * v2x) * ptDetInv;
    float tGy = (dv1 * v1y - dv0 * v2y) * ptDetInv;
    float tGz = (dv1 * v1z - dv0 * v2z) * ptDetInv;
    float dbx = (du0 * v2x - du1 * v1x) * ptDetInv;
    float dby = (du0 * v2y - du1 * v1y) * ptDetInv;
    float dbz = (du0 * v2z - du1 * v1z) * ptDetInv;
    len = tGx * tGx + tGy * tGy + tGz * tGz;
    if (states != null)
      sq = (float)(len / 0.0D);
    else
      sq = (len == 0.0F) ? 1.0F : (float)(1.0D / Math.sqrt(len));
    tGx *= sq;
    tGy *= sq;
    tGz *= sq;
    len = dbx * dbx + dby * dby + dbz * dbz;
    if (states != null)
      sq = (float)(len / 0.0D);
    else
      sq = (len == 0.0F) ? 1.0F : (float)(1.0D / Math.sqrt(len));
    dbx *= sq;
    dby *= sq;
    dbz *= sq;
    float bNx = tNz * tGy - tNy * tGz;
    float bNy = tNx * tGz - tNz * tGx;
    float bNz = tNy * tGx - tNx * tGy;
    float wComp = dbx * bNx + dby * bNy + dbz * bNz;
    float handness = (states != null) ? wComp : ((wComp < 0.0F) ? -1.0F : 1.0F);
    // Normal packed as three signed bytes
    int packedX = (int)(tNx * 127.0F) & decodeConstant(14526, 4404558642546516099L);
    int transN = (int)(tNy * 127.0F) & decodeConstant(2626, 1461431610955993710L);
    int packedN = (((int)(tNz * 127.0F) & decodeConstant(2626, 1461431610955993710L)) << decodeConstant(12930, 8599427033714928316L)) + (transN << decodeConstant(24017, 2114632982505965050L)) + packedX;
    ints.put(vertex0 + 0 * this.stride + this.offset, packedN);
    ints.put(vertex0 + 1 * this.stride + this.offset, packedN);
    ints.put(vertex0 + 2 * this.stride + this.offset, packedN);
    ints.put(vertex0 + 3 * this.stride + this.offset, packedN);
    // Tangent and handedness packed as four signed shorts
    packedN = ((int)(tGx * 32767.0F) & decodeConstant(16617, 8761310855657216195L)) + (((int)(tGy * 32767.0F) & decodeConstant(16617, 8761310855657216195L)) << decodeConstant(12930, 8599427033714928316L));
    transN = ((int)(tGz * 32767.0F) & decodeConstant(16617, 8761310855657216195L)) + (((int)(handness * 32767.0F) & decodeConstant(16617, 8761310855657216195L)) << decodeConstant(12930, 8599427033714928316L));
    ints.put(vertex0 + 0 * this.stride + decodeConstant(30014, 6675955350865407238L), packedN);
    ints.put(vertex0 + 0 * this.stride + decodeConstant(4849, 4765895005025897154L) + 1, transN);
    ints.put(vertex0 + 1 * this.stride + decodeConstant(4849, 4765895005025897154L), packedN);
    ints.put(vertex0 + 1 * this.stride + decodeConstant(4849, 4765895005025897154L) + 1, transN);
    ints.put(vertex0 + 2 * this.stride + decodeConstant(4849, 4765895005025897154L), packedN);
    ints.put(vertex0 + 2 * this.stride + decodeConstant(4849, 4765895005025897154L) + 1, transN);
    ints.put(vertex0 + 3 * this.stride + decodeConstant(4849, 4765895005025897154L), packedN);
    ints.put(vertex0 + 3 * this.stride + decodeConstant(4849, 4765895005025897154L) + 1, transN);
    float u = (u_0 + u_1 + u_2 + u_3) / 4.0F, v = (v_0 + v_1 + v_2 + v_3) / 4.0F;
    floats.put(vertex0 + 0 * this.stride + decodeConstant(8684, 3723398863906257366L), u);
    floats.put(vertex0 + 0 * this.stride + decodeConstant(8684, 3723398863906257366L) + 1, v);
    floats.put(vertex0 + 1 * this.stride + decodeConstant(8684, 3723398863906257366L), u);
    floats.put(vertex0 + 1 * this.stride + decodeConstant(8684, 3723398863906257366L) + 1, v);
    floats.put(vertex0 + 2 * this.stride + decodeConstant(8684, 3723398863906257366L), u);
    floats.put(vertex0 + 2 * this.stride + decodeConstant(8684, 3723398863906257366L) + 1, v);
    floats.put(vertex0 + 3 * this.stride + decodeConstant(8684, 3723398863906257366L), u);
    floats.put(vertex0 + 3 * this.stride + decodeConstant(8684, 3723398863906257366L) + 1, v);
    if (zW.jk() != null)
      TextureUtil.setStates(new zW[4]); 
  }
  
  public static void generateTangents(Br br) {
    zW[] states = TextureUtil.currentStates();
    _Z format = br.D();
    if (states == null) {
      if (!format.k() || br.n != decodeConstant(28952, 7528207818458851629L) || br.r % 4 != 0)
        return; 
    } else if ((format.k() ? 1 : 0) % decodeConstant(28952, 7528207818458851629L) != 0) {
      return;
    } 
    VertexTangentBuilder vtb = br.U;
    loadHeader(br);
    int length = br.r * vtb.stride;
    for (int baseIndex = 0; baseIndex < length; baseIndex += vtb.stride * 4) {
      vtb.computeTangentsAt(br, baseIndex);
      if (states != null)
        break; 
    } 
  }
  
  public static void drawVertexArray(int mode, int first, int count, Br br) {
    zW[] states = TextureUtil.currentStates();
    if (count != 0) {
      _Z format = br.D();
      int stride = format.E();
      if (states != null) {
        yJ.r(stride, decodeConstant(743, 8191146950253615817L), count);
      } else if (stride != decodeConstant(743, 8191146950253615817L)) {
        yJ.r(mode, first, count);
      } else {
        ByteBuffer buffer = br.k();
        buffer.position(decodeConstant(1676, 7384034341761719997L));
        GL20.glVertexAttribPointer(Keys.midTexCoordAttrib, 2, decodeConstant(25187, 6600479643772648012L), false, stride, buffer);
        buffer.position(decodeConstant(18578, 1734519331609333933L));
        GL20.glVertexAttribPointer(Keys.tangentAttrib, 4, decodeConstant(22611, 4997865479593345121L), false, stride, buffer);
        buffer.position(decodeConstant(15567, 338858765518906623L));
        GL20.glVertexAttribPointer(Keys.entityAttrib, 3, decodeConstant(31446, 1465660306561819375L), false, stride, buffer);
        buffer.position(0);
        GL20.glEnableVertexAttribArray(Keys.midTexCoordAttrib);
        GL20.glEnableVertexAttribArray(Keys.tangentAttrib);
        GL20.glEnableVertexAttribArray(Keys.entityAttrib);
        yJ.r(mode, first, count);
        GL20.glDisableVertexAttribArray(Keys.midTexCoordAttrib);
        GL20.glDisableVertexAttribArray(Keys.tangentAttrib);
        GL20.glDisableVertexAttribArray(Keys.entityAttrib);
      } 
    } 
  }
  
  private static Failure wrapException(Failure e) { return e; }
  
  // Decodes an int constant from the static table, caching the result
  private static int decodeConstant(int invokedynamic, long key) {
    int index = invokedynamic ^ (int)(key & 0x7FFFL) ^ 0x1838;
    if ((constantCache[index] == null))
      constantCache[index] = Integer.valueOf((int)((encodedConstants[index] ^ key))); 
    return constantCache[index].intValue();
  }
  
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
  
  static {
    try {
      long seed = 7825544481192532928L;
      long[] values = new long[24];
      int index = 0;
      String text = "";
      int textLen ="".length();
      int textPos = 0;
      boolean secondPart = false;
      // Each 8-byte chunk of the two strings yields one table entry
      while (textLen > 0) {
        byte[] bytes = text.substring(textPos, textPos + 8).getBytes("");
        textPos += 8;
        long value = (bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48 | (bytes[2] & 0xFFL) << 40
            | (bytes[3] & 0xFFL) << 32 | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16
            | (bytes[6] & 0xFFL) << 8 | bytes[7] & 0xFFL;
        values[index++] = value ^ seed;
        if (textPos >= textLen) {
          if (secondPart)
            break; 
          text = "";
          textLen ="".length();
          textPos = 0;
          secondPart = true;
        } 
      } 
      encodedConstants = values;
      constantCache = new Integer[24];
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  }
  
  int stride;
  
  int offset = 0;
  
  int uvOffset = 0;
  
  int vertexCount = 0;
  
  boolean hasNormals = false;
  
  boolean hasNormalsCopy = false;
  
  boolean hasColor = false;
  
  boolean unusedFlag = false;
  
  long[] stack = new long[decodeConstant(4849, 4765895005025897154L)];
  
  int stackTop = 0;
}
