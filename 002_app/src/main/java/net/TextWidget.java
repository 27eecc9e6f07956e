/*
 * Thin BaseWidget subclass whose two constructors pass id, position, optional size and text
 * straight to the superclass.
 */
package net;

import net.minecraft.client.BaseWidget;

public class TextWidget extends BaseWidget {
   public TextWidget(int id, int x, int y, int width, int height, String text) {
      super(id, x, y, width, height, text);
   }

   public TextWidget(int id, int x, int y, String text) {
      super(id, x, y, text);
   }
}
