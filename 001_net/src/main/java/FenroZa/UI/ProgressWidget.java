/*
 * Widget variant that fades through the base class, moves only along y by width per update, and
 * draws a white circle with alpha from the truncated fade.
 */
package FenroZa.UI;

import static FenroZa.Util.ColorUtil.packArgb;
import static FenroZa.Util.RenderUtil.drawCircle;

public class ProgressWidget extends Widget {


    public ProgressWidget(float x, float y, float alpha, float width, float fade) {
        super(x, y, alpha, width, fade);
    }

    @Override
    public void update(ParticleSystem renderer) {
        super.update(renderer);
        this.setY(this.getY() + this.getWidth());


        drawCircle(this.getX(), this.getY(), this.getAlpha(), packArgb(255, 255, 255, (int) this.getFade()));
    }
}
