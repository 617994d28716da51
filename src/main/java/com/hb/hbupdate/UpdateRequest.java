/*
 * Holds the app's IUpdateRequest loader in a lazily created singleton. init must run before
 * getLoader, which otherwise throws NullPointerException. volatile makes a loader set on one
 * thread visible on others.
 */
package com.hb.hbupdate;

import java.util.Objects;

public class UpdateRequest {

    private UpdateRequest() {
    }

    private volatile IUpdateRequest loader;

    private static class Holder {
        static UpdateRequest holder = new UpdateRequest();
    }

    public static UpdateRequest getInstance() {
        return Holder.holder;
    }

    public void init(IUpdateRequest loader) {
        this.loader = loader;
    }

    public IUpdateRequest getLoader() {
        //noinspection ConstantConditions
        Objects.requireNonNull(loader, "UpdateLoad loader  no init");
        return loader;
    }
}
