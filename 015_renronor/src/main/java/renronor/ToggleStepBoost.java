package renronor;

import java.util.Random;

public class ToggleStepBoost extends Module {

	private static final String name = "";

	public Random random = new Random();

	public Flags helper = new Flags();

	private boolean boosting;
	private double startY;

	public ToggleStepBoost() {
		super(ToggleStepBoost.name, 0, Module.ElementLayer.elementlayerthree);
	}

	@Override
	public void onEnable() {
		EventBus.register(this);
	}

	@Override
	public void onDisable() {
		EventBus.unregister(this);
	}

	@EventHandler
	public void onUpdate(RenderElement e) {
		if (e.getEntity() != Game.player) return;
		if (e.getStage() == 0) {
			this.startY = Game.player.n;
			if (!this.canBoost()) return;
			e.setStepHeight(1.5f);
		}
		if (e.getStepHeight() != 1.5f) return;
		double yDiff = Game.player.w.b - this.startY;
		if (yDiff > 0.6) {
			// Position offsets sent to imitate a jump up the step
			double[] offsets = {0.42, (yDiff < 1.0 && yDiff > 0.8) ? 0.73 : 0.75, 1.0, 1.16, 1.23, 1.2};
			for (int i = 0; i < (yDiff > 1.0 ? offsets.length : 2); ++i) {
				Game.player.b6.a(new net.minecraft.jv.a(Game.player.m, Game.player.n + offsets[i], Game.player.o, false));
			}
			Game.timer.e = yDiff > 1.0 ? 0.15f : 0.37f;
			this.boosting = true;
		}
	}

	@EventHandler
	public void onPostMotion(DividerElement e) {
		if (this.boosting) {
			Game.timer.e = 1.0f;
			this.boosting = false;
		}
	}

	private boolean canBoost() {
		return Game.player.z && Game.player.x_2 && Game.player.q < 0.0 && !Game.player.ch.c;
	}
}
