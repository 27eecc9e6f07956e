package net;

/** A place that shows the targets bound to it (nothing binds one). */
public class ViewPort {
}
