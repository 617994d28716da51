package com.quanonor.app.bean;

/**
 * One course banner. type: 1作品 2课程视频 3文章 4视频 5课程 6链接; link holds the target of that type.
 */
public class BannerBean {
    private long id;
    private String title;
    private String imageUrl;
    private int type;
    private String link;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
