package com.soltalix.utils;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import options.OptionsBuilder;
import options.OptionsDefaults;
import options.Options;

public class AppMain extends Application {
    private static Context context;
    public static final Options options;

    static {
        OptionsBuilder optionsBuilder = OptionsDefaults.BUILDER;
        optionsBuilder.scaleX = 1.0f;
        optionsBuilder.scaleY = 1.0f;
        options = optionsBuilder;
    }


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
    }
}
