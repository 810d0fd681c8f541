// Stand-in for ARouter (com.alibaba.android.arouter.facade.Postcard): a route with its extras.
package com.alibaba.android.arouter.facade;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;

public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();
    private int flags;

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return extras;
    }

    public int getFlags() {
        return flags;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Postcard withSerializable(String key, Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    public Postcard withFlags(int flag) {
        this.flags = flag;
        return this;
    }

    public Object navigation() {
        return navigation(null);
    }

    /**
     * In this stub, navigation hands the card to the stub ARouter, which only starts activities
     * and returns null; ARouter itself can also return fragments and providers here.
     */
    public Object navigation(Context context) {
        return ARouter.getInstance().navigation(context, this);
    }
}
