package net;

public final class InteractEvent extends Event2 {
}
