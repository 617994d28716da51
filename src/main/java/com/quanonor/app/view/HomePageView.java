/*
 * Renders one page of a home-screen pager in one of two modes: a profile summary with up to three
 * work thumbnails, or a full-screen image with an optional voice clip. setImageView chooses the
 * mode and stores the bean, position and selected index that later calls read. Voice playback is a
 * small state machine kept in the bean's status: 0 idle, 1 downloading, 2 playing.
 * onClickListenerEvent moves between these states and setStatus shows each one on the voice icon.
 * Audio goes through the shared MediaManager and the global auto-play flag, and pause requests go
 * out as EventBus events.
 */
package com.quanonor.app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.quanonor.app.HBApplication;
import com.quanonor.app.R;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.HomeUserInfo;
import com.quanonor.app.bean.ImageListBean;
import com.quanonor.app.bean.WorkImageList;
import com.quanonor.app.ui.main.home.WorkDetailActivity;
import com.quanonor.app.ui.main.home.model.HomeModel;
import com.quanonor.app.view.audio.MediaManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hb.hblib.glide.GlideApp;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.util.CommonUtil;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.ToastUtil;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A FrameLayout that inflates its own content; every child view is a public field so callers can
 * reach it directly.
 */
public class HomePageView extends FrameLayout {
    public ImageView imageView;
    public RelativeLayout relativeLayout;
    public TextView value1, value2, value3, value4_1, value4_2, value5;
    public ImageView image1, image2, image3;
    public TextView hint2, hint4;
    public View line1;
    public LinearLayout layout_bottom;
    public LinearLayout layout_voice;
    public ImageView ic_voice;
    /**
     * Page position in the pager as passed to setImageView; it is compared with lastShowIndex to
     * decide auto-play.
     */
    int position;
    /**
     * Selected index given to setImageView; it is sent with the pause event when the user taps to
     * play.
     */
    int index;
    /**
     * Bean of the currently bound page; it stays null until setImageView runs, so setPauseState
     * and getImageListBean depend on that call having happened.
     */
    ImageListBean imageListBean;

    public HomePageView(Context context) {
        this(context, null);
    }

    public HomePageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomePageView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every constructor ends up here, so the layout is inflated and its views looked up once,
     * whichever constructor the platform uses.
     */
    public HomePageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // Inflates with this view as root and attaches the result, so the findViewById lookups
        // below search the inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_home_item, this);
        imageView = (ImageView) findViewById(R.id.image);
        relativeLayout = (RelativeLayout) findViewById(R.id.layout_content);
        value1 = (TextView) findViewById(R.id.value1);
        value2 = (TextView) findViewById(R.id.value2);
        value3 = (TextView) findViewById(R.id.value3);
        value4_1 = (TextView) findViewById(R.id.value4_1);
        value4_2 = (TextView) findViewById(R.id.value4_2);
        value5 = (TextView) findViewById(R.id.value5);
        image1 = (ImageView) findViewById(R.id.image1);
        image2 = (ImageView) findViewById(R.id.image2);
        image3 = (ImageView) findViewById(R.id.image3);
        hint2 = (TextView) findViewById(R.id.hint2);
        line1 = findViewById(R.id.line1);
        hint4 = (TextView) findViewById(R.id.hint4);
        layout_bottom = (LinearLayout) findViewById(R.id.layout_bottom);
        layout_voice = (LinearLayout) findViewById(R.id.layout_voice);
        ic_voice = (ImageView) findViewById(R.id.ic_voice);
    }

    /**
     * Binds a page. Position 1 with non-null user info shows the profile layout. Every other case,
     * including position 1 with null info, shows the bean's image and voice control, so bean must
     * be non-null there. isPlayVoice and lastShowIndex decide whether the voice starts
     * automatically.
     */
    public void setImageView(ImageListBean bean, int i, HomeUserInfo homeUserInfo, boolean isPlayVoice, int selectIndex, int lastShowIndex) {
        index = selectIndex;
        position = i;
        imageListBean = bean;
        if (i == 1 && homeUserInfo != null) {
            relativeLayout.setVisibility(VISIBLE);
            imageView.setVisibility(GONE);

            layout_voice.setVisibility(GONE);

            value1.setText(CommonUtil.getCount(homeUserInfo.getWorkCount()));
            value2.setText(CommonUtil.getCount(homeUserInfo.getBeLikeCount()));
            value3.setText(CommonUtil.getCount(homeUserInfo.getNewestPublishCount()));

            String domain = homeUserInfo.getDomain();
            String domain1 = "";
            // Joins the theme names, each prefixed by two spaces: ["a", "b"] becomes "  a  b". A
            // null or empty list leaves the empty string.
            if (homeUserInfo.getThemeList() != null && homeUserInfo.getThemeList().size() > 0) {
                for (int j = 0; j < homeUserInfo.getThemeList().size(); j++) {
                    domain1 = domain1 + "  " + homeUserInfo.getThemeList().get(j);
                }
            }
            // There are four cases. No domain and no themes shows only the fallback label in
            // value4_2. No domain with themes shows the themes in value4_2. A domain with themes
            // shows both. A domain alone hides value4_2.
            if (TextUtils.isEmpty(domain)) {
                value4_1.setVisibility(GONE);
                if (!TextUtils.isEmpty(domain1)) {
                    value4_2.setVisibility(VISIBLE);
                    value4_2.setText(domain1);
                } else {
                    value4_2.setVisibility(VISIBLE);
                    // The domain is known to be empty here, so the ternary always yields the
                    // fallback label.
                    value4_2.setText(!TextUtils.isEmpty(domain) ? domain : "未知");
                }
            } else {
                value4_1.setVisibility(VISIBLE);
                value4_1.setText(domain);
                if (!TextUtils.isEmpty(domain1)) {
                    value4_2.setVisibility(VISIBLE);
                    value4_2.setText(domain1);
                } else {
                    value4_2.setVisibility(GONE);
                }
            }
            initScreen();
            // Dims the fallback label to semi-transparent white (alpha 0x99), while any other text
            // stays opaque white. This line must run after the text is set because it reads the
            // text back.
            value4_2.setTextColor(Color.parseColor("未知".equals(value4_2.getText().toString()) ? "#99ffffff" : "#ffffff"));

            image1.setVisibility(GONE);
            image2.setVisibility(GONE);
            image3.setVisibility(GONE);
            value5.setVisibility(VISIBLE);
            // One, two, or three or more works show that many thumbnails, each opening its own
            // work's detail page; works past the third are ignored. A null or empty list keeps
            // every thumbnail hidden and shows value5 instead.
            List<WorkImageList> list = homeUserInfo.getWorkImageList();
            if (list != null && list.size() == 1) {
                image1.setVisibility(VISIBLE);
                value5.setVisibility(GONE);
                ImageLoader.getInstance().displayImage(getContext(), list.get(0).getDefaultImageName(), image1);
                image1.setOnClickListener(v -> {
                    startWorkDetailActivity(list.get(0).getWorkId(), list.get(0).getPageViewNumber());
                });
            } else if (list != null && list.size() == 2) {
                image1.setVisibility(VISIBLE);
                image2.setVisibility(VISIBLE);
                value5.setVisibility(GONE);
                ImageLoader.getInstance().displayImage(getContext(), list.get(0).getDefaultImageName(), image1);
                ImageLoader.getInstance().displayImage(getContext(), list.get(1).getDefaultImageName(), image2);
                image1.setOnClickListener(v -> {
                    startWorkDetailActivity(list.get(0).getWorkId(), list.get(0).getPageViewNumber());
                });
                image2.setOnClickListener(v -> {
                    startWorkDetailActivity(list.get(1).getWorkId(), list.get(1).getPageViewNumber());
                });
            } else if (list != null && list.size() >= 3) {
                image1.setVisibility(VISIBLE);
                image2.setVisibility(VISIBLE);
                image3.setVisibility(VISIBLE);
                value5.setVisibility(GONE);
                ImageLoader.getInstance().displayImage(getContext(), list.get(0).getDefaultImageName(), image1);
                ImageLoader.getInstance().displayImage(getContext(), list.get(1).getDefaultImageName(), image2);
                ImageLoader.getInstance().displayImage(getContext(), list.get(2).getDefaultImageName(), image3);
                image1.setOnClickListener(v -> {
                    startWorkDetailActivity(list.get(0).getWorkId(), list.get(0).getPageViewNumber());
                });
                image2.setOnClickListener(v -> {
                    startWorkDetailActivity(list.get(1).getWorkId(), list.get(1).getPageViewNumber());
                });
                image3.setOnClickListener(v -> {
                    startWorkDetailActivity(list.get(2).getWorkId(), list.get(2).getPageViewNumber());
                });
            }
        } else {
            relativeLayout.setVisibility(GONE);
            imageView.setVisibility(VISIBLE);
            // The voice control appears only when the bean has a voice URL.
            if (!TextUtils.isEmpty(bean.getVoiceUrl())) {
                layout_voice.setVisibility(VISIBLE);
                // Starts playback as an automatic first play only when auto-play is requested and
                // this page is the one last shown. Otherwise the bean is reset to idle so the icon
                // matches.
                if (isPlayVoice && lastShowIndex == position) {
                    Log.e("DEVLOG", "onClickListenerEvent1111");
                    onClickListenerEvent(bean, true);
                } else {
                    bean.setStatus(0);
                    setStatus(bean.getStatus());
                }
                // A tap passes isFirstPlay as false, so it toggles playback instead of taking the
                // automatic path.
                layout_voice.setOnClickListener(v -> {
                    Log.e("DEVLOG", "onClickListenerEvent2222");
                    onClickListenerEvent(bean, false);
                });
            } else {
                layout_voice.setVisibility(GONE);
            }
            // Caches both the original and the transformed image on disk, and shows the default
            // drawable while loading and on error.
            GlideApp.with(getContext())
                    .load(bean.getImageUrl())
                    .placeholder(R.drawable.image_def)
                    .error(R.drawable.image_def)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);
        }
    }

    /**
     * Asks any playing voice to pause through EventBus, then opens the work detail page 300 ms
     * later. The Handler posts to the looper of the calling thread, which is the UI thread when
     * the thumbnail clicks call this.
     */
    public void startWorkDetailActivity(long workId, long pageViewNumber) {
        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause));
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 作品详情界面
                WorkDetailActivity.openActivity(getContext(), workId, pageViewNumber);
            }
        }, 300);

    }

    /**
     * Stops the audio and resets this page's voice icon to idle; call it only after setImageView
     * has bound a bean.
     */
    public void setPauseState() {
        MediaManager.release();
        imageListBean.setStatus(0);
        setStatus(imageListBean.getStatus());
    }

    public ImageListBean getImageListBean() {
        return imageListBean;
    }

    /**
     * Picks the next voice state from the current status and whether this is an automatic first
     * play. Status 1 is ignored while downloading. Status 2 stops on a tap but keeps playing on an
     * automatic call. Status 0 on a tap turns auto-play on, posts a pause event carrying index and
     * returns without playing. Status 0 on an automatic call plays only if the global auto-play
     * flag is set; otherwise it releases the audio and stays idle.
     */
    public void onClickListenerEvent(ImageListBean imageListBean, boolean isFirstPlay) {
        Log.e("DEVLOG", "imageListBean:" + imageListBean.getStatus());
        if (imageListBean.getStatus() == 1) {
            return;
        } else if (imageListBean.getStatus() == 2) {
            if (isFirstPlay) return;
            // Stopping by tap clears the global flag, so later automatic calls on any page stay
            // silent.
            HBApplication.isVoiceAutoPlay = false;
            MediaManager.release();
            imageListBean.setStatus(0);
            setStatus(imageListBean.getStatus());
            return;
        } else {
            if (!isFirstPlay) {
                HBApplication.isVoiceAutoPlay = true;
                EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause, "" + index));
                return;
            } else {
                if (!HBApplication.isVoiceAutoPlay) {
                    MediaManager.release();
                    imageListBean.setStatus(0);
                    setStatus(imageListBean.getStatus());
                    return;
                }
            }
        }
        // Only the automatic path with auto-play on reaches this point. Marking the page as
        // downloading before the request makes repeated taps hit the status 1 early return.
        imageListBean.setStatus(1);
        setStatus(imageListBean.getStatus());
        new HomeModel().reportVoiceView(imageListBean.getWorkId(), imageListBean.getVoiceName());
        // Glide fetches the audio as a local file and reuses its cache, because MediaManager plays
        // from a file path.
        GlideApp.with(getContext())
                .asFile()
                .load(imageListBean.getVoiceUrl())
                .into(new CustomTarget<File>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // A failed download returns the page to idle and shows a long toast, so
                        // the user can tap again.
                        imageListBean.setStatus(0);
                        setStatus(imageListBean.getStatus());
                        ToastUtil.showToastLong(getContext(), "网络连接失败\n请重试");
                    }

                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        imageListBean.setStatus(2);
                        setStatus(imageListBean.getStatus());
                        // Releases whatever MediaManager holds before starting the new file, so
                        // two clips do not overlap.
                        MediaManager.release();
                        MediaManager.playSound(resource.getAbsolutePath(), new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // When playback finishes on its own, this reports it and returns
                                // the page to idle.
                                new HomeModel().reportVoicePlaybackFinish(imageListBean.getWorkId(), imageListBean.getVoiceName());
                                imageListBean.setStatus(0);
                                setStatus(imageListBean.getStatus());
                            }
                        });
                    }

                    // Nothing to clear here, because the file is handed to MediaManager and not
                    // held in a view.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * Animates the next layout change inside layout_voice over 200 ms; it is called after each
     * icon swap so changes in the control's size are smoothed.
     */
    public void beginTransition() {
        AutoTransition transition = new AutoTransition();
        transition.setDuration(200);
        TransitionManager.beginDelayedTransition(layout_voice, transition);
    }

    /**
     * Status 0 shows the static icon, while 1 and 2 share the animated drawable, so downloading
     * and playing look the same. Any other value leaves the icon unchanged. The cast expects the
     * resource to inflate to an AnimationDrawable.
     */
    public void setStatus(int status) {
        switch (status) {
            case 0:
                ic_voice.setImageResource(R.drawable.ic_voice_home_normal);
                beginTransition();
                break;
            case 1:
            case 2:
                ic_voice.setImageResource(R.drawable.anim_voice_play_blue_new);
                AnimationDrawable mAnimation = (AnimationDrawable) ic_voice.getDrawable();
                mAnimation.start();
                beginTransition();
                break;
        }
    }
    private void initScreen() {
        // Splits the screen width minus 36 dp into three equal square thumbnails. For example, a
        // 1080 px width at density 3 gives (1080 - 108) / 3 = 324 px per side.
        int width = (int) ((DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dp2px(36)) / 3.0);
        LinearLayout.LayoutParams image1_lp = (LinearLayout.LayoutParams) image1.getLayoutParams();
        LinearLayout.LayoutParams image2_lp = (LinearLayout.LayoutParams) image2.getLayoutParams();
        LinearLayout.LayoutParams image3_lp = (LinearLayout.LayoutParams) image3.getLayoutParams();
        image1_lp.height = width;
        image1_lp.width = width;
        image1.setLayoutParams(image1_lp);
        image2_lp.height = width;
        image2_lp.width = width;
        image2.setLayoutParams(image2_lp);
        image3_lp.height = width;
        image3_lp.width = width;
        image3.setLayoutParams(image3_lp);
        RelativeLayout.LayoutParams p2 = (RelativeLayout.LayoutParams) hint2.getLayoutParams();
        // Top margins scale with screen height as fractions of 860. On a 1720 px screen this gives
        // 100 px here, 64 for line1, 74 for hint4 and 56 for layout_bottom.
        p2.setMargins(0, (int) (DisplayUtil.getScreenHeight(getContext()) * (50.0 / 860)),
                0, 0);
        hint2.setLayoutParams(p2);
        RelativeLayout.LayoutParams p5 = (RelativeLayout.LayoutParams) line1.getLayoutParams();
        // line1 also gets fixed 70 dp side margins that do not scale with screen size.
        p5.setMargins(DisplayUtil.dp2px(70), (int) (DisplayUtil.getScreenHeight(getContext()) * (32.0 / 860)), DisplayUtil.dp2px(70), 0);
        line1.setLayoutParams(p5);
        RelativeLayout.LayoutParams p4 = (RelativeLayout.LayoutParams) hint4.getLayoutParams();
        p4.setMargins(0, (int) (DisplayUtil.getScreenHeight(getContext()) * (37.0 / 860)), 0, 0);
        hint4.setLayoutParams(p4);
        RelativeLayout.LayoutParams p6 = (RelativeLayout.LayoutParams) layout_bottom.getLayoutParams();
        p6.setMargins(0, (int) (DisplayUtil.getScreenHeight(getContext()) * (28.0 / 860)), 0, 0);
        layout_bottom.setLayoutParams(p6);
    }
}
