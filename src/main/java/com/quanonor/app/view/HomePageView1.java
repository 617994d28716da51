/*
 * Renders one page of a home feed in one of two modes: a profile summary at position 1 when user
 * info is given, otherwise a Glide-loaded page image with an optional voice clip button. The
 * profile mode fills count fields, joins the domain and themes into one line and shows up to three
 * clickable work thumbnails. Voice playback runs through onClickListenerEvent, which moves the
 * bean's status between 0 idle, 1 loading and 2 playing, while setStatus mirrors each status on
 * the icon. MediaManager and the static HBApplication.isVoiceAutoPlay flag are shared by every
 * instance, so starting or stopping a clip here affects other pages. setImageView must run before
 * setPauseState or getImageListBean can return anything useful.
 */
package com.quanonor.app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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

import androidx.annotation.Nullable;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.quanonor.app.HBApplication;
import com.quanonor.app.R;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.HomeUserInfo;
import com.quanonor.app.bean.ImageListBean;
import com.quanonor.app.bean.WorkImageList;
import com.quanonor.app.ui.main.home.HomeListFragment;
import com.quanonor.app.ui.main.home.WorkDetailActivity;
import com.quanonor.app.ui.main.home.model.HomeModel;
import com.quanonor.app.util.DKColorUtil;
import com.quanonor.app.view.audio.MediaManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.hb.hblib.glide.GlideApp;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.util.CommonUtil;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.ToastUtil;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomePageView1 extends FrameLayout {
    /**
     * Child views are bound once in initView and exposed publicly, so callers may read or change
     * them directly.
     */
    public ImageView imageView;
    public RelativeLayout relativeLayout;
    public TextView value1,value2,value3,value4_2,value5,hint2,hint4;
    public ImageView image1,image2,image3,ic_voice;
    public View line1;
    public LinearLayout layout_bottom,layout_voice;
    public HomePageView1(Context context) {
        this(context,null);
    }

    public HomePageView1(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomePageView1(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor funnels into this one, so the layout is inflated and the child
     * views are bound exactly once per instance.
     */
    public HomePageView1(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    //position==1 （是用户介绍页）
    int index;
    /**
     * Stored only for logging; the profile-versus-image choice in setImageView reads the
     * parameter, not this field.
     */
    int position;
    /**
     * The last bean bound by setImageView; setPauseState dereferences it, so it stays null until
     * the first bind.
     */
    ImageListBean imageListBean;
    private void initView(){
        // Inflates with this view as parent and attaches it, so each findViewById below searches
        // the inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_home_item1,this);
        imageView = findViewById(R.id.image);
        relativeLayout = findViewById(R.id.layout_content);
        value1 = findViewById(R.id.value1);
        value2 = findViewById(R.id.value2);
        value3 = findViewById(R.id.value3);
        value4_2 = findViewById(R.id.value4_2);
        value5 = findViewById(R.id.value5);
        image1 = findViewById(R.id.image1);
        image2 = findViewById(R.id.image2);
        image3 = findViewById(R.id.image3);
        hint2 = findViewById(R.id.hint2);
        line1 = findViewById(R.id.line1);
        hint4 = findViewById(R.id.hint4);
        layout_bottom = findViewById(R.id.layout_bottom);
        layout_voice = findViewById(R.id.layout_voice);
        ic_voice = findViewById(R.id.ic_voice);
    }
    /**
     * Rebinds this view for one page; index is only carried into voice events and logs, and
     * autoPosition is compared with position to decide whether this page's voice clip starts by
     * itself.
     */
    public void setImageView(ImageListBean bean, int position, HomeUserInfo info, boolean isVoiceAutoPlay,int index,int autoPosition){
        this.index = index;
        this.position = position;
        this.imageListBean = bean;
        // Both conditions are required: at position 1 with null info the image branch runs and
        // reads bean instead.
        if (position==1&&info!=null){
            relativeLayout.setVisibility(VISIBLE);
            imageView.setVisibility(GONE);
            layout_voice.setVisibility(GONE);
            value1.setText(CommonUtil.getCount(info.getWorkCount()));
            value2.setText(CommonUtil.getCount(info.getBeLikeCount()));
            value3.setText(CommonUtil.getCount(info.getNewestPublishCount()));
            // Builds the interest line with the domain first, then each theme joined by two
            // spaces; for example, an empty domain with themes [A, B] gives "A  B", and domain D
            // gives "D  A  B".
            String value4_2_ = info.getDomain();
            if (info.getThemeList()!=null&&info.getThemeList().size()>0){
                for (int i = 0; i <info.getThemeList().size(); i++) {
                    if (TextUtils.isEmpty(value4_2_)){
                        value4_2_ = info.getThemeList().get(i);
                    }else {
                        value4_2_+="  "+info.getThemeList().get(i);
                    }
                }
            }
            // An empty result falls back to the 未知 placeholder.
            if (TextUtils.isEmpty(value4_2_)) {
                value4_2.setText("未知");
            }else {
                value4_2.setText(value4_2_);
            }
            // Sizes the thumbnail slots before any of them is shown.
            initScreen();

            // Reads the text back from the view so the placeholder gets translucent white (alpha
            // 0x99) and real content gets opaque white.
            if ("未知".equals(value4_2.getText().toString())) {
                value4_2.setTextColor(Color.parseColor("#99ffffff"));
            }else {
                value4_2.setTextColor(Color.parseColor("#ffffff"));
            }

            // Resets all thumbnails and shows value5; the branches below hide value5 only when at
            // least one work image exists, so a null or empty list leaves it visible.
            image1.setVisibility(GONE);
            image2.setVisibility(GONE);
            image3.setVisibility(GONE);
            value5.setVisibility(View.VISIBLE);
            List<WorkImageList> workImageList = info.getWorkImageList();
            // Shows as many thumbnails as there are works, capped at three, so works beyond the
            // third are ignored; each listener captures its own list entry.
            if (workImageList!=null&& workImageList.size()==1){
                image1.setVisibility(VISIBLE);
                value5.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage(getContext(),workImageList.get(0).getDefaultImageName(),image1);
                image1.setOnClickListener(v->{
                    startWorkDetailActivity(workImageList.get(0).getWorkId(),workImageList.get(0).getPageViewNumber());
                });
            }else if (workImageList!=null&& workImageList.size()==2){
                image1.setVisibility(VISIBLE);
                image2.setVisibility(VISIBLE);
                value5.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage(getContext(),workImageList.get(0).getDefaultImageName(),image1);
                ImageLoader.getInstance().displayImage(getContext(),workImageList.get(1).getDefaultImageName(),image2);
                image1.setOnClickListener(v->{
                    startWorkDetailActivity(workImageList.get(0).getWorkId(),workImageList.get(0).getPageViewNumber());
                });
                image2.setOnClickListener(v->{
                    startWorkDetailActivity(workImageList.get(1).getWorkId(),workImageList.get(1).getPageViewNumber());
                });
            }else if (workImageList!=null&& workImageList.size()>=3){
                image1.setVisibility(VISIBLE);
                image2.setVisibility(VISIBLE);
                image3.setVisibility(VISIBLE);
                value5.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage(getContext(),workImageList.get(0).getDefaultImageName(),image1);
                ImageLoader.getInstance().displayImage(getContext(),workImageList.get(1).getDefaultImageName(),image2);
                ImageLoader.getInstance().displayImage(getContext(),workImageList.get(2).getDefaultImageName(),image3);
                image1.setOnClickListener(v->{
                    startWorkDetailActivity(workImageList.get(0).getWorkId(),workImageList.get(0).getPageViewNumber());
                });
                image2.setOnClickListener(v->{
                    startWorkDetailActivity(workImageList.get(1).getWorkId(),workImageList.get(1).getPageViewNumber());
                });
                image3.setOnClickListener(v->{
                    startWorkDetailActivity(workImageList.get(2).getWorkId(),workImageList.get(2).getPageViewNumber());
                });
            }

        }else {
            relativeLayout.setVisibility(GONE);
            imageView.setVisibility(VISIBLE);
            // The voice button appears only when the bean carries a voice URL.
            if (!TextUtils.isEmpty(bean.getVoiceUrl())) {
                layout_voice.setVisibility(VISIBLE);
                // Only the page whose position equals autoPosition, with auto-play on, starts
                // playback as a first call; every other page is forced back to status 0 and the
                // idle icon.
                if (isVoiceAutoPlay&&autoPosition==position){
                    Log.e("DEVTAG","onClickListenerEvent1111");
                    onClickListenerEvent(bean,true);
                }else{
                    bean.setStatus(0);
                    setStatus(bean.getStatus());
                }
                // A tap calls with isFirst false, which either stops a playing clip or requests
                // playback through the event bus.
                layout_voice.setOnClickListener(v -> {
                    Log.e("DEVTAG","onClickListenerEvent2222");
                    onClickListenerEvent(bean,false);
                });
            }else{
                layout_voice.setVisibility(GONE);
            }
            // Placeholder and error share image_def; both listener callbacks return false, so
            // Glide still applies its result to imageView.
            GlideApp.with(getContext())
                    .load(bean.getImageUrl())
                    .placeholder(R.drawable.image_def)
                    .error(R.drawable.image_def)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            try {
                                // Colour extraction needs a Bitmap, so only BitmapDrawable results
                                // are sampled and other drawables, such as animated ones, are just
                                // logged.
                                if (resource instanceof BitmapDrawable) {
                                    BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                                    DKColorUtil.getInstance().getColorRGB(
                                            bitmapDrawable.getBitmap(),
                                            imagePalettesInfoBean -> {
                                                // Colours are stored on the bean as strings; a
                                                // colour-change event is posted only when this
                                                // bean's image URL equals HomeListFragment.imageUrl,
                                                // and nothing is posted while that field is empty.
                                                bean.setColoraaa(imagePalettesInfoBean.getRgb()+"");
                                                bean.setColorh5(imagePalettesInfoBean.getH5Rgb()+"");
                                                if (TextUtils.isEmpty(HomeListFragment.imageUrl)){
                                                    return ;
                                                }
                                                if (HomeListFragment.imageUrl.equals(bean.getImageUrl())){
                                                    EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onColorChange,bean.getColoraaa()));
                                                }
                                            }
                                    );
                                }else{
                                    Log.e("DEVTAG","gif positon:"+autoPosition+"="+position+"="+index);
                                }
                            } catch (Exception e) {
                                // Any failure during colour extraction is printed and swallowed so
                                // the image display still proceeds.
                                e.printStackTrace();
                            }
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }

    /**
     * Pauses any voice clip through the event bus, then opens the work detail 300 ms later through
     * a Handler bound to the calling thread's Looper.
     */
    public void startWorkDetailActivity(long workId,long pageViewNumber){
        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                WorkDetailActivity.openActivity(getContext(),workId,pageViewNumber);
            }
        },300);
    }

    /**
     * Releases MediaManager and resets the bound bean to idle; it needs a prior setImageView,
     * because imageListBean is null until then.
     */
    public void setPauseState(){
        MediaManager.release();
        imageListBean.setStatus(0);
        setStatus(imageListBean.getStatus());
    }

    public ImageListBean getImageListBean(){
        return imageListBean;
    }

    //bean:当前播放的图片
    //isFirst:是否自动播放（第一次播放）
    //bean状态：0=未点击，1=正在请求接口（状态禁止点击），2=播放
    public void onClickListenerEvent(ImageListBean bean,boolean isFirst){

        Log.e("DEVTAG","imageListBean:"+bean.getStatus());
        // Status 1 means the clip is downloading, so repeated taps are ignored until the download
        // settles.
        if (bean.getStatus()==1){
            return ;
        }
        //点击stop播放
        if (bean.getStatus()==2){
            // An auto-play call never stops a clip that is already playing; only a tap does, and
            // that tap also clears the global flag so other pages stop auto-starting.
            if (isFirst){
                return ;
            }
            HBApplication.isVoiceAutoPlay = false;
            MediaManager.release();
            bean.setStatus(0);
            setStatus(bean.getStatus());
            return ;
        }

        //点击播放
        //防止第一次进来，调用接口
        if (!isFirst){
            // A tap on an idle clip does not play it here: it turns the global flag on and posts
            // onVoicePause with this view's index, and playback in this method only begins on a
            // call with isFirst true.
            HBApplication.isVoiceAutoPlay = true;
            EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause,index+""));
            return ;
        }

        //立马判断是否在播放
        if (!HBApplication.isVoiceAutoPlay){
            // Reached only on auto-play calls; if the flag was cleared meanwhile, the clip is
            // released and shown idle instead of starting.
            MediaManager.release();
            bean.setStatus(0);
            setStatus(bean.getStatus());
            return ;
        }

        // Marks the clip as loading before the download, so taps made during it hit the status-1
        // guard; the view is reported once per download attempt.
        bean.setStatus(1);
        setStatus(bean.getStatus());
        new HomeModel().reportVoiceView(bean.getWorkId(),bean.getVoiceName());
        // Glide fetches the voice file, possibly from its cache, because MediaManager plays from a
        // local path.
        GlideApp.with(getContext())
                .asFile()
                .load(bean.getVoiceUrl())
                .into(new CustomTarget<File>() {
                    @Override
                    public void onResourceReady(final File resource, Transition<? super File> transition) {
                        bean.setStatus(2);
                        setStatus(bean.getStatus());
                        // Releases the current MediaManager player before starting this clip; when
                        // the clip completes, the finish is reported and the icon returns to idle.
                        MediaManager.release();
                        MediaManager.playSound(resource.getAbsolutePath(),mp->{
                            new HomeModel().reportVoicePlaybackFinish(bean.getWorkId(),bean.getVoiceName());
                            bean.setStatus(0);
                            setStatus(bean.getStatus());
                        });
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // A failed download resets the status to idle so the clip can be tapped
                        // again, and shows a long toast.
                        bean.setStatus(0);
                        setStatus(bean.getStatus());
                        ToastUtil.showToastLong(getContext(),"网络连接失败\n请重试");
                    }
                });
    }

    /**
     * Animates size and position changes of layout_voice's children over 200 ms; it captures the
     * current state, so it takes effect on the next layout pass.
     */
    public void beginTransition(){
        AutoTransition autoTransition = new AutoTransition();
        autoTransition.setDuration(200);
        TransitionManager.beginDelayedTransition(layout_voice,autoTransition);
    }

    /**
     * Maps a bean status to the icon: 0 shows the static icon, 1 and 2 both show and start the
     * animated one, and any other value changes nothing.
     */
    public void setStatus(int status ){
        switch (status){
            case 0:
                ic_voice.setImageResource(R.drawable.ic_voice_home_normal);
                beginTransition();
                break;
            case 1:
            case 2:
                // The cast expects this resource to inflate to an AnimationDrawable, and start()
                // is needed because the animation does not run by itself.
                ic_voice.setImageResource(R.drawable.anim_voice_play_blue_new);
                ((AnimationDrawable)ic_voice.getDrawable()).start();
                beginTransition();
                break;
        }
    }

    /**
     * Makes the three thumbnails equal squares: (screen width minus 76dp in px) / 3; on a 1080px
     * screen where 76dp is 228px this gives (1080 − 228) / 3 = 284px each.
     */
    private void initScreen(){
        int mins = (int) ((DisplayUtil.getScreenWidth(getContext())-DisplayUtil.dp2px(76))/3.0);
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) image1.getLayoutParams();
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) image2.getLayoutParams();
        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) image3.getLayoutParams();
        layoutParams1.height = mins;
        layoutParams1.width = mins;
        image1.setLayoutParams(layoutParams1);
        layoutParams2.height = mins;
        layoutParams2.width = mins;
        image2.setLayoutParams(layoutParams2);
        layoutParams3.height = mins;
        layoutParams3.width = mins;
        image3.setLayoutParams(layoutParams3);
    }
}
