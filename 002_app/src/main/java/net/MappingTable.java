/*
 * Holds a named table of string-to-string mappings and a set of string flags, both kept in
 * insertion order. Mappings can be merged in from another table. They can also be pushed onto
 * cycle options by name, choosing each option's value.
 */
package net;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.ArrayUtil2;

public class MappingTable {
	private String name = null;
	/**
	 * Putting a key that already exists replaces its value but keeps its original place in key
	 * order.
	 */
	private final Map<String, String> mappings = new LinkedHashMap<>();
	private final Set<String> flags = new LinkedHashSet<>();
	
	public MappingTable(String name) {
		this.name = name;
	}
	
	public String getName() {
		return name;
	}
	
	public void putMapping(String original, String remapped) {
		mappings.put(original, remapped);
	}
	
	/**
	 * When the flag arrays exist, copies the other table's mappings into this one, overwriting
	 * equal keys. A null table is then ignored.
	 */
	public void mergeFrom(MappingTable table) {
		ArrayUtil2[] arrays = Flags.getArrays();
		
		MappingTable target = table;
		if(arrays != null) {
			if(table == null)
				return;
			target = this;
		}
		target.mappings.putAll(table.mappings);
	}
	
	public void applyMappings(CycleOption[] flags) {
		ArrayUtil2[] arrays = Flags.getArrays();

		// Options whose name has no mapping keep their current value. If the flag arrays are null,
		// the loop stops at the first option and none is changed.
		for(int i = 0; i < flags.length; ++i) {
			CycleOption flag = flags[i];
			String key = flag.getName();
			String mapping = mappings.get(key);
			
			if(arrays == null)
				break;
			
			if(mapping != null) {
				flag.selectValue(mapping);
			}
		}
	}
	
	public String[] getKeys() {
		Set<String> keys = mappings.keySet();
		return keys.toArray(new String[keys.size()]);
	}
	
	public String getMapping(String key) {
		return mappings.get(key);
	}
	
	public void addFlag(String flag) {
		flags.add(flag);
	}
	
	public void removeFlag(String flag) {
		flags.remove(flag);
	}
	
	/**
	 * Returns a copy, so callers cannot change this table's flags through it.
	 */
	public Collection<String> getFlags() {
		return new LinkedHashSet<>(flags);
	}
	
	public void addFlags(Collection<String> others) {
		flags.addAll(others);
	}
	
	public boolean hasFlag(String flag) {
		return flags.contains(flag);
	}
}
