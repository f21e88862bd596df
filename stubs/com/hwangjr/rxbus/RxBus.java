// Stand-in for RxBus's com.hwangjr.rxbus.RxBus (not served): the app-wide bus that screens
// register with while they live (BaseFrameActivity registers in onCreate, unregisters in
// onDestroy). Nothing in the app posts events, so only the registration is kept.
package com.hwangjr.rxbus;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class RxBus {
    private static final RxBus BUS = new RxBus();
    private final Set<Object> registered = Collections.synchronizedSet(
            Collections.newSetFromMap(new IdentityHashMap<>()));

    public static RxBus get() {
        return BUS;
    }

    public void register(Object object) {
        if (object != null) registered.add(object);
    }

    public void unregister(Object object) {
        if (object != null) registered.remove(object);
    }

    public boolean isRegistered(Object object) {
        return registered.contains(object);
    }
}
