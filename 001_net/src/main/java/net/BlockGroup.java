/*
 * Pairs a replacement key with a set of matchers, says whether any matcher accepts a block id and
 * meta pair, and can split itself by the distinct values the matchers' getMeta returns so a loader
 * can index each part.
 */
package net;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.r_;

public class BlockGroup {

	private int key;
	private MetaMatcher[] blocks;

	public BlockGroup(int key, MetaMatcher[] blocks) {
		this.key = key;
		this.blocks = blocks;
	}

	public int getKey() {
		return this.key;
	}

	/**
	 * Stops at the first matcher that accepts the pair; an empty matcher array always yields
	 * false.
	 */
	public boolean matches(int blockId, int meta) {
		for (MetaMatcher block : this.blocks) {
			if (block.matchesMeta(blockId, meta)) {
				return true;
			}
		}
		return false;
	}

	public int[] collectKeys() {
		Set<Integer> keys = new HashSet<>();
		for (MetaMatcher block : this.blocks) {
			keys.add(block.getMeta());
		}
		return r_.a(keys.toArray(new Integer[keys.size()]));
	}

	/**
	 * Keeps only matchers whose getMeta equals key, so each split copy holds one value.
	 */
	public MetaMatcher[] filterBlocks(int key) {
		List<MetaMatcher> list = new ArrayList<>();
		for (MetaMatcher block : this.blocks) {
			int mk = block.getMeta();
			if (mk == key) {
				list.add(block);
			}
		}
		return list.toArray(new MetaMatcher[list.size()]);
	}

	@Override
	public String toString() {
		return prefix + this.key + "" + r_.a(this.blocks);
	}
	private static final String prefix = "".intern();
}
