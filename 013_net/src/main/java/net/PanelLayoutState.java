package net;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import net.minecraft.E3;
import net.minecraft.El;
import net.minecraft.client.Bb;
import net.minecraft.client._J;
import net.minecraft.d4;
import net.minecraft.pi;
import net.minecraft.xE;
import net.minecraft.yw;

public class PanelLayoutState {
   private xE owner;
   private net.minecraft.Pg chunkPos;
   private int width;
   private int height;
   private int selectionState;
   private int inverted;
   private float[] weights;
   private BitSet flags;
   private _J buffer;
   private OctreeNode bounds;
   private boolean[] firstFlags;
   private boolean[] visibleFlags;
   private boolean[] activeFlags;
   private E3[] types;
   private List<net.minecraft.client.g> widgets;
   private List<net.minecraft.client.g> widgetList;
   private net.minecraft.client.g[] single;
   private net.minecraft.client.g[] pair;
   private net.minecraft.client.g[] triple;
   private net.minecraft.client.g[] quad;
   private Bb listener;
   private EntityTracker[] slots;
   private boolean suppressed;
   private static final int UNSET = -1;
   private static final int FALSE = 0;
   private static final int TRUE = 1;
   private static String key;

   public PanelLayoutState(xE owner, net.minecraft.Pg chunkPos) {
      this.width = -1;
      this.height = -1;
      this.selectionState = -1;
      this.inverted = -1;
      this.weights = new float[E3.VALUES.length * 2];
      this.flags = new BitSet(3);
      this.buffer = new _J();
      this.bounds = null;
      this.firstFlags = null;
      this.visibleFlags = null;
      this.activeFlags = null;
      this.types = null;
      this.widgets = new ArrayList<>();
      this.widgetList = new ArrayList<>();
      this.single = new net.minecraft.client.g[1];
      this.pair = new net.minecraft.client.g[2];
      this.triple = new net.minecraft.client.g[3];
      this.quad = new net.minecraft.client.g[4];
      this.listener = null;
      this.slots = new EntityTracker[pi.values().length];
      this.suppressed = false;
      this.owner = owner;
      this.chunkPos = chunkPos;
   }

   public void setTarget(xE target, net.minecraft.Pg chunkPos) {
      if (this.owner != target || this.chunkPos != chunkPos) {
         this.owner = target;
         this.chunkPos = chunkPos;
         this.width = -1;
         this.height = -1;
         this.selectionState = -1;
         this.inverted = -1;
         this.flags.clear();
      }
   }

   public int getWidth() {
      if (this.width < 0) {
         if (this.owner instanceof El) {
            El player = (El)this.owner;
            this.width = player.x();
         } else {
            this.width = yw.U(this.owner.d());
         }
      }

      return this.width;
   }

   public int getHeight() {
      if (this.height < 0) {
         if (this.owner instanceof El) {
            El player = (El)this.owner;
            this.height = player.S();
         } else {
            this.height = this.owner.d().A(this.owner);
         }
      }

      return this.height;
   }

   public float[] getWeights() {
      return this.weights;
   }

   public BitSet getFlags() {
      return this.flags;
   }

   public _J getBuffer() {
      return this.buffer;
   }

   public boolean updateFlags(List widgets) {
      if (this.selectionState == -1 && widgets.size() > 0) {
         this.selectionState = widgets.get(0) instanceof net.minecraft.client.f ? 1 : 0;
      }

      return this.selectionState == 1;
   }

   public boolean isFocused(net.minecraft.client.g widget) {
      if (this.selectionState < 0) {
         this.selectionState = widget instanceof net.minecraft.client.f ? 1 : 0;
      }

      return this.selectionState == 1;
   }

   public boolean isActive() {
      return this.selectionState == 1;
   }

   public xE getOwner() {
      return this.owner;
   }

   public OctreeNode getBounds() {
      if (this.bounds == null) {
         this.bounds = new OctreeNode(0, 0, 0);
      }

      return this.bounds;
   }

   public boolean[] getFirstFlags() {
      if (this.firstFlags == null) {
         this.firstFlags = new boolean[4];
      }

      return this.firstFlags;
   }

   public boolean[] getVisibleFlags() {
      if (this.visibleFlags == null) {
         this.visibleFlags = new boolean[4];
      }

      return this.visibleFlags;
   }

   public boolean[] getActiveFlags() {
      if (this.activeFlags == null) {
         this.activeFlags = new boolean[4];
      }

      return this.activeFlags;
   }

   public E3[] getTypes() {
      if (this.types == null) {
         this.types = new E3[4];
      }

      return this.types;
   }

   public E3[] withTypes(E3 nw, E3 ne, E3 sw, E3 se) {
      E3[] types = this.getTypes();
      types[0] = nw;
      types[1] = ne;
      types[2] = sw;
      types[3] = se;
      return types;
   }

   public boolean isInverted() {
      if (this.inverted == -1) {
         this.inverted = d4.yi() && this.owner.d() instanceof net.minecraft.TY ? 1 : 0;
      }

      return this.inverted == 1;
   }

   public List<net.minecraft.client.g> getWidgets() {
      return this.widgets;
   }

   public net.minecraft.client.g[] ofOne(net.minecraft.client.g first) {
      this.single[0] = first;
      return this.single;
   }

   public net.minecraft.client.g[] ofTwo(net.minecraft.client.g first, net.minecraft.client.g second) {
      this.pair[0] = first;
      this.pair[1] = second;
      return this.pair;
   }

   public net.minecraft.client.g[] ofThree(net.minecraft.client.g first, net.minecraft.client.g second, net.minecraft.client.g third) {
      this.triple[0] = first;
      this.triple[1] = second;
      this.triple[2] = third;
      return this.triple;
   }

   public net.minecraft.client.g[] ofFour(net.minecraft.client.g first, net.minecraft.client.g second, net.minecraft.client.g third, net.minecraft.client.g fourth) {
      this.quad[0] = first;
      this.quad[1] = second;
      this.quad[2] = third;
      this.quad[3] = fourth;
      return this.quad;
   }

   public List<net.minecraft.client.g> setWidgets(net.minecraft.client.g[] values) {
      this.widgetList.clear();
      if (values != null) {
         for (net.minecraft.client.g widget : values) {
            this.widgetList.add(widget);
         }
      }

      return this.widgetList;
   }

   public Bb getListener() {
      return this.listener;
   }

   public void setListener(Bb listener) {
      this.listener = listener;
   }

   public EntityTracker getSlot(pi slot) {
      EntityTracker tracker = this.slots[slot.ordinal()];
      if (tracker == null) {
         tracker = new EntityTracker();
         this.slots[slot.ordinal()] = tracker;
      }

      return tracker;
   }

   public boolean isSuppressed() {
      return this.suppressed;
   }

   public void setSuppressed(boolean flag) {
      this.suppressed = flag;
   }

   public static void setKey(String nw) {
      key = nw;
   }

   public static String getKey() {
      return key;
   }

   static {
      if (getKey() == null) {
         setKey("");
      }
   }
}
