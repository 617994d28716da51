/*
 * One series of a course package, holding its id, name and small picture as Strings. It is
 * Serializable, so it can go through Java object serialization.
 */
package com.quanonor.app.bean;

import java.io.Serializable;

/**
 * A series of a course package.
 */
public class CoursePackageSeriesList implements Serializable {
    /**
     * The id is a String, not a number, so compare ids with equals.
     */
    private String id;
    private String name;
    private String smallPicture;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSmallPicture() {
        return smallPicture;
    }

    public void setSmallPicture(String smallPicture) {
        this.smallPicture = smallPicture;
    }
}
