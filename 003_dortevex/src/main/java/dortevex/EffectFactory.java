package dortevex;

public interface EffectFactory {
    Animation create(Owner owner, Object object, Animation defaultAnimation, Callback forcefullyDisable, Callback forcefullyEnable);
    /**
     * Raw Class, and create takes Object, so nothing ties the two together at compile time.
     */
    Class getType();
}
