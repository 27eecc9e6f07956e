package dortevex;

/**
 * Builds a ModuleEffect from the arguments in the same order. getType reports Module.class,
 * matching the type parameter.
 */
public class ModuleEffectFactory implements EffectFactory<Module> {

    @Override
    public Animation create(Owner owner, Module module, Animation animation, Callback callback, Callback callback1) {
        return new ModuleEffect(owner, module, animation, callback, callback1);
    }

    @Override
    public Class getType() {
        return Module.class;
    }
}
