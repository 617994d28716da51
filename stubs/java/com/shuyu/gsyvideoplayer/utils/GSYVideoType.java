package com.shuyu.gsyvideoplayer.utils;

/**
 * Stand-in for the unserved GSYVideoPlayer library (the maker's fork): the global display type of
 * the video picture (0 default, 1 16:9, 2 4:3, 4 full/crop, -4 stretched). The stand-in renders no
 * picture, so the type is only kept.
 */
public class GSYVideoType {

    private static int TYPE = 0;

    /**
     * 设置显示比例
     */
    public static void setShowType(int type) {
        TYPE = type;
    }
}
