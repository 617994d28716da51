/*
 * Wraps one item of a mixed list: an int type plus whichever payload the chosen constructor takes.
 * That payload is a comment, an image list, a video together with an image list, or only a
 * show-end flag. Payloads a constructor does not take stay null, so a reader must check the type,
 * or check for null, before using a getter. Nothing ties a type value to a payload.
 */
package com.quanonor.app.bean;

public class VideoInfoBean {
    /**
     * Public and also reachable through isShowEnd() and setShowEnd(); only the boolean constructor
     * sets it, and it is false otherwise.
     */
    public boolean isShowEnd = false;
    private int type;
    private VideoDataBean videoDataBean;
    private CommentBean commentBean;
    private ImageListBean imageListBean;
    private int index = 0;

    public VideoInfoBean(int type, CommentBean commentBean) {
        this.type = type;
        this.commentBean = commentBean;
    }

    public VideoInfoBean(int type, ImageListBean imageListBean) {
        this.type = type;
        this.imageListBean = imageListBean;
    }

    /**
     * The only constructor that fills two payloads at once.
     */
    public VideoInfoBean(int type, ImageListBean imageListBean, VideoDataBean videoDataBean) {
        this.type = type;
        this.videoDataBean = videoDataBean;
        this.imageListBean = imageListBean;
    }

    public VideoInfoBean(int type, VideoDataBean videoDataBean) {
        this.type = type;
        this.videoDataBean = videoDataBean;
    }

    public VideoInfoBean(int type, boolean isShowEnd) {
        this.type = type;
        this.isShowEnd = isShowEnd;
    }

    public boolean isShowEnd() {
        return isShowEnd;
    }

    public void setShowEnd(boolean showEnd) {
        isShowEnd = showEnd;
    }

    public CommentBean getCommentBean() {
        return commentBean;
    }

    public void setCommentBean(CommentBean commentBean) {
        this.commentBean = commentBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public VideoDataBean getVideoDataBean() {
        return videoDataBean;
    }

    public void setVideoDataBean(VideoDataBean videoDataBean) {
        this.videoDataBean = videoDataBean;
    }

    public ImageListBean getImageListBean() {
        return imageListBean;
    }

    public void setImageListBean(ImageListBean imageListBean) {
        this.imageListBean = imageListBean;
    }
}
