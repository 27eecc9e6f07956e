package unnamed;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.Iterator;

import org.lwjgl.Sys;

public class OptionsScreen extends net.minecraft.client.fU {

   protected net.minecraft.client.fU parentScreen;
   protected String label;
   private int tickCounter;
   private WorldList optionsList;
   private boolean exitRequested;
   private static float[] scaleSteps;
   private static String[] scaleLabels;
   private static float[] resScales;
   private static String[] resLabels;
   public static final int MODE_OFF = 0;
   public static final int MODE_LOW = 1;
   public static final int MODE_MEDIUM = 2;
   public static final int MODE_HIGH = 3;
   public static final int MODE_ULTRA = 4;
   private static final String[] strings;


   public OptionsScreen() {
      this(null, null);
   }

   public OptionsScreen(net.minecraft.client.fU parentScreen, net.minecraft.client.aF gameSettings) {

      this.label = strings[10];
      this.tickCounter = -1;
      this.exitRequested = false;
      this.parentScreen = parentScreen;
   }

   @Override
   public void g() {

      this.label = net.minecraft.client.ev.a(strings[19]);
      if(ShaderConfig.config == null) {
         ShaderConfig.loadConfig();
      }

      int buttonWidth = 120;
      int buttonHeight = 20;
      int buttonX = this.u - buttonWidth - 10;
      int startY = 30;
      int lineHeight = 20;
      int listWidth = this.u - buttonWidth - 20;
      this.optionsList = new WorldList(this, listWidth, this.l, startY, this.l - 50, 16);
      this.optionsList.b(7, 8);
      this.h.add(new VideoSettingButton(VideoSetting.ANTIALIASING, buttonX, startY + 0 * lineHeight, buttonWidth, buttonHeight));
      this.h.add(new VideoSettingButton(VideoSetting.NORMAL_MAP, buttonX, startY + 1 * lineHeight, buttonWidth, buttonHeight));
      this.h.add(new VideoSettingButton(VideoSetting.SPECULAR_MAP, buttonX, startY + 2 * lineHeight, buttonWidth, buttonHeight));
      this.h.add(new VideoSettingButton(VideoSetting.RENDER_RES_MUL, buttonX, startY + 3 * lineHeight, buttonWidth, buttonHeight));
      this.h.add(new VideoSettingButton(VideoSetting.SHADOW_RES_MUL, buttonX, startY + 4 * lineHeight, buttonWidth, buttonHeight));
      this.h.add(new VideoSettingButton(VideoSetting.HAND_DEPTH_MUL, buttonX, startY + 5 * lineHeight, buttonWidth, buttonHeight));
      this.h.add(new VideoSettingButton(VideoSetting.OLD_HAND_LIGHT, buttonX, startY + 6 * lineHeight, buttonWidth, buttonHeight));
      this.h.add(new VideoSettingButton(VideoSetting.OLD_LIGHTING, buttonX, startY + 7 * lineHeight, buttonWidth, buttonHeight));
      int smallBtnWidth = Math.min(150, listWidth / 2 - 10);
      this.h.add(new net.minecraft.client.ee(201, listWidth / 4 - smallBtnWidth / 2, this.l - 25, smallBtnWidth, buttonHeight, LanguageLoader.translate(strings[20])));
      this.h.add(new net.minecraft.client.ee(202, listWidth / 4 * 3 - smallBtnWidth / 2, this.l - 25, smallBtnWidth, buttonHeight, net.minecraft.client.ev.a(strings[30])));
      this.h.add(new net.minecraft.client.ee(203, buttonX, this.l - 25, buttonWidth, buttonHeight, LanguageLoader.translate(strings[28])));
      this.updateButtonStates();
   }

   public void updateButtonStates() {

      boolean enabled = Client.isShaderPackLoaded();
      Iterator iterator = this.h.iterator();

      while(iterator.hasNext()) {
         net.minecraft.client.ee button = (net.minecraft.client.ee)iterator.next();
         // the folder and done buttons and the antialiasing option stay usable
         if(button.o == 201 || button.o == 202 || button.o == VideoSetting.ANTIALIASING.ordinal()) {
            continue;
         }

         button.n = enabled;
      }
   }

   @Override
   public void j() throws IOException {

      super.j();
      this.optionsList.d();
   }

   @Override
   protected void a(net.minecraft.client.ee button) {

      if(!button.n) {
         return;
      }

      if(button instanceof VideoSettingButton) {
         VideoSettingButton settingButton = (VideoSettingButton)button;

         switch(settingButton.getSetting()) {
         case ANTIALIASING:
            ShaderConfig.cycleAntialiasing();
            ShaderConfig.applyAntialiasing();
            break;
         case NORMAL_MAP:
            ShaderConfig.normalMapEnabled = !ShaderConfig.normalMapEnabled;
            k_2.ad();
            break;
         case SPECULAR_MAP:
            ShaderConfig.specularMapEnabled = !ShaderConfig.specularMapEnabled;
            k_2.ad();
            break;
         case RENDER_RES_MUL: {
            float[] steps = scaleSteps;
            int index = findNearestIndex(ShaderConfig.renderResMul, steps);
            // shift steps backwards, otherwise forwards, wrapping around
            if(this.i()) {
               --index;
               if(index < 0) {
                  index = steps.length - 1;
               }
            } else {
               ++index;
               if(index >= steps.length) {
                  index = 0;
               }
            }

            ShaderConfig.renderResMul = steps[index];
            ShaderConfig.applyRenderResMul();
            break;
         }
         case SHADOW_RES_MUL: {
            float[] steps = scaleSteps;
            int index = findNearestIndex(ShaderConfig.shadowResMul, steps);
            if(this.i()) {
               --index;
               if(index < 0) {
                  index = steps.length - 1;
               }
            } else {
               ++index;
               if(index >= steps.length) {
                  index = 0;
               }
            }

            ShaderConfig.shadowResMul = steps[index];
            ShaderConfig.applyShadowResMul();
            break;
         }
         case HAND_DEPTH_MUL: {
            float[] steps = resScales;
            int index = findNearestIndex(ShaderConfig.handDepthMul, steps);
            if(this.i()) {
               --index;
               if(index < 0) {
                  index = steps.length - 1;
               }
            } else {
               ++index;
               if(index >= steps.length) {
                  index = 0;
               }
            }

            ShaderConfig.handDepthMul = steps[index];
            break;
         }
         case CLOUD_SHADOW:
            ShaderConfig.cloudShadow = !ShaderConfig.cloudShadow;
            break;
         case OLD_HAND_LIGHT:
            ShaderConfig.oldHandLight.toggle();
            break;
         case OLD_LIGHTING:
            ShaderConfig.oldLighting.toggle();
            ShaderConfig.applyOldLighting();
            k_2.ad();
            break;
         case TWEAK_BLOCK_DAMAGE:
            ShaderConfig.tweakBlockDamage = !ShaderConfig.tweakBlockDamage;
            break;
         case TEX_MIN_FIL_B:
            ShaderConfig.texMinFilB = (ShaderConfig.texMinFilB + 1) % 3;
            ShaderConfig.texMinFilN = ShaderConfig.texMinFilS = ShaderConfig.texMinFilB;
            button.i = strings[14] + ShaderConfig.texMinFilNames[ShaderConfig.texMinFilB];
            ShaderSettings.refresh();
            break;
         case TEX_MAG_FIL_N:
            ShaderConfig.texMagFilN = (ShaderConfig.texMagFilN + 1) % 2;
            button.i = strings[9] + ShaderConfig.texMagFilNames[ShaderConfig.texMagFilN];
            ShaderSettings.refresh();
            break;
         case TEX_MAG_FIL_S:
            ShaderConfig.texMagFilS = (ShaderConfig.texMagFilS + 1) % 2;
            button.i = strings[11] + ShaderConfig.texMagFilNames[ShaderConfig.texMagFilS];
            ShaderSettings.refresh();
            break;
         case SHADOW_CLIP_FRUSTRUM:
            ShaderConfig.shadowClipFrustrum = !ShaderConfig.shadowClipFrustrum;
            button.i = strings[12] + getOnOffLabel(ShaderConfig.shadowClipFrustrum);
            ShaderSettings.refresh();
            break;
         default:
            break;
         }

         settingButton.refreshLabel();
         return;
      }

      switch(button.o) {
      case 201:
         // open the shader packs folder with the platform's file browser
         switch(detectOs()) {
         case 1: {
            String command = String.format(strings[26], ShaderConfig.shaderPacksDir.getAbsolutePath());

            try {
               Runtime.getRuntime().exec(command);
               return;
            } catch (IOException e) {
               e.printStackTrace();
            }
            break;
         }
         case 2:
            try {
               Runtime.getRuntime().exec(new String[]{strings[24], ShaderConfig.shaderPacksDir.getAbsolutePath()});
               return;
            } catch (IOException e) {
               e.printStackTrace();
            }
            break;
         default:
            break;
         }

         boolean failed = false;
         try {
            Class<?> desktopClass = Class.forName(strings[3]);
            Object desktop = desktopClass.getMethod(strings[31]).invoke(null);
            desktopClass.getMethod(strings[27], URI.class).invoke(desktop, new File(k_2.aU, ShaderConfig.shaderPacksDirName).toURI());
         } catch (Throwable e) {
            e.printStackTrace();
            failed = true;
         }

         if(!failed) {
            return;
         }

         Client.log(strings[8]);
         Sys.openURL(strings[7] + ShaderConfig.shaderPacksDir.getAbsolutePath());
         return;
      case 202:
         new File(ShaderConfig.configDir, strings[16]);
         ShaderConfig.saveConfig();
         this.exitRequested = true;
         k_2.a(this.parentScreen);
         return;
      case 203:
         FolderBrowserScreen screen = new FolderBrowserScreen(this, Client.getGameSettings());
         Client.getMinecraft().a(screen);
         return;
      default:
         this.optionsList.a(button);
      }
   }

   @Override
   public void k() {

      super.k();
      if(!this.exitRequested) {
         ShaderConfig.saveConfig();
      }

   }

   @Override
   public void a(int mouseX, int mouseY, float partialTicks) {

      this.m();
      this.optionsList.a(mouseX, mouseY, partialTicks);
      if(this.tickCounter <= 0) {
         this.optionsList.updateList();
         this.tickCounter += 20;
      }

      this.a(this.j, this.label + " ", this.u / 2, 15, 16777215);
      String info = strings[13] + ShaderConfig.glVersionString + strings[36] + ShaderConfig.glVendorString + strings[4] + ShaderConfig.glRendererString;
      int infoWidth = this.j.b(info);
      // left-align the info line when it does not fit centered
      if(infoWidth >= this.u - 5) {
         this.b(this.j, info, 5, this.l - 40, 8421504);
      } else {
         this.a(this.j, info, this.u / 2, this.l - 40, 8421504);
      }

      super.a(mouseX, mouseY, partialTicks);
   }

   @Override
   public void c() {

      super.c();
      --this.tickCounter;
   }

   public net.minecraft.client.O getMinecraft() {

      return k_2;
   }

   public void drawString(String text, int x, int y, int color) {

      this.a(this.j, text, x, y, color);
   }

   public static String getOnOffLabel(boolean value) {

      String onLabel = LanguageLoader.getOnLabel();
      String offLabel = LanguageLoader.getOffLabel();
      return value?onLabel:offLabel;
   }

   public static String getModeLabel(int mode) {

      if(mode == 2) {
         return strings[35];
      } else if(mode == 4) {
         return strings[33];
      } else {
         return LanguageLoader.getOffLabel();
      }
   }

   public static String getLabelForValue(float value, float[] values, String[] labels) {

      return labels[findNearestIndex(value, values)];
   }

   public static int findNearestIndex(float value, float[] values) {

      for(int i = 0; i < values.length; ++i) {
         if(values[i] >= value) {
            return i;
         }
      }

      return values.length - 1;
   }

   public static String getScaleLabel(float value) {

      return getLabelForValue(value, scaleSteps, scaleLabels);
   }

   public static String getResLabel(float value) {

      return getLabelForValue(value, resScales, resLabels);
   }

   public static int detectOs() {

      String osName = System.getProperty(strings[5]).toLowerCase();
      if(osName.contains(strings[22])) {
         return 1;
      }

      if(osName.contains(strings[18])) {
         return 2;
      }

      if(osName.contains(strings[1])) {
         return 3;
      }

      if(osName.contains(strings[32])) {
         return 3;
      }

      if(osName.contains(strings[17])) {
         return 4;
      }

      return osName.contains(strings[0])?4:0;
   }

   static {
      // decodes the string table from two blocks of length-prefixed parts, each with its own key
      String[] decoded = new String[37];
      java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay ""
      int count = 0;
      String data = "";
      int dataLength = "".length();
      char partLength = '\u0004';
      int pos = -1;
      int key = 13;
      boolean secondBlock = false;

      while(true) {
         ++pos;
         char[] chars = data.substring(pos, Math.min(pos + partLength, data.length())).toCharArray();

         for(int k = 0; k < chars.length; ++k) {
            int mask;
            switch(k % 7) {
            case 0:
               mask = 31;
               break;
            case 1:
               mask = 103;
               break;
            case 2:
               mask = 37;
               break;
            case 3:
               mask = 37;
               break;
            case 4:
               mask = 46;
               break;
            case 5:
               mask = 10;
               break;
            default:
               mask = 53;
               break;
            }

            chars[k] = (char)(chars[k] ^ (key ^ mask));
         }

         decoded[count++] = new String(chars).intern();
         pos += partLength;
         if(pos < dataLength) {
            partLength = data.charAt(pos);
            continue;
         }

         if(secondBlock) {
            break;
         }

         data = "";
         dataLength = "".length();
         partLength = '\u0007';
         pos = -1;
         key = 45;
         secondBlock = true;
      }

      strings = decoded;
      scaleSteps = new float[]{0.5F, 0.70710677F, 1.0F, 1.4142135F, 2.0F};
      scaleLabels = new String[]{strings[29], strings[21], strings[34], strings[6], strings[15]};
      resScales = new float[]{0.0625F, 0.125F, 0.25F};
      resLabels = new String[]{strings[25], strings[2], strings[23]};
   }
}
