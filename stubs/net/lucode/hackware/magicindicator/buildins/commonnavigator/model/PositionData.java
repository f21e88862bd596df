// Stand-in for MagicIndicator's ...commonnavigator.model.PositionData (library not served):
// where a title sits (its box and its text's box), for the indicator to draw under.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;
}
