/*
 * Plain mutable holder for a connection's label, address, user, secret, port and token.
 */
package com.zebra.rfid.ZIOTC_SDK;

public class ConnectionInfo {
    public String label;
    public String address;
    public String secret;
    public String user;
    public short portNumber;
    public String token;
}
