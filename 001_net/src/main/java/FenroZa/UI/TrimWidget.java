/*
 * Widget variant that fades through the base class, steps by width toward smaller x and smaller y,
 * and draws a white circle with alpha from the truncated fade.
 */
package FenroZa.UI;

import static FenroZa.Util.ColorUtil.packArgb;
import static FenroZa.Util.RenderUtil.drawCircle;

import net.minecraft.jx;

public class TrimWidget extends Widget {

        TrimWidget(float x, float y, float alpha, float width, float fade) {
            super(x, y, alpha, width, fade);
        }

        @Override
        public void update(ParticleSystem renderer) {

            int[] cache_spawn_profile = Widget.getCache();
            super.update(renderer);
            this.setY(this.getY() - this.getWidth());
            this.setX(this.getX() - this.getWidth());

            drawCircle(this.getX(), this.getY(), this.getAlpha(), packArgb(255, 255, 255, (int) this.getFade()));
            if(jx.aD() != null){
                // Setting the shared cache makes each later Widget.update, on any widget, force
                // fade to 0.
                Widget.setCache(new int[3]);
            }

        }
}
