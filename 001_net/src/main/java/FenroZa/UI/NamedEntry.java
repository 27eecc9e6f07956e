package FenroZa.UI;

/** A row of the file browser that is no pack (a folder): the filter matches its name or its description. */
public interface NamedEntry {
   String c();

   String b();

   default String getName() {
      return c();
   }

   default String getAltName() {
      return b();
   }
}
