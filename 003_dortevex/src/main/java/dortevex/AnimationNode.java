/*
 * Holds one Animation as a node of a doubly linked list whose next and prev links are set by
 * outside code.
 */
package dortevex;

public class AnimationNode {
   private Animation animation;
   public AnimationNode next;
   public AnimationNode prev;
   private static int[] constants;

   public AnimationNode(Animation animation) {
      this.animation = animation;
   }

   public Animation getAnimation() {
      return this.animation;
   }

   /**
    * Expects the argument slot picked by the static constant to hold an AnimationNode; anything
    * else there makes the cast throw.
    */
   static Animation animationOf(Object[] args) {
      return ((AnimationNode)args[constants[0]]).animation;
   }

   private static void initConstants() {
      constants = new int[" ".length()];
      constants[0] = ((226 ^ 191) << " ".length() ^ 8 + 129 - 103 + 115) & ((82 ^ 7) << " ".length() ^ 0 + 117 - -3 + 13 ^ - " ".length());
   }

   static {
      initConstants();
   }
}
