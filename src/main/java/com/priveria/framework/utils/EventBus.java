/*
 * Static wrapper over greenrobot's default EventBus that checks registration before changing it.
 */
package com.priveria.framework.utils;

/**
 * 对 org.greenrobot.eventbus.EventBus 默认实例的封装。重复注册/注销不会抛异常。
 */
public class EventBus {

    private EventBus() {
    }

    public static void register(Object subscriber) {
        org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
        if (!bus.isRegistered(subscriber)) {
            // greenrobot throws when a subscriber registers twice, so this check lets lifecycle
            // methods call register freely.
            bus.register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
        if (bus.isRegistered(subscriber)) {
            bus.unregister(subscriber);
        }
    }

    public static void post(Object event) {
        // Posts to the same default instance that register uses.
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }
}
