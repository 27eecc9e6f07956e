/*
 * Base visitor that passes each visit call on to an optional delegate visitor, so subclasses can
 * override chosen calls and forward the rest. The constructor checks api against four accepted
 * constants and stores it with the delegate; both stay unset if ModelVisitor.getFeatures() is
 * non-null at construction.
 */
package DorroNex;

public abstract class DelegatingVisitor {
   protected int api;
   protected DelegatingVisitor delegate;

   public DelegatingVisitor(int api) {
      this(api, (DelegatingVisitor)null);
   }

   public DelegatingVisitor(int api, DelegatingVisitor delegate) {
      if (ModelVisitor.getFeatures() != null) {
         return;
      }

      // Any other api value is rejected with IllegalArgumentException before a field is set.
      if (api != 393216 && api != 327680 && api != 262144 && api != 458752) {
         throw new IllegalArgumentException();
      }

      this.api = api;
      this.delegate = delegate;
   }

   public void visitProperty(String name, Object value) {
      // With no delegate the call is dropped (when ModelVisitor.getFeatures() is null).
      if (ModelVisitor.getFeatures() != null || this.delegate != null) {
         this.delegate.visitProperty(name, value);
      }
   }

   public void visitNamed(String name, String type, String value) {
      if (ModelVisitor.getFeatures() != null || this.delegate != null) {
         this.delegate.visitNamed(name, type, value);
      }
   }

   public DelegatingVisitor visitChildWith(String name, String type) {
      if (ModelVisitor.getFeatures() != null) {
         return this.delegate;
      }

      // Yields the delegate's own child visitor, or null when no delegate is set.
      return this.delegate != null ? this.delegate.visitChildWith(name, type) : null;
   }

   public DelegatingVisitor visitChild(String name) {
      if (ModelVisitor.getFeatures() != null) {
         return this.delegate;
      }

      return this.delegate != null ? this.delegate.visitChild(name) : null;
   }

   public void visitEnd() {
      if (ModelVisitor.getFeatures() != null || this.delegate != null) {
         this.delegate.visitEnd();
      }
   }
}
