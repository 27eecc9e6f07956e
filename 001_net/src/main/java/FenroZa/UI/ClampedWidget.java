/*
 * Widget variant whose update applies the base fade, then moves by width each call toward smaller
 * y and larger x, and draws a white circle whose alpha is the fade truncated to int.
 */
package FenroZa.UI;

import static FenroZa.Util.ColorUtil.packArgb;
import static FenroZa.Util.RenderUtil.drawCircle;

import net.minecraft.jx;

public class ClampedWidget extends Widget {

        ClampedWidget(float x, float y, float alpha, float width, float fade) {
            super(x, y, alpha, width, fade);
        }


        @Override
        public void update(ParticleSystem renderer) {
            int[] cache_width = Widget.getCache();
            super.update(renderer);
            this.setY(this.getY() - this.getWidth());
            this.setX(this.getX() + this.getWidth());

            drawCircle(this.getX(), this.getY(), this.getAlpha(), packArgb(255, 255, 255, (int) this.getFade()));
            if (cache_width != null) {
                jx.b(new jx[5]);
            }
        }
}
