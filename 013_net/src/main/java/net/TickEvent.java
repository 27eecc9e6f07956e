package net;

public final class TickEvent extends Event2 {
}
