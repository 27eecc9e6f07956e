// TextureEntry: a glyph that DrawContext keeps as a GL texture (handle) of its size, in its cache BoundedLruMap.
package DorroNex;

class TextureEntry {
   final int handle;
   final int width;
   final int height;

   TextureEntry(int handle, int width, int height) {
      this.handle = handle;
      this.width = width;
      this.height = height;
   }
}
