package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

/**
 * Registers the route tables before ARouter.init, as the arouter-register plugin's code injected
 * into LogisticsCenter.loadRouterMap does (ARouter's dex scan finds no table class under
 * Robolectric). Lives in ARouter's package to reach Warehouse.
 */
public final class RouteRegistry {
    private static final String ROUTES = "com.alibaba.android.arouter.routes.ARouter$$";

    /** The modules whose tables the compiler writes: arouter-api's own, the app and each module. */
    private static final String[] MODULES = {
            "arouterapi", "app", "module_home", "module_login", "module_member", "module_my",
            "module_player", "module_operation", "module_consultation"
    };

    private RouteRegistry() {
    }

    /** Registers each module's Root, Interceptors and Providers table that is in the build. */
    public static void loadRouterMap() {
        for (String module : MODULES) {
            register(ROUTES + "Root$$" + module);
            register(ROUTES + "Interceptors$$" + module);
            register(ROUTES + "Providers$$" + module);
        }
    }

    /** Registers one table by class name; a name whose class is not in the build is skipped. */
    public static void register(String className) {
        Object table;
        try {
            table = Class.forName(className).getConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            return;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Route table " + className + " cannot be made", e);
        }
        if (table instanceof IRouteRoot) {
            ((IRouteRoot) table).loadInto(Warehouse.groupsIndex);
        } else if (table instanceof IInterceptorGroup) {
            ((IInterceptorGroup) table).loadInto(Warehouse.interceptorsIndex);
        } else if (table instanceof IProviderGroup) {
            ((IProviderGroup) table).loadInto(Warehouse.providersIndex);
        }
    }
}
