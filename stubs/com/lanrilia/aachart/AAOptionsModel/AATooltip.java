// Part of the chart package com.lanrilia.aachart (no published source; written from its callers):
// the tooltip shown for touched points. The formatter strings are kept as given; the native view
// shows the category and each series' name and value in the tooltip's colours.
package com.lanrilia.aachart.AAOptionsModel;

public class AATooltip {
    public Boolean enabled = true;
    public Boolean useHTML;
    public Number borderRadius;
    public AAStyle style;
    public String backgroundColor;
    public String borderColor;
    public String formatter;
    public Boolean shared = true;
    public String headerFormat;
    public String pointFormatter;

    public AATooltip enabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AATooltip useHTML(Boolean useHTML) {
        this.useHTML = useHTML;
        return this;
    }

    public AATooltip borderRadius(Number borderRadius) {
        this.borderRadius = borderRadius;
        return this;
    }

    public AATooltip style(AAStyle style) {
        this.style = style;
        return this;
    }

    public AATooltip backgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public AATooltip borderColor(String borderColor) {
        this.borderColor = borderColor;
        return this;
    }

    public AATooltip formatter(String formatter) {
        this.formatter = formatter;
        return this;
    }

    public AATooltip shared(Boolean shared) {
        this.shared = shared;
        return this;
    }

    public AATooltip headerFormat(String headerFormat) {
        this.headerFormat = headerFormat;
        return this;
    }

    public AATooltip pointFormatter(String pointFormatter) {
        this.pointFormatter = pointFormatter;
        return this;
    }
}
