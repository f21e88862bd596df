/*
 * Builds chart configuration objects for an AAChart view: line, area and column charts, with their
 * tooltips, axis label formatters and series elements. Each public create method starts from a
 * base AAChartModel and converts it with aa_toAAOptions. It then edits the resulting AAOptions
 * tree (tooltip, axes, plot options) before returning it. Callers first build series with the load
 * helpers and pass them in as the series array. Tooltip and label formatters are JavaScript source
 * held in Kotlin strings: unit text enters through string templates, and category arrays enter by
 * replacing a placeholder token with a JS array literal.
 */
package com.lanrilia.lib_common.util

import com.blankj.utilcode.util.StringUtils
import com.lanrilia.aachart.AAChartCreator.AAChartModel
import com.lanrilia.aachart.AAChartCreator.AASeriesElement
import com.lanrilia.aachart.AAOptionsModel.AAColumn
import com.lanrilia.aachart.AAOptionsModel.AACrosshair
import com.lanrilia.aachart.AAOptionsModel.AALabels
import com.lanrilia.aachart.AAOptionsModel.AAMarker
import com.lanrilia.aachart.AAOptionsModel.AAOptions
import com.lanrilia.aachart.AAOptionsModel.AASeriesEvents
import com.lanrilia.aachart.AAOptionsModel.AAStyle
import com.lanrilia.aachart.AAOptionsModel.AATooltip
import com.lanrilia.aachart.AATools.AAColor
import com.lanrilia.aachart.AATools.AAGradientColor
import com.lanrilia.aachart.AATools.AALinearGradientDirection
import com.lanrilia.lib_common.R

import java.util.HashMap

/**
 * The private constructor means the only instance is the one sInstance creates; the class has no
 * fields, so sharing it carries no data between calls.
 */
class AAChartUtil private constructor(){

    companion object {
        /**
         * Created on first access under a lock, so concurrent first callers all receive the same
         * object.
         */
        val sInstance: AAChartUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AAChartUtil()
        }
    }

    /**
     * Palette for createAAChartModel; series without their own color take entries in order, so the
     * second series takes the second entry.
     */
    private fun loadThemeColors(): Array<out Any?> {
        return arrayOf("#5D9AFF", "#FF6757", "#A99FF5", "#00C490", "#FF9B50", "#FFC363")
    }

    /**
     * Two-entry palette for the performance chart, one entry per series when two series are
     * passed.
     */
    private fun loadPerformanceColor(): Array<out Any?> {
        return arrayOf("#FF9B50", "#00C490")
    }

    /**
     * Base model for the day, week, month and year charts. markerSymbolStyle is set three times,
     * and each builder call replaces the previous value, so "normal" is what reaches the options.
     * markerRadius 0 keeps point dots out of view unless a series sets its own marker.
     */
    private fun createAAChartModel(
        series: Array<out Any?>,
        categories: Array<String>
    ): AAChartModel {
        return AAChartModel()
            .chartType("spline")
            .markerSymbolStyle("borderBlank")
            .dataLabelsEnabled(false)
            .legendEnabled(false)
            .xAxisVisible(true)
            .touchEventEnabled(true)
            .yAxisTitle("")
            .colorsTheme(loadThemeColors())
            .series(series)
            .markerSymbolStyle("borderBlank")
            .stacking("")
            .markerSymbolStyle("normal")
            .yAxisGridLineWidth(0.5)
            .markerRadius(0f)
            .categories(categories)
    }

    /**
     * 创建折线图tooltip格式化方法
     */
    private fun createAATooltip(unitText: String, dayType: Int): AATooltip {
        // Each unit branch builds two JS formatters; dayType picks one of them at the return, so
        // both branches must assign both vals.
        val tooltipFormatterContentWithoutThousandsSeparatorsJSFunction: String
        val tooltipFormatterDayContentWithoutThousandsSeparatorsJSFunction: String
        // Only an exact match with the localized currency string puts unitText before the number;
        // any other unit, such as kg, goes after it, e.g. "Sales: 120kg".
        if (unitText == StringUtils.getString(R.string.common_rmb)) {
            // 金额单位放在数值前面
            tooltipFormatterContentWithoutThousandsSeparatorsJSFunction =
            """
            function() {
            var tips = '<b>' + this.x + '</b>' + '<br/>';
            for (idx in this.points) {
                let colorDot = '<span style=\"' + 'color:' + this.points[idx].series.color + '; font-size:13px\"' + '>■</span> ';
                let s = colorDot + this.points[idx].series.name + ': ' + '$unitText' + this.points[idx].y + '<br/>';
                tips += s;
            }
            return tips;
            }
            """
            // Range-header variant. It scans the first series' data for the point whose category
            // equals the hovered x and, if an earlier point exists, rewrites the header as
            // "previous-current". For example, categories 08:00 and 09:00 hovered at 09:00 give
            // "08:00-09:00". The first point has no predecessor (array[-1] is undefined), so its
            // header stays the bare x.
            tooltipFormatterDayContentWithoutThousandsSeparatorsJSFunction =
            """
            function() {
            var x = this.x;
            var tips = '<b>' +  this.x + '</b>' + '<br/>';
            this.points[0].series.data.forEach(function(val,index,array) {
                if (val.category === x && array[index - 1]) {
                    tips = '<b>' +  array[index - 1].category + '-' + x + '</b>' + '<br/>';
                }
            });
            for (idx in this.points) {
                let colorDot = '<span style=\"' + 'color:' + this.points[idx].series.color +'; font-size:13px\"' + '>■</span> ';
                let s = colorDot  + this.points[idx].series.name + ': ' + '$unitText' + this.points[idx].y + '<br/>';
                tips += s;
            }
            return tips;
            }
            """
        } else {
            // 其他单位放在数值后面
            tooltipFormatterContentWithoutThousandsSeparatorsJSFunction =
            """
            function() {
            var tips = '<b>' + this.x + '</b>' + '<br/>';
            for (idx in this.points) {
                let colorDot = '<span style=\"' + 'color:' + this.points[idx].series.color + '; font-size:13px\"' + '>■</span> ';
                let s = colorDot + this.points[idx].series.name + ': ' + this.points[idx].y + '$unitText' + '<br/>';
                tips += s;
            }
            return tips;
            }
            """
            // Same two formatters with the unit after the value; a change to the formatting logic
            // has to be made in both branches.
            tooltipFormatterDayContentWithoutThousandsSeparatorsJSFunction =
            """
            function() {
            var x = this.x;
            var tips = '<b>' +  this.x + '</b>' + '<br/>';
            this.points[0].series.data.forEach(function(val,index,array) {
                if (val.category === x && array[index - 1]) {
                    tips = '<b>' +  array[index - 1].category + '-' + x + '</b>' + '<br/>';
                }
            });
            for (idx in this.points) {
                let colorDot = '<span style=\"' + 'color:' + this.points[idx].series.color +'; font-size:13px\"' + '>■</span> ';
                let s = colorDot  + this.points[idx].series.name + ': ' + this.points[idx].y + '$unitText' + '<br/>';
                tips += s;
            }
            return tips;
            }
            """
        }
        // HTML is enabled because the formatters return span, b and br markup; text is white at
        // 0.7 opacity on a black box.
        return AATooltip()
            .useHTML(true)
            .borderRadius(10.0)
            .style(
                AAStyle.style(AAColor.White)
                    .opacity(0.7)
            )
            .backgroundColor("#000000")
            .borderColor("#000000")
            .formatter(
                if (dayType == 7) {
                    // dayType 7 takes the single-label header; every other value takes the range
                    // header built above.
                    tooltipFormatterContentWithoutThousandsSeparatorsJSFunction
                } else {
                    tooltipFormatterDayContentWithoutThousandsSeparatorsJSFunction
                }
            )
    }

    /**
     * 创建面积图tooltip格式化方法
     */
    private fun createPerformanceAATooltip(thisTooltipArray: Array<String>, preTooltipArray: Array<String>): AATooltip {
        // The currency text is placed before each amount, on its own line beneath the series name
        // and time.
        val unitText2 = StringUtils.getString(R.string.common_rmb)
        // Both lookup tables become JS array literals here; at the return they are substituted for
        // the placeholder names categoryJSArrStr and preTooltipArrayJSArrStr.
        val createArraryJSArrStr = javaScriptArrayStringWithJavaArray(thisTooltipArray)
        val createArraryJSArrStr2 = javaScriptArrayStringWithJavaArray(preTooltipArray)
        // this.x serves as an array index into the inlined tables. A series named exactly 今年 reads
        // its time label from thisTooltipArray; any other name reads from preTooltipArray. For
        // example, hovering x=2 shows each series name followed by the third entry of its own
        // table, then the amount on the next line.
        val tooltipFormatterContentWithoutThousandsSeparatorsJSFunction =
            """
            function() {
            var tips = '';
            for (idx in this.points) {
                var time = '';
                if(this.points[idx].series.name == "今年") {
                    time = categoryJSArrStr[this.x];
                } else {
                    time = preTooltipArrayJSArrStr[this.x];
                }
                let colorDot = '<span style=\"' + 'color:' + this.points[idx].series.color + '; font-size:13px\"' + '>■</span> ';
                let s = colorDot + this.points[idx].series.name +  time +  '<br/>'+'  $unitText2 ' + this.points[idx].y + '<br/>';
                tips += s;
            }
            return tips;
            }
            """
        // The placeholders are replaced as plain, case-sensitive text, and every occurrence in the
        // template becomes the full array literal.
        return AATooltip()
            .useHTML(true)
            .borderRadius(10.0)
            .style(
                AAStyle.style(AAColor.White)
                    .opacity(0.7)
            )
            .backgroundColor("#000000")
            .borderColor("#000000")
            .formatter(tooltipFormatterContentWithoutThousandsSeparatorsJSFunction.replace("categoryJSArrStr", createArraryJSArrStr, false).replace("preTooltipArrayJSArrStr", createArraryJSArrStr2, false))
    }

    /**
     * 创建柱状图tooltip格式化方法
     */
    private fun createColumnAATooltip(): AATooltip {
        val tooltipFormatterContentWithoutThousandsSeparatorsJSFunction =
            """
function() {
     var tips = '<span style=\"font-size:10px;font-weight:normal;color:#323338;\">';
     let s = '进店人数: ' + this.y + '人';
     tips += s;
     tips += '</span> ';
     return tips;
}
            """.trimIndent()
        // shared(false) makes the tooltip describe one column at a time, matching the formatter's
        // use of this.y; an empty headerFormat drops the category header line.
        return AATooltip()
            .borderRadius(10.0)
            .shared(false)
            .headerFormat("")
            .pointFormatter(tooltipFormatterContentWithoutThousandsSeparatorsJSFunction)
    }

    /**
     * 创建面积图tooltip格式化方法
     */
    private fun createBookTrendAATooltip(tooltipArray: Array<String>): AATooltip {
        // For each hovered point the first line is tooltipArray at index this.x and the second is
        // the visitor count; with one series this gives a time line and a count line.
        val tooltipFormatterContentWithoutThousandsSeparatorsJSFunction =
            """
            function() {
            var tips = '';
            for (idx in this.points) {
                var time = categoryJSArrStr[this.x];
                let s1 = time + '<br/>';
                tips += s1;
                let s2 = '进店人数：' + this.points[idx].y + '人' + '<br/>';
                tips += s2;
            }
            return tips;
            }
            """
        // This literal replaces categoryJSArrStr in the template at the formatter call, so the JS
        // reads an inline array.
        val createArraryJSArrStr = javaScriptArrayStringWithJavaArray(tooltipArray)
        val unitText2 = StringUtils.getString(R.string.common_rmb)
        return AATooltip()
            .useHTML(true)
            .borderRadius(10.0)
            .style(
                AAStyle.style(AAColor.White)
                    .opacity(0.7)
            )
            .backgroundColor("#000000")
            .borderColor("#000000")
            .formatter(
                tooltipFormatterContentWithoutThousandsSeparatorsJSFunction.replace(
                    "categoryJSArrStr",
                    createArraryJSArrStr,
                    false
                )
            )
    }

    /**
     * 将数组转为JS数组字面量字符串, 如 ['a','b',]
     */
    private fun javaScriptArrayStringWithJavaArray(categories: Array<String>): String {
        // Each element is wrapped in single quotes and followed by a comma, so ["a","b"] becomes
        // ['a','b',], which JS reads as a two-element array; an empty input gives []. Elements are
        // inserted as-is, so the result parses only when no element contains a single quote or a
        // line break.
        val builder = StringBuilder()
        for (s in categories) {
            builder.append("'")
            builder.append(s)
            builder.append("',")
        }
        return "[$builder]"
    }

    /**
     * 创建日chart
     */
    fun createDay(
        series: Array<out Any?>,
        categories: Array<String>,
        unitText: String
    ) : AAOptions {
        // Starts from the spline base, then switches to an area chart with innerBlank markers;
        // these setters run before aa_toAAOptions, so they carry into the converted options.
        val aaChartModel: AAChartModel = createAAChartModel(series, categories)
        aaChartModel
            .markerSymbolStyle("innerBlank")
            .chartType("area")
        // 最终的options配置实例
        val aaOptions: AAOptions = aaChartModel.aa_toAAOptions()
        // 设置tooltip提示框
        aaOptions.tooltip(createDayAATooltip(unitText))
        // yAxis may be null, so its edits are null-safe: dashed grid lines, and five ticks with
        // integer labels only.
        val aaYAxis = aaOptions.yAxis
        aaYAxis?.gridLineDashStyle("LongDashDot")

        aaYAxis?.tickAmount(5)?.allowDecimals(false)

        // 设置十字准星线宽
        val crosshair = AACrosshair()
            .color(AAColor.rgbaColor(51, 143, 248, 1.0f))
            .width(0.5)
            .dashStyle("LongDash")
        // xAxis and plotOptions.series are asserted non-null; if the conversion left either one
        // null, this line would throw.
        aaOptions.xAxis!!.crosshair(crosshair)
        aaOptions.xAxis!!.type("linear")
        // Returning false from legendItemClick cancels the default series toggle, so tapping a
        // legend item never hides a series.
        aaOptions.plotOptions!!.series!!.events =
            AASeriesEvents()
                .legendItemClick(
                    """
function() {
             return false;
         }
                     """.trimIndent()
                )
        return aaOptions
    }

    /**
     * 创建周chart
     */
    fun createWeek(
        series: Array<out Any?>,
        categories: Array<String>,
        unitText: String
    ) : AAOptions {
        // Same as createDay, except it keeps the base spline type and marker style; it reuses the
        // createDayAATooltip formatter.
        val aaChartModel: AAChartModel = createAAChartModel(series, categories)
        // 最终的options配置实例
        val aaOptions: AAOptions = aaChartModel.aa_toAAOptions()
        // 设置tooltip提示框
        aaOptions.tooltip(createDayAATooltip(unitText))
        val aaYAxis = aaOptions.yAxis
        aaYAxis?.gridLineDashStyle("LongDashDot")

        aaYAxis?.tickAmount(5)?.allowDecimals(false)

        // 设置十字准星线宽
        val crosshair = AACrosshair()
            .color(AAColor.rgbaColor(51, 143, 248, 1.0f))
            .width(0.5)
            .dashStyle("LongDash")
        // The crosshair, axis type and legend lock match createDay exactly; a change to one
        // period's chart needs repeating in the other three.
        aaOptions.xAxis!!.crosshair(crosshair)
        aaOptions.xAxis!!.type("linear")
        aaOptions.plotOptions!!.series!!.events =
            AASeriesEvents()
                .legendItemClick(
                    """
function() {
             return false;
         }
                     """.trimIndent()
                )
        return aaOptions
    }

    /**
     * 创建月chart
     */
    fun createMonth(
        series: Array<out Any?>,
        categories: Array<String>,
        unitText: String
    ) : AAOptions {
        // Month chart on the spline base, with the shared tooltip and one extra x-axis setting.
        val aaChartModel: AAChartModel = createAAChartModel(series, categories)
        // 最终的options配置实例
        val aaOptions: AAOptions = aaChartModel.aa_toAAOptions()
        // 设置tooltip提示框
        aaOptions.tooltip(createDayAATooltip(unitText))
        val aaYAxis = aaOptions.yAxis
        aaYAxis?.gridLineDashStyle("LongDashDot")
        aaYAxis?.tickAmount(5)?.allowDecimals(false)
        // Labels every fifth category, e.g. 30 days show labels at positions 0, 5, 10 up to 25.
        aaOptions.xAxis?.tickInterval(5)

        // 设置十字准星线宽
        val crosshair = AACrosshair()
            .color(AAColor.rgbaColor(51, 143, 248, 1.0f))
            .width(0.5)
            .dashStyle("LongDash")
        aaOptions.xAxis!!.crosshair(crosshair)
        aaOptions.xAxis!!.type("linear")
        aaOptions.plotOptions!!.series!!.events =
            AASeriesEvents()
                .legendItemClick(
                    """
function() {
             return false;
         }
                     """.trimIndent()
                )
        return aaOptions
    }

    /**
     * 创建年chart
     */
    fun createYear(
        series: Array<out Any?>,
        categories: Array<String>,
        unitText: String
    ) : AAOptions {
        // Year chart, identical in every setting to createWeek; the caller's categories decide the
        // labels.
        val aaChartModel: AAChartModel = createAAChartModel(series, categories)
        // 最终的options配置实例
        val aaOptions: AAOptions = aaChartModel.aa_toAAOptions()
        // 设置tooltip提示框
        aaOptions.tooltip(createDayAATooltip(unitText))
        val aaYAxis = aaOptions.yAxis
        aaYAxis?.gridLineDashStyle("LongDashDot")

        aaYAxis?.tickAmount(5)?.allowDecimals(false)

        // 设置十字准星线宽
        val crosshair = AACrosshair()
            .color(AAColor.rgbaColor(51, 143, 248, 1.0f))
            .width(0.5)
            .dashStyle("LongDash")
        aaOptions.xAxis!!.crosshair(crosshair)
        aaOptions.xAxis!!.type("linear")

        aaOptions.plotOptions!!.series!!.events =
            AASeriesEvents()
                .legendItemClick(
                    """
function() {
             return false;
         }
                     """.trimIndent()
                )
        return aaOptions
    }

    /**
     * 创建面积Chart
     */
    private fun createAreaSplineAAChartModel(
        series: Array<out Any?>,
        colors: Array<out Any?>
    ): AAChartModel {
        // Area-spline base for the trend and performance charts. Unlike createAAChartModel it sets
        // no categories; x labels come from a formatter that indexes an inlined category literal,
        // and colors come from the caller.
        return AAChartModel()
            .chartType("areaspline")
            .markerSymbolStyle("borderBlank")
            .dataLabelsEnabled(false)
            .legendEnabled(false)
            .xAxisVisible(true)
            .touchEventEnabled(true)
            .yAxisTitle("")
            .colorsTheme(colors)
            .series(series)
            .markerSymbolStyle("borderBlank")
            .stacking("")
            .markerSymbolStyle("normal")
            .yAxisGridLineWidth(0.5)
            .markerRadius(0f)
    }

    /**
     * 创建进店人数面积图
     */
    fun createBookTrendChart(series: Array<out Any?>, categories: Array<String>, tooltipArray: Array<String>): AAOptions {
        // A single-entry palette, so every series in this chart takes that color unless its
        // element sets its own.
        val areaSplineAAChartModel = createAreaSplineAAChartModel(series, arrayOf("#FF9B50"))
        // tooltip
        val tooltip = createBookTrendAATooltip(tooltipArray)

        // 最终的options配置实例
        val aaOptions: AAOptions = areaSplineAAChartModel.aa_toAAOptions()
        aaOptions.tooltip(tooltip)
        val crosshair = AACrosshair()
            .color(AAColor.rgbaColor(51, 143, 248, 1.0f))
            .width(0.5)
            .dashStyle("LongDash")
        // Zero, used both as the x tick width, which leaves tick marks undrawn, and as the label
        // padding.
        val placementArray = 0
        // Label formatter that looks up this.value, the numeric axis position, in an inlined copy
        // of categories, so value 3 shows categories[3].
        val value = "function () {\n                                        return categoryJSArrStr[this.value];\n                                      }".replace("categoryJSArrStr", javaScriptArrayStringWithJavaArray(categories), false)

        // Thins x labels by category count. Up to 12 categories label every one, 13 to 20 label
        // every third, and above 20 label every (size/10)-th using integer division, e.g. 25 gives
        // 2 and 31 gives 3.
        var tickInterval = 1
        if (categories.size in 13..20) {
            tickInterval = 3
        } else if (categories.size > 20) {
            tickInterval = categories.size / 10
        }
        // The y-axis block after this chain shows values at or beyond ±10000 as whole 万 units,
        // truncated toward zero by parseInt. For example, 25000 gives 2万 and -15000 gives -1万,
        // while 9999 stays 9999.
        aaOptions.xAxis!!
            .tickWidth(placementArray)
            // 设置x轴线的宽度
            .lineWidth(0.5)
            // 设置十字准星线宽
            .crosshair(crosshair)
            // 设置 X 轴刻度之间的间隔
            .tickInterval(tickInterval)
            // 设置x轴线的为数值类型
            .type("linear")
            // 设置网格线样式
            .gridLineDashStyle("LongDashDot")
            // 开启X轴结束点模式
            .endOnTick(true)
            .labels
            .formatter(value)
            // X轴标签向左移动2个像素
            .x(-2)
            .padding(placementArray)

        // Y轴值格式化, 转为万
        aaOptions.yAxis
            ?.labels(AALabels().formatter("""
function () {
                            let yValue = parseInt(this.value);
                            if (yValue >= 10000) {
                                return parseInt(yValue/10000)+"万";
                            } else if(yValue <= -10000) {
                                return parseInt(yValue/10000)+"万";
                            } else {
                                return yValue;
                            }
                        }
""".trimIndent()))
            ?.tickAmount(5)
            ?.gridLineDashStyle("LongDashDot")

        // Same legend lock as the period charts: a legend tap never toggles a series.
        aaOptions.plotOptions!!.series!!.events =
            AASeriesEvents().legendItemClick(
                """
function() {
                            return false;
                        }
                        """.trimIndent()
            )
        return aaOptions
    }

    /**
     * 创建业绩面积图
     */
    fun createPerformanceChart(series: Array<out Any?>, categories: Array<String>, thisTooltipArray: Array<String>, preTooltipArray: Array<String>): AAOptions {
        // Two-color palette where series order decides each color; loadPerformanceAASeriesElement
        // adds its gradient fill on top.
        val areaSplineAAChartModel = createAreaSplineAAChartModel(series, loadPerformanceColor())
        // tooltip
        val tooltip = createPerformanceAATooltip(thisTooltipArray, preTooltipArray)

        // 最终的options配置实例
        val aaOptions: AAOptions = areaSplineAAChartModel.aa_toAAOptions()
        aaOptions.tooltip(tooltip)
        val crosshair = AACrosshair()
            .color(AAColor.rgbaColor(51, 143, 248, 1.0f))
            .width(0.5)
            .dashStyle("LongDash")
        val placementArray = 0
        // Same index-to-category label formatter as the trend chart, built from this chart's
        // categories.
        val value = "function () {\n                                        return categoryJSArrStr[this.value];\n                                      }".replace("categoryJSArrStr", javaScriptArrayStringWithJavaArray(categories), false)

        // Unlike the trend chart, every category gets a label (tickInterval 1); y labels below use
        // the same 万 formatting.
        aaOptions.xAxis!!
            .tickWidth(placementArray)
            // 设置x轴线的宽度
            .lineWidth(0.5)
            // 设置 X 轴刻度之间的间隔
            .tickInterval(1)
            // 设置十字准星线宽
            .crosshair(crosshair)
            // 设置x轴线的为数值类型
            .type("linear")
            // 设置网格线样式
            .gridLineDashStyle("LongDashDot")
            // 开启X轴结束点模式
            .endOnTick(true)
            .labels
            .formatter(value)
            // X轴标签向左移动2个像素
            .x(-2)
            .padding(placementArray)

        // Y轴值格式化, 转为万
        aaOptions.yAxis
            ?.labels(AALabels().formatter("""
function () {
                            let yValue = parseInt(this.value);
                            if (yValue >= 10000) {
                                return parseInt(yValue/10000)+"万";
                            } else if(yValue <= -10000) {
                                return parseInt(yValue/10000)+"万";
                            } else {
                                return yValue;
                            }
                        }
""".trimIndent()))
            ?.tickAmount(5)
            ?.gridLineDashStyle("LongDashDot")

        aaOptions.plotOptions!!.series!!.events =
            AASeriesEvents().legendItemClick(
                """
function() {
                            return false;
                        }
                        """.trimIndent()
            )
        return aaOptions
    }

    /**
     * 创建进店人数柱状图
     */
    fun createColumnChartAndBarChart(
        series: Array<out Any?>,
        categories: Array<String>
    ): AAOptions {
        // The column model already carries categories, so the x axis shows them directly and no
        // label formatter is added.
        val barChartModel = createColumnAAChartModel(series, categories)
        val aaOptions: AAOptions = barChartModel.aa_toAAOptions()
        // Per-column tooltip; the y labels below get a 人 suffix, so 20 shows as 20人.
        aaOptions.tooltip(createColumnAATooltip())
        // Y轴值格式化, 添加单位
        aaOptions.yAxis?.labels(
            AALabels().formatter("""
    function() {
        let yValue = this.value;
        return yValue + '人';
}
""".trimIndent())
        )
        aaOptions.yAxis?.gridLineDashStyle("LongDashDot")
        aaOptions.yAxis?.tickAmount(5)?.allowDecimals(false)
        // Columns get a width-8 border in the theme color, a corner radius of 2, and pointPadding
        // 0.3 of spacing around each column within its category.
        aaOptions.plotOptions!!.series!!.borderWidth(8).borderColor("#00c490")
        aaOptions.plotOptions!!.column(
                AAColumn()
                    .pointPadding(0.3F)
                    .borderRadius(2)
            )

        aaOptions.plotOptions!!.series!!.events =
            AASeriesEvents().legendItemClick(
                """
function() {
             return false;
         }
                     """.trimIndent()
            )
        return aaOptions
    }

    /**
     * Column base: white background, one theme color, and an easeOutCubic entry animation lasting
     * 1000 ms.
     */
    private fun createColumnAAChartModel(
        series: Array<out Any?>,
        categories: Array<String>
    ): AAChartModel {
        return AAChartModel()
            // 图表背景颜色
            .backgroundColor("#ffffff")
            .legendEnabled(false)
            .dataLabelsEnabled(false)
            .touchEventEnabled(true)
            .tooltipEnabled(true)
            .chartType("column")
            .series(series)
            .categories(categories)
            .legendEnabled(false)
            // 网格线宽度
            .yAxisGridLineWidth(0.5)
            // 主题颜色
            .colorsTheme(arrayOf("#00c490"))
            // 动画效果
            .animationType("easeOutCubic")
            .animationDuration(1000)
    }

    /**
     * 创建日/周/月/年tooltip格式化方法
     */
    private fun createDayAATooltip(unitText: String): AATooltip {
        // Only an exact match with the localized currency text puts the unit before the number;
        // everything else goes after, e.g. unit % gives "Rate: 12%". The header line is always the
        // hovered x value.
        val tooltipFormatterContentWithoutThousandsSeparatorsJSFunction =
            if (unitText == StringUtils.getString(R.string.common_rmb)) {
            """
            function() {
            var tips = '<b>' + this.x + '</b>' + '<br/>';
            for (idx in this.points) {
                let colorDot = '<span style=\"' + 'color:' + this.points[idx].series.color + '; font-size:13px\"' + '>■</span> ';
                let s = colorDot + this.points[idx].series.name + ': ' + '$unitText' + this.points[idx].y + '<br/>';
                tips += s;
            }
            return tips;
            }
            """
            } else {
            """
            function() {
            var tips = '<b>' + this.x + '</b>' + '<br/>';
            for (idx in this.points) {
                let colorDot = '<span style=\"' + 'color:' + this.points[idx].series.color + '; font-size:13px\"' + '>■</span> ';
                let s = colorDot + this.points[idx].series.name + ': ' + this.points[idx].y + '$unitText' + '<br/>';
                tips += s;
            }
            return tips;
            }
            """
            }
        // Same box styling as the other line tooltips; useHTML lets the colored square span
        // render.
        return AATooltip()
            .useHTML(true)
            .borderRadius(10.0)
            .style(
                AAStyle.style(AAColor.White)
                    .opacity(0.7)
            )
            .backgroundColor("#000000")
            .borderColor("#000000")
            .formatter(tooltipFormatterContentWithoutThousandsSeparatorsJSFunction)
    }

    /**
     * Column series with border width and corner radius of 2; data may hold plain numbers or the
     * maps built by loadColumnAASeriesData.
     */
    fun loadColumnAASeriesElement(
        name: String,
        floatArray: Array<out Any?>
    ): AASeriesElement {
        return AASeriesElement().name(name).lineWidth(2).borderWidth(2).borderRadius(2).data(floatArray)
    }

    /**
     * Line or area series with markers switched off, so points show only through the crosshair and
     * tooltip; lineColor styles only that hidden marker.
     */
    fun loadAASeriesElement(
        name: String,
        lineColor: String,
        floatArray: Array<out Any?>
    ): AASeriesElement {
        return AASeriesElement()
            .name(name)
            .lineWidth(2)
            .fillOpacity(0.5f)
            .marker(
                AAMarker()
                    .enabled(false)
                    .fillColor("#ffffff")
                    .lineColor(lineColor)
                    .radius(2)
                    .lineWidth(2)
                    .symbol("circle")
            )
            .data(floatArray)
    }

    fun loadPerformanceAASeriesElement(
        name: String,
        lineColor: String,
        floatArray: Array<out Any?>
    ): AASeriesElement {
        // Top-to-bottom fade from 0.2 alpha to transparent for the area above the threshold.
        // gradientColor2 runs the other way for negative values, so on both sides the fill is
        // strongest next to the line.
        val gradientColor = AAGradientColor.linearGradient(
            AALinearGradientDirection.ToBottom,
            "rgba(255,155,80,0.2)",
            "rgba(255,155,80,0)"
        )
        val gradientColor2 = AAGradientColor.linearGradient(
            AALinearGradientDirection.ToBottom,
            "rgba(255,155,80,0)",
            "rgba(255,155,80,0.2)"
        )
        // With exactly one value there is no line segment to draw, so this branch leaves markers
        // enabled at radius 4 to show the lone point. Two or more values take the thin line with
        // gradient fills and hidden markers.
        return if (floatArray.size == 1) {
            AASeriesElement()
                .name(name)
                .marker(
                    AAMarker()
                        .fillColor("#ffffff")
                        .lineColor(lineColor)
                        .radius(4)
                        .lineWidth(2)
                        .symbol("circle")
                )
                .data(floatArray)
        } else {
            AASeriesElement()
                .name(name)
                .lineWidth(0.8)
                .fillOpacity(0.5f)
                // 设置折线在平铺面积图时上下部分渐变色
                .fillColor(gradientColor)
                .negativeFillColor(gradientColor2)
                .marker(
                    AAMarker()
                        .enabled(false)
                        .fillColor("#ffffff")
                        .lineColor(lineColor)
                        .radius(1.5)
                        .lineWidth(0.8)
                        .symbol("circle")
                )
                .data(floatArray)
        }
    }

    /**
     * Day series with white-filled circle markers of radius 4, outlined in lineColor; this
     * overrides the zero marker radius of the base model.
     */
    fun loadDayAASeriesElement(
        name: String,
        lineColor: String,
        floatArray: Array<out Any?>
    ): AASeriesElement {
        return AASeriesElement()
            .name(name)
            .marker(
                AAMarker().radius(4).symbol("circle").fillColor(AAColor.White)
                    .lineWidth(2)
                    .lineColor(lineColor)
            )
            .data(floatArray)
    }

    /**
     * Builds one column point as a map with y and name keys, the object form a series data array
     * accepts; each call returns a new HashMap, so the caller owns it.
     */
    fun loadColumnAASeriesData(
        name: String,
        y: Double
    ): MutableMap<String, Any> {
        val columnData: MutableMap<String, Any> = HashMap()
        columnData["y"] = y
        columnData["name"] = name
        return columnData
    }
}
