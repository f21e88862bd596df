package com.zebra.ASCII_SDK;

import java.util.Arrays;
import java.util.List;

/*!
  Class that represents a capabilities response header
 */
class CapabilitiesParams extends MetadataRecord {
    //! constructor
    public CapabilitiesParams() {
        // -1 marks a field that does not appear in the header.
        nameIndex = -1;
        valueIndex = -1;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.CAPABILITIES;
    }

    //! parse the metadata for a capabilities response
    //! @param metadata The metadata string
    //! @result The capabilities params
    public static CapabilitiesParams parse(String metadata) {
        CapabilitiesParams params = new CapabilitiesParams();

        // indexOf needs an exact element match. If "Name:" only occurs inside a longer token,
        // contains passes but the index stays -1.
        List<String> bits = Arrays.asList(metadata.split(","));

        // Set the indices of any fields that exist
        if (metadata.contains("Name:"))
            params.nameIndex = bits.indexOf("Name:");

        if (metadata.contains("Value:"))
            params.valueIndex = bits.indexOf("Value:");

        return params;
    }

    public int nameIndex;
    public int valueIndex;
}
