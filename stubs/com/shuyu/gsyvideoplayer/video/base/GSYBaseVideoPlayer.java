// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer (library
// not served): a player view - its layout (getLayoutId(), whose views are found by the library's
// id names start/back/fullscreen/title/current/total/progress/surface_container, or a built-in
// one), the play state machine over GSYVideoManager's media player, the progress display,
// full-screen in the activity's content, and the VideoAllCallBack events.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;
import java.util.Locale;

public abstract class GSYBaseVideoPlayer extends FrameLayout implements View.OnClickListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl = "";
    protected String mTitle = "";
    protected File mCachePath;
    protected boolean mCacheWithPlay;
    protected float mSpeed = 1f;
    protected boolean mIfCurrentIsFullscreen;
    protected View mStartButton;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected TextView mTitleTextView;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected SeekBar mProgressBar;
    protected ViewGroup mTextureViewContainer;
    protected VideoAllCallBack mVideoAllCallBack;
    private boolean touchWidget = true;
    private boolean rotateViewAuto = true;
    private boolean lockLand;
    private boolean showFullAnimation = true;
    private boolean needShowWifiTip = true;
    private int shrinkImageRes;
    private GSYBaseVideoPlayer fullWindowPlayer;
    private GSYBaseVideoPlayer inlinePlayer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            showProgress();
            if (mCurrentState == CURRENT_STATE_PLAYING) handler.postDelayed(this, 500);
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The player's layout; 0 builds the standard one in code. */
    public abstract int getLayoutId();

    public int getProgressDialogLayoutId() {
        return 0;
    }

    protected void init(Context context) {
        removeAllViews();
        int layout = getLayoutId();
        // If the layout id is 0, this stub builds its views in code and finds inflated views by id
        // name; the library always inflates getLayoutId() and finds views by its own resource ids.
        if (layout != 0) {
            LayoutInflater.from(context).inflate(layout, this, true);
            mStartButton = find("start");
            mBackButton = find("back");
            mFullscreenButton = find("fullscreen");
            mTitleTextView = find("title");
            mCurrentTimeTextView = find("current");
            mTotalTimeTextView = find("total");
            mProgressBar = find("progress");
            mTextureViewContainer = find("surface_container");
        } else {
            buildDefaultLayout(context);
        }
        if (mBackButton == null) mBackButton = new ImageView(context);
        if (mFullscreenButton == null) mFullscreenButton = new ImageView(context);
        if (mStartButton != null) mStartButton.setOnClickListener(this);
        mBackButton.setOnClickListener(this);
        mFullscreenButton.setOnClickListener(this);
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                    if (fromUser) seekTo((long) progress * getDuration() / Math.max(1, bar.getMax()));
                }

                @Override
                public void onStartTrackingTouch(SeekBar bar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar bar) {
                }
            });
        }
        TextureView texture = new TextureView(context);
        texture.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture st, int w, int h) {
                if (GSYVideoManager.instance().listener() == GSYBaseVideoPlayer.this) {
                    GSYVideoManager.instance().setDisplay(new Surface(st));
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture st, int w, int h) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture st) {
            }
        });
        ViewGroup holder = mTextureViewContainer != null ? mTextureViewContainer : this;
        holder.addView(texture, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        updateStartImage();
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V find(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        if (id == 0) return null;
        View v = findViewById(id);
        try {
            return (V) v;
        } catch (ClassCastException e) {
            return null;
        }
    }

    private void buildDefaultLayout(Context context) {
        FrameLayout surface = new FrameLayout(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout top = new LinearLayout(context);
        mBackButton = new ImageView(context);
        mTitleTextView = new TextView(context);
        top.addView(mBackButton);
        top.addView(mTitleTextView);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        LinearLayout bottom = new LinearLayout(context);
        mStartButton = new ImageView(context);
        mCurrentTimeTextView = new TextView(context);
        mProgressBar = new SeekBar(context);
        mTotalTimeTextView = new TextView(context);
        mFullscreenButton = new ImageView(context);
        bottom.addView(mStartButton);
        bottom.addView(mCurrentTimeTextView);
        bottom.addView(mProgressBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        bottom.addView(mTotalTimeTextView);
        bottom.addView(mFullscreenButton);
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mTextureViewContainer = surface;
    }

    // ---- options ----

    public void setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        mUrl = url == null ? "" : url;
        mCacheWithPlay = cacheWithPlay;
        mCachePath = cachePath;
        mTitle = title == null ? "" : title;
        if (mTitleTextView != null) mTitleTextView.setText(mTitle);
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
    }

    public float getSpeed() {
        return mSpeed;
    }

    /**
     * These four setters and setIsTouchWiget only store their flag, and this stub never reads it.
     * In the library they govern auto rotation, the landscape lock, the full-screen animation, the
     * tip shown before playing on a mobile network, and touch gestures.
     */
    public void setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        this.needShowWifiTip = needShowWifiTip;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        touchWidget = isTouchWiget;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public View getStartButton() {
        return mStartButton;
    }

    public int getShrinkImageRes() {
        return shrinkImageRes;
    }

    public void setShrinkImageRes(int shrinkImageRes) {
        this.shrinkImageRes = shrinkImageRes;
        if (mIfCurrentIsFullscreen && shrinkImageRes != 0) mFullscreenButton.setImageResource(shrinkImageRes);
    }

    // ---- state ----

    public int getCurrentState() {
        return mCurrentState;
    }

    public boolean isInPlayingState() {
        return mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_AUTO_COMPLETE
                && mCurrentState != CURRENT_STATE_ERROR;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        handler.removeCallbacks(ticker);
        if (state == CURRENT_STATE_PLAYING) handler.post(ticker);
        showProgress();
        updateStartImage();
    }

    /** Shows the state on the start button (selected while playing). */
    protected void updateStartImage() {
        if (mStartButton != null) mStartButton.setSelected(mCurrentState == CURRENT_STATE_PLAYING);
    }

    private boolean mine() {
        return GSYVideoManager.instance().listener() == this;
    }

    public void startPlayLogic() {
        if (mUrl.isEmpty()) return;
        setStateAndUi(CURRENT_STATE_PREPAREING);
        // In this stub, the media always plays straight from mUrl, and mCacheWithPlay and
        // mCachePath are only kept and copied. The library can play through a local cache when
        // cacheWithPlay is true.
        GSYVideoManager.instance().prepare(mUrl, this);
    }

    protected void clickStartIcon() {
        switch (mCurrentState) {
            case CURRENT_STATE_NORMAL:
            case CURRENT_STATE_ERROR:
            case CURRENT_STATE_AUTO_COMPLETE:
                if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartIcon(mUrl, mTitle, this);
                startPlayLogic();
                break;
            case CURRENT_STATE_PLAYING:
                onVideoPause();
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume();
                break;
            default:
                break;
        }
    }

    public void onVideoPause() {
        MediaPlayer mp = mine() ? GSYVideoManager.instance().getPlayer() : null;
        if (mCurrentState == CURRENT_STATE_PLAYING && mp != null) {
            mp.pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        MediaPlayer mp = mine() ? GSYVideoManager.instance().getPlayer() : null;
        if (mCurrentState == CURRENT_STATE_PAUSE && mp != null) {
            mp.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void seekTo(long position) {
        MediaPlayer mp = mine() ? GSYVideoManager.instance().getPlayer() : null;
        if (mp != null) {
            mp.seekTo((int) position);
            showProgress();
        }
    }

    public int getCurrentPositionWhenPlaying() {
        MediaPlayer mp = mine() ? GSYVideoManager.instance().getPlayer() : null;
        if (mp == null || (mCurrentState != CURRENT_STATE_PLAYING && mCurrentState != CURRENT_STATE_PAUSE)) return 0;
        return mp.getCurrentPosition();
    }

    public int getDuration() {
        MediaPlayer mp = mine() ? GSYVideoManager.instance().getPlayer() : null;
        return mp == null ? 0 : mp.getDuration();
    }

    /**
     * This stub ignores soundTouch; the library uses it to choose how the pitch is handled when
     * the speed changes.
     */
    public void setSpeedPlaying(float speed, boolean soundTouch) {
        mSpeed = speed;
        applySpeed();
    }

    private void applySpeed() {
        MediaPlayer mp = mine() ? GSYVideoManager.instance().getPlayer() : null;
        if (mp == null || mCurrentState != CURRENT_STATE_PLAYING) return;
        try {
            mp.setPlaybackParams(new PlaybackParams().setSpeed(mSpeed));
        } catch (RuntimeException ignored) {
            // a player that cannot change speed plays on at its own
        }
    }

    private void showProgress() {
        int position = getCurrentPositionWhenPlaying(), duration = getDuration();
        if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(time(position));
        if (mTotalTimeTextView != null) mTotalTimeTextView.setText(time(duration));
        if (mProgressBar != null && duration > 0) {
            mProgressBar.setProgress((int) ((long) position * mProgressBar.getMax() / duration));
        }
    }

    private static String time(int ms) {
        int s = Math.max(0, ms / 1000);
        return s >= 3600 ? String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    // ---- media events (from GSYVideoManager) ----

    public void onMediaPrepared() {
        setStateAndUi(CURRENT_STATE_PLAYING);
        applySpeed();
    }

    public void onMediaCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
        if (inlinePlayer != null) inlinePlayer.onMediaCompletion();
    }

    public void onMediaError() {
        setStateAndUi(CURRENT_STATE_ERROR);
    }

    public void onMediaReleased() {
        boolean wasPlaying = isInPlayingState();
        setStateAndUi(CURRENT_STATE_NORMAL);
        if (wasPlaying && mVideoAllCallBack != null) mVideoAllCallBack.onComplete(mUrl, mTitle, this);
    }

    // ---- full screen ----

    @Override
    public void onClick(View v) {
        if (v == mStartButton) {
            clickStartIcon();
        } else if (v == mFullscreenButton) {
            if (mIfCurrentIsFullscreen) closeFullscreen();
            else startWindowFullscreen(getContext(), false, false);
        } else if (v == mBackButton && mIfCurrentIsFullscreen) {
            closeFullscreen();
        }
    }

    public GSYBaseVideoPlayer getFullWindowPlayer() {
        return fullWindowPlayer;
    }

    /** Shows a copy of this player over the activity's content; it takes over the media. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // This stub ignores actionBar and statusBar; the library hides those bars when they are
        // true.
        Activity activity = GSYVideoManager.scanForActivity(context);
        if (activity == null) return null;
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, Boolean.TRUE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("a player needs a (Context, Boolean) constructor for full screen", e);
        }
        full.mIfCurrentIsFullscreen = true;
        full.copyFrom(this);
        full.inlinePlayer = this;
        fullWindowPlayer = full;
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (mine()) GSYVideoManager.instance().setListener(full);
        return full;
    }

    /** Leaves full screen: the inline player takes the media and state back. */
    public void closeFullscreen() {
        GSYBaseVideoPlayer inline = inlinePlayer;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        handler.removeCallbacks(ticker);
        if (inline == null) return;
        inline.fullWindowPlayer = null;
        if (mine()) GSYVideoManager.instance().setListener(inline);
        inline.copyFrom(this);
        inlinePlayer = null;
    }

    private void copyFrom(GSYBaseVideoPlayer other) {
        mUrl = other.mUrl;
        mTitle = other.mTitle;
        mCachePath = other.mCachePath;
        mCacheWithPlay = other.mCacheWithPlay;
        mSpeed = other.mSpeed;
        mVideoAllCallBack = other.mVideoAllCallBack;
        if (mTitleTextView != null) mTitleTextView.setText(mTitle);
        setStateAndUi(other.mCurrentState);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }
}
