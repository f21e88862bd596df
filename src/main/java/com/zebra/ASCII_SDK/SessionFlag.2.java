package com.zebra.ASCII_SDK;

/**
 * Declaration order fixes each constant's ordinal, so reordering changes ordinal() values.
 */
public enum SessionFlag {
	Session_S0,
	Session_S1,
	Session_S2,
	Session_S3,
	Select_Flag;
}
