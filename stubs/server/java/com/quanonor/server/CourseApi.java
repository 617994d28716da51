package com.quanonor.server;

/** The stand-in server's endpoints of courses, enrollment, payment, certification, orders, coupons and F-codes (jobs C1 to C15). */
class CourseApi {

    static void register(StubServer s) {
    }
}
