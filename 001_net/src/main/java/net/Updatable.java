package net;

public interface Updatable {
    void update();
}
