// Part of the chart package com.lanrilia.aachart (no published source; written from its callers):
// series event handlers (kept as given; the native legend does not hide series).
package com.lanrilia.aachart.AAOptionsModel;

public class AASeriesEvents {
    public String legendItemClick;

    public AASeriesEvents legendItemClick(String legendItemClick) {
        this.legendItemClick = legendItemClick;
        return this;
    }
}
