/*
 * Pairs one CourseData with one CourseVideoData so both travel as a single value; the constructor
 * and setters store the references as given, with no null check.
 */
package com.quanonor.app.bean;

public class CourseItemData {
    private CourseData courseData;
    private CourseVideoData courseVideoData;

    public CourseItemData(CourseData courseData, CourseVideoData courseVideoData) {
        this.courseData = courseData;
        this.courseVideoData = courseVideoData;
    }

    public CourseData getCourseData() {
        return courseData;
    }

    public void setCourseData(CourseData courseData) {
        this.courseData = courseData;
    }

    public CourseVideoData getCourseVideoData() {
        return courseVideoData;
    }

    public void setCourseVideoData(CourseVideoData courseVideoData) {
        this.courseVideoData = courseVideoData;
    }
}
