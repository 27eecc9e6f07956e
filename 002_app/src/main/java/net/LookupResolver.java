/*
 * Resolves a name to an ItemProvider via NameRegistry, with a mode-dependent fallback.
 */
package net;

public class LookupResolver implements NameLookup {
   @Override
   public ItemProvider resolve(String name) {
      int mode = Config.registryMode();
      NameRegistry entry = NameRegistry.lookup(name);
      // With mode 0 the registry result is returned even when null; otherwise only a missing entry
      // goes to FallbackLookup.
      return (ItemProvider)(mode == 0 || entry != null?entry:FallbackLookup.fallback(name));
   }
}
