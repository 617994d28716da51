/*
 * Derives display colors from images. getColorRGB with a Context loads the image as a bitmap
 * through Glide, drawing a default icon instead when loading fails. It then passes the bitmap to
 * the Bitmap overload, which averages the Palette swatches weighted by population off the main
 * thread and delivers a PaletteSwatchBean to the consumer on the main thread. Pending
 * subscriptions live in one CompositeDisposable owned by the singleton. The remaining methods
 * shift a color in HSV space or find a bitmap's most frequent opaque color.
 */
package com.quanonor.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.palette.graphics.Palette;

import com.quanonor.app.R;
import com.quanonor.app.bean.PaletteSwatchBean;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hb.hblib.AppManager;
import com.hb.hblib.glide.GlideApp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DKColorUtil {

    private static final DKColorUtil ourInstance = new DKColorUtil();
    /**
     * Holds subscriptions that are still running; each one is added after subscribe and removed in
     * doFinally.
     */
    private CompositeDisposable compositeDisposable;

    public static DKColorUtil getInstance() {
        return ourInstance;
    }

    private DKColorUtil() {
        compositeDisposable = new CompositeDisposable();
    }

    public void getColorRGB(Context context,String img, Consumer<PaletteSwatchBean> cb){
        if(context == null)return;
        GlideApp
                .with(context)
                .asBitmap()
                .load(img)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        getColorRGB(resource,cb);
                    }
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // The fallback needs a drawable with positive intrinsic width and height,
                        // because createBitmap rejects a zero size. It uses the resources of the
                        // activity that AppManager reports as current.
                        Drawable d = AppManager.getInstance().currentActivity().getResources().getDrawable(R.drawable.ic_def);
                        Bitmap bitmap = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(),Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                        d.draw(canvas);
                        getColorRGB(bitmap,cb);
                    }
                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
    }

    public void getColorRGB(Bitmap bitmap, Consumer<PaletteSwatchBean> cb){
        if(bitmap == null)return;
        // The array lets doFinally reach the Disposable that subscribe returns, since that value
        // exists only after the chain is built.
        final Disposable[] holder = new Disposable[1];
        Disposable disposable = Observable.just(bitmap)
                .observeOn(Schedulers.newThread())
                .map(new Function<Bitmap, PaletteSwatchBean>() {
                    @Override
                    public PaletteSwatchBean apply(Bitmap bitmap) throws Exception {
                        PaletteSwatchBean bean = new PaletteSwatchBean();
                        int a = 0;
                        int r = 0;
                        int g = 0;
                        int b = 0;
                        Palette palette = Palette.from(bitmap).generate();
                        List<Palette.Swatch> swatches = palette.getSwatches();
                        // sum starts at zero. Example: two swatches with populations 30 and 70
                        // divide by 100.
                        int sum = 0;
                        for (Palette.Swatch swatch : swatches) {
                            int population = swatch.getPopulation();
                            int color = swatch.getRgb();
                            sum += population;
                            // Example: red channels 200 and 100 with populations 30 and 70 give
                            // (6000 + 7000) / 100 = 130.
                            a += Color.alpha(color) * population;
                            r += Color.red(color) * population;
                            g += Color.green(color) * population;
                            b += Color.blue(color) * population;
                        }
                        int resultColor = 0xffffffff;  //-1会自动类型转换，正好和整型值相同
                        // With no swatches sum stays zero, so the color falls back to opaque white
                        // instead of dividing by zero, while r, g and b stay 0.
                        if (sum <= 0){
                            resultColor = 0xffffffff;
                        }else {
                            a /= sum;
                            r /= sum;
                            g /= sum;
                            b /= sum;
                            resultColor = Color.argb(a, r, g, b);
                        }
                        bean.setRgb(resultColor);
                        // Color.rgb always sets alpha to ff, so the eight-digit hex string starts
                        // with ff and removing that first match leaves RRGGBB. With no swatches
                        // the result is "000000".
                        String res = Integer.toHexString(Color.rgb(r,g,b)).replaceFirst("ff","") ;
                        bean.setH5Rgb(res);
                        //取主色调样本的文字颜色
                        Palette.Swatch swatch = palette.getDominantSwatch();
                        // Without a dominant swatch the bean's text colors stay unset.
                        if (swatch != null){
                            bean.setBodyTextColor(swatch.getBodyTextColor());
                            bean.setTitleTextColor(swatch.getTitleTextColor());
                        }
                        return bean;
                    }
                })
                .subscribeOn(Schedulers.single())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (holder[0] != null) compositeDisposable.delete(holder[0]);
                    }
                })
                .subscribe(cb);
        holder[0] = disposable;

        // A subscription that has already terminated reports itself disposed and is not added, so
        // the set holds only running work.
        if (!disposable.isDisposed()) compositeDisposable.add(disposable);
    }

    /**
     * Lowers saturation by 0.2 and value by 0.1, so S 0.5 and V 0.9 become 0.3 and 0.8. The input
     * alpha is dropped and the result is opaque.
     */
    public int getBrighterColor(int normalColor){
        float[] hsv = new float[3];
        Color.colorToHSV(normalColor, hsv);
        hsv[1] = hsv[1] - 0.20f;
        hsv[2] = hsv[2] - 0.1f;
        int brighterColor = Color.HSVToColor(hsv);
        return brighterColor;
    }

    /**
     * Raises saturation by 0.4 and lowers value by 0.1; as with getBrighterColor, the result is
     * opaque.
     */
    public int getBrighterColor2(int normalColor){
        float[] hsv = new float[3];
        Color.colorToHSV(normalColor, hsv);
        hsv[1] = hsv[1] + 0.4f;
        hsv[2] = hsv[2] - 0.1f;
        int brighterColor = Color.HSVToColor(hsv);
        return brighterColor;
    }

    private void dispose() {
        compositeDisposable.dispose();                    //切断所有的连接
    }

    //获取 Bitmap 所有像素点的 RGB 值
    public static ArrayList<Integer> getPicturePixel(Bitmap bitmap){
        // 通过位图的大小创建像素点数组
        // 每个像素点都是通过 ARGB 来描述的
        int width = bitmap.getWidth() ;
        int height = bitmap.getHeight() ;
        int[] pixels = new int[ width * height ] ;

        // 像素点的数组可以根据 Bitmap 复制一份
        // 该数组中保存了所有的像素点的 ARGB 值
        bitmap.getPixels(pixels , 0 , width , 0 ,
                0 , width , height ) ;

        ArrayList<Integer> list = new ArrayList<Integer>();
        int r,g,b;
        int color;
        for(int x = 0 ; x < height * width ; x ++ )
        {
            color = pixels[ x ] ;
            // Example: 0x80FF8040 gives r 0xFF, g 0x80 and b 0x40, which are rebuilt as
            // 0xFFFF8040.
            r = ( color & 0x00FF0000 ) >> 16 ;
            g = ( color & 0x0000FF00 ) >> 8 ;
            b = ( color & 0x000000FF ) ;

            color = Color.rgb(r, g, b) ; // 忽略原透明度，RGB 各分量都在 0-255 之内
            list.add(color);
        }
        return list;
    }

    /**
     * Counts each opaque pixel color and returns the most frequent one. On a tie, the entry the
     * HashMap iterates first wins, since only a strictly larger count replaces it.
     */
    public static Integer getColorValue(Bitmap bitmap){
        Integer color = 0;
        ArrayList<Integer> list = getPicturePixel( bitmap);
        Map<Integer, Integer> resultMap = new HashMap<Integer, Integer>() ;

        for(Integer c : list){
            if (resultMap.containsKey(c)) {
                Integer count = resultMap.get(c);
                resultMap.remove(c);
                resultMap.put(c, count + 1) ;
            } else {
                resultMap.put(c, 1) ;
            }
        }

        int max = 0 ;
        for(Map.Entry<Integer,Integer> item : resultMap.entrySet()){
            Integer count = item.getValue();
            if (max < count) {
                color = item.getKey() ;
                max = count ;
            }
        }

        color = color == 0 ? Color.BLACK : color;
        return color ;
    }

}
