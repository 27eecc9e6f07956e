/*
 * An abstract base for list entries shown in a FileBrowserScreen, built with that screen and a
 * null second argument. Subclasses must supply d(), b() and c(); each boolean query just returns
 * the superclass result.
 */
package FenroZa.UI;

import net.minecraft.client.jm;

public abstract class EntryBase extends jm implements NamedEntry
{
    public EntryBase(final FileBrowserScreen fileBrowserScreen) {
        super(fileBrowserScreen, null);
    }
    
    @Override
    public abstract void d();
    
    @Override
    public abstract String b();
    
    @Override
    public abstract String c();
    
    @Override
    public boolean e() {
        return super.e();
    }
    
    @Override
    public boolean i() {
        return super.i();
    }
    
    @Override
    public boolean g() {
        return super.g();
    }
    
    @Override
    public boolean f() {
        return super.f();
    }
    
    @Override
    public boolean h() {
        return super.h();
    }
}
