/*
 * Declares an empty marker interface with no members.
 */
package net;

public interface PosMarker {}
