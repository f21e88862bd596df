// Part of the chart package com.lanrilia.aachart (no published source; written from its callers):
// column options - the gap around each column (fraction of its category) and corner radius.
package com.lanrilia.aachart.AAOptionsModel;

public class AAColumn {
    public Number pointPadding;
    public Number borderRadius;

    public AAColumn pointPadding(Number pointPadding) {
        this.pointPadding = pointPadding;
        return this;
    }

    public AAColumn borderRadius(Number borderRadius) {
        this.borderRadius = borderRadius;
        return this;
    }
}
