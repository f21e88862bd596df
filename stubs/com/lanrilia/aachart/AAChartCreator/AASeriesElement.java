// Part of the chart package com.lanrilia.aachart (no published source; written from its callers):
// one series - its name, data (numbers, or maps with y and name), line and fill look, marker; for
// a pie, the ring's inner size.
package com.lanrilia.aachart.AAChartCreator;

import com.lanrilia.aachart.AAOptionsModel.AAMarker;

public class AASeriesElement {
    public String name;
    public Object[] data = new Object[0];
    public Object color;
    public Number lineWidth;
    /**
     * borderWidth, negativeFillColor and allowPointSelect are only stored, because AAChartView in
     * this stub never reads them, while the library applies them to the drawn series.
     */
    public Number borderWidth;
    public Number borderRadius;
    public Number fillOpacity;
    public Object fillColor;
    public Object negativeFillColor;
    public AAMarker marker;
    public String innerSize;
    public Boolean allowPointSelect;
    public Boolean enableMouseTracking;

    public AASeriesElement name(String name) {
        this.name = name;
        return this;
    }

    public AASeriesElement data(Object[] data) {
        this.data = data == null ? new Object[0] : data;
        return this;
    }

    public AASeriesElement color(Object color) {
        this.color = color;
        return this;
    }

    public AASeriesElement lineWidth(Number lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }

    public AASeriesElement borderWidth(Number borderWidth) {
        this.borderWidth = borderWidth;
        return this;
    }

    public AASeriesElement borderRadius(Number borderRadius) {
        this.borderRadius = borderRadius;
        return this;
    }

    public AASeriesElement fillOpacity(Number fillOpacity) {
        this.fillOpacity = fillOpacity;
        return this;
    }

    public AASeriesElement fillColor(Object fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public AASeriesElement negativeFillColor(Object negativeFillColor) {
        this.negativeFillColor = negativeFillColor;
        return this;
    }

    public AASeriesElement marker(AAMarker marker) {
        this.marker = marker;
        return this;
    }

    public AASeriesElement innerSize(String innerSize) {
        this.innerSize = innerSize;
        return this;
    }

    public AASeriesElement allowPointSelect(Boolean allowPointSelect) {
        this.allowPointSelect = allowPointSelect;
        return this;
    }

    public AASeriesElement enableMouseTracking(Boolean enableMouseTracking) {
        this.enableMouseTracking = enableMouseTracking;
        return this;
    }
}
