// Part of the chart package com.lanrilia.aachart (no published source; written from its callers):
// the vertical line drawn at the touched category.
package com.lanrilia.aachart.AAOptionsModel;

public class AACrosshair {
    public String color;
    public Number width;
    public String dashStyle;

    public AACrosshair color(String color) {
        this.color = color;
        return this;
    }

    public AACrosshair width(Number width) {
        this.width = width;
        return this;
    }

    public AACrosshair dashStyle(String dashStyle) {
        this.dashStyle = dashStyle;
        return this;
    }
}
