/*
 * Stand-in for the maker's core library (net.duohuo.core), which no registry serves: the small
 * container the app asks for its shared objects and its application context.
 */
package net.duohuo.core.ioc;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class Ioc {
    private static Context applicationContext;
    private static final Map<Class<?>, Object> instances = new HashMap<>();

    /** Called once at start by the Application. */
    public static void initApplication(Context context) {
        applicationContext = context.getApplicationContext();
        synchronized (instances) {
            instances.clear();
        }
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    /** Sets the object handed out for a type, such as the implementation of an interface. */
    public static <T> void bind(Class<T> type, T instance) {
        synchronized (instances) {
            instances.put(type, instance);
        }
    }

    /** One shared instance per class, created with its no-argument constructor on first ask. */
    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> type) {
        synchronized (instances) {
            Object instance = instances.get(type);
            if (instance == null) {
                try {
                    instance = type.getDeclaredConstructor().newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException("cannot create " + type.getName(), e);
                }
                instances.put(type, instance);
            }
            return (T) instance;
        }
    }
}
