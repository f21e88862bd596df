// Part of the chart package com.lanrilia.aachart (no published source; written from its callers):
// the value axis (title, grid lines, number of ticks, whole-number steps).
package com.lanrilia.aachart.AAOptionsModel;

public class AAYAxis {
    public String title;
    public Number gridLineWidth;
    public String gridLineDashStyle;
    public Number tickAmount;
    public Boolean allowDecimals;
    public AALabels labels = new AALabels();

    public AAYAxis gridLineDashStyle(String gridLineDashStyle) {
        this.gridLineDashStyle = gridLineDashStyle;
        return this;
    }

    public AAYAxis tickAmount(Number tickAmount) {
        this.tickAmount = tickAmount;
        return this;
    }

    public AAYAxis allowDecimals(Boolean allowDecimals) {
        this.allowDecimals = allowDecimals;
        return this;
    }

    public AAYAxis labels(AALabels labels) {
        this.labels = labels;
        return this;
    }
}
