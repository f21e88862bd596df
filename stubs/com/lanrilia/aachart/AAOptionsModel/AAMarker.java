// Part of the chart package com.lanrilia.aachart (no published source; written from its callers):
// the dot drawn at each point of a line series.
package com.lanrilia.aachart.AAOptionsModel;

public class AAMarker {
    public Boolean enabled;
    public String fillColor;
    public String lineColor;
    public Number radius;
    public Number lineWidth;
    public String symbol;

    public AAMarker enabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AAMarker fillColor(String fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public AAMarker lineColor(String lineColor) {
        this.lineColor = lineColor;
        return this;
    }

    public AAMarker radius(Number radius) {
        this.radius = radius;
        return this;
    }

    public AAMarker lineWidth(Number lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }

    public AAMarker symbol(String symbol) {
        this.symbol = symbol;
        return this;
    }
}
