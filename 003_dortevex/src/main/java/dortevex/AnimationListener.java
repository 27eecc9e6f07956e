package dortevex;

/**
 * Callbacks fired around an Animation, once when it starts and once when it ends.
 */
public interface AnimationListener
{
    void onStart(final Animation animation);
    
    void onEnd(final Animation animation);
}
