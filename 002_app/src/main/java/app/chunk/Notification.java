package app.chunk;

import org.lwjgl.opengl.GL11;

/** A message shown for a while at the bottom right; EntryRunner slides it in and out. */
public class Notification {
    private final NotificationLevel level;
    private final String message;
    private final long duration;
    private final long startTime = System.currentTimeMillis();
    private final AnimatedFloat xAnimation = new AnimatedFloat(0.0F);
    private final AnimatedFloat yAnimation = new AnimatedFloat(0.0F);

    public Notification(NotificationLevel level, String message, long duration) {
        this.level = level;
        this.message = message;
        this.duration = duration;
    }

    public String getMessage() {
        return this.message;
    }

    public float getWidth(Object[] args) {
        return 12.0F + 6.0F * this.message.length();
    }

    public float getTargetX(Object[] args) {
        return this.getWidth(args) + 4.0F;
    }

    public float getHeight(Object[] args) {
        return 20.0F;
    }

    public AnimatedFloat getXAnimation(Object[] args) {
        return this.xAnimation;
    }

    public AnimatedFloat getYAnimation(Object[] args) {
        return this.yAnimation;
    }

    public long getStartTime(Object[] args) {
        return this.startTime;
    }

    public long getDuration(Object[] args) {
        return this.duration;
    }

    public void draw(Object[] args) {
        this.fill(0x90000000);
        GL11.glColor4f(this.level.color.getRed() / 255.0F, this.level.color.getGreen() / 255.0F, this.level.color.getBlue() / 255.0F, 1.0F);
        this.quad(0.0F, this.getHeight(args) - 2.0F, this.getWidth(args), this.getHeight(args));
        net.minecraft.client.Minecraft.getMinecraft().fontRendererObj.drawString(this.message, 6.0F, 6.0F, -1);
    }

    public void drawShadow(Object[] args) {
        this.fill(0xFF000000);
    }

    private void fill(int argb) {
        GL11.glColor4f((argb >> 16 & 255) / 255.0F, (argb >> 8 & 255) / 255.0F, (argb & 255) / 255.0F, (argb >>> 24) / 255.0F);
        this.quad(0.0F, 0.0F, this.getWidth(new Object[0]), this.getHeight(new Object[0]));
    }

    private void quad(float x1, float y1, float x2, float y2) {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2f(x1, y1);
        GL11.glVertex2f(x1, y2);
        GL11.glVertex2f(x2, y2);
        GL11.glVertex2f(x2, y1);
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }
}
