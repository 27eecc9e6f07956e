/*
 * A copy-on-write list of MethodInvoker that starts out holding just its element, which is also
 * kept in a field.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

final class SingleElementList extends CopyOnWriteArrayList<MethodInvoker> {
   private static final long serialVersionUID = 666L;
   final MethodInvoker element;

   SingleElementList(MethodInvoker element) {
      this.element = element;
      this.add(this.element);
   }
}
