package com.zebra.ASCII_SDK;

/*!
  TagProximity percent response message.
*/
public class TagProximityPercentData extends ResponseMessage {

    //! TagProximity percent text
    public String percentText;
    //! TagProximity Data
    public String proximityText;

    @Override
    public ResponseType getType() {
        return ResponseType.TAGPROXIMITYPERCENT;
    }

    //! parse the data for tag proximity info response
    //! @param data The data part of the response
    //! @param md The Metadata associated with the data
    //! @result The response object
    public static TagProximityPercentData parse(String data, MetadataRecord md) {
        // md must be a TagProximityInfo, otherwise the cast throws ClassCastException.
        TagProximityInfo meta = (TagProximityInfo) md;
        TagProximityPercentData proximityCast = new TagProximityPercentData();

        // Limit -1 keeps trailing empty fields, so positions still line up with the metadata
        // indices when the last fields are blank.
        String[] bits = data.split(",", -1);

        // The index must be present and in range. Otherwise the text stays null.
        if (-1 != meta.proximityPercentIndex && meta.proximityPercentIndex < bits.length) {
            String proximityPercent = bits[meta.proximityPercentIndex];
            if (null != proximityPercent) {
                proximityCast.percentText = proximityPercent;
            }
        }
        if (-1 != meta.tagNumberIndex && meta.tagNumberIndex < bits.length) {
            String tagProximityData = bits[meta.tagNumberIndex];
            if (null != tagProximityData) {
                proximityCast.proximityText = tagProximityData;
            }
        }

        return proximityCast;
    }
}
