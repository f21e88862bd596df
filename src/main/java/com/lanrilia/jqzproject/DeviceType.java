/*
 * Device names that Flutter's initRfid message is matched against.
 */
package com.lanrilia.jqzproject;

/**
 * 设备型号常量
 */
public class DeviceType {
    static final String ZEBRA = "Zebra";
    static final String IDATA = "iData";
}
