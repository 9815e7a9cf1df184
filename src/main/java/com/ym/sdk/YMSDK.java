/*
 * Reads the configuration asset and builds the plugins once at application start, then forwards
 * the game's calls to them. onAppCreate fills params and the app, user, pay and stats lists from
 * ServiceLoader registers. It has to run before init, ADEvent or exit, because until then every
 * list is empty and those calls do nothing. init also keeps the current activity and fires the
 * optional activity callback, and YMStats reads the stats list on every report.
 */
package com.ym.sdk;

import android.app.Activity;
import android.app.Application;

import com.ym.sdk.base.IActivityCallback;
import com.ym.sdk.base.IApplicationListener;
import com.ym.sdk.base.IStats;
import com.ym.sdk.base.IUser;
import com.ym.sdk.router.AbstractRegisterRouter;
import com.ym.sdk.utils.LogUtil;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;
import java.util.ServiceLoader;
import java.util.function.Function;

public class YMSDK {

    private static final String TAG = "YMSDK";
    /**
     * Package-private and static, so code in com.ym.sdk can set entries directly; onAppCreate only
     * adds or overwrites the keys found in the asset.
     */
    static final Properties params = new Properties();
    private static YMSDK instance;

    public static String ydk = "0";

    List<IApplicationListener> apps = new ArrayList<>();
    List<IUser> users = new ArrayList<>();
    List<Object> pays = new ArrayList<>();
    List<IStats> stats = new ArrayList<>();
    private Activity context;
    private IActivityCallback activityCallback;

    private YMSDK() {
    }

    public static YMSDK getInstance() {
        if (instance == null) {
            instance = new YMSDK();
        }
        return instance;
    }

    public static String getParams(String key) {
        // An absent key gives an empty string, never null, and so does every key when the asset
        // failed to load.
        return params.getProperty(key, "");
    }

    void onAppCreate(Application application) {
        // A UTF-8 Reader lets values hold non-Latin text, where loading the raw stream would
        // decode ISO-8859-1. A missing asset is only logged, and start-up goes on.
        try (Reader reader = new InputStreamReader(application.getAssets().open("ym_config.properties"), StandardCharsets.UTF_8)) {
            params.load(reader);
        } catch (IOException e) {
            LogUtil.e(TAG, "ym_config.properties: " + e);
        }
        List<AbstractRegisterRouter> registers = new ArrayList<>();
        // Looks up providers with the loader that holds the router class rather than the thread's
        // context loader.
        ServiceLoader.load(AbstractRegisterRouter.class, AbstractRegisterRouter.class.getClassLoader()).forEach(registers::add);
        // Each kind is filtered and sorted on its own, so one register may rank first for users
        // and last for stats.
        apps = create("app", registers, AbstractRegisterRouter::getApp, AbstractRegisterRouter::getAppLevel);
        users = create("user", registers, AbstractRegisterRouter::getUser, AbstractRegisterRouter::getUserLevel);
        pays = create("pay", registers, AbstractRegisterRouter::getPay, AbstractRegisterRouter::getPayLevel);
        stats = create("stats", registers, AbstractRegisterRouter::getStats, AbstractRegisterRouter::getStatsLevel);
        // Runs only after all four lists exist, so an app plugin's onProxyCreate can already reach
        // the other plugins through this singleton.
        for (IApplicationListener app : apps) {
            app.onProxyCreate(application);
        }
    }

    /** A plugin for each register that names a class of this kind, highest level first. */
    @SuppressWarnings("unchecked")
    private static <T> List<T> create(String kind, List<AbstractRegisterRouter> registers,
                                      Function<AbstractRegisterRouter, String> name,
                                      Function<AbstractRegisterRouter, Integer> level) {
        List<T> plugins = new ArrayList<>();
        registers.stream()
                .filter(register -> name.apply(register) != null)
                .sorted(Comparator.comparing(level, Comparator.reverseOrder()))
                .forEach(register -> {
                    String className = name.apply(register);
                    try {
                        // A class that can't be found or built is logged and skipped, so the list
                        // may be shorter than the registers. The cast is unchecked, so a wrong
                        // type fails only where the plugin is used.
                        plugins.add((T) Class.forName(className).getDeclaredConstructor().newInstance());
                        LogUtil.d(TAG, "create " + kind + " plugin " + className + " level " + level.apply(register));
                    } catch (ReflectiveOperationException e) {
                        LogUtil.e(TAG, "can't create " + kind + " plugin " + className + ": " + e);
                    }
                });
        return plugins;
    }

    public void init(Activity activity) {
        context = activity;
        for (IUser user : users) {
            user.init(activity);
        }
        if (activityCallback != null) {
            activityCallback.onCreate();
        }
    }

    public void ADEvent(String iID, String position) {
        for (IUser user : users) {
            user.ADEvent(iID, position);
        }
    }

    public void exit() {
        for (IUser user : users) {
            user.exit();
        }
    }

    public void setActivityCallback(IActivityCallback activityCallback) {
        this.activityCallback = activityCallback;
    }

    public void onResult(int code, String msg) {
        LogUtil.d(TAG, "onResult " + code + ": " + msg);
    }

    public Activity getContext() {
        return context;
    }

    public List<IStats> getStats() {
        return stats;
    }
}
