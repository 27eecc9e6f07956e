/*
 * Rewrites a block face's quad list before rendering, using the navigator's flags and buffers.
 * customizeQuads may drop the face entirely or swap the input list through RuleConfigLoader, then
 * expands each quad with collectSubQuads into a list taken from the navigator. A quad's getNext
 * quad goes to a layer evaluator, and the navigator is marked ready.
 */
package net;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.minecraft.ArrayUtil;
import net.minecraft.BlockContext;
import net.minecraft.BlockPos;
import net.minecraft.BlockRenderLayer;
import net.minecraft.BlockReader;
import net.minecraft.Direction;
import net.minecraft.client.Cube;
import net.minecraft.client.Quad;

public class QuadCustomizer {
	private static final List<Quad> EMPTY_LIST = ImmutableList.of();

	/**
	 * Rotates the cube toward side only when the navigator allows doors; otherwise the same
	 * instance is returned.
	 */
	public static Cube applyTransform(Cube sourceQuad, Direction side, PathNavigator navigator) {
		Cube resultQuad = sourceQuad;

		if (navigator.isDoorAllowed()) {
			resultQuad = CubeRotation.faceOf(sourceQuad, side);
		}

		return resultQuad;
	}

	public static List<Quad> customizeQuads(List<Quad> quadsIn, BlockReader world, Direction face, BlockContext provider, BlockPos pos, BlockRenderLayer renderLayer, long cullTest, PathNavigator navigator) {
		boolean doorCullTest = false;

		if (pos != null) {
			doorCullTest = navigator.isDoorAllowed();

			if (doorCullTest && CubeRotation.isSameSlot(world.getSlotAt(provider.getState(pos)), face)) {
				// nothing is rendered for a face matched by the rotation check
				return EMPTY_LIST;
			}

			// The flag is reused here to hold whether the input quads form a door path, and a door
			// path skips the rule-based replacement.
			doorCullTest = navigator.isDoorPath(quadsIn);

			if (!doorCullTest && ArrayUtil.isCustomEnabled()) {
				quadsIn = RuleConfigLoader.collectDrops(world, face, provider, pos, quadsIn);
			}
		}

		// The result list comes from the navigator and is cleared here, so anything it held from
		// an earlier call is lost.
		List<Quad> finalQuads = navigator.getOpenNodes();
		finalQuads.clear();

		for (int i = 0; i < quadsIn.size(); i++) {
			Quad quad = quadsIn.get(i);

			Quad[] subTexQuads = collectSubQuads(quad, world, face, provider, pos, cullTest, navigator);

			if (i == 0 && quadsIn.size() == 1 && subTexQuads.length == 1 && subTexQuads[0] == quad && quad.getNext() == null) {
				// a single unchanged quad: keep the input list as it is
				return quadsIn;
			}

			for (int j = 0; j < subTexQuads.length; j++) {
				Quad subTexQuad = subTexQuads[j];

				finalQuads.add(subTexQuad);

				if (subTexQuad.getNext() != null) {
					navigator.getEvaluator(remapLayer(renderLayer)).addQuad(subTexQuad.getNext(), face);
					navigator.setReady(true);
				}
			}
		}

		return finalQuads;
	}

	private static BlockRenderLayer remapLayer(BlockRenderLayer renderLayer) {
		// Null and SOLID both map to CUTOUT_MIPPED, so follow-on quads are never sent to a SOLID
		// evaluator; TRANSLUCENT, for example, passes through unchanged.
		if (renderLayer == null || renderLayer == BlockRenderLayer.SOLID)
			return BlockRenderLayer.CUTOUT_MIPPED;

		return renderLayer;
	}

	private static Quad[] collectSubQuads(Quad quad, BlockReader world, Direction face, BlockContext ctx, BlockPos pos, long cullTest, PathNavigator navigator) {
		// Door nodes are checked first, then splitting, then simplification; the first step that
		// yields a different quad wins, and otherwise the input is wrapped alone.
		if (navigator.isDoorNode(quad)) {
			return navigator.toSingleNodeArray(quad); // do not, split something we do not need to split
		}

		Quad quadIn = quad;

		if (ArrayUtil.shouldSplit()) {
			Quad[] subTexQuads = QuadSplitter.split(world, face, ctx, quadIn, navigator);

			if (subTexQuads.length != 1 || subTexQuads[0] != quadIn) {
				return subTexQuads;
			}
		}

		if (ArrayUtil.canSplit()) {
			quad = QuadUtil.simplify(ctx, quadIn);

			if (quad != quadIn) {
				return navigator.toSingleNodeArray(quad);
			}
		}

		return navigator.toSingleNodeArray(quadIn);
	}
}
