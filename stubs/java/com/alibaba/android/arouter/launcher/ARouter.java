// Stand-in for ARouter (com.alibaba.android.arouter.launcher.ARouter). The registry's ARouter
// (1.5.2) is built against the old support library and cannot run beside androidx. Routes are
// normally generated from @Route annotations; the app has none, so a path leads nowhere (logged,
// null returned, as ARouter does when no route matches) unless a route is registered with
// addRoute.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final ARouter INSTANCE = new ARouter();
    private static final Map<String, Class<?>> ROUTES = new HashMap<>();
    private static Application application;

    private ARouter() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public static void openLog() {
    }

    public static void openDebug() {
    }

    public static synchronized void addRoute(String path, Class<?> target) {
        ROUTES.put(path, target);
    }

    /** Fills @Autowired fields in ARouter; the app declares none, so there is nothing to fill. */
    public void inject(Object thiz) {
    }

    public Postcard build(String path) {
        if (path == null || path.isEmpty()) throw new IllegalArgumentException("ARouter: empty path");
        return new Postcard(path);
    }

    public Object navigation(Context context, Postcard postcard) {
        Class<?> target;
        synchronized (ARouter.class) {
            target = ROUTES.get(postcard.getPath());
        }
        if (target == null || !Activity.class.isAssignableFrom(target)) {
            Log.w("ARouter", "There is no route matched: " + postcard.getPath());
            return null;
        }
        Context from = context != null ? context : application;
        Intent intent = new Intent(from, target);
        intent.putExtras(postcard.getExtras());
        if (postcard.getFlags() != 0) intent.setFlags(postcard.getFlags());
        if (!(from instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        from.startActivity(intent);
        return null;
    }
}
