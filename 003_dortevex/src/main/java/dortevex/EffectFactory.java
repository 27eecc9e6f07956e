package dortevex;

public interface EffectFactory<T> {
    Animation create(Owner owner, T object, Animation defaultAnimation, Callback forcefullyDisable, Callback forcefullyEnable);
    /**
     * Raw Class, so nothing ties it to the type create takes at compile time.
     */
    Class getType();
}
