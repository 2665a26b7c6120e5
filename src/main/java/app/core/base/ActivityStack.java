/*
 * Keeps a process-wide list of activities so that groups of them can be finished at once. Callers
 * push an activity into the list and remove it again when it goes away. The finish methods walk
 * the list with an iterator, call finish() on each activity they close and drop it through that
 * iterator. finishAll closes everything, while the two filtered variants leave one instance or one
 * type alive.
 */
package app.core.base;

import android.app.Activity;

import app.common.AppStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Activity 堆栈管理器
 */
public class ActivityStack {

    public static final List<Activity> activities = new ArrayList<>();

    public static void push(Activity activity) {
        activities.add(activity);
    }

    public static void finishAll() {
        if (activities.size() > 0) {
            // Removing through the iterator, not the list, avoids a
            // ConcurrentModificationException while the loop is running.
            for (Iterator<Activity> it = activities.iterator(); it.hasNext(); ) {
                Activity activity = it.next();
                activity.finish();
                it.remove();
            }
        }
    }

    /**
     * @param activity 不结束的
     */
    public static void finishAllExcept(Activity activity) {
        if (activities.size() > 0) {
            String s = "before clear alive:" + activities.size();

            for (Iterator<Activity> it = activities.iterator(); it.hasNext(); ) {
                Activity ac = it.next();
                // Compared by reference, so only that exact instance survives; other instances of
                // the same class are finished.
                if (ac != activity) {
                    ac.finish();
                    it.remove();
                }
            }

            s = "after clear alive:" + activities.size();
        }
    }


    public static <T> void finishAllNotOfType(Class<T> tClass) {
        if (activities.size() > 0) {
            String s = "before clear alive:" + activities.size();
            for (Iterator<Activity> it = activities.iterator(); it.hasNext(); ) {
                Activity activity = it.next();
                // isAssignableFrom keeps any activity whose class is tClass or a subclass of it;
                // all others are finished and removed.
                if (!tClass.isAssignableFrom(activity.getClass())) {
                    activity.finish();
                    it.remove();
                }
            }
            s = "after clear alive:" + activities.size();
        }
    }

    public static void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The login was dropped: the login screen opens over the given one.
     */
    public static void goLogin(Activity activity) {
        // Only the simple class name of the given activity is passed on; the other arguments are
        // fixed.
        AppStore.startLogin(0L, null, activity.getClass().getSimpleName(), null);
    }

    public static void exitApp() {
        finishAll();
    }

}
