/*
 * Widget variant whose update fades through the base class, steps by width toward larger x and
 * larger y, and draws a white circle at the new position with alpha from the truncated fade.
 */
package FenroZa.UI;

import static FenroZa.Util.ColorUtil.packArgb;
import static FenroZa.Util.RenderUtil.drawCircle;

public class DiagonalWidget extends Widget {


    public DiagonalWidget(float x, float y, float alpha, float width, float fade) {
        super(x, y, alpha, width, fade);
    }

    @Override
    public void update(ParticleSystem renderer) {

        super.update(renderer);
        this.setY(this.getY() + this.getWidth());
        this.setX(this.getX() + this.getWidth());

        drawCircle(this.getX(), this.getY(), this.getAlpha(), packArgb(255, 255, 255, (int) this.getFade()));
    }
}
