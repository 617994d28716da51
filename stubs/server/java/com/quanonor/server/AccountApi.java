package com.quanonor.server;

/** The stand-in server's endpoints of sign-in, sign-up, passwords, phone and email, account merge, settings (jobs A1 to A14). */
class AccountApi {

    static void register(StubServer s) {
    }
}
