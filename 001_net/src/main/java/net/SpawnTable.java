package net;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import net.minecraft.r_;
import net.minecraft.t3;

public class SpawnTable {
	public String name;
	public String label;
	public t3[] variants;
	public WeightedBiomeSelector[] rules;
	private final static String[] strings;
	
	public SpawnTable(String name, t3[] variants) {
		BlockLookup lookup = new BlockLookup(strings[1]);
		this.name = lookup.lookupName(name);
		this.label = lookup.lookupLabel(name);
		this.variants = variants;
	}
	
	public SpawnTable(Properties config, String name, t3 baseModel) {
		BlockLookup lookup = new BlockLookup(strings[0]);
		this.name = lookup.lookupName(name);
		this.label = lookup.lookupLabel(name); 
		this.rules = buildRules(config, name, baseModel, lookup);
	}
	
	public t3 pick(t3 defaultModel, Slotted target) {
		if (rules != null) {			
			for (WeightedBiomeSelector rule : rules) {
				if (rule.matches(target)) {
					return rule.pick(defaultModel, target.getSlot());
				}
			}
		}
		if (variants != null) {
			int idx = target.getSlot() % variants.length;
			return variants[idx];
		}
		
		return defaultModel;
	}

	private WeightedBiomeSelector[] buildRules(Properties config, String name, t3 baseModel, BlockLookup lookup) {
		List<WeightedBiomeSelector> ruleList = new ArrayList<WeightedBiomeSelector>();
		int i = config.size();
		boolean enabled = LanguageLoader.isEnabled();
		
		// With the flag off the first entry is read even for an empty config
		for (int j = 0; j < i || (!enabled && j == 0); j++) {
			int idx = j + 1;
			String line = config.getProperty(strings[4] + idx);
			
			if (enabled && line == null) {
				line = config.getProperty(strings[5] + idx);
			}
			
			if (line != null) {
				WeightedBiomeSelector selector = new WeightedBiomeSelector(config, name, baseModel, idx, line, lookup);
				
				if (selector.prepare(name) && enabled) {
					ruleList.add(selector);
				}
			}
		}
		
		return ruleList.toArray(new WeightedBiomeSelector[ruleList.size()]);
	}

	public boolean matches(String model) {
		boolean enabled = LanguageLoader.isEnabled();
		
		if (!enabled) {
			return variants == null || r_.c(variants[0]);
		}
		
		if (variants == null && rules == null) {
			r_.c(strings[2] + model);
			return false;
		}
		
		if (rules != null) {
			for (WeightedBiomeSelector rule : rules) {
				boolean result = rule.prepare(model);
				
				if (!result) {
					return false;
				}
			}
		}
		if (variants != null) {
			for (t3 variant : variants) {
				boolean result = r_.c(variant);
				
				if (!result) {
					r_.c(strings[3] + variant.a());
					return false;
				}
			}
		}
		
		return true;
	}

	public boolean isUnrestricted() {
		if ((LanguageLoader.isDisabled() || rules == null) && variants == null) return true;
		else return false;
	}
	
	// Decodes the packed string table: two blocks of length-prefixed, XOR-masked entries
	static {
		String[] decoded = new String[6];
		int count = 0;
		String packed = "";
		int packedLength = "".length();
		char chunkLength = '\u000E';
		int pos = -1;
		int key = 84;
		boolean secondBlock = false;
		
		while (true) {
			pos++;
			char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
			
			for (int j = 0; j < chars.length; j++) {
				int mask;
				switch (j % 7) {
					case 0:
						mask = 13;
						break;
					case 1:
						mask = 121;
						break;
					case 2:
						mask = 121;
						break;
					case 3:
						mask = 79;
						break;
					case 4:
						mask = 22;
						break;
					case 5:
						mask = 70;
						break;
					default:
						mask = 57;
						break;
				}
				chars[j] = (char)(chars[j] ^ (key ^ mask));
			}
			
			decoded[count++] = new String(chars).intern();
			
			if ((pos += chunkLength) < packedLength) {
				chunkLength = packed.charAt(pos);
				continue;
			}
			
			if (secondBlock) {
				break;
			}
			
			packed = "";
			packedLength = "".length();
			chunkLength = '\t';
			pos = -1;
			key = 68;
			secondBlock = true;
		}
		
		strings = decoded;
	}
}
