// Stand-in for the game's class fN (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class fN {
    /** 015: the builder of a baked model: a(particle) its particle sprite, a(quad) / a(side, quad) its quads, a() the model. */
    public static class a {
        private final fR model = new fR();

        public a(eP source) {
        }

        public a a(ed particle) {
            model.particle = particle;
            return this;
        }

        public void a(eJ quad) {
            model.quads.add(quad);
        }

        public void a(net.minecraft.x side, eJ quad) {
            model.quads.add(quad);
        }

        public fR a() {
            return model;
        }
    }
}
