/*
 * Adds a readable and writable integer level to a color holder.
 */
package unnamed;

public interface LevelSetting extends ColorHolder {
   void setLevel(int level);

   int getLevel();
}
