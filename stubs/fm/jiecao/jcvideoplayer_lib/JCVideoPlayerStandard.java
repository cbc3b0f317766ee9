// Stand-in for JCVideoPlayer (fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard), which is not served: a
// view that plays one video file or URL with the platform MediaPlayer on a TextureView, with a play /
// pause button and the back buttons the app hides.
package fm.jiecao.jcvideoplayer_lib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class JCVideoPlayerStandard extends FrameLayout implements TextureView.SurfaceTextureListener {

    private static final String TAG = "JCVideoPlayerStandard";

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /** Back button of the full-screen mode; leaves the activity. */
    public ImageView backButton;
    /** Back button of the tiny-window mode; leaves the activity too. */
    public ImageView tinyBackImageView;
    /** Play / pause in the middle. */
    public ImageView startButton;

    public int currentState = CURRENT_STATE_NORMAL;
    public String url = "";

    private TextureView mTextureView;
    private MediaPlayer mMediaPlayer;
    private Surface mSurface;

    public JCVideoPlayerStandard(Context context) {
        super(context);
        init(context);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        mTextureView = new TextureView(context);
        mTextureView.setSurfaceTextureListener(this);
        addView(mTextureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        int button = dp(context, 48);
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(v -> onStartClick());
        addView(startButton, new LayoutParams(button, button, Gravity.CENTER));

        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setOnClickListener(v -> backPress());
        addView(backButton, new LayoutParams(button, button, Gravity.TOP | Gravity.START));

        tinyBackImageView = new ImageView(context);
        tinyBackImageView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        tinyBackImageView.setOnClickListener(v -> backPress());
        addView(tinyBackImageView, new LayoutParams(button, button, Gravity.TOP | Gravity.END));
    }

    /**
     * Sets the file path or URL to play. screen is the display mode (0 normal); objects are the
     * extra texts of the original API and are not shown. Returns false for the URL already set.
     */
    public boolean setUp(String url, int screen, Object... objects) {
        // The screen argument is ignored in this stub, so the view keeps one layout whatever mode
        // is passed, unlike JCVideoPlayer, which stores it as the current screen mode and lays out
        // its controls for the normal, full-screen or tiny-window view.
        String newUrl = url == null ? "" : url;
        if (newUrl.equals(this.url) && currentState != CURRENT_STATE_NORMAL) {
            return false;
        }
        release();
        this.url = newUrl;
        setState(CURRENT_STATE_NORMAL);
        return true;
    }

    /** Prepares the source and starts playback when it is ready. */
    public void startVideo() {
        release();
        if (url.isEmpty()) {
            setState(CURRENT_STATE_ERROR);
            return;
        }
        MediaPlayer player = new MediaPlayer();
        mMediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            if (mp == mMediaPlayer) {
                mp.start();
                setState(CURRENT_STATE_PLAYING);
            }
        });
        player.setOnCompletionListener(mp -> setState(CURRENT_STATE_AUTO_COMPLETE));
        player.setOnErrorListener((mp, what, extra) -> {
            Log.w(TAG, "playback error " + what + "/" + extra + " for " + url);
            setState(CURRENT_STATE_ERROR);
            return true;
        });
        try {
            player.setDataSource(url);
            if (mSurface != null) {
                player.setSurface(mSurface);
            }
            setState(CURRENT_STATE_PREPARING);
            // The surface may come later; the player prepares without it.
            player.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "cannot play " + url, e);
            release();
            setState(CURRENT_STATE_ERROR);
        }
    }

    private void onStartClick() {
        switch (currentState) {
            case CURRENT_STATE_PLAYING:
                mMediaPlayer.pause();
                setState(CURRENT_STATE_PAUSE);
                break;
            case CURRENT_STATE_PAUSE:
                mMediaPlayer.start();
                setState(CURRENT_STATE_PLAYING);
                break;
            case CURRENT_STATE_PREPARING:
                break;
            default:
                startVideo();
                break;
        }
    }

    private void backPress() {
        Activity activity = findActivity(getContext());
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    private void setState(int state) {
        currentState = state;
        startButton.setImageResource(state == CURRENT_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        startButton.setVisibility(state == CURRENT_STATE_PREPARING ? View.INVISIBLE : View.VISIBLE);
    }

    private void release() {
        if (mMediaPlayer != null) {
            MediaPlayer player = mMediaPlayer;
            mMediaPlayer = null;
            try {
                player.reset();
            } catch (IllegalStateException ignored) {
                // Released below either way.
            }
            player.release();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Leaving the screen ends playback and frees the decoder.
        release();
        currentState = CURRENT_STATE_NORMAL;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        mSurface = new Surface(surface);
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(mSurface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(null);
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
