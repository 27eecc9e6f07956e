/*
 * Moves an entity along a computed path. getPathToPos and getPathToEntity run the path finder over
 * a block region around the entity, and setPath installs the result. update, called once per tick,
 * advances the current point and passes the next target and the speed to entity.L_4().a.
 * Subclasses supply the path finder, the start position, the rule for when navigation is allowed,
 * and the straight-line test followPath uses to skip ahead. totalTicks counts update calls, while
 * lastProgressTick and lastProgressPos record the state at the last progress check, so
 * checkForStuck can drop a path that made too little headway.
 */
package unnamed;

import net.minecraft.client.lA;
import net.minecraft.id;
import net.minecraft.jR;
import net.minecraft.lq;
import net.minecraft.re;
import net.minecraft.rf;
import net.minecraft.vE;
import net.minecraft.vG;
import net.minecraft.vY;
import net.minecraft.vg;
import net.minecraft.we;
import net.FlowState;

public abstract class PathNavigation
{
    /**
     * Filled by the static block. Entries 0 and 1 are passed to world.C.a before the two searches,
     * and each search is followed by world.C.b().
     */
    private static final String[] STRINGS;
    protected lA entity;
    protected we world;
    protected re path;
    protected double speed;
    /**
     * Fetched once with entity.a(jR.c). getSearchRange reads its e() value afresh on each call.
     */
    private final lq searchRange;
    /**
     * Incremented on every update call, even with no path. Together with lastProgressTick it times
     * the 100-tick progress check.
     */
    private int totalTicks;
    private int lastProgressTick;
    private vE lastProgressPos;
    /**
     * Scales the squared reach used in followPath. It defaults to 1.
     */
    private float proximityFactor;
    private final rf pathFinder;
    
    public PathNavigation(final lA entity, final we world) {
        this.lastProgressPos = new vE(0.0, 0.0, 0.0);
        this.proximityFactor = 1.0f;
        this.entity = entity;
        this.world = world;
        this.searchRange = entity.a(jR.c);
        // This overridable method runs while the subclass is still being constructed, so an
        // override cannot rely on the subclass's own field initializers having run.
        this.pathFinder = this.createPathFinder();
    }
    
    protected abstract rf createPathFinder();
    
    public void setSpeed(final double speed) {
        this.speed = speed;
    }
    
    public float getSearchRange() {
        return (float)this.searchRange.e();
    }
    
    public final re getPathToXYZ(final double x, final double y, final double z) {
        // x and z go through vg.c, while y is cast to int, which truncates toward zero.
        return this.getPathToPos(new vG(vg.c(x), (int)y, vg.c(z)));
    }
    
    public re getPathToPos(final vG pos) {
        try {
            // Returns null without searching when the subclass says navigation is not possible
            // right now.
            if (!this.canNavigate()) {
                return null;
            }
        }
        catch (GuiException ex) {
            throw ex;
        }
        final float range = this.getSearchRange();
        this.world.C.a(PathNavigation.STRINGS[0]);
        final vG origin = new vG(this.entity);
        // The margin is the range plus 8, truncated. For example, a range of 16 gives 24 blocks in
        // each direction from the entity's block.
        final int radius = (int)(range + 8.0f);
        // the search only sees the blocks in this box around the entity
        final vY region = new vY(this.world, origin.a(-radius, -radius, -radius), origin.a(radius, radius, radius), 0);
        final re result = this.pathFinder.b(region, this.entity, pos, range);
        this.world.C.b();
        return result;
    }
    
    public boolean tryMoveToXYZ(final double x, final double y, final double z, final double speed) {
        // A failed search still reaches setPath with null, which clears any current path and
        // returns false.
        return this.setPath(this.getPathToXYZ(vg.c(x), (int)y, vg.c(z)), speed);
    }
    
    public void setProximityFactor(final float proximityFactor) {
        this.proximityFactor = proximityFactor;
    }
    
    public re getPathToEntity(final id target) {
        try {
            if (!this.canNavigate()) {
                return null;
            }
        }
        catch (GuiException ex) {
            throw ex;
        }
        final float range = this.getSearchRange();
        this.world.C.a(PathNavigation.STRINGS[1]);
        final vG origin = new vG(this.entity).c_2();
        // Uses a wider margin than a position search, centred on new vG(entity).c_2(). For
        // example, a range of 16 gives 32.
        final int radius = (int)(range + 16.0f);
        final vY region = new vY(this.world, origin.a(-radius, -radius, -radius), origin.a(radius, radius, radius), 0);
        final re result = this.pathFinder.a(region, this.entity, target, range);
        this.world.C.b();
        return result;
    }
    
    public boolean tryMoveToEntity(final id target, final double speed) {
        final re found = this.getPathToEntity(target);
        // Unlike tryMoveToXYZ, a failed search returns false without calling setPath, so the
        // current path is kept.
        return found != null ? this.setPath(found, speed) : false;
    }
    
    public boolean setPath(final re newPath, final double speed) {
        try {
            if (newPath == null) {
                this.path = null;
                return false;
            }
        }
        catch (GuiException ex) {
            throw ex;
        }
        try {
            // When newPath.a(this.path) holds, the existing path object stays in place. Otherwise
            // the new one replaces it.
            if (!newPath.a(this.path)) {
                this.path = newPath;
            }
        }
        catch (GuiException ex2) {
            throw ex2;
        }
        try {
            // The hook may shorten the path. If it leaves no points, the method returns false
            // while the empty path stays installed and the speed and progress record keep their
            // old values.
            this.postProcessPath();
            if (this.path.d() == 0) {
                return false;
            }
        }
        catch (GuiException ex3) {
            throw ex3;
        }
        this.speed = speed;
        final vE position = this.getEntityPosition();
        // Restarts the progress check from this tick and position, so a newly set path gets a full
        // 100 ticks before it can be dropped.
        this.lastProgressTick = this.totalTicks;
        this.lastProgressPos = position;
        return true;
    }
    
    public re getPath() {
        return this.path;
    }
    
    public void update() {
        ++this.totalTicks;
        if (this.noPath()) {
            return;
        }
        // When navigation is not allowed, the only change made is skipping the current point if
        // the entity is already above it.
        if (this.canNavigate()) {
            this.followPath();
        }
        else if (this.path != null && this.path.e() < this.path.d()) {
            final vE position = this.getEntityPosition();
            final vE next = this.path.a(this.entity, this.path.e());
            // skip a point the entity already stands above in the same column
            if (position.b > next.b && !this.entity.x && vg.c(position.a) == vg.c(next.a) && vg.c(position.c) == vg.c(next.c)) {
                this.path.c(this.path.e() + 1);
            }
        }
        // noPath is checked again because followPath can clear the path through checkForStuck.
        if (!this.noPath()) {
            final vE target = this.path.a(this.entity);
            if (target != null) {
                this.entity.L_4().a(target.a, target.b, target.c, this.speed);
            }
        }
    }
    
    protected void followPath() {
        final int flag = FlowState.value;
        final vE position = this.getEntityPosition();
        int length = this.path.d();
        // Example for the first loop: if the points from the current index are at heights 64, 64
        // and 65 and the entity is at 64, length becomes the index of the 65 point.
        if (flag == 0) {
            // only look ahead up to the first point on another height
            for (int index = this.path.e(); index < this.path.d(); ++index) {
                if (this.path.a(index).b != (int)position.b) {
                    length = index;
                    break;
                }
            }
            // Squared threshold: F squared times proximityFactor. With F 0.6 and factor 1 it is
            // 0.36. Each point closer than that by g moves the current index past it, so the last
            // close point decides the new index.
            final float reach = this.entity.F * this.entity.F * this.proximityFactor;
            for (int index = this.path.e(); index < length; ++index) {
                final vE point = this.path.a(this.entity, index);
                if (position.g(point) < reach) {
                    this.path.c(index + 1);
                }
            }
            final int sizeX = vg.f(this.entity.F);
            // The test box is vg.f(F) wide on x and z and the truncated G plus one high; for
            // example, G 1.8 gives a height of 2.
            final int sizeY = (int)this.entity.G + 1;
            final int sizeZ = sizeX;
            // jump to the farthest point that can be reached in a straight line
            for (int index = length - 1; index >= this.path.e(); --index) {
                if (this.isDirectPathBetween(position, this.path.a(this.entity, index), sizeX, sizeY, sizeZ)) {
                    this.path.c(index);
                    break;
                }
            }
        }
        // Runs even when the look-ahead finds nothing to skip.
        this.checkForStuck(position);
    }
    
    protected void checkForStuck(final vE position) {
        try {
            // Fires once more than 100 ticks have passed since the last check. totalTicks keeps
            // counting while navigation is not allowed, so after such a stretch this can fire on
            // the very next followPath call.
            if (this.totalTicks - this.lastProgressTick > 100) {
                // Moving less than 2.25 by g since the last check clears the path. The check point
                // is then moved to now in either case.
                if (position.g(this.lastProgressPos) < 2.25) {
                    this.clearPath();
                }
                this.lastProgressTick = this.totalTicks;
                this.lastProgressPos = position;
            }
        }
        catch (GuiException ex) {
            throw ex;
        }
    }
    
    public boolean noPath() {
        // A path whose b() holds also counts as no path.
        return this.path == null || this.path.b();
    }
    
    public void clearPath() {
        this.path = null;
    }
    
    protected abstract vE getEntityPosition();
    
    protected abstract boolean canNavigate();
    
    protected boolean isInFluid() {
        try {
            // True when entity.y() or entity.E() holds. GroundPathNavigation asks this only when
            // swimming is enabled.
            if (this.entity.y() || this.entity.E()) {
                return true;
            }
        }
        catch (GuiException ex) {
            throw ex;
        }
        return false;
    }
    
    /**
     * Empty hook that setPath calls after installing a path and before checking its length. An
     * override that empties the path makes setPath return false.
     */
    protected void postProcessPath() {
    }
    
    protected abstract boolean isDirectPathBetween(final vE start, final vE end, final int sizeX, final int sizeY, final int sizeZ);
    
    static {
        final String[] decoded = new String[2];
        final String[] encoded = { "", "" };
        for (int index = 0; index < encoded.length; ++index) {
            final char[] chars = encoded[index].toCharArray();
            for (int pos = 0; pos < chars.length; ++pos) {
                final int key;
                switch (pos % 5) {
                    case 0: {
                        key = 44;
                        break;
                    }
                    case 1: {
                        key = 48;
                        break;
                    }
                    case 2: {
                        key = 9;
                        break;
                    }
                    case 3: {
                        key = 11;
                        break;
                    }
                    default: {
                        key = 89;
                        break;
                    }
                }
                chars[pos] = (char)(chars[pos] ^ key);
            }
            decoded[index] = new String(chars).intern();
        }
        STRINGS = decoded;
    }
}
