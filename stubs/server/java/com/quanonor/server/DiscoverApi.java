package com.quanonor.server;

/** The stand-in server's endpoints of the discover feed, videos, open classes and PGC articles (jobs D1 to D8). */
class DiscoverApi {

    static void register(StubServer s) {
    }
}
