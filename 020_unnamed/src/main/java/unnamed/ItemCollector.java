/*
 * Builds the child controls of an expandable panel from the data attached to one module.
 * TextInputField2 controls for its Tag2 entries come first, then ToggleButton2 controls for its
 * Label entries, then SliderButton controls for its Marker entries, and last a ModuleSearchG
 * control for persistent modules. The constructor stores the click state and module before it
 * calls populate, which reads the module.
 */
package unnamed;

import java.util.Iterator;

class ItemCollector extends ExpandablePanel {
   /**
    * Text handed to the ModuleSearchG control, built once in the static block by XOR-ing each
    * character with a key that repeats every five positions.
    */
   private static final String entryName;
   final Module module;
   final ClickState clickState;

   static {
      char[] chars = "".toCharArray();

      for (int pos = 0; pos < chars.length; ++pos) {
         byte key;
         switch(pos % 5) {
         case 0:
            key = 7;
            break;
         case 1:
            key = 26;
            break;
         case 2:
            key = 36;
            break;
         case 3:
            key = 44;
            break;
         default:
            key = 24;
         }

         chars[pos] = (char)(chars[pos] ^ key);
      }

      entryName = (new String(chars)).intern();
   }

   ItemCollector(ClickState clickState, String name, Module module) {
      super(name, false);
      this.clickState = clickState;
      this.module = module;
      // Must run after the fields are assigned, because populate reads this.module and would fail
      // on a null module.
      this.populate();
   }

   @Override
   public void populate() {
      // The flag is read once into a local, so all three loops see the same value for the whole
      // call.
      int clickState = ClickState.flag;
      Iterator iterator = Tag2.getAllFor(this.module).iterator();

      // a non-zero flag stops after the first entry and keeps the current iterator
      while(true) {
         if (iterator.hasNext()) {
            Tag2 entry = (Tag2)iterator.next();

            try {
               this.children.add(new TextInputField2(entry));
            } catch (GuiException e) {
               throw e;
            }

            if (clickState != 0) {
               break;
            }

            continue;
         }

         // The Label iterator replaces the Tag2 one only after the Tag2 entries run out.
         iterator = Label.getAllFor(this.module).iterator();
         break;
      }

      while(true) {
         if (iterator.hasNext()) {
            Label label = (Label)iterator.next();

            try {
               this.children.add(new ToggleButton2(label));
            } catch (GuiException e) {
               throw e;
            }

            if (clickState != 0) {
               break;
            }

            continue;
         }

         iterator = Marker.getAllFor(this.module).iterator();
         break;
      }

      while(iterator.hasNext()) {
         Marker marker = (Marker)iterator.next();

         try {
            this.children.add(new SliderButton(marker));
         } catch (GuiException e) {
            throw e;
         }

         if (clickState != 0) {
            return;
         }
      }

      // The search control is added after every other child, and only when the module reports
      // itself as persistent.
      try {
         if (this.module.isPersistent()) {
            this.children.add(new ModuleSearchG(this, entryName));
         }
      } catch (GuiException e) {
         throw e;
      }
   }
}
