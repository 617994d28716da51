package com.shuyu.gsyvideoplayer.utils;

/**
 * Stand-in for the unserved GSYVideoPlayer library (the maker's fork): the sensor angles at which
 * {@link OrientationUtils} turns the screen. The app passes null, which means these defaults.
 */
public class OrientationOption {

    private int normalLandAngleStart = 230;
    private int normalLandAngleEnd = 310;
    private int normalPortraitAngleStart = 30;
    private int normalPortraitAngleEnd = 330;
    private int reverseLandAngleStart = 30;
    private int reverseLandAngleEnd = 95;

    public int getNormalLandAngleStart() {
        return normalLandAngleStart;
    }

    public int getNormalLandAngleEnd() {
        return normalLandAngleEnd;
    }

    public int getNormalPortraitAngleStart() {
        return normalPortraitAngleStart;
    }

    public int getNormalPortraitAngleEnd() {
        return normalPortraitAngleEnd;
    }

    public int getReverseLandAngleStart() {
        return reverseLandAngleStart;
    }

    public int getReverseLandAngleEnd() {
        return reverseLandAngleEnd;
    }
}
