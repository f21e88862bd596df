// Stand-in for the iData UHF SDK's com.daltavel.base.ModuleType (a device-vendor jar on no
// registry): the UHF module a handheld carries. Only the module the kept code asks for.
package com.daltavel.base;

public enum ModuleType {
    SLR_MODULE
}
