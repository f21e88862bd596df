// Part of the chart package com.lanrilia.aachart (no published source; written from its callers):
// everything the chart view draws - kind, axes, series, colours, tooltip, legend, markers.
package com.lanrilia.aachart.AAOptionsModel;

public class AAOptions {
    public AAChart chart = new AAChart();
    public AAXAxis xAxis = new AAXAxis();
    public AAYAxis yAxis = new AAYAxis();
    public AATooltip tooltip = new AATooltip();
    public AAPlotOptions plotOptions = new AAPlotOptions();
    public Object[] series = new Object[0];
    public Object[] colors = new Object[0];
    public boolean legendEnabled = true;
    public boolean dataLabelsEnabled;
    public boolean touchEventEnabled = true;
    public Number markerRadius;
    public String markerSymbolStyle;

    public AAOptions tooltip(AATooltip tooltip) {
        this.tooltip = tooltip;
        return this;
    }
}
