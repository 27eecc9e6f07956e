package unnamed;

import java.io.File;
import java.util.ArrayList;

import net.minecraft.rU;

public class ProjectList {

   private ArrayList<ServerEntry> items;
   private ServerEntry selected;
   private ConfigManager store;


   public ProjectList(File dir) {
      ConfigManager.getState();
      this.items = new ArrayList();
      this.store = new ConfigManager(dir);
      this.store.ensureListFile();
      if(rU.af() == null) {
         ConfigManager.setState(new rU[1]);
      }
   }

   public void setSelected(ServerEntry selected) {
      this.selected = selected;
   }

   public ServerEntry getSelected() {
      return this.selected;
   }

   public ArrayList<ServerEntry> getItems() {
      return this.items;
   }

   public void setItems(ArrayList<ServerEntry> items) {
      this.items = items;
   }

   public ConfigManager getStore() {
      return this.store;
   }
}
