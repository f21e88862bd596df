/*
 * Holds one shared set of device settings (a name, version, description, three flags and two byte
 * arrays), written through setters and read through getters. getInstance returns the single object
 * that the nested holder class creates.
 */
package com.daltavel.bean;

public class DeviceConfig {

    private byte[] rawData;

    private boolean autoConnect;

    private boolean verbose;

    private boolean secure;

    private String deviceName;

    private String version;

    private String description;

    private byte[] signature;

    /**
     * The holder class is initialized on the first call, and class initialization runs only once,
     * so every call returns the same object.
     */
    public static DeviceConfig getInstance(){
        return InstanceHolder.INSTANCE;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getVersion() {
        return version;
    }

    public byte[] getSignature() {
        return signature;
    }

    /**
     * Getters return the stored array itself, and the array setters keep the caller's array, so
     * later changes to that array show through every reference.
     */
    public byte[] getRawData() {
        return rawData;
    }

    public String getDescription() {
        return description;
    }

    public boolean isAutoConnect() {
        return autoConnect;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public boolean isSecure() {
        return secure;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setAutoConnect(boolean autoConnect) {
        this.autoConnect = autoConnect;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setSignature(byte[] signature) {
        this.signature = signature;
    }

    public void setRawData(byte[] rawData) {
        this.rawData = rawData;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    private DeviceConfig(){}


    private static class InstanceHolder{
        static final DeviceConfig INSTANCE = new DeviceConfig();
    }
}
