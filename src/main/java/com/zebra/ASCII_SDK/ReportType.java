package com.zebra.ASCII_SDK;

//! The Report Type Enumeration
enum ReportType {
    //! Get Settings
    GET_SETTINGS,
    //! Metadata
    METADATA,
    //! Data
    DATA,
    //! Notification
    NOTIFY,
    //! Status
    STATUS,
    //! Unknown Type
    UNKNOWN,
    /**
     * The semicolon closes the constant list, so members can follow it.
     */
    ;
};
