/*
 * One homework correction tag with an int id, a name, and its colour as text.
 */
package com.quanonor.app.bean;

/**
 * 作业批改标签. color is "r,g,b".
 */
public class HomeworkCorrectTags {
    private int id;
    private String name;
    /**
     * For example, "255,128,0" splits on commas into the three channel values 255, 128 and 0,
     * which are then parsed as ints.
     */
    private String color;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
