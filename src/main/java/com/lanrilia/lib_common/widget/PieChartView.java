/*
 * A FrameLayout that stacks a full-size AAChartView with an inflated center overlay holding a
 * title and subtitle, which starts hidden. createLayerPieChart and refreshLayerPieChart both turn
 * a list of point maps into a pie AAChartModel with a custom tooltip. The first draws the chart
 * from scratch and the second refreshes the existing chart. The tooltip flag, colors and inner
 * size are read only while that model is built, so setters must run before drawing or refreshing.
 * Move-over events from the chart are forwarded to an optional OnPieChartItemClick listener.
 */
package com.lanrilia.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.lanrilia.aachart.AAChartCreator.AAChartModel;
import com.lanrilia.aachart.AAChartCreator.AAChartView;
import com.lanrilia.aachart.AAChartCreator.AAMoveOverEventMessageModel;
import com.lanrilia.aachart.AAChartCreator.AASeriesElement;
import com.lanrilia.aachart.AAOptionsModel.AAOptions;
import com.lanrilia.aachart.AAOptionsModel.AATooltip;
import com.lanrilia.lib_common.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PieChartView extends FrameLayout {

    private View centerRootView;

    private AppCompatTextView tvCenterTitle;
    private AppCompatTextView tvCenterSubtitle;

    private AAChartView aaChartView;
    private OnPieChartItemClick mOnPieChartItemClick;

    public final String defColor = "#B3B8C7";

    /**
     * Default palette handed to colorsTheme in this order. setThemeColorsDefault restores it.
     */
    public static final Object[] DEF_THEME_COLORS = {
            "#5D9AFF",
            "#FF6757",
            "#A99FF5",
            "#00C490",
            "#FF9B50",
            "#FFC363",
            "#8C7FF5",
            "#56D1B9",
            "#3BBFFF",
            "#FF99A7",
            "#96BEFF",
            "#00CDD7",
            "#B3B8C7"};
    Object[] mThemeColors = DEF_THEME_COLORS;
    private boolean mTooltip = false;
    /**
     * Passed to the series innerSize, which makes the pie a ring. The center overlay sits in the
     * hole.
     */
    private String mInnerSize = "70%";

    public PieChartView(@NonNull Context context) {
        this(context, null);
    }

    public PieChartView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChartView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The chart must be added first: addCenterTextView assigns aaChartView.callBack, and
        // FrameLayout draws the overlay, added later, above the chart.
        initView(context);
    }

    private void initView(Context context) {
        addChartView(context);
        addCenterTextView(context);
    }

    /**
     * Does nothing when dataList is null or empty.
     */
    public void createLayerPieChart(boolean enableMouseTracking, ArrayList<Map<String, Object>> dataList) {
        if (CollectionUtils.isNotEmpty(dataList)) {
            AAChartModel aaChartModel = createAAChartModel(enableMouseTracking, dataList);
            AAOptions aaOptions = aaChartModel.aa_toPieAAOptions()
                    .tooltip(createAATooltip());
            aaChartView.aa_drawChartWithChartOptions(aaOptions);
        }
    }

    /**
     * The keys y, name and dio match this.y, this.name and this.dio in the tooltip formatter. For
     * example, (30, "Food", "30%") gives the tooltip "Food: <b>30", a color span, then "30%</b>".
     */
    public Map<String, Object> createPieChartData(double y, String name, String dio) {
        Map<String, Object> map = new HashMap<>();
        map.put("y", y);
        map.put("name", name);
        map.put("dio", dio);
        return map;
    }

    /**
     * Each map in dataList becomes one point object through toArray. Labels and legend are off,
     * and the tooltip flag comes from mTooltip as it is at this call.
     */
    private AAChartModel createAAChartModel(boolean enableMouseTracking, ArrayList<Map<String, Object>> dataList) {
        AAChartModel aaChartModel = new AAChartModel()
                .chartType("pie")
                .dataLabelsEnabled(false)
                .legendEnabled(false)
                .tooltipEnabled(mTooltip)
                .colorsTheme(mThemeColors)
                .markerSymbolStyle("normal")
                .touchEventEnabled(true)
                .stacking("")
                .yAxisTitle("pie")
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name("pie")
                                .innerSize(mInnerSize)
                                .allowPointSelect(true)
                                .enableMouseTracking(enableMouseTracking)
                                .data(dataList.toArray())
                });
        return aaChartModel;
    }

    /**
     * The empty headerFormat hides the tooltip header. pointFormatter is handed over as JavaScript
     * function source and builds each point's line from its name, y, color and dio.
     */
    private AATooltip createAATooltip() {
        AATooltip tt = new AATooltip()
                .borderRadius(10.0)
                .shared(false)
                .headerFormat("")
                .pointFormatter("function() {\n" +
                        "            return this.name\n" +
                        "            + \": <b>\"\n" +
                        "            + this.y\n" +
                        "            + \"<span style=\\'color:\" + this.color + \"\\'>  </span>\"\n " +
                        "            + this.dio\n" +
                        "            + \"</b><br/>\";\n" +
                        "        }");

        return tt;
    }

    private void addChartView(Context context) {
        aaChartView = new AAChartView(context);
        LayoutParams contentLp = new LayoutParams(-1, -1);
        addView(aaChartView, contentLp);
    }

    /**
     * Inflated with a null parent, so the layout's root params are replaced below. The overlay
     * starts GONE until setCenterViewVisible is called.
     */
    private void addCenterTextView(Context context) {
        centerRootView = LayoutInflater.from(context).inflate(R.layout.common_layout_view_pie_chart, null);
        centerRootView.setVisibility(GONE);
        tvCenterTitle = (AppCompatTextView) centerRootView.findViewById(R.id.tv_center_title);
        tvCenterSubtitle = (AppCompatTextView) centerRootView.findViewById(R.id.tv_center_subtitle);
        addView(centerRootView);
        // Width 0 and full height as placeholders until the posted runnable sets the real width.
        LayoutParams layoutParams = new LayoutParams(0, -1);
        layoutParams.gravity = Gravity.CENTER;
        centerRootView.setLayoutParams(layoutParams);
        // Forwards move-over events only when a listener is set. The finish-load callback is left
        // empty.
        aaChartView.callBack = new AAChartView.AAChartViewCallBack() {
            @Override
            public void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel messageModel) {
                if (mOnPieChartItemClick != null) {
                    mOnPieChartItemClick.chartViewMoveOverEventMessage(aaChartView, messageModel);
                }
            }

            @Override
            public void chartViewDidFinishLoad(AAChartView aaChartView) {

            }
        };

        // Size the center view to half of the smaller side once the view has been laid out
        post(new Runnable() {
            @Override
            public void run() {
                // For example, an 800 x 600 view takes the smaller side, 600, so the overlay width
                // becomes 300. A 400 x 900 view gives 200.
                int width = getWidth() / 2;
                int height = getWidth();
                if (getWidth() > getHeight()) {
                    width = getHeight() / 2;
                    height = getHeight();
                }
                LayoutParams layoutParams = (LayoutParams) centerRootView.getLayoutParams();
                layoutParams.width = width;
                layoutParams.gravity = Gravity.CENTER;
                centerRootView.setLayoutParams(layoutParams);

            }
        });
    }

    public AAChartView getAaChartView() {
        return aaChartView;
    }

    public AppCompatTextView getTvCenterSubtitle() {
        return tvCenterSubtitle;
    }

    public AppCompatTextView getTvCenterTitle() {
        return tvCenterTitle;
    }

    /**
     * Same model and tooltip as createLayerPieChart, but updates the already drawn chart. A null
     * or empty list is ignored.
     */
    public void refreshLayerPieChart(boolean enableMouseTracking, ArrayList<Map<String, Object>> dataList) {
        if (CollectionUtils.isNotEmpty(dataList)) {
            AAChartModel aaChartModel = createAAChartModel(enableMouseTracking, dataList);
            AAOptions aaOptions = aaChartModel.aa_toPieAAOptions()
                    .tooltip(createAATooltip());
            aaChartView.aa_refreshChartWithChartOptions(aaOptions);
        }
    }

    public interface OnPieChartItemClick {
        void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel messageModel);
    }

    public void setOnPieChartItemClick(OnPieChartItemClick mOnPieChartItemClick) {
        this.mOnPieChartItemClick = mOnPieChartItemClick;
    }

    /**
     * Setters return this for chaining and take effect only at the next create or refresh.
     */
    public PieChartView setTooltipEnabled(boolean enabled) {
        mTooltip = enabled;
        return this;
    }

    /**
     * A null or empty array is ignored and the current palette kept. Otherwise the array reference
     * is stored.
     */
    public PieChartView setThemeColors(Object[] themeColors) {
        if (themeColors != null && themeColors.length > 0) {
            mThemeColors = themeColors;
        }
        return this;
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public PieChartView setCenterViewVisible(int visible) {
        this.centerRootView.setVisibility(visible);
        return this;
    }

    /**
     * A percentage string in the form of the default "70%".
     */
    public PieChartView setInnerSize(String percentage) {
        mInnerSize = percentage;
        return this;
    }

    public PieChartView setThemeColorsDefault() {
        this.mThemeColors = DEF_THEME_COLORS;
        return this;
    }

}
