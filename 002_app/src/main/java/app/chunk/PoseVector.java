package app.chunk;

import lombok.Generated;

import net.minecraft.client.Minecraft;
import net.minecraft.BlockPos;
import net.minecraft.Vec3;
import net.minecraft.Block;
import net.minecraft.EntityLivingBase;

public class PoseVector {
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;

    public PoseVector(double x, double y, double z, float yaw, float pitch){
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public PoseVector(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        yaw = 0;
        pitch = 0;
    }

    public PoseVector(BlockPos blockPos) {
        this.x = blockPos.getX();
        this.y = blockPos.getY();
        this.z = blockPos.getZ();
        yaw = 0;
        pitch = 0;
    }

    public PoseVector(EntityLivingBase playerEntity) {
        this.x = playerEntity.posX;
        this.y = playerEntity.posY;
        this.z = playerEntity.posZ;
        yaw = 0;
        pitch = 0;
    }

    public PoseVector(int xPos, int yPos, int zPos) {
        this.x = xPos;
        this.y = yPos;
        this.z = zPos;
        yaw = 0;
        pitch = 0;
    }

    public PoseVector addInt(Object[] args){
        x += (int)args[0];
        y += (int)args[1];
        z += (int)args[2];
        return this;
    }
    public PoseVector add(Object[] args){
        x += (double)args[0];
        y += (double)args[1];
        z += (double)args[2];
        return this;
    }

    public PoseVector subtractInt(Object[] args){
        x -= (int)args[0];
        y -= (int)args[1];
        z -= (int)args[2];
        return this;
    }
    public PoseVector subtract(Object[] args){
        x -= (double)args[0];
        y -= (double)args[1];
        z -= (double)args[2];
        return this;
    }

    // Returns the block at this position in the current world.
    public Block raycast(Object[] args){
        return Minecraft.getMinecraft().theWorld.getBlockState(
                toBlockPos(new Object[0])).getBlock();
    }

    public PoseVector setX(Object[] args){
        x = (double)args[0];
        return this;
    }

    public PoseVector setY(Object[] args){
        y = (double)args[0];
        return this;
    }

    public PoseVector setZ(Object[] args){
        z = (double)args[0];
        return this;
    }

    public PoseVector setYaw(Object[] args){
        yaw = (float)args[0];
        return this;
    }

    public PoseVector setPitch(Object[] args){
        pitch = (float)args[0];
        return this;
    }

    public static PoseVector fromVec3(Object[] args) {
        BlockPos blockPos = (BlockPos)args[0];
        return new PoseVector(blockPos.getX(),blockPos.getY(),blockPos.getZ());
    }

    public BlockPos toBlockPos(Object[] args) {
        return new BlockPos(getX(new Object[0]), getY(new Object[0]), getZ(new Object[0]));
    }
    public double distanceTo(Object[] args){
        PoseVector poseVector = (PoseVector)args[0];
        double dx = poseVector.x - this.x;
        double dz = poseVector.z - this.z;
        double dy = poseVector.y - this.y;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public double horizontalDistanceTo(Object[] args) {
        PoseVector poseVector = (PoseVector)args[0];
        double dx = poseVector.x - this.x;
        double dz = poseVector.z - this.z;
        return Math.sqrt(dx * dx + dz * dz);
    }

    public double verticalDistanceTo(Object[] args) {
        PoseVector poseVector = (PoseVector)args[0];
        double dy = poseVector.y - this.y;
        return Math.sqrt(dy * dy);}

    public Vec3 toVec3(Object[] args) {
        return new Vec3(x, y, z);
    }

    @Generated
    public double getX(Object[] args) {
        return x;
    }

    @Generated
    public double getY(Object[] args) {
        return y;
    }

    @Generated
    public double getZ(Object[] args) {
        return z;
    }

    @Generated
    public float getYaw(Object[] args) {
        return yaw;
    }

    @Generated
    public float getPitch(Object[] args) {
        return pitch;
    }
}
