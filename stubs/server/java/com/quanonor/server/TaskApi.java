package com.quanonor.server;

/** The stand-in server's endpoints of homework and publishing (jobs T1 to T3, P1, P2). */
class TaskApi {

    static void register(StubServer s) {
    }
}
