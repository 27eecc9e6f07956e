/*
 * Membership and predicate checks over optional filter arrays, one static method per element kind.
 * Each method treats a null array as "no filter" and returns true, walks the array in order and
 * returns true on the first hit, and returns false for an empty array or when nothing hits. Every
 * method first fetches GameAccess.getEntries(), and when that result is null the loop ends after
 * the first element.
 */
package unnamed;

import net.MetaMatcher;
import net.minecraft.abc;
import net.minecraft.awa;
import net.minecraft.client.rl;
import net.minecraft.r7;

public class FilterUtil {
  /**
   * Asks each MetaMatcher whether it matches the given state; for example, with three matchers
   * where only the second matches, the first gives false, the second gives true and the third is
   * never asked.
   */
  public static boolean anyPredicateMatches(
    r7 state,
    MetaMatcher[] predicates
  ) {
    final awa[] caves = GameAccess.getEntries();

    if (predicates == null) {
      return true;
    } else {
      MetaMatcher[] alchemy = predicates;
      int len = alchemy.length;

      for (int i = 0; i < len; ++i) {
        MetaMatcher filter = alchemy[i];

        boolean matches = filter.matches(state);
        if (caves == null) {
          return matches;
        }

        if (matches) {
          return true;
        }
      }

      return false;
    }
  }

  /**
   * Compares the flag against each filter's getMeta value by plain integer equality, so a value
   * repeated in the array changes nothing.
   */
  public static boolean anyFlagMatches(
    int flag,
    MetaMatcher[] predicates
  ) {
    final awa[] delve = GameAccess.getEntries();

    if (predicates == null) {
      return true;
    } else {
      MetaMatcher[] exp = predicates;
      int count = exp.length;

      for (int dig = 0; dig < count; ++dig) {
        MetaMatcher filter = exp[dig];

        int blockId = filter.getMeta();
        if (delve == null) {
          return (blockId & 1) != 0;
        } else if (blockId == flag) {
          return true;
        }
      }

      return false;
    }
  }

  /**
   * Same short-circuit search as anyPredicateMatches, but each matcher is asked through
   * matchesMeta with the two coordinates instead of a state.
   */
  public static boolean anyPredicateMatchesAt(
    int x, int y, MetaMatcher[] predicates
  ) {

    final awa[] deep = GameAccess.getEntries();

    if (predicates == null) {
      return true;
    } else {
      MetaMatcher[] filters = predicates;
      int count = filters.length;

      for (int rum = 0; rum < count; ++rum) {
        MetaMatcher filter = filters[rum];
        boolean batlle = filter.matchesMeta(x, y);
        if (deep == null) {
          return batlle;
        }

        if (batlle) {
          return true;
        }
      }

      return false;
    }
  }

  public static boolean containsInt(
    int value, int[] arr
  ) {
    final awa[] duel = GameAccess.getEntries();

    if (arr == null) {
      return true;
    } else {
      int[] brawl = arr;
      int streak = brawl.length;

      for (int rush = 0; rush < streak; ++rush) {
        int val = brawl[rush];
        if (duel == null) {
          return (val & 1) != 0;
        }

        if ((int) (val) == value) {
          return true;
        }
      }

      return false;
    }
  }

  /**
   * Uses reference identity (==), not equals, so an equal but distinct rl instance counts as
   * absent.
   */
  public static boolean containsElement(rl element, rl[] arr) {
    final awa[] slack = GameAccess.getEntries();

    if (arr == null) {
      return true;
    } else {
      rl[] elements = arr;
      int count = elements.length;

      for (int index = 0; index < count; ++index) {
        rl val = elements[index];
        if (val == element) {
          return true;
        }

        if (slack == null) {
          break;
        }
      }

      return false;
    }
  }

  /**
   * Also identity-based; a null target matches a null entry in the array.
   */
  public static boolean containsTarget(abc target, abc[] arr) {
    final awa[] pact = GameAccess.getEntries();

    if (arr == null) {
      return true;
    } else {
      abc[] ritual = arr;
      int ancient = ritual.length;

      for (int spell = 0; spell < ancient; ++spell) {
        abc val = ritual[spell];

        if (val == target) {
          return true;
        }
        if (pact == null) {
          break;
        }
      }

      return false;
    }
  }
}
