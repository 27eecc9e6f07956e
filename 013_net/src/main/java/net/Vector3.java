package net;

import net.minecraft.PO;
import net.minecraft.zW;

public class Vector3 {
    private final double posX;
    private final double posY;
    private final double posZ;
    private static zW[] slots;
    public Vector3(double x, double y, double z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }


    public Vector3 offset(double x, double y, double z) {
        return new Vector3(this.posX + x, this.posY + y, this.posZ + z);
    }

    public Vector3 floor() {
        return new Vector3(Math.floor(this.posX), Math.floor(this.posY), Math.floor(this.posZ));
    }

    public double distanceSquared(Vector3 right) {
        return Math.pow(right.posX - this.posX, 2) + Math.pow(right.posY - this.posY, 2) + Math.pow(right.posZ - this.posZ, 2);
    }

    public Vector3 addVector(Vector3 vec) {
        return this.offset(vec.getPosX(), vec.getPosY(), vec.getPosZ());
    }

    public PO toVec3() {
        return new PO(posX, posY, posZ);
    }

    // The names PathFinder and 001's callers use.
    public double getX() {
        return posX;
    }

    public double getY() {
        return posY;
    }

    public double getZ() {
        return posZ;
    }

    public double getPosX() {
        return posX;
    }

    public double getPosY() {
        return posY;
    }

    public double getPosZ() {
        return posZ;
    }

    public static void setSlots(zW[] slots) {
        Vector3.slots = slots;
    }

    static {
        if (Vector3.getSlots() != null)
            setSlots(new zW[3]);
    }

    public static zW[] getSlots() {
        return slots;
    }
}
