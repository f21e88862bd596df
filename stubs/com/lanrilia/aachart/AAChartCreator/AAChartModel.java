// Part of the chart package com.lanrilia.aachart (no published source; written from its callers):
// the simple chart description callers fill in; aa_toAAOptions / aa_toPieAAOptions turn it into
// the AAOptions the view draws (callers may then adjust those).
package com.lanrilia.aachart.AAChartCreator;

import com.lanrilia.aachart.AAOptionsModel.AAOptions;

public class AAChartModel {
    private String chartType = "line";
    private Object backgroundColor;
    private String markerSymbolStyle;
    private boolean dataLabelsEnabled;
    private boolean legendEnabled = true;
    private boolean xAxisVisible = true;
    private boolean touchEventEnabled = true;
    private boolean tooltipEnabled = true;
    private String yAxisTitle = "";
    private Object[] colorsTheme = {"#fe117c", "#ffc069", "#06caf4", "#7dffc0"};
    private Object[] series = new Object[0];
    private String stacking = "";
    private Number yAxisGridLineWidth;
    private Number markerRadius;
    private String[] categories;
    private String animationType;
    private Number animationDuration;

    public AAChartModel chartType(String chartType) {
        this.chartType = chartType;
        return this;
    }

    public AAChartModel backgroundColor(Object backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public AAChartModel markerSymbolStyle(String markerSymbolStyle) {
        this.markerSymbolStyle = markerSymbolStyle;
        return this;
    }

    public AAChartModel dataLabelsEnabled(Boolean enabled) {
        this.dataLabelsEnabled = enabled != null && enabled;
        return this;
    }

    public AAChartModel legendEnabled(Boolean enabled) {
        this.legendEnabled = enabled != null && enabled;
        return this;
    }

    public AAChartModel xAxisVisible(Boolean visible) {
        this.xAxisVisible = visible == null || visible;
        return this;
    }

    public AAChartModel touchEventEnabled(Boolean enabled) {
        this.touchEventEnabled = enabled != null && enabled;
        return this;
    }

    public AAChartModel tooltipEnabled(Boolean enabled) {
        this.tooltipEnabled = enabled != null && enabled;
        return this;
    }

    public AAChartModel yAxisTitle(String title) {
        this.yAxisTitle = title;
        return this;
    }

    public AAChartModel colorsTheme(Object[] colors) {
        this.colorsTheme = colors == null ? new Object[0] : colors;
        return this;
    }

    public AAChartModel series(Object[] series) {
        this.series = series == null ? new Object[0] : series;
        return this;
    }

    public AAChartModel stacking(String stacking) {
        this.stacking = stacking;
        return this;
    }

    public AAChartModel yAxisGridLineWidth(Number width) {
        this.yAxisGridLineWidth = width;
        return this;
    }

    public AAChartModel markerRadius(Number radius) {
        this.markerRadius = radius;
        return this;
    }

    public AAChartModel categories(String[] categories) {
        this.categories = categories;
        return this;
    }

    /**
     * The animation type and duration are kept, but aa_toAAOptions never copies them into the
     * options, so charts from this stub do not animate, unlike the library, which uses them to
     * animate the drawing.
     */
    public AAChartModel animationType(String animationType) {
        this.animationType = animationType;
        return this;
    }

    public AAChartModel animationDuration(Number duration) {
        this.animationDuration = duration;
        return this;
    }

    public AAOptions aa_toAAOptions() {
        AAOptions o = new AAOptions();
        o.chart.type = chartType;
        o.chart.backgroundColor = backgroundColor;
        o.xAxis.visible = xAxisVisible;
        o.xAxis.categories = categories;
        o.yAxis.title = yAxisTitle;
        o.yAxis.gridLineWidth = yAxisGridLineWidth;
        o.tooltip.enabled(tooltipEnabled);
        // Stacking reaches the options, but AAChartView in this stub never reads it, so stacked
        // series are drawn side by side or overlapping instead of stacked as in the library.
        o.plotOptions.series.stacking = stacking;
        o.series = series;
        o.colors = colorsTheme;
        o.legendEnabled = legendEnabled;
        o.dataLabelsEnabled = dataLabelsEnabled;
        o.touchEventEnabled = touchEventEnabled;
        o.markerRadius = markerRadius;
        o.markerSymbolStyle = markerSymbolStyle;
        return o;
    }

    /** The options of a pie (the series' data are its slices). */
    public AAOptions aa_toPieAAOptions() {
        AAOptions o = aa_toAAOptions();
        o.chart.type = "pie";
        o.xAxis.visible = false;
        return o;
    }
}
