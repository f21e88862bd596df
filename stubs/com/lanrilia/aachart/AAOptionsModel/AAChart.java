// Part of the chart package com.lanrilia.aachart (no published source; written from its callers):
// the chart's kind and background.
package com.lanrilia.aachart.AAOptionsModel;

public class AAChart {
    /** line, spline, area, areaspline, column, bar or pie */
    public String type = "line";
    public Object backgroundColor;
}
