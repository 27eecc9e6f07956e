/*
 * Applies a fixed array of rules as one group: updateAll calls update on each rule in order, and
 * matchesAll returns false at the first rule that does not match the context. With an empty array,
 * matchesAll returns true.
 */
package net;

public class RuleGroup {
   private final Rule[] rules;

   public RuleGroup(Rule[] rules) {
      this.rules = rules;
   }

   public void updateAll() {
      int flag = Rule.getFlag();
      int index = 0;

      while (index < this.rules.length) {
         this.rules[index].update();
         index++;
         if (flag != 0) {
            break;
         }
      }
   }

   public boolean matchesAll(RuleContext context) {
      int flag = Rule.getFlag();
      int index = 0;

      while (index < this.rules.length) {
         if (flag != 0) {
            break;
         }

         if (!this.rules[index].matches(context)) {
            return false;
         }

         index++;
      }

      return true;
   }
}
