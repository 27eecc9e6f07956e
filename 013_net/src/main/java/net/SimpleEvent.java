package net;

public final class SimpleEvent extends Event2 {
}
