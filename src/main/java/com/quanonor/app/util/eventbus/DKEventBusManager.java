/*
 * Eagerly builds one shared instance behind a private constructor; it holds no other state.
 */
package com.quanonor.app.util.eventbus;

public class DKEventBusManager {
    private static final DKEventBusManager ourInstance = new DKEventBusManager();

    public static DKEventBusManager getInstance() {
        return ourInstance;
    }

    private DKEventBusManager() {
    }

}
