/*
 * Holds reusable pathfinding scratch state for one mob in one level: position indices that are
 * computed once, cached yes/no answers about doors and boats, a cost array, a visited set, and
 * reusable node buffers and lists. A field holding -1 means "not yet computed"; the first getter
 * that needs it fills it in, and later calls reuse that value until reset switches to a different
 * entity or level. The fixed-size Node arrays and the closed-node list are returned by reference
 * and overwritten by the next call, so a caller must finish with one result before asking for
 * another. When the static flags array is non-null, getters return fields as they stand, without
 * computing or allocating anything.
 */
package net;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

import net.minecraft.Boat;
import net.minecraft.Direction;
import net.minecraft.IndexSource;
import net.minecraft.Level;
import net.minecraft.Mob;
import net.minecraft.MathHelper;
import net.minecraft.PathType;
import net.minecraft.client.DoorNode;
import net.minecraft.client.Node;
import net.minecraft.client.NodeEvaluator;
import net.minecraft.client.Path;
import net.minecraft.ArrayUtil;
import net.minecraft.ArrayUtil2;

import runtime.WrappedException;

public class PathNavigator {
  private Mob entity;
  private Level world;
  /**
   * Sentinel -1 means not yet computed; a computed value of zero or more is kept until reset.
   */
  private int cachedX = -1;
  private int cachedY = -1;
  /**
   * Three-valued cache shared by isDoorPath and isDoorNode: STATE_NONE (-1) is undecided,
   * STATE_FALSE is 0 and STATE_TRUE is 1. Whichever of the two methods runs first decides the
   * value for both.
   */
  private int doorState = -1;
  private int doorModeState = -1;
  /**
   * Two float slots for each entry of Direction.VALUES.
   */
  private final float[] costs = new float[Direction.VALUES.length * 2];
  private final BitSet visited = new BitSet(3);
  private final Path pathPoints = new Path();
  private MutablePosition position = null;
  private boolean[] boolsA;
  private boolean[] boolsB;
  private boolean[] boolsC;
  private Direction[] directions;
  private final List<Node> openNodes;
  private final List<Node> closedNodes;
  /**
   * Fixed-size buffers reused by the toXNodeArray methods, so no array is allocated per call.
   */
  private final Node[] singleNodeArray;
  private final Node[] pairNodeArray;
  private final Node[] tripleNodeArray;
  private final Node[] quadNodeArray;
  private NodeEvaluator evaluator;
  /**
   * Indexed by PathType ordinal, so its length matches PathType.values() and every ordinal fits.
   */
  private final StringHelper[] evaluators;
  private boolean ready;
  private static final int STATE_NONE = -1;
  private static final int STATE_FALSE = 0;
  private static final int STATE_TRUE = 1;
  private static ArrayUtil2[] flags;
  static { if (getFlags() != null)          setFlags(new ArrayUtil2[3]); }

  public PathNavigator(Mob entity1, Level world1) {
    ArrayUtil2[] flag = getFlags();
    this.boolsA = null;
    this.boolsB = null;
    this.boolsC = null;
    this.directions = null;
    this.openNodes = new ArrayList<>();
    this.closedNodes = new ArrayList<>();
    final ArrayUtil2[] flagsCopy = flag;
    try {
      this.singleNodeArray = new Node[1];
      this.pairNodeArray = new Node[2];
      this.tripleNodeArray = new Node[3];
      this.quadNodeArray = new Node[4];
      this.evaluator = null;
      this.evaluators = new StringHelper[PathType.values().length];
      this.ready = false;
      this.entity = entity1;
      this.world = world1;
      if (flagsCopy != null)
         ArrayUtil2.setIndices(new int[5]);
    } catch (WrappedException e) {
      throw rethrow(e);
    }
  }

  /**
   * Switches this scratch state to another entity or level and clears the cached indices and door
   * answers. If the same entity and world are passed, the early return skips the visited.clear()
   * at the end as well, so visited bits from earlier calls survive.
   */
  public void reset(Mob entity1, Level world1) {
    ArrayUtil2[] flags = getFlags();

    try {
      if (flags == null) {
        if (this.entity == entity1 && this.world == world1) {
          return;
        }

        this.entity = entity1;
        this.world = world1;
        this.cachedX = -1;
        this.cachedY = -1;
        this.doorState = -1;
        this.doorModeState = -1;
      }
    } catch (WrappedException e) {
      throw rethrow(e);
    }

    this.visited.clear();
  }

  public int getCachedX() {
    ArrayUtil2[] flags = getFlags();

    try {
      if (flags != null)
         return this.cachedX;
      else {
        // A negative computed index fails this check again on the next call, so it is recomputed
        // each time.
        if (this.cachedX < 0)
          try {
            // IndexSource entities supply their own index; any other entity needs a non-null
            // vehicle for MathHelper.getX.
            if (this.entity instanceof IndexSource) {
              IndexSource indexSource = (IndexSource) this.entity;
              this.cachedX = indexSource.getIndexX();
            } else {
              this.cachedX = MathHelper.getX(this.entity.getVehicle());
            }
          } catch (WrappedException e) {
            throw rethrow(e);
          }

        return this.cachedX;
      }
    } catch (WrappedException e) {
      throw rethrow(e);
    }
  }

  public int getCachedY() {
    ArrayUtil2[] flags = getFlags();

    try {
      if (flags != null)
         return this.cachedY;
      else {
        // Same caching rule as getCachedX; the fallback asks the vehicle for this entity's Y.
        if (this.cachedY < 0)
          try {
            if (this.entity instanceof IndexSource) {
              IndexSource indexSource = (IndexSource) this.entity;
              this.cachedY = indexSource.getIndexY();
            } else {
              this.cachedY = this.entity.getVehicle().getEntityY(this.entity);
            }
          } catch (WrappedException e) {
            throw rethrow(e);
          }

        return this.cachedY;
      }
    } catch (WrappedException e) {
      throw rethrow(e);
    }
  }

  public float[] getCosts() {
     return this.costs;
  }

  public BitSet getVisited() {
     return this.visited;
  }

  public Path getPathPoints() {
     return this.pathPoints;
  }

  /**
   * Decides the door state from the first element only: a DoorNode at index 0 gives true, anything
   * else gives false. For example, [Node, DoorNode] caches STATE_FALSE, and later calls return
   * false even for a door-first path, until reset clears it.
   */
  public boolean isDoorPath(List path) {
    ArrayUtil2[] flags = getFlags();

    try {
      if (flags != null)
         return this.doorState == STATE_NONE;

      // An empty path leaves the state undecided.
      if (this.doorState == STATE_NONE && path.size() > 0) {
        if (path.get(0) instanceof DoorNode) {
            this.doorState = STATE_TRUE;
        } else {
            this.doorState = STATE_FALSE;
        }
      }

      return this.doorState == STATE_TRUE;
    } catch (WrappedException e) {
      throw rethrow(e);
    }
  }

  public boolean isDoorNode(Node node) {
    ArrayUtil2[] flags = getFlags();

    try {
      if (flags != null)
         return (this.doorState & STATE_TRUE) != 0;

      // Only the first node seen while the state is undecided matters; later nodes cannot change
      // the cached answer.
      if (this.doorState < 0) {
        if (node instanceof DoorNode) {
            this.doorState = STATE_TRUE;
        } else {
            this.doorState = STATE_FALSE;
        }
      }

      return this.doorState == 1;
    } catch (WrappedException e) {
      throw rethrow(e);
    }
  }

  /**
   * Reads the cached door state without deciding it, so it returns false while the state is still
   * -1.
   */
  public boolean hasDoorState() {
    ArrayUtil2[] flags = getFlags();

    try {
      if (flags == null)
         return this.doorState == 1;
      return (this.doorState & STATE_TRUE) != 0;
    } catch (WrappedException e) {
      throw rethrow(e);
    }
  }

  public Mob getEntity() {
     return this.entity;
  }

  public MutablePosition getPosition() {
    ArrayUtil2[] flags = getFlags();

    try {
      if (flags != null)
         return this.position;
      else {
        if (this.position == null)
          try {
            // Created once and reused, so callers share and mutate the same position object.
            this.position = new MutablePosition(0, 0, 0);
          } catch (WrappedException e) {
            throw rethrow(e);
          }

        return this.position;
      }
    } catch (WrappedException e) {
      throw rethrow(e);
    }
  }

  public boolean[] getBoolsA() {
    ArrayUtil2[] flags = getFlags();

    try {
      if (flags != null)
         return this.boolsA;
      else {
        if (this.boolsA == null)
          try {
            // Four slots, matching the four entries that fillDirections writes.
            this.boolsA = new boolean[4];
          } catch (WrappedException e) {
            throw rethrow(e);
          }

        return this.boolsA;
      }
    } catch (WrappedException e) {
      throw rethrow(e);
    }
  }

  public boolean[] getBoolsB() {
    ArrayUtil2[] flags = getFlags();

    try {
      if (flags != null)
         return this.boolsB;
      else {
        if (this.boolsB == null)
          try {
            this.boolsB = new boolean[4];
          } catch (WrappedException e) {
            throw rethrow(e);
          }

        return this.boolsB;
      }
    } catch (WrappedException e) {
      throw rethrow(e);
    }
  }

  public boolean[] getBoolsC() {
    ArrayUtil2[] flags = getFlags();

    try {
      if (flags != null)
         return this.boolsC;
      else {
        if (this.boolsC == null)
          try {
            this.boolsC = new boolean[4];
          } catch (WrappedException e) {
            throw rethrow(e);
          }

        return this.boolsC;
      }
    } catch (WrappedException e) {
      throw rethrow(e);
    }
  }

  public Direction[] getDirections() {
    ArrayUtil2[] flags = getFlags();

    try {
      if (flags != null)
         return this.directions;
      else {
        if (this.directions == null)
          try {
            this.directions = new Direction[4];
          } catch (WrappedException e) {
            throw rethrow(e);
          }

        return this.directions;
      }
    } catch (WrappedException e) {
      throw rethrow(e);
    }
  }

  /**
   * Writes into the shared four-element array, so a second call overwrites the result of the
   * first.
   */
  public Direction[] fillDirections(Direction first, Direction second, Direction third, Direction fourth) {
     Direction[] result = this.getDirections();
     result[0] = first;
     result[1] = second;
     result[2] = third;
     result[3] = fourth;
     return result;
  }

  /**
   * Cached as true only when ArrayUtil.isDoorCheckEnabled() reports true and the entity's vehicle
   * is a Boat. The answer is fixed after the first call until reset, even if the vehicle changes.
   */
  public boolean isDoorAllowed() {
    ArrayUtil2[] flags = getFlags();

    try {
      if (flags != null)
         return this.doorModeState == STATE_NONE;

      if (this.doorModeState == STATE_NONE) {
        boolean enabled = ArrayUtil.isDoorCheckEnabled();

        try {
          if (enabled && this.entity.getVehicle() instanceof Boat) {
             this.doorModeState = STATE_TRUE;
          } else {
             this.doorModeState = STATE_FALSE;
          }
        } catch (WrappedException e) {
          throw rethrow(e);
        }
      }

      return this.doorModeState == 1;
    } catch (WrappedException e) {
      throw rethrow(e);
    }
  }

  public List<Node> getOpenNodes() {
     return this.openNodes;
  }

  /**
   * Each of these returns the same shared array every time; the caller must copy it to keep the
   * contents past the next call.
   */
  public Node[] toSingleNodeArray(Node node1) {
     this.singleNodeArray[0] = node1;
     return this.singleNodeArray;
  }

  public Node[] toPairNodeArray(Node node1, Node node2) {
    this.pairNodeArray[0] = node1;
    this.pairNodeArray[1] = node2;
    return this.pairNodeArray;
  }

  public Node[] toTripleNodeArray(Node node1, Node node2, Node node3) {
    this.tripleNodeArray[0] = node1;
    this.tripleNodeArray[1] = node2;
    this.tripleNodeArray[2] = node3;
    return this.tripleNodeArray;
  }

  public Node[] toQuadNodeArray(Node node1, Node node2, Node node3, Node node4) {
    this.quadNodeArray[0] = node1;
    this.quadNodeArray[1] = node2;
    this.quadNodeArray[2] = node3;
    this.quadNodeArray[3] = node4;
    return this.quadNodeArray;
  }

  /**
   * Replaces the closed list's contents with the given nodes in order; null leaves the list empty.
   * Returns the internal list itself, so the next call changes what earlier callers hold.
   */
  public List<Node> replaceClosedNodes(Node[] nodes) {
    ArrayUtil2[] flags = getFlags();

    List<Node> closedNodes;
    try {
      closedNodes = this.closedNodes;
      if (flags != null)
         return closedNodes;

      closedNodes.clear();
      if (nodes != null)
         try {
            Collections.addAll(this.closedNodes, nodes);
         } catch (WrappedException e) {
            throw rethrow(e);
         }
    } catch (WrappedException e) {
      throw rethrow(e);
    }

     return this.closedNodes;
  }

  public NodeEvaluator getEvaluator() {
     return this.evaluator;
  }

  public void setEvaluator(NodeEvaluator nodeEvaluator) {
     this.evaluator = nodeEvaluator;
  }

  /**
   * Lazily creates one StringHelper per PathType and keeps it, so repeated calls for the same type
   * return the same instance.
   */
  public StringHelper getEvaluatorFor(PathType type) {
    ArrayUtil2[] flags = getFlags();
    // A null type throws here through ordinal().
    StringHelper nodeEvaluatorCache = this.evaluators[type.ordinal()];

    try {
      if (flags != null)
         return nodeEvaluatorCache;
    } catch (WrappedException e) {
      throw rethrow(e);
    }

    if (nodeEvaluatorCache == null) {
       nodeEvaluatorCache = new StringHelper();
       this.evaluators[type.ordinal()] = nodeEvaluatorCache;
    }

     return nodeEvaluatorCache;
  }

  public boolean isReady() {
     return this.ready;
  }

  public void setReady(boolean ready) {
     this.ready = ready;
  }

  public static void setFlags(ArrayUtil2[] newFlags) {
     flags = newFlags;
  }

  public static ArrayUtil2[] getFlags() {
     return flags;
  }

  /**
   * Returns the exception unchanged, so each catch block rethrows the original WrappedException.
   */
  private static WrappedException rethrow(WrappedException e) {
     return e;
  }
}
