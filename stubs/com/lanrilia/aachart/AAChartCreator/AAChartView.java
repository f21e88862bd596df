// Part of the chart package com.lanrilia.aachart (no published source; written from its callers):
// a native view that draws an AAOptions - pie/ring slices, or line, spline, area, areaspline and
// column series over a category axis with value grid lines - and answers touches with the
// crosshair, a tooltip (category, then each series' name and value; the JavaScript formatter
// strings of the options are not run) and the move-over message to its callBack.
package com.lanrilia.aachart.AAChartCreator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lanrilia.aachart.AAOptionsModel.AACrosshair;
import com.lanrilia.aachart.AAOptionsModel.AAMarker;
import com.lanrilia.aachart.AAOptionsModel.AAOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AAChartView extends View {
    public interface AAChartViewCallBack {
        void chartViewDidFinishLoad(AAChartView aaChartView);

        void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel messageModel);
    }

    public AAChartViewCallBack callBack;
    private AAOptions options;
    private int touched = -1;
    private final float dp;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF plot = new RectF();
    private float band;
    private double axisMin, axisMax;

    public AAChartView(Context context) {
        this(context, null);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AAChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dp = getResources().getDisplayMetrics().density;
        text.setTextSize(10 * dp);
        text.setColor(0xFF9697A2);
    }

    public void aa_drawChartWithChartOptions(AAOptions chartOptions) {
        options = chartOptions;
        touched = -1;
        invalidate();
        // The load callback is posted to the next turn of the UI thread at once, whereas the
        // library's view signals it only after its chart page has finished loading.
        post(() -> {
            if (callBack != null) callBack.chartViewDidFinishLoad(this);
        });
    }

    /** Draws new options over the chart already shown (PieChartView's data refresh). */
    public void aa_refreshChartWithChartOptions(AAOptions chartOptions) {
        options = chartOptions;
        touched = -1;
        invalidate();
    }

    // ---- data ----

    private List<AASeriesElement> series() {
        List<AASeriesElement> list = new ArrayList<>();
        if (options != null && options.series != null) {
            for (Object s : options.series) if (s instanceof AASeriesElement) list.add((AASeriesElement) s);
        }
        return list;
    }

    private static Double yOf(Object point) {
        if (point instanceof Number) return ((Number) point).doubleValue();
        if (point instanceof Map) {
            Object y = ((Map<?, ?>) point).get("y");
            if (y instanceof Number) return ((Number) y).doubleValue();
        }
        return null;
    }

    private static String nameOf(Object point) {
        if (point instanceof Map) {
            Object n = ((Map<?, ?>) point).get("name");
            return n == null ? null : n.toString();
        }
        return null;
    }

    static int parseColor(Object spec, int fallback) {
        if (!(spec instanceof String)) return fallback;
        String s = ((String) spec).trim().toLowerCase(Locale.US);
        try {
            if (s.startsWith("rgb")) {
                String[] p = s.substring(s.indexOf('(') + 1, s.indexOf(')')).split(",");
                int a = p.length > 3 ? Math.round(Float.parseFloat(p[3].trim()) * 255) : 255;
                return Color.argb(a, Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim()), Integer.parseInt(p[2].trim()));
            }
            if (s.matches("#[0-9a-f]{3}")) {
                s = "#" + s.charAt(1) + s.charAt(1) + s.charAt(2) + s.charAt(2) + s.charAt(3) + s.charAt(3);
            }
            return Color.parseColor(s);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private int themeColor(int i) {
        Object[] colors = options.colors;
        return colors == null || colors.length == 0 ? 0xFF5D9AFF : parseColor(colors[i % colors.length], 0xFF5D9AFF);
    }

    private int seriesColor(int i, AASeriesElement s) {
        return s.color != null ? parseColor(s.color, themeColor(i)) : themeColor(i);
    }

    private static float num(Number n, float fallback) {
        return n == null ? fallback : n.floatValue();
    }

    private static String format(double v) {
        return v == Math.rint(v) && Math.abs(v) < 1e15 ? String.valueOf((long) v) : String.format(Locale.US, "%.2f", v);
    }

    private int categoryCount() {
        int n = options.xAxis != null && options.xAxis.categories != null ? options.xAxis.categories.length : 0;
        for (AASeriesElement s : series()) n = Math.max(n, s.data.length);
        return n;
    }

    private String category(int i) {
        String[] c = options.xAxis == null ? null : options.xAxis.categories;
        return c != null && i < c.length && c[i] != null ? c[i] : String.valueOf(i);
    }

    private boolean isPie() {
        return options != null && options.chart != null && "pie".equals(options.chart.type);
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        if (options == null) return;
        // Only a colour string is painted as background; a gradient map is ignored here, while the
        // library accepts gradient backgrounds.
        if (options.chart != null && options.chart.backgroundColor instanceof String) {
            canvas.drawColor(parseColor(options.chart.backgroundColor, Color.TRANSPARENT));
        }
        if (isPie()) drawPie(canvas);
        else drawCartesian(canvas);
    }

    private RectF pieBox() {
        float size = Math.min(getWidth(), getHeight()) * 0.8f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        return new RectF(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
    }

    private float innerFraction(AASeriesElement s) {
        if (s.innerSize == null || !s.innerSize.endsWith("%")) return 0f;
        try {
            return Float.parseFloat(s.innerSize.substring(0, s.innerSize.length() - 1)) / 100f;
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    private double pieTotal(AASeriesElement s) {
        double total = 0;
        for (Object p : s.data) {
            Double y = yOf(p);
            if (y != null && y > 0) total += y;
        }
        return total;
    }

    private void drawPie(Canvas canvas) {
        List<AASeriesElement> list = series();
        if (list.isEmpty()) return;
        AASeriesElement s = list.get(0);
        double total = pieTotal(s);
        if (total <= 0) return;
        RectF box = pieBox();
        float inner = innerFraction(s);
        float radius = box.width() / 2;
        paint.setStyle(inner > 0 ? Paint.Style.STROKE : Paint.Style.FILL);
        paint.setShader(null);
        paint.setPathEffect(null);
        float thickness = radius * (1 - inner);
        paint.setStrokeWidth(thickness);
        RectF ring = new RectF(box);
        if (inner > 0) ring.inset(thickness / 2, thickness / 2);
        float start = -90;
        for (int i = 0; i < s.data.length; i++) {
            Double y = yOf(s.data[i]);
            if (y == null || y <= 0) continue;
            float sweep = (float) (y / total * 360);
            // Each slice takes its theme colour by index, and a colour given in a point's map is
            // not read, unlike the library, where such a point colour wins.
            paint.setColor(themeColor(i));
            canvas.drawArc(ring, start, sweep, inner <= 0, paint);
            start += sweep;
        }
        if (touched >= 0 && touched < s.data.length && options.tooltip != null && Boolean.TRUE.equals(options.tooltip.enabled)) {
            String name = nameOf(s.data[touched]);
            Double y = yOf(s.data[touched]);
            List<String> lines = new ArrayList<>();
            lines.add((name == null ? category(touched) : name) + ": " + (y == null ? "" : format(y)));
            drawTooltip(canvas, getWidth() / 2f, box.top, lines, new int[]{themeColor(touched)});
        }
    }

    private void drawCartesian(Canvas canvas) {
        List<AASeriesElement> list = series();
        int n = categoryCount();
        if (n == 0) return;
        // Both bounds start at zero, so the value axis always takes in zero, even for line data
        // far from it, where the library would fit the axis to the data range.
        double min = 0, max = 0;
        for (AASeriesElement s : list) {
            for (Object p : s.data) {
                Double y = yOf(p);
                if (y == null) continue;
                min = Math.min(min, y);
                max = Math.max(max, y);
            }
        }
        if (max == min) max = min + 1;
        int ticks = Math.max(2, options.yAxis == null || options.yAxis.tickAmount == null ? 5 : options.yAxis.tickAmount.intValue());
        double step = niceStep((max - min) / (ticks - 1));
        if (options.yAxis != null && Boolean.FALSE.equals(options.yAxis.allowDecimals)) step = Math.max(1, Math.ceil(step));
        axisMin = Math.floor(min / step) * step;
        axisMax = Math.max(axisMin + step * (ticks - 1), Math.ceil(max / step) * step);

        float textH = text.descent() - text.ascent();
        float labelW = 0;
        for (double v = axisMin; v <= axisMax + step / 2; v += step) labelW = Math.max(labelW, text.measureText(format(v)));
        boolean legend = options.legendEnabled && !list.isEmpty();
        boolean xVisible = options.xAxis == null || !Boolean.FALSE.equals(options.xAxis.visible);
        plot.set(labelW + 8 * dp, textH + 4 * dp, getWidth() - 8 * dp,
                getHeight() - (xVisible ? textH + 6 * dp : 4 * dp) - (legend ? textH + 6 * dp : 0));
        if (plot.width() <= 0 || plot.height() <= 0) return;
        band = plot.width() / n;

        // grid and value labels
        float gridWidth = options.yAxis == null ? 1 : num(options.yAxis.gridLineWidth, 1);
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFE6E6E6);
        paint.setStrokeWidth(Math.max(1, gridWidth * dp));
        String dash = options.yAxis == null ? null : options.yAxis.gridLineDashStyle;
        paint.setPathEffect(dash != null && dash.toLowerCase(Locale.US).contains("dash") ? new DashPathEffect(new float[]{8 * dp, 3 * dp}, 0) : null);
        text.setTextAlign(Paint.Align.RIGHT);
        for (double v = axisMin; v <= axisMax + step / 2; v += step) {
            float y = yPos(v);
            if (gridWidth > 0) canvas.drawLine(plot.left, y, plot.right, y, paint);
            if (options.yAxis == null || options.yAxis.labels == null || !Boolean.FALSE.equals(options.yAxis.labels.enabled)) {
                canvas.drawText(format(v), plot.left - 4 * dp, y - (text.ascent() + text.descent()) / 2, text);
            }
        }
        paint.setPathEffect(null);

        // category labels
        if (xVisible) {
            int interval = options.xAxis == null || options.xAxis.tickInterval == null ? 1 : Math.max(1, options.xAxis.tickInterval.intValue());
            float dx = options.xAxis == null || options.xAxis.labels == null ? 0 : num(options.xAxis.labels.x, 0) * dp;
            text.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < n; i += interval) {
                canvas.drawText(category(i), xPos(i) + dx, plot.bottom + 4 * dp - text.ascent(), text);
            }
        }

        String type = options.chart == null || options.chart.type == null ? "line" : options.chart.type;
        // A bar chart is drawn with the same vertical columns as a column chart; in the library,
        // bar means horizontal bars.
        if (type.equals("column") || type.equals("bar")) drawColumns(canvas, list, n);
        else drawLines(canvas, list, type);

        if (legend) drawLegend(canvas, list, textH);
        if (touched >= 0 && touched < n) drawTouched(canvas, list);
    }

    private static double niceStep(double raw) {
        if (raw <= 0) return 1;
        double mag = Math.pow(10, Math.floor(Math.log10(raw)));
        double f = raw / mag;
        double nice = f <= 1 ? 1 : f <= 2 ? 2 : f <= 2.5 ? 2.5 : f <= 5 ? 5 : 10;
        return nice * mag;
    }

    private float yPos(double v) {
        return (float) (plot.bottom - (v - axisMin) / (axisMax - axisMin) * plot.height());
    }

    private float xPos(int i) {
        return plot.left + band * (i + 0.5f);
    }

    private void drawColumns(Canvas canvas, List<AASeriesElement> list, int n) {
        float padding = options.plotOptions != null && options.plotOptions.column != null ? num(options.plotOptions.column.pointPadding, 0.1f) : 0.1f;
        float group = band * Math.max(0.05f, 1 - 2 * padding);
        float each = group / Math.max(1, list.size());
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(null);
        for (int si = 0; si < list.size(); si++) {
            AASeriesElement s = list.get(si);
            float radius = options.plotOptions != null && options.plotOptions.column != null && options.plotOptions.column.borderRadius != null
                    ? num(options.plotOptions.column.borderRadius, 0) : num(s.borderRadius, 0);
            paint.setColor(seriesColor(si, s));
            for (int i = 0; i < s.data.length && i < n; i++) {
                Double y = yOf(s.data[i]);
                if (y == null) continue;
                float left = xPos(i) - group / 2 + each * si;
                float top = yPos(Math.max(y, 0)), bottom = yPos(Math.min(y, 0));
                canvas.drawRoundRect(new RectF(left, top, left + each, bottom), radius * dp, radius * dp, paint);
                if (options.dataLabelsEnabled) drawValue(canvas, left + each / 2, top, y);
            }
        }
    }

    private void drawLines(Canvas canvas, List<AASeriesElement> list, String type) {
        boolean smooth = type.contains("spline");
        boolean area = type.startsWith("area");
        for (int si = 0; si < list.size(); si++) {
            AASeriesElement s = list.get(si);
            int color = seriesColor(si, s);
            List<List<PointF>> runs = new ArrayList<>();
            List<PointF> run = new ArrayList<>();
            for (int i = 0; i < s.data.length; i++) {
                Double y = yOf(s.data[i]);
                if (y == null) {
                    if (!run.isEmpty()) runs.add(run);
                    run = new ArrayList<>();
                } else {
                    run.add(new PointF(xPos(i), yPos(y)));
                }
            }
            if (!run.isEmpty()) runs.add(run);
            for (List<PointF> pts : runs) {
                Path line = path(pts, smooth);
                if (area && pts.size() > 1) {
                    Path fill = new Path(line);
                    float base = yPos(Math.max(axisMin, Math.min(0, axisMax)));
                    fill.lineTo(pts.get(pts.size() - 1).x, base);
                    fill.lineTo(pts.get(0).x, base);
                    fill.close();
                    paint.setStyle(Paint.Style.FILL);
                    paint.setPathEffect(null);
                    applyFill(s, color);
                    canvas.drawPath(fill, paint);
                    paint.setShader(null);
                }
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(color);
                paint.setStrokeWidth(num(s.lineWidth, 2) * dp);
                canvas.drawPath(line, paint);
                drawMarkers(canvas, s, color, pts);
            }
            if (options.dataLabelsEnabled) {
                for (int i = 0; i < s.data.length; i++) {
                    Double y = yOf(s.data[i]);
                    if (y != null) drawValue(canvas, xPos(i), yPos(y), y);
                }
            }
        }
    }

    private static Path path(List<PointF> pts, boolean smooth) {
        Path p = new Path();
        p.moveTo(pts.get(0).x, pts.get(0).y);
        for (int i = 1; i < pts.size(); i++) {
            PointF a = pts.get(i - 1), b = pts.get(i);
            if (!smooth) {
                p.lineTo(b.x, b.y);
                continue;
            }
            PointF before = i > 1 ? pts.get(i - 2) : a, after = i + 1 < pts.size() ? pts.get(i + 1) : b;
            p.cubicTo(a.x + (b.x - before.x) / 6, a.y + (b.y - before.y) / 6,
                    b.x - (after.x - a.x) / 6, b.y - (after.y - a.y) / 6, b.x, b.y);
        }
        return p;
    }

    private void applyFill(AASeriesElement s, int color) {
        paint.setShader(null);
        float opacity = num(s.fillOpacity, 0.75f);
        if (s.fillColor instanceof Map) {
            Map<?, ?> g = (Map<?, ?>) s.fillColor;
            Object box = g.get("linearGradient");
            Object stops = g.get("stops");
            if (box instanceof Map && stops instanceof List && ((List<?>) stops).size() >= 2) {
                Map<?, ?> b = (Map<?, ?>) box;
                int c0 = parseColor(((List<?>) ((List<?>) stops).get(0)).get(1), color);
                int c1 = parseColor(((List<?>) ((List<?>) stops).get(((List<?>) stops).size() - 1)).get(1), color);
                paint.setColor(Color.BLACK);
                paint.setShader(new LinearGradient(
                        plot.left + plot.width() * num((Number) b.get("x1"), 0), plot.top + plot.height() * num((Number) b.get("y1"), 0),
                        plot.left + plot.width() * num((Number) b.get("x2"), 0), plot.top + plot.height() * num((Number) b.get("y2"), 1),
                        c0, c1, Shader.TileMode.CLAMP));
                return;
            }
        }
        int fill = s.fillColor instanceof String ? parseColor(s.fillColor, color) : color;
        paint.setColor(Color.argb(Math.round(Color.alpha(fill) * opacity), Color.red(fill), Color.green(fill), Color.blue(fill)));
    }

    private void drawMarkers(Canvas canvas, AASeriesElement s, int color, List<PointF> pts) {
        AAMarker m = s.marker;
        if (m != null && Boolean.FALSE.equals(m.enabled)) return;
        float radius = m != null && m.radius != null ? m.radius.floatValue() : num(options.markerRadius, 4);
        if (radius <= 0) return;
        for (PointF p : pts) {
            paint.setShader(null);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(m != null && m.fillColor != null ? parseColor(m.fillColor, color) : color);
            // Markers are always plain circles, because the marker symbol style carried in the
            // options is never read here, unlike the library.
            canvas.drawCircle(p.x, p.y, radius * dp, paint);
            if (m != null && m.lineWidth != null && m.lineWidth.floatValue() > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(m.lineWidth.floatValue() * dp);
                paint.setColor(m.lineColor != null ? parseColor(m.lineColor, color) : color);
                canvas.drawCircle(p.x, p.y, radius * dp, paint);
            }
        }
    }

    private void drawValue(Canvas canvas, float x, float y, double v) {
        text.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(format(v), x, y - 3 * dp, text);
    }

    /**
     * The legend is only painted; tapping an entry does not hide its series, as it does in the
     * library.
     */
    private void drawLegend(Canvas canvas, List<AASeriesElement> list, float textH) {
        float x = plot.left, y = getHeight() - 3 * dp;
        text.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(null);
        for (int i = 0; i < list.size(); i++) {
            paint.setColor(seriesColor(i, list.get(i)));
            canvas.drawRect(x, y - textH * 0.7f, x + textH * 0.7f, y, paint);
            x += textH;
            String name = list.get(i).name == null ? "" : list.get(i).name;
            canvas.drawText(name, x, y - text.descent(), text);
            x += text.measureText(name) + 12 * dp;
        }
    }

    private void drawTouched(Canvas canvas, List<AASeriesElement> list) {
        float x = xPos(touched);
        AACrosshair crosshair = options.xAxis == null ? null : options.xAxis.crosshair;
        if (crosshair != null) {
            paint.setShader(null);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(parseColor(crosshair.color, 0xFF338FF8));
            paint.setStrokeWidth(Math.max(1, num(crosshair.width, 1) * dp));
            paint.setPathEffect(crosshair.dashStyle != null && crosshair.dashStyle.toLowerCase(Locale.US).contains("dash")
                    ? new DashPathEffect(new float[]{8 * dp, 3 * dp}, 0) : null);
            canvas.drawLine(x, plot.top, x, plot.bottom, paint);
            paint.setPathEffect(null);
        }
        if (options.tooltip == null || !Boolean.TRUE.equals(options.tooltip.enabled)) return;
        List<String> lines = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        lines.add(category(touched));
        colors.add(0);
        for (int i = 0; i < list.size(); i++) {
            AASeriesElement s = list.get(i);
            Double y = touched < s.data.length ? yOf(s.data[touched]) : null;
            if (y == null) continue;
            lines.add((s.name == null ? "" : s.name + ": ") + format(y));
            colors.add(seriesColor(i, s));
        }
        int[] c = new int[colors.size()];
        for (int i = 0; i < c.length; i++) c[i] = colors.get(i);
        drawTooltip(canvas, x, plot.top, lines, c);
    }

    private void drawTooltip(Canvas canvas, float anchorX, float top, List<String> lines, int[] dots) {
        int bg = options.tooltip.backgroundColor != null ? parseColor(options.tooltip.backgroundColor, 0xEEFFFFFF) : 0xEEFFFFFF;
        if (options.tooltip.style != null && options.tooltip.style.opacity != null && options.tooltip.backgroundColor != null) {
            bg = Color.argb(Math.round(255 * options.tooltip.style.opacity.floatValue()), Color.red(bg), Color.green(bg), Color.blue(bg));
        }
        int fg = options.tooltip.style != null && options.tooltip.style.color != null ? parseColor(options.tooltip.style.color, 0xFF333333) : 0xFF333333;
        float lineH = text.descent() - text.ascent(), pad = 6 * dp, w = 0;
        for (String l : lines) w = Math.max(w, text.measureText(l) + lineH);
        float h = lineH * lines.size() + 2 * pad;
        float left = Math.max(0, Math.min(getWidth() - w - 2 * pad, anchorX + 8 * dp));
        RectF box = new RectF(left, top, left + w + 2 * pad, top + h);
        float r = num(options.tooltip.borderRadius, 3) * dp;
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(bg);
        canvas.drawRoundRect(box, r, r, paint);
        text.setTextAlign(Paint.Align.LEFT);
        int oldColor = text.getColor();
        for (int i = 0; i < lines.size(); i++) {
            float baseline = box.top + pad + lineH * i - text.ascent();
            float x = box.left + pad;
            if (i < dots.length && dots[i] != 0) {
                paint.setColor(dots[i]);
                canvas.drawRect(x, baseline - lineH * 0.6f, x + lineH * 0.5f, baseline - lineH * 0.1f, paint);
                x += lineH * 0.8f;
            }
            text.setColor(fg);
            canvas.drawText(lines.get(i), x, baseline, text);
        }
        text.setColor(oldColor);
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (options == null || !options.touchEventEnabled) return false;
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        }
        int index = isPie() ? sliceAt(event.getX(), event.getY()) : categoryAt(event.getX());
        if (index >= 0 && index != touched) {
            touched = index;
            invalidate();
            AAMoveOverEventMessageModel message = messageFor(index);
            if (message != null && callBack != null) callBack.chartViewMoveOverEventMessage(this, message);
        }
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    private int categoryAt(float x) {
        int n = categoryCount();
        if (n == 0 || band <= 0 || x < plot.left || x > plot.right) return -1;
        return Math.min(n - 1, (int) ((x - plot.left) / band));
    }

    private int sliceAt(float x, float y) {
        List<AASeriesElement> list = series();
        if (list.isEmpty()) return -1;
        AASeriesElement s = list.get(0);
        if (Boolean.FALSE.equals(s.enableMouseTracking)) return -1;
        RectF box = pieBox();
        float dx = x - box.centerX(), dy = y - box.centerY();
        double dist = Math.hypot(dx, dy), radius = box.width() / 2;
        if (dist > radius || dist < radius * innerFraction(s)) return -1;
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 90 + 360) % 360;
        double total = pieTotal(s), start = 0;
        for (int i = 0; i < s.data.length; i++) {
            Double v = yOf(s.data[i]);
            if (v == null || v <= 0) continue;
            double sweep = v / total * 360;
            if (angle < start + sweep) return i;
            start += sweep;
        }
        return -1;
    }

    private AAMoveOverEventMessageModel messageFor(int index) {
        List<AASeriesElement> list = series();
        if (list.isEmpty()) return null;
        AASeriesElement s = list.get(0);
        AAMoveOverEventMessageModel m = new AAMoveOverEventMessageModel();
        Object point = index < s.data.length ? s.data[index] : null;
        String pointName = nameOf(point);
        m.name = isPie() ? pointName : s.name;
        m.category = isPie() ? pointName : category(index);
        m.x = (double) index;
        m.y = yOf(point);
        m.index = index;
        m.offset = point;
        return m;
    }
}
