// Part of the chart package com.lanrilia.aachart (no published source; written from its callers):
// the direction a linear gradient runs in.
package com.lanrilia.aachart.AATools;

public enum AALinearGradientDirection {
    ToTop(0, 1, 0, 0),
    ToBottom(0, 0, 0, 1),
    ToLeft(1, 0, 0, 0),
    ToRight(0, 0, 1, 0);

    /** Start and end as fractions of the plot area: x1, y1, x2, y2. */
    public final int x1, y1, x2, y2;

    AALinearGradientDirection(int x1, int y1, int x2, int y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}
