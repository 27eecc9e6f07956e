/*
 * Extends Vector2 with Serializable and a fixed serialVersionUID, so earlier serialized forms stay
 * readable while the fields stay compatible. Each constructor only delegates to the matching
 * Vector2 constructor.
 */
package dortevex;

import java.io.Serializable;

public class SerializableVector2 extends Vector2 implements Serializable {
   static final long serialVersionUID = 7998248474800032487L;

   public SerializableVector2(float x, float y) {
      super(x, y);
   }

   public SerializableVector2(float[] values) {
      super(values);
   }

   public SerializableVector2(SerializableVector2 other) {
      super(other);
   }

   public SerializableVector2(Vector2 other) {
      super(other);
   }

   public SerializableVector2() {
   }
}
