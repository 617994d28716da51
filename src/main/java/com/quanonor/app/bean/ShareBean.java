package com.quanonor.app.bean;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * What one share shows. type 2 adds the author line to the text of the QQ and WeChat shares and
 * type 3 the content to the Moments title. bitmap is the rendered share picture; it is transient
 * because the bean goes to the poster screen in an Intent.
 */
public class ShareBean implements Serializable {
    private String title;
    private String desc;
    private String content;
    private String copyString; //复制链接时的文字
    private String imageUrl;
    private String url;
    private String nickName;
    private String prev; //来源页
    private int type;
    private boolean bigImage; //可分享海报
    private String workId;
    private String userId;
    private transient Bitmap bitmap;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCopyString() {
        return copyString;
    }

    public void setCopyString(String copyString) {
        this.copyString = copyString;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * The author line that type 2 appends to the share text: a line break and 作者:nickName, or an
     * empty string without a nickname.
     */
    public String getAuthorInfo() {
        return TextUtils.isEmpty(nickName) ? "" : "\n作者:" + nickName;
    }

    public String getPrev() {
        return prev;
    }

    public void setPrev(String prev) {
        this.prev = prev;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isBigImage() {
        return bigImage;
    }

    public void setBigImage(boolean bigImage) {
        this.bigImage = bigImage;
    }

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
