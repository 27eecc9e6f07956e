package app.chunk;

import java.util.LinkedList;

import net.minecraft.client.GlStateHelper;
import net.minecraft.client.ScreenSize;

public class HudRenderer {

	private final LinkedList<ChunkTask> elements = new LinkedList<>();

	/**
	 * Adds a new element to be rendered on the overlay.
	 *
	 * @param element The element to be added.
	 */
	public void addElement(final ChunkTask element) {
		String name = ChunkTask.getName();
		if (name != null && elements.contains(element))
			return;

		elements.addLast(element);
	}

	/**
	 * Renders all registered overlay elements.
	 *
	 * @param event The render event supplying the screen size.
	 */
	@Priority(3)
	public void render(HandleWrapper event) {
		elements.removeIf(ChunkTask::isExpired);

		int index = 0;
		var id = ChunkTask.getName();
		GlStateHelper.pushMatrix();
		final ScreenSize resolution = event.getHandle();
		GlStateHelper.translate(resolution.getScaledWidth() / 2F - 50, resolution.getScaledHeight() / 2F - 100, 0);
		for (final var task : elements) {
			GlStateHelper.pushMatrix();
			task.getAnimation().offset = index++ * 20F;
			task.getAnimation().setVisible(true);
			GlStateHelper.translate(0f, task.getAnimation().position, 0f);
			task.draw();
			GlStateHelper.popMatrix();
			if (id == null) return;
		}
		GlStateHelper.popMatrix();

	}
}
