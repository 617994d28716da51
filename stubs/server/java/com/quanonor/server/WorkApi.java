package com.quanonor.server;

/** The stand-in server's endpoints of works: feeds, work detail, comments, likes, follows, folders, reports, tags, profiles, search, voice notes (jobs W1 to W12). */
class WorkApi {

    static void register(StubServer s) {
    }
}
