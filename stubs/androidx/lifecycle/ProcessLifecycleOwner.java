/*
 * Stand-in for androidx.lifecycle-process's ProcessLifecycleOwner (an AAR no registry serves as a
 * jar). The real one is set up by a content provider; here the Application calls init(this).
 * It counts started activities: the first start sends ON_START to the observers' methods marked
 * @OnLifecycleEvent, the last stop sends ON_STOP.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class ProcessLifecycleOwner implements LifecycleOwner {

    private static ProcessLifecycleOwner instance;

    private final ArrayList<LifecycleObserver> observers = new ArrayList<>();
    private int started;

    private final Lifecycle lifecycle = new Lifecycle() {
        @Override
        public void addObserver(LifecycleObserver observer) {
            // A new observer gets no catch-up events, unlike androidx, which brings it to the
            // current state.
            observers.add(observer);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return started > 0 ? State.STARTED : State.CREATED;
        }
    };

    public static void init(Application application) {
        instance = new ProcessLifecycleOwner();
        application.registerActivityLifecycleCallbacks(instance.new Counter());
    }

    public static ProcessLifecycleOwner get() {
        // Null until init runs; androidx's instance is always available.
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    private void dispatch(Lifecycle.Event event) {
        for (LifecycleObserver observer : new ArrayList<>(observers)) {
            // getMethods sees public methods only; androidx also calls non-public annotated ones.
            for (Method method : observer.getClass().getMethods()) {
                OnLifecycleEvent mark = method.getAnnotation(OnLifecycleEvent.class);
                if (mark == null || (mark.value() != event && mark.value() != Lifecycle.Event.ON_ANY)) {
                    continue;
                }
                Object[] args = {this, event};
                try {
                    method.invoke(observer, java.util.Arrays.copyOf(args, method.getParameterCount()));
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /** Sent after the activity's own start, as the real one does, so observers see it started. */
    private class Counter implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityPostStarted(Activity activity) {
            if (++started == 1) {
                dispatch(Lifecycle.Event.ON_START);
            }
        }

        @Override
        public void onActivityPostStopped(Activity activity) {
            if (--started == 0) {
                // ON_STOP goes out at once; androidx delays it briefly so that a configuration
                // change does not count.
                dispatch(Lifecycle.Event.ON_STOP);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
