/*
 * Same shape as VideoInfoBean but with a WorkBean payload held in the field named workInfoBean: an
 * int type plus the payload its constructor takes, with the rest left null.
 */
package com.quanonor.app.bean;

public class WorkInfoBean {

    private int type;
    private WorkBean workInfoBean;
    private CommentBean commentBean;
    private ImageListBean imageListBean;
    /**
     * Public with no accessor pair here, so it is read and written directly; only the boolean
     * constructor sets it to a chosen value.
     */
    public boolean isShowEnd = false;

    public WorkInfoBean(int type, CommentBean commentBean) {
        this.type = type;
        this.commentBean = commentBean;
    }

    public WorkInfoBean(int type, ImageListBean imageListBean) {
        this.type = type;
        this.imageListBean = imageListBean;
    }

    /**
     * Fills both the image list and the WorkBean; every other constructor leaves at least one of
     * them null.
     */
    public WorkInfoBean(int type, ImageListBean imageListBean, WorkBean workInfoBean) {
        this.type = type;
        this.workInfoBean = workInfoBean;
        this.imageListBean = imageListBean;
    }

    public WorkInfoBean(int type, WorkBean workInfoBean) {
        this.type = type;
        this.workInfoBean = workInfoBean;
    }

    public WorkInfoBean(int type, boolean isShowEnd) {
        this.type = type;
        this.isShowEnd = isShowEnd;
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

    public WorkBean getWorkInfoBean() {
        return workInfoBean;
    }

    public void setWorkInfoBean(WorkBean workInfoBean) {
        this.workInfoBean = workInfoBean;
    }

    public ImageListBean getImageListBean() {
        return imageListBean;
    }

    public void setImageListBean(ImageListBean imageListBean) {
        this.imageListBean = imageListBean;
    }
}
