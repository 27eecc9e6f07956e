/*
 * Matches rules against a set of named items. findFirstMatch walks the rules in order and returns
 * the first one for which matches holds. matches looks up each rule key with findByName and tests
 * that item's value against the key's pattern through d4.P. Each method reads FlowGuard.state()
 * once on entry, and when it is non-null the loop stops at once.
 */
package net;

import net.minecraft.d4;
import net.minecraft.zW;

public class PatternMatcher {
   /**
    * Linear search that returns the first item whose name equals name, so among duplicate names
    * the earliest wins. A null array gives null.
    */
   public static NamedItem findByName(String name, NamedItem[] items) {
      zW[] guard = FlowGuard.state();
      if (items == null) {
         return null;
      } else {
         for(int i = 0; i < items.length; ++i) {
            NamedItem obj = items[i];
            // a set guard state stops the search
            if (guard != null) {
               break;
            }
            if (obj.getName().equals(name)) {
               return obj;
            }
         }

         return null;
      }
   }

   public static MatchRule findFirstMatch(MatchRule[] rules, NamedItem[] items, boolean isBlock) {
      zW[] guard = FlowGuard.state();
      if (rules == null) {
         return null;
      } else {
         for(int i = 0; i < rules.length; ++i) {
            MatchRule rule = rules[i];
            if (guard != null) {
               break;
            }
            if (matches(rule, items, isBlock)) {
               return rule;
            }
         }

         return null;
      }
   }

   public static boolean matches(MatchRule rule, NamedItem[] items, boolean isBlock) {
      zW[] guard = FlowGuard.state();
      if (rule == null) {
         return false;
      } else if (items == null) {
         return false;
      } else {
         String[] keys = rule.getKeys();

         for(int i = 0; i < keys.length; ++i) {
            String key = keys[i];
            NamedItem item = findByName(key, items);
            if (guard != null) {
               break;
            }
            // keys without a matching item are skipped
            if (item == null) {
               continue;
            } else {
               String value;
               // isBlock selects getBlockValue instead of getValue. One failed pattern rejects the
               // whole rule, while a rule whose keys all find no item counts as a match.
               if (isBlock) {
                  value = item.getBlockValue();
               } else {
                  value = item.getValue();
               }

               String pattern = rule.getPattern(key);
               if (!d4.P(value, pattern)) {
                  return false;
               }
            }
         }

         return true;
      }
   }
}
