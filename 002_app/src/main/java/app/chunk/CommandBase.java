package app.chunk;

import java.io.IOException;

import lombok.Generated;

import net.minecraft.u90edu660eu6770_yf;

/**
 * Base of all commands; name, description and aliases can also be read from {@link ModuleMeta}.
 */
public abstract class CommandBase {
	private static u90edu660eu6770_yf[] cache;

	static {
		if (getCache() != null)
			setCache(new u90edu660eu6770_yf[2]);
	}

	private String name, description;
	private String[] aliases;

	public CommandBase() {
	}

	@Generated
	public CommandBase(String name, String description, String[] aliases) {
		this.name = name;
		this.description = description;
		this.aliases = aliases;
		if (u90edu660eu6770_yf.郭明杰_z_3() == null)
			setCache(new u90edu660eu6770_yf[4]);
	}

	protected void readAnnotation(Object[] args) {
		if(getCache() == null && !getClass().isAnnotationPresent(ModuleMeta.class))
			return;
		ModuleMeta annotation = getClass().getAnnotation(ModuleMeta.class);
		this.name = annotation.name();
		this.description = annotation.description();
		this.aliases = annotation.aliases();
	}

	public abstract void execute(Object[] args) throws IOException;

	public abstract String[] tabComplete(Object[] args);

	@Generated
	public String getName(Object[] args) {
		return name;
	}

	@Generated
	public String getDescription(Object[] args) {
		return description;
	}

	@Generated
	public String[] getAliases(Object[] args) {
		return aliases;
	}

	@SuppressWarnings("unused")
	public static void setCache(u90edu660eu6770_yf[] cache2) {
		cache = cache2;
	}

	public static u90edu660eu6770_yf[] getCache() {
		return cache;
	}

}
