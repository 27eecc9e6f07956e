/*
 * Draws each category as a column of its module names and toggles the module under a mouse click,
 * with both using one layout. Columns start at x = 10 and step by WIDTH + 10. Rows are ROW pixels
 * tall, and the first row of each column holds the category name. moduleAt reverses the same
 * arithmetic the draw method uses, so any change to the layout must be made in both places.
 */
package FenroZa.UI;

import FenroZa.Category;
import FenroZa.Client;
import FenroZa.Module;
import FenroZa.Util.RenderUtil;
import java.util.List;
import net.minecraft.client.aU;

/** The click GUI: one column of modules a category; a click toggles a module. */
public class ClickGui extends aU {
   private static final int WIDTH = 100;
   private static final int ROW = 12;

   @Override
   public void a(int mouseX, int mouseY, float partialTicks) {
      for (Category category : Category.values()) {
         // Column origin: for a category with ordinal 2, x = 10 + 2 * 110 = 230.
         int x = 10 + category.ordinal() * (WIDTH + 10);
         List modules = Client.instance.getModuleManager().getModulesByCategory(category);
         // The panel height covers the header row plus one row for each module.
         RenderUtil.drawRoundedRect(x, 10.0F, x + WIDTH, 10.0F + ROW * (modules.size() + 1), 2.0F, 0xA0000000);
         Client.instance.fontManager.font.drawString(category.name(), x + 3.0F, 12.0F, 0xFFFFFFFF);
         for (int row = 0; row < modules.size(); row++) {
            Module module = (Module) modules.get(row);
            Client.instance.fontManager.font.drawString(module.getName(), x + 3.0F, 12.0F + ROW * (row + 1),
                  module.isEnabled() ? 0xFF55FF55 : 0xFFAAAAAA);
         }
      }
   }

   @Override
   protected void a(int mouseX, int mouseY, int mouseButton) {
      Module module = this.moduleAt(mouseX, mouseY);
      if (module != null) {
         module.setEnabled(!module.isEnabled());
      }
   }

   /** The module drawn at this point, or null. */
   public Module moduleAt(int mouseX, int mouseY) {
      int column = (mouseX - 10) / (WIDTH + 10);
      // Subtracting one skips the header row, so mouseY 34 gives 24 / 12 - 1 = 1, the second
      // module.
      int row = (mouseY - 10) / ROW - 1;
      // This rejects the 10-pixel gaps between columns and points left of the panels, which
      // integer division would otherwise truncate toward zero into column 0.
      if (mouseX < 10 || mouseY < 10 || column >= Category.values().length || (mouseX - 10) % (WIDTH + 10) >= WIDTH || row < 0) {
         return null;
      }
      List modules = Client.instance.getModuleManager().getModulesByCategory(Category.values()[column]);
      // A row below the column's last module gives null.
      return row < modules.size() ? (Module) modules.get(row) : null;
   }
}
