/*
 * Builds the app's title bar in code: a status-bar filler, a fixed-height main row rlMain below
 * it, and a thin bottom line below that. The constructor reads the XML attributes once, creates
 * the left, right and centre groups inside rlMain, and only then inflates any custom layouts named
 * in the attributes, so setLeftView, setRightView and setCenterView can hide the default views
 * they replace. Taps on the default texts and buttons go to onClick, which forwards them to the
 * single OnTitleBarListener. The status-bar methods reach the hosting Activity's window by
 * unwrapping the context.
 */
package com.lanrilia.lib_common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanrilia.lib_common.R;

/**
 * The app's title bar: a left, centre and right slot over an optional status-bar filler, with a
 * bottom line. Each side shows a text (the left one with the back arrow by default), an image
 * button, or a custom view put in with setLeftView / setRightView; the centre shows a title with
 * an optional second line, or a custom view. Taps on the side slots reach the listener as actions
 * {@link #ACTION_LEFT_TEXT} .. {@link #ACTION_RIGHT_BUTTON}, a tap on the title as
 * {@link #ACTION_CENTER_TEXT}.
 */
public class JqzCommonTitleBar extends RelativeLayout implements View.OnClickListener {

    /**
     * These codes are the action argument of onClicked; onClick picks one by comparing the tapped
     * view with each default view.
     */
    public static final int ACTION_LEFT_TEXT = 1;
    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT_TEXT = 3;
    public static final int ACTION_RIGHT_BUTTON = 4;
    public static final int ACTION_CENTER_TEXT = 5;

    /** Receives the taps; extra is the text of the view tapped, or null. */
    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }

    /**
     * The filler keeps a height of 0 unless jtb_fillStatusBar is set, so by default rlMain starts
     * at the top.
     */
    private final View statusBar;
    private final RelativeLayout rlMain;
    private final View bottomLine;

    private final LinearLayout leftLayout;
    private final TextView leftTextView;
    private final ImageButton leftImageButton;
    /**
     * Null until setLeftView gets a view; the setter keeps it so the previous custom view can be
     * removed before the next is added.
     */
    private View leftCustomView;

    private final LinearLayout rightLayout;
    private final TextView rightTextView;
    private final ImageButton rightImageButton;
    private View rightCustomView;

    private final LinearLayout centerLayout;
    private final TextView centerTextView;
    private final TextView centerSubTextView;
    private View centerCustomView;

    private OnTitleBarListener listener;
    /**
     * Starts true, so the first toggleStatusBarMode call clears the light-status-bar flag and the
     * icons turn light.
     */
    private boolean lightStatusBar = true;

    public JqzCommonTitleBar(Context context) {
        this(context, null);
    }

    public JqzCommonTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JqzCommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every attribute is read into locals before the recycle call below, because the
        // TypedArray can't be read after it is recycled.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.JqzCommonTitleBar, defStyleAttr, 0);
        int barColor = a.getColor(R.styleable.JqzCommonTitleBar_jtb_titleBarColor, Color.WHITE);
        int barHeight = a.getDimensionPixelSize(R.styleable.JqzCommonTitleBar_jtb_titleBarHeight, dp(44));
        boolean fillStatusBar = a.getBoolean(R.styleable.JqzCommonTitleBar_jtb_fillStatusBar, false);
        // Without its own attribute the status-bar filler takes the bar colour, so filler and bar
        // look like one block.
        int statusBarColor = a.getColor(R.styleable.JqzCommonTitleBar_jtb_statusBarColor, barColor);
        boolean showBottomLine = a.getBoolean(R.styleable.JqzCommonTitleBar_jtb_showBottomLine, true);
        boolean showBack = a.getBoolean(R.styleable.JqzCommonTitleBar_jtb_showLeftBack, true);
        int textColor = a.getColor(R.styleable.JqzCommonTitleBar_jtb_textColor,
                Color.parseColor("#323338"));
        CharSequence leftText = a.getText(R.styleable.JqzCommonTitleBar_jtb_leftText);
        Drawable leftImage = a.getDrawable(R.styleable.JqzCommonTitleBar_jtb_leftImage);
        CharSequence rightText = a.getText(R.styleable.JqzCommonTitleBar_jtb_rightText);
        Drawable rightImage = a.getDrawable(R.styleable.JqzCommonTitleBar_jtb_rightImage);
        CharSequence centerText = a.getText(R.styleable.JqzCommonTitleBar_jtb_centerText);
        CharSequence centerSubText = a.getText(R.styleable.JqzCommonTitleBar_jtb_centerSubText);
        int leftLayoutId = a.getResourceId(R.styleable.JqzCommonTitleBar_jtb_leftCustomView, 0);
        int centerLayoutId = a.getResourceId(R.styleable.JqzCommonTitleBar_jtb_centerCustomView, 0);
        int rightLayoutId = a.getResourceId(R.styleable.JqzCommonTitleBar_jtb_rightCustomView, 0);
        a.recycle();

        setBackgroundColor(barColor);

        statusBar = new View(context);
        // A generated id is needed because rlMain's BELOW rule refers to the filler by id.
        statusBar.setId(View.generateViewId());
        statusBar.setBackgroundColor(statusBarColor);
        addView(statusBar, new LayoutParams(LayoutParams.MATCH_PARENT, fillStatusBar ? statusBarHeight() : 0));

        rlMain = new RelativeLayout(context);
        // rlMain needs a fixed id so the bottom line can be placed BELOW it.
        rlMain.setId(R.id.rl_main);
        LayoutParams mainParams = new LayoutParams(LayoutParams.MATCH_PARENT, barHeight);
        mainParams.addRule(BELOW, statusBar.getId());
        addView(rlMain, mainParams);

        bottomLine = new View(context);
        bottomLine.setBackgroundColor(Color.parseColor("#EBEDF0"));
        // Half a dp rounded down, at least one pixel: at density 3 dp(1) is 3 and the line is 1
        // px; at density 1 dp(1)/2 is 0 and max lifts it to 1.
        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(1) / 2));
        lineParams.addRule(BELOW, rlMain.getId());
        addView(bottomLine, lineParams);
        bottomLine.setVisibility(showBottomLine ? VISIBLE : GONE);

        // left
        leftLayout = sideLayout(context, Gravity.CENTER_VERTICAL | Gravity.START);
        // Kept in lp because the START_OF rule added once the right group has an id also applies
        // to the left group.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_START);
        rlMain.addView(leftLayout, lp);
        leftTextView = sideText(context, textColor, R.id.tv_title_left);
        // The arrow is set as a relative start drawable, so it sits before the text in both
        // left-to-right and right-to-left layouts.
        if (showBack) {
            Drawable back = ContextCompat.getDrawable(context, R.drawable.common_title_back);
            leftTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(back, null, null, null);
            leftTextView.setCompoundDrawablePadding(dp(4));
        }
        leftTextView.setText(leftText);
        leftLayout.addView(leftTextView);
        leftImageButton = sideButton(context, R.id.ib_title_left);
        leftLayout.addView(leftImageButton);
        // Without a left image the button stays GONE as sideButton made it; with one, the button
        // shows and the text is hidden only when it is empty.
        if (leftImage != null) {
            leftImageButton.setImageDrawable(leftImage);
            leftImageButton.setVisibility(VISIBLE);
            leftTextView.setVisibility(TextUtils.isEmpty(leftText) ? GONE : VISIBLE);
        }

        // right
        rightLayout = sideLayout(context, Gravity.CENTER_VERTICAL | Gravity.END);
        // An id is needed here because the left group's START_OF rule points at the right group.
        rightLayout.setId(View.generateViewId());
        // the left row ends where the right group starts, so a long left view is cut, not covered
        lp.addRule(START_OF, rightLayout.getId());
        LayoutParams rp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rp.addRule(ALIGN_PARENT_END);
        rlMain.addView(rightLayout, rp);
        rightTextView = sideText(context, textColor, R.id.tv_title_right);
        rightTextView.setText(rightText);
        rightLayout.addView(rightTextView);
        rightImageButton = sideButton(context, R.id.ib_title_right);
        rightLayout.addView(rightImageButton);
        if (rightImage != null) {
            rightImageButton.setImageDrawable(rightImage);
            rightImageButton.setVisibility(VISIBLE);
        }

        // centre
        centerLayout = new LinearLayout(context);
        // The vertical stack puts the subtitle under the title, and CENTER_IN_PARENT centres the
        // stack in rlMain whatever the side groups' widths are.
        centerLayout.setOrientation(LinearLayout.VERTICAL);
        centerLayout.setGravity(Gravity.CENTER);
        LayoutParams cp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        cp.addRule(CENTER_IN_PARENT);
        rlMain.addView(centerLayout, cp);
        centerTextView = new TextView(context);
        centerTextView.setId(R.id.tv_title_center);
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        centerTextView.setTextColor(textColor);
        centerTextView.setSingleLine(true);
        centerTextView.setEllipsize(TextUtils.TruncateAt.END);
        // Single line, end ellipsis and at most 12 ems cap the title's width, so a long title ends
        // in an ellipsis.
        centerTextView.setMaxEms(12);
        centerTextView.setText(centerText);
        centerTextView.setOnClickListener(this);
        // wrap_content, so a title set later asks for its own width
        centerLayout.addView(centerTextView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The subtitle gets no click listener, so a tap on it reaches no action.
        centerSubTextView = new TextView(context);
        centerSubTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        centerSubTextView.setTextColor(Color.parseColor("#9697A2"));
        centerSubTextView.setText(centerSubText);
        // An empty or missing subtitle is hidden, so the title alone is centred vertically.
        centerSubTextView.setVisibility(TextUtils.isEmpty(centerSubText) ? GONE : VISIBLE);
        centerLayout.addView(centerSubTextView);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with the group as parent but without attaching applies that group's layout
        // params; the setters then add the view and hide the defaults.
        if (leftLayoutId != 0) setLeftView(inflater.inflate(leftLayoutId, leftLayout, false));
        if (rightLayoutId != 0) setRightView(inflater.inflate(rightLayoutId, rightLayout, false));
        if (centerLayoutId != 0) setCenterView(inflater.inflate(centerLayoutId, centerLayout, false));
    }

    private LinearLayout sideLayout(Context context, int gravity) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(gravity);
        // 12dp of padding at both ends keeps the side texts and buttons off the screen edges.
        layout.setPadding(dp(12), 0, dp(12), 0);
        return layout;
    }

    private TextView sideText(Context context, int color, int id) {
        TextView tv = new TextView(context);
        tv.setId(id);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setSingleLine(true);
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        tv.setOnClickListener(this);
        return tv;
    }

    private ImageButton sideButton(Context context, int id) {
        ImageButton ib = new ImageButton(context);
        ib.setId(id);
        ib.setBackgroundColor(Color.TRANSPARENT);
        // Buttons start hidden; the constructor shows one only when its image attribute is set.
        ib.setVisibility(GONE);
        ib.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ib.setOnClickListener(this);
        return ib;
    }

    private int dp(int value) {
        // Example: 44dp at density 2.75 is 121 px; Math.round keeps fractional results from always
        // rounding down.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private int statusBarHeight() {
        // Reads the platform's status_bar_height dimen; if the lookup finds nothing, 24dp is used.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : dp(24);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps on the bar do nothing.
        if (listener == null) return;
        // Views are compared by identity, so custom views, which get no listener from this class,
        // never come through here.
        if (v == leftTextView) {
            listener.onClicked(v, ACTION_LEFT_TEXT, leftTextView.getText().toString());
        } else if (v == leftImageButton) {
            listener.onClicked(v, ACTION_LEFT_BUTTON, null);
        } else if (v == rightTextView) {
            listener.onClicked(v, ACTION_RIGHT_TEXT, rightTextView.getText().toString());
        } else if (v == rightImageButton) {
            listener.onClicked(v, ACTION_RIGHT_BUTTON, null);
        } else if (v == centerTextView) {
            listener.onClicked(v, ACTION_CENTER_TEXT, centerTextView.getText().toString());
        }
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    // ---- custom views ----

    /** Replaces the left text and button with view (null brings them back). */
    public void setLeftView(View view) {
        // Only one custom view is kept per side: the previous one is removed before the new one is
        // stored.
        if (leftCustomView != null) leftLayout.removeView(leftCustomView);
        leftCustomView = view;
        leftTextView.setVisibility(view == null ? VISIBLE : GONE);
        // When the custom view is cleared, the button returns only if it has a drawable, so an
        // imageless button stays hidden.
        leftImageButton.setVisibility(view == null && leftImageButton.getDrawable() != null ? VISIBLE : GONE);
        if (view != null) leftLayout.addView(view);
    }

    /** Replaces the right text and button with view (null brings them back). */
    public void setRightView(View view) {
        if (rightCustomView != null) rightLayout.removeView(rightCustomView);
        rightCustomView = view;
        rightTextView.setVisibility(view == null ? VISIBLE : GONE);
        rightImageButton.setVisibility(view == null && rightImageButton.getDrawable() != null ? VISIBLE : GONE);
        if (view != null) rightLayout.addView(view);
    }

    /** Replaces the title with view (null brings it back). */
    public void setCenterView(View view) {
        if (centerCustomView != null) centerLayout.removeView(centerCustomView);
        centerCustomView = view;
        centerTextView.setVisibility(view == null ? VISIBLE : GONE);
        // The subtitle is hidden in both cases; after clearing the custom view it has to be shown
        // again through getCenterSubTextView.
        centerSubTextView.setVisibility(GONE);
        if (view != null) centerLayout.addView(view);
    }

    // ---- status bar ----

    public void setStatusBarColor(int color) {
        statusBar.setBackgroundColor(color);
        // Colours both the filler and the real status bar; when the context leads to no Activity
        // only the filler changes.
        Window window = window();
        if (window != null) window.setStatusBarColor(color);
    }

    /** Switches the status bar's icons between dark (on a light bar) and light. */
    public void toggleStatusBarMode() {
        // The field flips before the window and API checks, so it changes even when no window flag
        // is written.
        lightStatusBar = !lightStatusBar;
        Window window = window();
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 (M), so older devices keep their icon
        // colour.
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        View decor = window.getDecorView();
        // Starting from the current flags changes only the light-status-bar bit and leaves every
        // other system UI flag as it was.
        int flags = decor.getSystemUiVisibility();
        if (lightStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    private Window window() {
        Context c = getContext();
        // Walks base contexts until it reaches an Activity, so a bar inflated with a
        // ContextThemeWrapper around an Activity still finds its window.
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return ((Activity) c).getWindow();
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    public void showBottomLine(boolean show) {
        bottomLine.setVisibility(show ? VISIBLE : GONE);
    }

    // ---- views ----

    public View getStatusBar() { return statusBar; }
    /**
     * The getters return the live views, so callers can change their text, images or visibility
     * directly.
     */
    public RelativeLayout getRlMain() { return rlMain; }
    public View getBottomLine() { return bottomLine; }
    public TextView getLeftTextView() { return leftTextView; }
    public ImageButton getLeftImageButton() { return leftImageButton; }
    public View getLeftCustomView() { return leftCustomView; }
    public TextView getRightTextView() { return rightTextView; }
    public ImageButton getRightImageButton() { return rightImageButton; }
    public View getRightCustomView() { return rightCustomView; }
    public TextView getCenterTextView() { return centerTextView; }
    public TextView getCenterSubTextView() { return centerSubTextView; }
    public LinearLayout getCenterLayout() { return centerLayout; }
    public View getCenterCustomView() { return centerCustomView; }
}
