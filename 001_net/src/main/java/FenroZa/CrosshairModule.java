package FenroZa;

import java.awt.Color;

import FenroZa.Util.ChatUtil;
import FenroZa.Util.ClientUtil;
import FenroZa.Util.RenderUtil;
import net.minecraft.client.cG;

public class CrosshairModule extends Module {
 double currentGap;
 double targetGap;
 double currentOffset = 0.0D;
 double targetOffset = 0.0D;
 public static NumberSetting red;
 public static NumberSetting green;
 public static NumberSetting blue;
 public static NumberSetting alpha;
 public static BooleanSetting outlined;
 public static NumberSetting width;
 public static NumberSetting extraGap;
 public static NumberSetting height;
 public static NumberSetting speed;
 public static NumberSetting step;
 public static NumberSetting offsetAmount;
 public static BooleanSetting resetEnabled;
 public static BooleanSetting offsetEnabled;
 private static final String[] STRINGS;

 public CrosshairModule() {
  super(STRINGS[13], Category.Render);
  super.addComponents(new Setting[] { red, green, blue, alpha, outlined, width, extraGap, height, offsetEnabled, offsetAmount, resetEnabled, speed, step });
 }

 @DorroNex.EventTarget
 public void onRender(RenderEvent event)
 {
  boolean active = Utils.isActive();
  boolean flag = ChatUtil.minecraft.U.aQ;
  if (active) {
   if (flag) return;
   clearTargetGap(getSpeed());
   updateGap();
   updateOffset();
   flag = ClientUtil.hasActiveEffect();
   if (!flag) clearTargetOffset(((Double)offsetAmount.getValue()).doubleValue());
   flag = ClientUtil.hasActiveEffect();
  }
  if (flag) setTargetOffset(((Double)offsetAmount.getValue()).doubleValue());
  if (mc.J_2 == null) {
   cG resolution = event.getResolution();
   int color = new Color(((Double)red.getValue()).intValue(), ((Double)green.getValue()).intValue(), ((Double)blue.getValue()).intValue(), ((Double)alpha.getValue()).intValue()).getRGB();
   boolean dot = ((Boolean)outlined.getValue()).booleanValue();
   int centerX;
   if (active) {
    if (dot) {
     RenderUtil.drawRect(resolution.a() / 2 - 0.5D, resolution.b() / 2 - 0.5D, resolution.a() / 2 + 0.5D, resolution.b() / 2 + 0.5D, color);
    }
    RenderUtil.drawRect(resolution.a() / 2 - ((Double)width.getValue()).doubleValue() - (0.5D + this.currentGap + ((Double)extraGap.getValue()).doubleValue() + getOffset()), resolution.b() / 2 - ((Double)height.getValue()).doubleValue() - 0.5D, resolution.a() / 2 + ((Double)width.getValue()).doubleValue() - (-0.5D + this.currentGap + ((Double)extraGap.getValue()).doubleValue() + getOffset()), resolution.b() / 2 + ((Double)height.getValue()).doubleValue() + 0.5D, color);
    RenderUtil.drawRect(resolution.a() / 2 + ((Double)width.getValue()).doubleValue() + (0.5D + this.currentGap + ((Double)extraGap.getValue()).doubleValue() + getOffset()), resolution.b() / 2 - 0.5D - ((Double)height.getValue()).doubleValue(), resolution.a() / 2 - ((Double)width.getValue()).doubleValue() + (-0.5D + this.currentGap + ((Double)extraGap.getValue()).doubleValue() + getOffset()), resolution.b() / 2 + 0.5D + ((Double)height.getValue()).doubleValue(), color);
    RenderUtil.drawRect(resolution.a() / 2 - 0.5D - ((Double)height.getValue()).doubleValue(), resolution.b() / 2 + ((Double)width.getValue()).doubleValue() + (0.5D + this.currentGap + ((Double)extraGap.getValue()).doubleValue() + getOffset()), resolution.a() / 2 + 0.5D + ((Double)height.getValue()).doubleValue(), resolution.b() / 2 - ((Double)width.getValue()).doubleValue() + (-0.5D + this.currentGap + ((Double)extraGap.getValue()).doubleValue() + getOffset()), color);
    centerX = resolution.a() / 2;
   } else {
    centerX = dot ? 1 : 0;
   }
   RenderUtil.drawRect(centerX - 0.5D - ((Double)height.getValue()).doubleValue(), resolution.b() / 2 - ((Double)width.getValue()).doubleValue() - (0.5D + this.currentGap + ((Double)extraGap.getValue()).doubleValue() + getOffset()), resolution.a() / 2 + 0.5D + ((Double)height.getValue()).doubleValue(), resolution.b() / 2 + ((Double)width.getValue()).doubleValue() - (-0.5D + this.currentGap + ((Double)extraGap.getValue()).doubleValue() + getOffset()), color);
  }
 }

 @DorroNex.EventTarget
 public void onUpdate(UpdateEvent event)
 {
  boolean active = Utils.isActive();
  if (!active) {
   if (event.phase != 0) setTargetGap(getSpeed());
   return;
  }
  if (event.phase == 0 && event.grounded) {
   setTargetGap(getSpeed());
  }
  if (event.phase != 1) return;
  if (event.grounded) setTargetGap(getSpeed());
 }

 public double getOffset()
 {
  if (((Boolean)offsetEnabled.getValue()).booleanValue()) {
   return this.currentOffset;
  }
  return 0.0D;
 }

 // Moves the offset one step towards its target and snaps once it is within a step.
 public void updateOffset() {
  boolean active = Utils.isActive();
  boolean effect = ClientUtil.hasActiveEffect();
  if (!active) {
   if (effect) this.currentOffset = this.targetOffset;
   return;
  }
  if (!effect && this.currentOffset > this.targetOffset) {
   this.currentOffset -= getStep();
  }
  if (this.currentOffset < this.targetOffset) {
   this.currentOffset += getStep();
  }
  if (this.targetOffset - this.currentOffset < getStep() && this.targetOffset - this.currentOffset > -getStep()) {
   this.currentOffset = this.targetOffset;
  }
 }

 public void setTargetOffset(double value) {
  boolean paused = Utils.isPaused();
  this.targetOffset = 0.0D;
  if (paused) return;
  boolean bool = ((Boolean)resetEnabled.getValue()).booleanValue();
  if (bool) {
   this.targetOffset = value;
  }
 }

 public void clearTargetOffset(double value) {
  boolean paused = Utils.isPaused();
  if (paused || this.currentOffset == value) {
   this.targetOffset = 0.0D;
  }
 }

 public double getSpeed()
 {
  return ((Double)speed.getValue()).doubleValue();
 }

 public double getStep() {
  return ((Double)step.getValue()).doubleValue();
 }

 // Moves the gap one step towards its target and snaps once it is within a step.
 public void updateGap() {
  boolean paused = Utils.isPaused();
  if (paused) {
   if (this.currentGap > this.targetGap) this.currentGap = this.targetGap;
   return;
  }
  if (this.currentGap > this.targetGap) {
   this.currentGap -= getStep();
  }
  if (this.currentGap < this.targetGap) {
   this.currentGap += getStep();
  }
  if (this.targetGap - this.currentGap < getStep() && this.targetGap - this.currentGap > -getStep()) {
   this.currentGap = this.targetGap;
  }
 }

 public void setTargetGap(double value)
 {
  boolean active = Utils.isActive();
  this.targetGap = 0.0D;
  if (active && ((Boolean)resetEnabled.getValue()).booleanValue()) {
   this.targetGap = value;
  }
 }

 public void clearTargetGap(double value) {
  boolean bool = Utils.isActive();
  if (bool ? this.currentGap == value : true)
   this.targetGap = 0.0D;
 }

 // Decodes the setting names and creates the settings.
 static {
  String[] decoded = new String[14]; java.util.Arrays.fill(decoded, ""); 
  int count = 0;
  String encoded = "";
  int encodedLength = "".length();
  char chunkLength = '\u0003';
  int pos = -1;
  outer:
  while (true) {
            if (encoded.isEmpty()) {
                STRINGS = decoded;
                break;
            }
   int key = 12;
   pos++;
   String chunk = encoded.substring(pos, pos + chunkLength);
   int stage = -1;
   while (true) {
    char[] chars = chunk.toCharArray();
    for (int index = 0; index < chars.length; index++) {
     int mask;
     switch (index % 7) {
     case 0:
      mask = 41;
      break;
     case 1:
      mask = 98;
      break;
     case 2:
      mask = 39;
      break;
     case 3:
      mask = 39;
      break;
     case 4:
      mask = 64;
      break;
     case 5:
      mask = 62;
      break;
     default:
      mask = 65;
      break;
     }
     chars[index] = (char) (chars[index] ^ (key ^ mask));
    }
    String value = new String(chars).intern();
    switch (stage) {
    case 0:
     decoded[count++] = value;
     if ((pos += chunkLength) < encodedLength) {
      chunkLength = encoded.charAt(pos);
      break;
     }
     STRINGS = decoded;
     red = new NumberSetting(STRINGS[3], Double.valueOf(255.0D), Double.valueOf(0.0D), Double.valueOf(255.0D), Double.valueOf(1.0D));
     green = new NumberSetting(STRINGS[12], Double.valueOf(255.0D), Double.valueOf(0.0D), Double.valueOf(255.0D), Double.valueOf(1.0D));
     blue = new NumberSetting(STRINGS[2], Double.valueOf(255.0D), Double.valueOf(0.0D), Double.valueOf(255.0D), Double.valueOf(1.0D));
     alpha = new NumberSetting(STRINGS[8], Double.valueOf(255.0D), Double.valueOf(0.0D), Double.valueOf(255.0D), Double.valueOf(1.0D));
     outlined = new BooleanSetting(STRINGS[0], Boolean.valueOf(true));
     width = new NumberSetting(STRINGS[1], Double.valueOf(0.0D), Double.valueOf(0.0D), Double.valueOf(50.0D), Double.valueOf(0.1D));
     extraGap = new NumberSetting(STRINGS[10], Double.valueOf(0.0D), Double.valueOf(0.0D), Double.valueOf(50.0D), Double.valueOf(0.1D));
     height = new NumberSetting(STRINGS[7], Double.valueOf(0.0D), Double.valueOf(0.0D), Double.valueOf(50.0D), Double.valueOf(0.1D));
     speed = new NumberSetting(STRINGS[9], Double.valueOf(0.0D), Double.valueOf(0.0D), Double.valueOf(50.0D), Double.valueOf(0.1D));
     step = new NumberSetting(STRINGS[11], Double.valueOf(0.5D), Double.valueOf(0.1D), Double.valueOf(10.0D), Double.valueOf(0.1D));
     offsetAmount = new NumberSetting(STRINGS[4], Double.valueOf(5.0D), Double.valueOf(1.0D), Double.valueOf(25.0D), Double.valueOf(0.1D));
     resetEnabled = new BooleanSetting(STRINGS[5], Boolean.valueOf(true));
     offsetEnabled = new BooleanSetting(STRINGS[6], Boolean.valueOf(true));
     break outer;
    default:
     decoded[count++] = value;
     if ((pos += chunkLength) < encodedLength) {
      chunkLength = encoded.charAt(pos);
      continue outer;
     }
     encoded = "";
     encodedLength = "".length();
     chunkLength = '\u0005';
     pos = -1;
     break;
    }
    key = 105;
    pos++;
    chunk = encoded.substring(pos, pos + chunkLength);
    stage = 0;
   }
  }
 }
}
