package com.hb.hblib;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * Keeps the open screens in a stack. BaseNoModelActivity pushes each screen in onCreate and
 * removes it in onDestroy, so the last element is the screen in front.
 */
public class AppManager {

    /**
     * The app version handed to the update download as the old version. It is the same text the
     * app compares the newest version against.
     */
    public static String version = "V3.9.0";

    private static final AppManager ourInstance = new AppManager();

    private Stack<Activity> activityStack = new Stack<>();

    public static AppManager getInstance() {
        return ourInstance;
    }

    private AppManager() {
    }

    public Stack<Activity> getActivityStack() {
        return activityStack;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * Returns null while no screen is registered.
     */
    public Activity currentActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.lastElement();
    }

    /**
     * Removes the screen from the stack and finishes it unless it is already finishing or
     * destroyed, so onDestroy can call it too.
     */
    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activityStack.remove(activity);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.finish();
        }
    }

    /**
     * Finishes every open screen of this class.
     */
    public void finishActivity(Class<?> cls) {
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass().equals(cls)) {
                iterator.remove();
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }
}
