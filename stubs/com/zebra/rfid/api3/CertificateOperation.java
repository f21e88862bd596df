// Stand-in for the Zebra RFID API3 SDK's enum com.zebra.rfid.api3.CertificateOperation (the SDK is
// on no registry): the constants the kept ASCII_SDK code (CertificateConfig) names.
package com.zebra.rfid.api3;

public enum CertificateOperation {
    CERTIFICATE_LIST,
    CERTIFICATE_ADD,
    CERTIFICATE_REMOVE,
    CERTIFICATE_REMOVE_ALL,
    CERTIFICATE_SAVE
}
