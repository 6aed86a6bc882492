/*
 * Keeps one instance per subclass, created through its no-argument constructor on first request
 * and cached in InstanceMap.
 */
package app.singleton;

import java.util.HashMap;
import java.util.Map;

public abstract class SingletonBase {

    public static final class InstanceMap {
        public static Map<Class<? extends SingletonBase>, SingletonBase> instances = new HashMap<>();
    }

    /**
     * Synchronized so that concurrent callers share one cached instance; if reflection fails, the
     * error is printed, null is returned and nothing is cached, so a later call tries again.
     */
    public static synchronized <E extends SingletonBase> SingletonBase getInstance(Class<E> klass) {
        if (InstanceMap.instances.containsKey(klass)) {
            return InstanceMap.instances.get(klass);
        }

        SingletonBase result = null;
        try {
            result = klass.newInstance();
            InstanceMap.instances.put(klass, result);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }

        return result;
    }
}
