// Part of the chart package com.lanrilia.aachart (no published source; written from its callers):
// the point a touch moved over - its name, category, value and index.
package com.lanrilia.aachart.AAChartCreator;

public class AAMoveOverEventMessageModel {
    public String name;
    public String category;
    public Double x;
    public Double y;
    public Integer index;
    public Object offset;
}
