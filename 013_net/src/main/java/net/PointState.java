package net;

final class PointState {
    private double posX;
    private double posY;
    private double scale;
    private boolean enabled;

    public PointState(double posX, double posY, double scale, boolean enabled) {
        this.posX = posX;
        this.posY = posY;
        this.scale = scale;
        this.enabled = enabled;
    }

    public double getPosX()      { return posX; }
    public double getPosY()      { return posY; }
    public double getScale()     { return scale; }
    public double getPosZ()      { return scale; }
    public boolean isEnabled()   { return enabled; }

    public void setPosX(double posX)        { this.posX = posX; }
    public void setPosY(double posY)        { this.posY = posY; }
    public void setScale(double scale)      { this.scale = scale; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    static double posXOf(PointState state)  { return state.posX; }
    static double posYOf(PointState state)  { return state.posY; }
    static double scaleOf(PointState state) { return state.scale; }
}
