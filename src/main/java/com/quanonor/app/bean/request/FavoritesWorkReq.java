/*
 * Request carrying a favorites id together with two int values, current and size. The constructor
 * sets all three, and each can be changed through its setter.
 */
package com.quanonor.app.bean.request;

public class FavoritesWorkReq {
    /**
     * Primitive int, so it reads 0 until a value is set. It is never null.
     */
    private int current;
    private String favoritesId;
    private int size;

    public FavoritesWorkReq(int current, String favoritesId, int size) {
        this.current = current;
        this.favoritesId = favoritesId;
        this.size = size;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public String getFavoritesId() {
        return favoritesId;
    }

    public void setFavoritesId(String favoritesId) {
        this.favoritesId = favoritesId;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
