package DorroNex.model;

import DorroNex.Color2;
import DorroNex.geom.LoadListener;

import java.util.ArrayList;
import java.util.List;

/** A gradient fill of a shape file: linear (start to end) or radial (with a radius), its transform and its colour
 * stops; one that refers to another takes that one's stops. */
public class ConfigEntry {
   public final String id;
   public final boolean radial;
   public LoadListener transform;
   public float startX, startY, endX, endY, radius;
   public String reference;
   public final List<Float> offsets = new ArrayList<>();
   public final List<Color2> colors = new ArrayList<>();

   public ConfigEntry(String id, boolean radial) {
      this.id = id;
      this.radial = radial;
   }

   public void setParsedAttribute(LoadListener transform) { this.transform = transform; }
   public void setStartX(float startX) { this.startX = startX; }
   public void setStartY(float startY) { this.startY = startY; }
   public void setEndX(float endX) { this.endX = endX; }
   public void setEndY(float endY) { this.endY = endY; }
   public void setRadius(float radius) { this.radius = radius; }
   public void setReference(String reference) { this.reference = reference; }

   public void addStop(float offset, Color2 color) {
      offsets.add(offset);
      colors.add(color);
   }

   /** Takes the stops of the entry it refers to. */
   public void resolve(EntryRegistry registry) {
      ConfigEntry other = registry.getEntry(reference);
      if (other != null) {
         offsets.addAll(other.offsets);
         colors.addAll(other.colors);
      }
   }

   /** Orders the stops by offset. */
   public void finish() {
      for (int i = 1; i < offsets.size(); i++) {
         for (int j = i; j > 0 && offsets.get(j - 1) > offsets.get(j); j--) {
            offsets.add(j - 1, offsets.remove(j));
            colors.add(j - 1, colors.remove(j));
         }
      }
   }
}
