/*
 * Widget variant that fades through the base class, then steps by width toward smaller y and
 * larger x, drawing a white circle whose alpha is the fade cast to int.
 */
package FenroZa.UI;

import static FenroZa.Util.ColorUtil.packArgb;
import static FenroZa.Util.RenderUtil.drawCircle;

public class SlideWidget extends Widget {


    public SlideWidget(float x, float y, float alpha, float width, float fade) {
        super(x, y, alpha, width, fade);
    }

    @Override
    public void update(ParticleSystem renderer) {

        super.update(renderer);
        this.setY(this.getY() - this.getWidth());
        this.setX(this.getX() + this.getWidth());

        drawCircle(this.getX(), this.getY(), this.getAlpha(), packArgb(255, 255, 255, (int) this.getFade()));
    }
}
