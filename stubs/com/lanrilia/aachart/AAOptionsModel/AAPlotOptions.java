// Part of the chart package com.lanrilia.aachart (no published source; written from its callers):
// per-type plot options.
package com.lanrilia.aachart.AAOptionsModel;

public class AAPlotOptions {
    public AASeries series = new AASeries();
    public AAColumn column;

    public AAPlotOptions column(AAColumn column) {
        this.column = column;
        return this;
    }
}
