package app.chunk;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.minecraft.u90edu660eu6770_yf;

/**
 * Gson-mapped response carrying a total, an MD5 summary string, an entity list and details.
 * findEntityByName returns the first entity whose name equals input[0], or null if none matches.
 */
public class EntryListResponse extends BaseRecord {
   @SerializedName("total")
   public int total;
   @SerializedName("summary_md5")
   public String summaryMd5;
   @SerializedName("entities")
   public List<EntityEntry> entities;
   @SerializedName("details")
   public String details;

   public EntityEntry findEntityByName(Object[] input) {
      String name = (String)input[0];
      BaseRecord.getFlags();

      // entities and every candidate's name must be non-null here, since equals is called on the
      // candidate's name.
      EntityEntry entity = this.entities.stream().filter(candidate -> candidate.name.equals(name)).findFirst().orElse(null);
      if (u90edu660eu6770_yf.郭明杰_z_3() == null) {
         BaseRecord.setFlags(new int[1]);
      }

      return entity;
   }

}
