package net;

public final class ChatEvent extends Event2 {
}
