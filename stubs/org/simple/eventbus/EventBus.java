// Stand-in for AndroidEventBus (org.simple.eventbus), not served by any registry: a process-wide
// bus that delivers a posted event to every registered object's @Subscriber methods that carry
// the same tag and whose single parameter accepts the event (MAIN subscribers: queued on the main
// thread).
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final String LOG_TAG = "EventBus";
    private static volatile EventBus sDefault;

    /** Registered objects, in registration order, each with its subscriber methods. */
    private final List<Registration> mRegistrations = new ArrayList<>();
    private Handler mMainHandler;
    private ExecutorService mAsyncExecutor;

    private EventBus() {
    }

    public static EventBus getDefault() {
        if (sDefault == null) {
            synchronized (EventBus.class) {
                if (sDefault == null) {
                    sDefault = new EventBus();
                }
            }
        }
        return sDefault;
    }

    public synchronized void register(Object subscriber) {
        if (subscriber == null || indexOf(subscriber) >= 0) {
            return;
        }
        mRegistrations.add(new Registration(subscriber, findSubscriberMethods(subscriber.getClass())));
    }

    public synchronized void unregister(Object subscriber) {
        int index = indexOf(subscriber);
        if (index >= 0) {
            mRegistrations.remove(index);
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        String wanted = tag == null ? DEFAULT_TAG : tag;
        List<Object> targets = new ArrayList<>();
        List<Method> methods = new ArrayList<>();
        synchronized (this) {
            for (Registration registration : mRegistrations) {
                for (Method method : registration.methods) {
                    if (method.getAnnotation(Subscriber.class).tag().equals(wanted)
                            && accepts(method.getParameterTypes()[0], event)) {
                        targets.add(registration.target);
                        methods.add(method);
                    }
                }
            }
        }
        for (int i = 0; i < targets.size(); i++) {
            final Object target = targets.get(i);
            final Method method = methods.get(i);
            final Object payload = event;
            Runnable delivery = new Runnable() {
                @Override
                public void run() {
                    if (isRegistered(target)) {
                        invoke(target, method, payload);
                    }
                }
            };
            ThreadMode mode = method.getAnnotation(Subscriber.class).mode();
            // MAIN: queued on the main thread's handler, also when posted from the main thread, so
            // the poster finishes its own work before the subscribers run
            if (mode == ThreadMode.POST) {
                delivery.run();
            } else if (mode == ThreadMode.MAIN) {
                mainHandler().post(delivery);
            } else {
                asyncExecutor().execute(delivery);
            }
        }
    }

    private synchronized boolean isRegistered(Object target) {
        return indexOf(target) >= 0;
    }

    private int indexOf(Object subscriber) {
        for (int i = 0; i < mRegistrations.size(); i++) {
            if (mRegistrations.get(i).target == subscriber) {
                return i;
            }
        }
        return -1;
    }

    private synchronized Handler mainHandler() {
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        return mMainHandler;
    }

    private synchronized ExecutorService asyncExecutor() {
        if (mAsyncExecutor == null) {
            mAsyncExecutor = Executors.newCachedThreadPool();
        }
        return mAsyncExecutor;
    }

    private static void invoke(Object target, Method method, Object event) {
        try {
            method.invoke(target, event);
        } catch (InvocationTargetException e) {
            Log.e(LOG_TAG, "subscriber " + method + " failed", e.getCause());
        } catch (IllegalAccessException | IllegalArgumentException e) {
            Log.e(LOG_TAG, "cannot call subscriber " + method, e);
        }
    }

    /** Whether a parameter of this type can take the event (boxed values match primitives). */
    private static boolean accepts(Class<?> parameterType, Object event) {
        if (event == null) {
            return !parameterType.isPrimitive();
        }
        return box(parameterType).isAssignableFrom(event.getClass());
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) {
            return Integer.class;
        } else if (type == boolean.class) {
            return Boolean.class;
        } else if (type == long.class) {
            return Long.class;
        } else if (type == double.class) {
            return Double.class;
        } else if (type == float.class) {
            return Float.class;
        } else if (type == short.class) {
            return Short.class;
        } else if (type == byte.class) {
            return Byte.class;
        } else if (type == char.class) {
            return Character.class;
        }
        return Void.class;
    }

    /** @Subscriber methods of the class and its app superclasses; an override is kept once. */
    private static List<Method> findSubscriberMethods(Class<?> type) {
        List<Method> found = new ArrayList<>();
        Set<String> signatures = new HashSet<>();
        for (Class<?> c = type; c != null && !isFrameworkClass(c); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isBridge() || method.isSynthetic()
                        || method.getAnnotation(Subscriber.class) == null
                        || method.getParameterTypes().length != 1) {
                    continue;
                }
                String signature = method.getName() + "(" + method.getParameterTypes()[0].getName() + ")";
                if (Modifier.isPrivate(method.getModifiers()) || signatures.add(signature)) {
                    method.setAccessible(true);
                    found.add(method);
                }
            }
        }
        return found;
    }

    private static boolean isFrameworkClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.") || name.startsWith("kotlin.");
    }

    private static final class Registration {
        final Object target;
        final List<Method> methods;

        Registration(Object target, List<Method> methods) {
            this.target = target;
            this.methods = methods;
        }
    }
}
