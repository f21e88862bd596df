/*
 * Implemented by messages that can report their MessageType kind.
 */
package com.zebra.ASCII_SDK;

public abstract interface MessageTyped
{
  public abstract MessageType type();
}
