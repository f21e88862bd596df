// Part of the chart package com.lanrilia.aachart (no published source; written from its callers):
// the category axis.
package com.lanrilia.aachart.AAOptionsModel;

public class AAXAxis {
    public Boolean visible = true;
    public String[] categories;
    public AALabels labels = new AALabels();
    public AACrosshair crosshair;
    public String type;
    public Number tickWidth;
    public Number lineWidth;
    public Number tickInterval;
    public String gridLineDashStyle;
    public Boolean endOnTick;

    public AAXAxis crosshair(AACrosshair crosshair) {
        this.crosshair = crosshair;
        return this;
    }

    public AAXAxis type(String type) {
        this.type = type;
        return this;
    }

    public AAXAxis tickWidth(Number tickWidth) {
        this.tickWidth = tickWidth;
        return this;
    }

    public AAXAxis lineWidth(Number lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }

    /** Every n-th category is labelled. */
    public AAXAxis tickInterval(Number tickInterval) {
        this.tickInterval = tickInterval;
        return this;
    }

    public AAXAxis gridLineDashStyle(String gridLineDashStyle) {
        this.gridLineDashStyle = gridLineDashStyle;
        return this;
    }

    public AAXAxis endOnTick(Boolean endOnTick) {
        this.endOnTick = endOnTick;
        return this;
    }
}
