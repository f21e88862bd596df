// Part of the chart package com.lanrilia.aachart (no published source; written from its callers):
// a text style (colour, opacity).
package com.lanrilia.aachart.AAOptionsModel;

public class AAStyle {
    public String color;
    public Number opacity;

    public static AAStyle style(String color) {
        AAStyle s = new AAStyle();
        s.color = color;
        return s;
    }

    public AAStyle opacity(Number opacity) {
        this.opacity = opacity;
        return this;
    }
}
