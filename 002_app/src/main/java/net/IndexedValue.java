/*
 * Supplies a float from a UniformKind at a fixed index and sub-index, both 0 unless given, reading
 * it again on each getValue call.
 */
package net;

public class IndexedValue implements FloatSource {
   private final UniformKind source;
   private final int index;
   private final int subIndex;

   public IndexedValue(UniformKind source) {
      this(source, 0, 0);
   }

   public IndexedValue(UniformKind source, int index) {
      this(source, index, 0);
   }

   public IndexedValue(UniformKind source, int index, int subIndex) {
      this.source = source;
      this.index = index;
      this.subIndex = subIndex;
   }

   @Override
   public float getValue() {
      return this.source.getValue(this.index, this.subIndex);
   }

   @Override
   public DataType getType() {
      return DataType.FLOAT;
   }

   @Override
   public String toString() {
      // With no context, prints the bare source when it has no names, source.name when it has
      // names but no sub-names, and source.name.subName otherwise; a non-null context always takes
      // the last form, indexing both arrays.
      return ConfigMap.getContext() == null && this.source.getNames() == null?String.valueOf(this.source):(ConfigMap.getContext() == null && this.source.getSubNames() == null?this.source + "." + this.source.getNames()[this.index]:this.source + "." + this.source.getNames()[this.index] + "." + this.source.getSubNames()[this.subIndex]);
   }
}
