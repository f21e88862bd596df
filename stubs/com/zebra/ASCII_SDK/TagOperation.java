// Stand-in for com.zebra.ASCII_SDK.TagOperation, a class of the Zebra RFID SDK that the tree's
// partial copy lacks (the SDK is on no registry): one access operation's outcome as TagData.parse
// fills it (operation name and parameter, status text, and the read, written or lock value).
package com.zebra.ASCII_SDK;

public class TagOperation {
    public String operation;
    public String parameter;
    public String status;
    public String readData;
    public Short writeValue;
    public String lockValue;
}
