package com.soltalix.utils;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

public class AppMain extends Application {
    private static Context context;


    /**
     * Null until onCreate runs, so res() throws if it is called before then.
     */
    public static Context ctx() {
        return context;
    }

    public static Resources res() {
        return ctx().getResources();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // the app's single HTTP client (NetUtils) is ready before any request
        com.privatra.lib.utils.NetUtils.Ins().initOKHttp(this);
    }
}
