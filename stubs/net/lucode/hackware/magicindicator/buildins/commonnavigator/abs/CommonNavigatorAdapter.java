// Stand-in for MagicIndicator's ...commonnavigator.abs.CommonNavigatorAdapter (library not
// served): the number of tabs, each tab's title view and the indicator, made by the caller.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
