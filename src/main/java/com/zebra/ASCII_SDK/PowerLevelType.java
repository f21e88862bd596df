/*
 * Names the two power levels, default and current.
 */
package com.zebra.ASCII_SDK;

public enum PowerLevelType
{
    DEFAULT,
    CURRENT
}
