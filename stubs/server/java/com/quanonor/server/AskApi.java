package com.quanonor.server;

/** The stand-in server's endpoints of questions and answers (jobs Q1 to Q5). */
class AskApi {

    static void register(StubServer s) {
    }
}
