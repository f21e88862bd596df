// Part of the chart package com.lanrilia.aachart (no published source; written from its callers):
// options for all series (stacking, border, events).
package com.lanrilia.aachart.AAOptionsModel;

public class AASeries {
    public String stacking;
    public Number borderWidth;
    public String borderColor;
    public AASeriesEvents events;

    public AASeries borderWidth(Number borderWidth) {
        this.borderWidth = borderWidth;
        return this;
    }

    public AASeries borderColor(String borderColor) {
        this.borderColor = borderColor;
        return this;
    }
}
