package com.zebra.ASCII_SDK;

import java.util.Arrays;
import java.util.List;

/*!
  Class that represents a charge terminal response header
 */
class ChargeTerminalParams extends MetadataRecord {

    //! constructor
    public ChargeTerminalParams() {
        // -1 means the field is missing from the header.
        statusIndex = -1;
        valueIndex = -1;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.CHARGETERMINAL;
    }

    //! parse the metadata for charge terminal response
    //! @param metadata The metadata string
    //! @result The charge terminal params
    public static ChargeTerminalParams parse(String metadata) {
        ChargeTerminalParams params = new ChargeTerminalParams();

        // Needs the exact token "ChargeTerminalStatus:". Otherwise the index stays -1 even when
        // contains matches. valueIndex is never set here.
        List<String> bits = Arrays.asList(metadata.split(","));

        // Set the indices of any fields that exist
        if (metadata.contains("ChargeTerminalStatus:"))
            params.statusIndex = bits.indexOf("ChargeTerminalStatus:");

        return params;
    }

    public int statusIndex;
    public int valueIndex;
}
