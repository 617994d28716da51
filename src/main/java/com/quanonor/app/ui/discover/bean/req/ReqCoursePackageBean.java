/*
 * Carries a course-package request: one package code plus a list of per-course entries, each
 * holding coupon, course, fcode and package-code strings. The nested entry type only stores what
 * is set on it, and the outer getter keeps callers from seeing a null course list.
 */
package com.quanonor.app.ui.discover.bean.req;

import java.util.ArrayList;
import java.util.List;

public class ReqCoursePackageBean {

    private String coursePackageCode;
    private List<CourseChildBean> courses;

    public String getCoursePackageCode() {
        return coursePackageCode;
    }

    public void setCoursePackageCode(String coursePackageCode) {
        this.coursePackageCode = coursePackageCode;
    }

    public List<CourseChildBean> getCourses() {
        // When no list has been set, a fresh empty list comes back on every call, so items added
        // to it are not kept; use setCourses to store a list.
        return courses == null ? new ArrayList<CourseChildBean>() : courses;
    }

    public void setCourses(List<CourseChildBean> courses) {
        this.courses = courses;
    }

    public static class CourseChildBean {
        private String couponId;
        private String courseId;
        private String fcodeId;
        private String coursePackageCode;

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getFcodeId() {
            return fcodeId;
        }

        public void setFcodeId(String fcodeId) {
            this.fcodeId = fcodeId;
        }

        public String getCoursePackageCode() {
            return coursePackageCode;
        }

        public void setCoursePackageCode(String coursePackageCode) {
            this.coursePackageCode = coursePackageCode;
        }
    }
}
