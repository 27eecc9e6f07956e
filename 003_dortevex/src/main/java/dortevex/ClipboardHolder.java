/*
 * Declares a get and set pair for a Transferable clipboard payload.
 */
package dortevex;

import java.awt.datatransfer.Transferable;

public interface ClipboardHolder {
   Transferable getContents();

   void setContents(Transferable contents);
}
