package DorroNex;

import DorroNex.logging.ErrorLogger;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Canvas;

import net.minecraft.z0;

public class GameApplet extends Applet {
   protected GameRenderer renderer;
   protected GameLoop gameLoop;
   protected Canvas canvas;
   protected Thread thread;
   protected boolean running = true;
   private static final String[] strings;

   public void destroy() {
      int[] flags = Module.getFlags();
      if(flags != null && this.canvas != null) {
         this.remove(this.canvas);
      }

      super.destroy();
      ErrorLogger.logMessage(strings[1]);
   }

   private void stopThread() {
      this.gameLoop.requestStop();

      try {
         this.thread.join();
      } catch (InterruptedException e) {
         ErrorLogger.logException(e);
      }

   }

   public void start() {
   }

   public void startThread() {
      int[] flags = Module.getFlags();
      Thread current = this.thread;
      if (flags != null) {
         if (current != null) {
            return;
         }

         this.thread = new GameThread(this);
         current = this.thread;
      }

      current.start();
   }

   public void stop() {
   }

   public void init() {
      this.removeAll();
      this.setLayout(new BorderLayout());
      this.setIgnoreRepaint(true);

      try {
         String parameter = this.getParameter(strings[0]);
         GameProvider provider = (GameProvider)Class.forName(z0.a(parameter)).newInstance();
         this.gameLoop = new GameLoop(this, provider);
         this.renderer = new GameRenderer(this, this.gameLoop);
         this.canvas = new AppletCanvas(this);
         this.canvas.setSize(this.getWidth(), this.getHeight());
         this.add(this.canvas);
         this.canvas.setFocusable(true);
         this.canvas.requestFocus();
         this.canvas.setIgnoreRepaint(true);
         this.setVisible(true);
      } catch (Exception e) {
         ErrorLogger.logException(e);
         throw new RuntimeException(strings[2]);
      }
   }

   static void stopThreadOf(GameApplet applet) {
      applet.stopThread();
   }

   static {
      String[] decoded = new String[3]; java.util.Arrays.fill(decoded, "");
      int count = 0;
      String encoded = "";
      int encodedLength = encoded.length();
      char chunkLength = '\u0004';
      int offset = -1;

      // each chunk is prefixed by its length and xor-decoded with a rotating mask
      while(encodedLength > 0) {
         ++offset;
         char[] chars = encoded.substring(offset, offset + chunkLength).toCharArray();

         for(int index = 0; index < chars.length; ++index) {
            int mask;
            switch(index % 7) {
               case 0:
                  mask = 26;
                  break;
               case 1:
                  mask = 121;
                  break;
               case 2:
                  mask = 75;
                  break;
               case 3:
                  mask = 24;
                  break;
               case 4:
                  mask = 30;
                  break;
               case 5:
                  mask = 22;
                  break;
               default:
                  mask = 75;
                  break;
            }

            chars[index] = (char)(chars[index] ^ (5 ^ mask));
         }

         decoded[count++] = new String(chars).intern();
         if((offset += chunkLength) < encodedLength) {
            chunkLength = encoded.charAt(offset);
            continue;
         }

         break;
      }

      strings = decoded;
   }
}
