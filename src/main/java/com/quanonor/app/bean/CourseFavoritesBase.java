/*
 * Wraps a CourseFavorite list; unlike the other list wrappers, getList can return null.
 */
package com.quanonor.app.bean;

import java.util.List;

public class CourseFavoritesBase {

    private List<CourseFavorite> list;

    public List<CourseFavorite> getList() {
        return list;
    }

    public void setList(List<CourseFavorite> list) {
        this.list = list;
    }

}
