/*
 * Both logging methods have empty bodies, so every call is discarded.
 */
package com.privatra.lib.utils;

public class MLog {

    public static void d(String tag, String msg) {
    }

    public static void e(String tag, String msg) {
    }
}
