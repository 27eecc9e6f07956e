/*
 * Draws one mode setting as a row inside its parent ElementGroup, showing the option's description
 * followed by its current value. A left click cycles the value while the parent is expanded.
 */
package renronor;

import net.minecraft.client.a_;
import org.lwjgl.opengl.GL11;

public class OptionButton extends Element{
    private boolean hovered;
    private ModeOption option;
    private ElementGroup parent;
    private int yOffset;
    private int left;
    private int top;

    public OptionButton(ModeOption option, ElementGroup parent, int y){
        this.option = option;
        this.parent = parent;
        // left and top start from the parent's right edge and header offset; mouseMoved replaces
        // them, so a hit test before the first move uses these starting values.
        this.left = parent.bounds.getX() + parent.bounds.getWidth();
        this.top = parent.bounds.getY() + parent.yOffset;
        this.yOffset = y;
    }

    @Override
    public void draw(){
        a_.a(parent.bounds.getX() + 2, parent.bounds.getY() + this.yOffset + 1, parent.bounds.getX() + parent.bounds.getWidth() * 1 - 2, parent.bounds.getY() + this.yOffset + 13, this.hovered ? -1872732064 : (this.option.isEnabled() ? -1874837440 : -1874837440));
        GL11.glPushMatrix();
        Fonts.defaultFont.drawString(this.option.getDescription() + this.option.getValue(), parent.bounds.getX() + 4, parent.bounds.getY() + this.yOffset + 2 + 1.0F, -1);
        GL11.glPopMatrix();
    }

    @Override
    public void setYOffset(int offset){
        this.yOffset = offset;
    }

    @Override
    public void mouseMoved(int mouseX, int mouseY){
        this.hovered = this.contains(mouseX, mouseY);
        // Recomputed on each move, so the hit area follows the parent when it moves or is laid out
        // again.
        this.top = parent.bounds.getY() + this.yOffset;
        this.left = parent.bounds.getX();
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button){
        if(this.contains(mouseX, mouseY) && button == 0 && this.parent.expanded){
            this.option.cycle();
        }
    }

    public boolean contains(int mouseX, int mouseY){
        // The hit area is 88 pixels wide (99 - 11) and 13 tall, and it excludes every edge.
        return mouseX > this.left && mouseX < this.left + (99 - 11) && mouseY > this.top && mouseY < this.top + 13;
    }
}
