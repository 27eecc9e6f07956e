/*
 * Holds a list of Widget particles and advances them once per updateParticles call. When
 * Widget.getCache() returns non-null or more than 5000 particles are held, a call only updates the
 * existing ones. Otherwise it first spawns up to five new ones at random offsets from a centre
 * taken from a fresh cG, then updates them all. In the spawning path, particles whose getFade() is
 * at or below zero are dropped, but each still gets one last update in that pass.
 */
package FenroZa.UI;

import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.K;
import net.minecraft.client.cG;

public class ParticleSystem {
 private List particles;
    public K mc;
   private boolean active;
   
   public ParticleSystem() {
      // A copy-on-write list lets the loops remove particles while iterating, because each
      // iterator walks a snapshot and never throws ConcurrentModificationException.
      this.particles = new CopyOnWriteArrayList();
      this.mc = K.N();
      this.getParticles().clear();
   }

   public void updateParticles(int mouseX, int mouseY) {
      int[] cache = Widget.getCache();
      if (cache != null || this.getParticles().size() > 5000) {
         Iterator iterator = this.getParticles().iterator();
         // with a cache the first particle is taken without checking hasNext and nothing is removed
         boolean skipCheck = cache != null;

         while(skipCheck || iterator.hasNext()) {
            skipCheck = false;
            Widget particle = (Widget)iterator.next();
            if (cache == null && particle.getFade() <= 0.0F) {
               this.getParticles().remove(particle);
            }

            particle.update(this);
         }

      } else {
         for(int i = 0; i < 5; ++i) {
            // s runs from 0 to 5. A value of 0 adds nothing and 1 to 5 each add one widget type,
            // so a call adds between zero and five particles.
            int s = this.randomInt(0, 6);
            if (s == 1) {
               // Offsets run from −a() to a() − 1. randomInt(1, 2) always yields 1 here, while the
               // other types get 1 or 2. The last argument spans 40–99 here and 40–109 for the
               // others.
               this.getParticles().add(new DiagonalWidget((float)(this.getCenterX() + this.randomInt(-this.getResolution().a(), this.getResolution().a())), (float)(this.getCenterY() + this.randomInt(-this.getResolution().b(), this.getResolution().b())), (float)this.randomInt(1, 2), 0.35F, this.randomInt(40, 100)));
            }

            if (s == 2) {
               this.getParticles().add(new ClampedWidget((float)(this.getCenterX() + this.randomInt(-this.getResolution().a(), this.getResolution().a())), (float)(this.getCenterY() + this.randomInt(-this.getResolution().b(), this.getResolution().b())), (float)this.randomInt(1, 3), 0.35F, this.randomInt(40, 110)));
            }

            if (s == 3) {
               this.getParticles().add(new TrimWidget((float)(this.getCenterX() + this.randomInt(-this.getResolution().a(), this.getResolution().a())), (float)(this.getCenterY() + this.randomInt(-this.getResolution().b(), this.getResolution().b())), (float)this.randomInt(1, 3), 0.35F, this.randomInt(40, 110)));
            }

            if (s == 4) {
               this.getParticles().add(new SlideWidget((float)(this.getCenterX() + this.randomInt(-this.getResolution().a(), this.getResolution().a())), (float)(this.getCenterY() + this.randomInt(-this.getResolution().b(), this.getResolution().b())), (float)this.randomInt(1, 3), 0.35F, this.randomInt(40, 110)));
            }

            if (s == 5) {
               this.getParticles().add(new ProgressWidget((float)(this.getCenterX() + this.randomInt(-this.getResolution().a(), this.getResolution().a())), (float)(this.getCenterY() + this.randomInt(-this.getResolution().b(), this.getResolution().b())), (float)this.randomInt(1, 3), 0.35F, this.randomInt(40, 110)));
            }
         }

         Iterator iterator = this.getParticles().iterator();

         while(iterator.hasNext()) {
            Widget particle = (Widget)iterator.next();
            if (particle.getFade() <= 0.0F) {
               this.getParticles().remove(particle);
            }

            particle.update(this);
         }
      }
   }

   public int randomInt(int min, int max) {
      // Returns a value from min inclusive to max exclusive, so (0, 6) gives 0–5. max must exceed
      // min, or nextInt throws IllegalArgumentException.
      return (new Random()).nextInt(max - min) + min;
   }

   public cG getResolution() {
      // A new cG is built on each call, so getCenterX and getCenterY each construct their own.
      return new cG(this.mc);
   }

   public int getCenterX() {
      return this.getResolution().a() / 2;
   }

   public int getCenterY() {
      return this.getResolution().b() / 2;
   }

   public List getParticles() {
      return this.particles;
   }
}
