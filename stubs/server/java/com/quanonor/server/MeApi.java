package com.quanonor.server;

/** The stand-in server's endpoints of the me tab, profile, address, follows, likes, notifications, web pages, share, push, update (jobs M1 to M6, N1, X1 to X5). */
class MeApi {

    static void register(StubServer s) {
    }
}
