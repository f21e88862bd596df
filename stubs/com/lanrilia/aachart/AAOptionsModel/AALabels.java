// Part of the chart package com.lanrilia.aachart (no published source; written from its callers):
// axis labels (offset, padding; the formatter string is kept, the native view writes the
// category or value itself).
package com.lanrilia.aachart.AAOptionsModel;

public class AALabels {
    public Boolean enabled = true;
    public String formatter;
    public Number x;
    public Number padding;

    public AALabels enabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AALabels formatter(String formatter) {
        this.formatter = formatter;
        return this;
    }

    public AALabels x(Number x) {
        this.x = x;
        return this;
    }

    public AALabels padding(Number padding) {
        this.padding = padding;
        return this;
    }
}
