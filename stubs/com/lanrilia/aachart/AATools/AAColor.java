// Part of the chart package com.lanrilia.aachart (no published source; written from its callers):
// colour strings the chart understands.
package com.lanrilia.aachart.AATools;

public final class AAColor {
    public static final String White = "#ffffff";

    private AAColor() {
    }

    public static String rgbaColor(int red, int green, int blue, float alpha) {
        return "rgba(" + red + "," + green + "," + blue + "," + alpha + ")";
    }
}
