package app.chunk;

import lombok.Generated;

import net.minecraft.u90edu660eu6770_yf;

public class Body extends AbstractToggle implements Event, UpdateEvent {

    private final EventType position;
    private double x;
    private double y;
    private double z;
    private float width;
    private float height;
    private boolean onGround;

    private static u90edu660eu6770_yf[] table;

    static {
        if (Body.getTable() != null) {
            Body.setTable(new u90edu660eu6770_yf[2]);
        }
    }

    public Body(EventType position, float width, float height) {
        this.position = position;
        this.width = width;
        this.height = height;
    }

    @Generated
    public EventType getPosition(Object[] os) {
        return position;
    }

    @Generated
    public double getX(Object[] os) {
        return x;
    }

    @Generated
    public double getY(Object[] os) {
        return y;
    }

    @Generated
    public double getZ(Object[] os) {
        return z;
    }

    @Generated
    public float getWidth() {
        return this.getWidth(new Object[0]);
    }

    public float getHeight() {
        return this.getHeight(new Object[0]);
    }

    public float getWidth(Object[] os) {
        return width;
    }

    @Generated
    public float getHeight(Object[] os) {
        return height;
    }

    @Generated
    public boolean isOnGround(Object[] os) {
        return onGround;
    }

    @Generated
    public void setX(Object[] os) {
        x = (Double) os[0];
    }

    @Generated
    public void setY(Object[] os) {
        y = (Double) os[0];
    }

    @Generated
    public void setZ(Object[] os) {
        z = (Double) os[0];
    }

    @Generated
    public void setWidth(Object[] os) {
        width = (Float) os[0];
    }

    @Generated
    public void setHeight(Object[] os) {
        height = (Float) os[0];
    }

    @Generated
    public void setOnGround(Object[] os) {
        onGround = (Boolean) os[0];
    }

    @Generated
    public Body(EventType position, double x, double y, double z, float width, float height, boolean onGround) {
        this.position = position;
        this.x = x;
        this.y = y;
        this.z = z;
        this.width = width;
        this.height = height;
        this.onGround = onGround;
    }

    public static void setTable(u90edu660eu6770_yf[] table) {
        Body.table = table;
    }

    public static u90edu660eu6770_yf[] getTable() {
        return table;
    }

}
