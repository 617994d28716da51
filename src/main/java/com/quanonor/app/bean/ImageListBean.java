/*
 * One image of a work. It holds the image and original URLs, the size text, and the description.
 * It also holds the voice note's URL, name and length, and fields the client fills in. The home
 * list reuses this class for the author card it inserts, with homeUserInfo set and the image
 * fields left unused.
 */
package com.quanonor.app.bean;

/**
 * One image of a work, with its voice note. status is the voice play state kept on the client,
 * coloraaa/colorh5 the palette colours worked out on the client, and homeUserInfo is set only on
 * the author card that the home list inserts among the images.
 */
public class ImageListBean {
    private String workId;
    private String imageUrl;
    /**
     * A separate URL from imageUrl, so a view can load one and open the other.
     */
    private String imageOriginalUrl;
    /**
     * For example, "800_600" splits on "_" into a width of 800 and a height of 600, which are then
     * parsed as ints.
     */
    private String imageSize; //"宽_高"
    private String describe;
    private String voiceUrl;
    private String voiceName;
    /**
     * Whole seconds. For example, 75 shows as 1 minute 15 seconds.
     */
    private int voiceDuration; //秒
    /**
     * Defaults to 0 on a new instance. The client changes it as playback moves between states.
     */
    private int status;
    private String coloraaa;
    private String colorh5;
    /**
     * Null on every ordinary image row. A non-null value is what marks the inserted author card.
     */
    private HomeUserInfo homeUserInfo;

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageOriginalUrl() {
        return imageOriginalUrl;
    }

    public void setImageOriginalUrl(String imageOriginalUrl) {
        this.imageOriginalUrl = imageOriginalUrl;
    }

    public String getImageSize() {
        return imageSize;
    }

    public void setImageSize(String imageSize) {
        this.imageSize = imageSize;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public String getVoiceName() {
        return voiceName;
    }

    public void setVoiceName(String voiceName) {
        this.voiceName = voiceName;
    }

    public int getVoiceDuration() {
        return voiceDuration;
    }

    public void setVoiceDuration(int voiceDuration) {
        this.voiceDuration = voiceDuration;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getColoraaa() {
        return coloraaa;
    }

    public void setColoraaa(String coloraaa) {
        this.coloraaa = coloraaa;
    }

    public String getColorh5() {
        return colorh5;
    }

    public void setColorh5(String colorh5) {
        this.colorh5 = colorh5;
    }

    public HomeUserInfo getHomeUserInfo() {
        return homeUserInfo;
    }

    public void setHomeUserInfo(HomeUserInfo homeUserInfo) {
        this.homeUserInfo = homeUserInfo;
    }
}
