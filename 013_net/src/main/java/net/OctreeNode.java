/*
 * A block position whose coordinates live in its own fields, read through the overridden n, P and
 * z getters. It hands out neighbour objects cached up to depth levels deep. V builds each
 * neighbour lazily per direction with depth one lower, and at depth 0 it delegates to super.Q.
 * setPosition marks the node dirty; the next V call moves the cached children, which marks them
 * dirty in turn, so a move spreads down lazily.
 */
package net;

import net.minecraft.E3;
import net.minecraft.Qa;

/**
 * A mutable block position that caches its neighbouring positions.
 */
public class OctreeNode extends net.minecraft.Pg {
    private int nodeX;
    private int nodeY;
    private int nodeZ;
    private int depth;
    private OctreeNode[] children;
    private boolean dirty;
    private static final long CHILD_COUNT =
         0xa8faa469adc50de1L
        ^0x266d8454adc50de7L
        ;

    public OctreeNode(int pX, int pY, int pZ) {
        this(pX, pY, pZ, 0);
    }

    public OctreeNode(double pX, double pY, double pZ) {
        this(Qa.V(pX), Qa.V(pY), Qa.V(pZ));
    }

    public OctreeNode(int pX, int pY, int pZ, int pD) {
        // The superclass coordinates stay at zero, and the position is read only through the
        // overridden getters.
        super(0, 0, 0);
        this.nodeX = pX;
        this.nodeY = pY;
        this.nodeZ = pZ;
        this.depth = pD;
    }

    @Override
    public int n() {
        return this.nodeX;
    }

    @Override
    public int P() {
        return this.nodeY;
    }

    @Override
    public int z() {
        return this.nodeZ;
    }

    public void setPosition(int pX, int pY, int pZ) {
        this.nodeX = pX;
        this.nodeY = pY;
        this.nodeZ = pZ;
        this.dirty = true;
    }

    public void setExactPosition(double pX, double pY, double pZ) {
        this.setPosition(Qa.V(pX), Qa.V(pY), Qa.V(pZ));
    }

    public OctreeNode copyFrom(net.minecraft.P_ pSource) {
        this.setPosition(pSource.n(), pSource.P(), pSource.z());
        return this;
    }

    public OctreeNode withPosition(int pX, int pY, int pZ) {
        this.setPosition(pX, pY, pZ);
        return this;
    }

    public net.minecraft.Pg getNeighbor(E3 pDirection) {
        return this.V(pDirection);
    }

    /**
     * Children are shared and mutable, so moving this node later also moves any neighbour it
     * returned earlier.
     */
    @Override
    public net.minecraft.Pg V(E3 pDirection) {
        if (this.depth <= 0) {
            return super.Q(pDirection, 1);
        }
        if (this.children == null) {
            this.children = new OctreeNode[E3.VALUES.length];
        }
        if (this.dirty) {
            this.refreshChildren();
        }
        // The slot comes from S(), while refreshChildren treats slot i as E3.VALUES[i].
        int lIndex = pDirection.S();
        OctreeNode lChild = this.children[lIndex];
        if (lChild == null) {
            int lNewX = this.nodeX + pDirection.T();
            int lNewY = this.nodeY + pDirection.A();
            int lNewZ = this.nodeZ + pDirection.U();
            lChild = new OctreeNode(lNewX, lNewY, lNewZ, this.depth - 1);
            this.children[lIndex] = lChild;
        }
        return lChild;
    }

    @Override
    public net.minecraft.Pg Q(E3 pDirection, int pDistance) {
        // Only single steps use the neighbour cache.
        if (pDistance == 1) {
            return this.V(pDirection);
        }
        return super.Q(pDirection, pDistance);
    }

    private void refreshChildren() {
        // Only children that already exist are moved; missing ones are built later by V at the
        // current offset.
        for (int lIndex = 0; lIndex < (int) CHILD_COUNT; lIndex++) {
            OctreeNode lChild = this.children[lIndex];
            if (lChild != null) {
                E3 lDirection = E3.VALUES[lIndex];
                lChild.setPosition(this.nodeX + lDirection.T(), this.nodeY + lDirection.A(), this.nodeZ + lDirection.U());
            }
        }
        this.dirty = false;
    }

    /**
     * Returns a fresh snapshot, which later setPosition calls on this node do not change.
     */
    public net.minecraft.Pg toPosition() {
        return new net.minecraft.Pg(this.nodeX, this.nodeY, this.nodeZ);
    }

    /**
     * Normalizes the corners per axis before passing them to PairIterable; for example (5,0,2) and
     * (1,3,2) become start (1,0,2) and end (5,3,2).
     */
    public static Iterable iterateBetween(net.minecraft.Pg pStart, net.minecraft.Pg pEnd) {
        net.minecraft.Pg lStart = new net.minecraft.Pg(
            Math.min(pStart.n(), pEnd.n()),
            Math.min(pStart.P(), pEnd.P()),
            Math.min(pStart.z(), pEnd.z())
        );
        net.minecraft.Pg lEnd = new net.minecraft.Pg(
            Math.max(pStart.n(), pEnd.n()),
            Math.max(pStart.P(), pEnd.P()),
            Math.max(pStart.z(), pEnd.z())
        );
        return new PairIterable(lStart, lEnd);
    }
}
