package net;

public interface Listener{

    void onTarget(RenderTarget target);
}
