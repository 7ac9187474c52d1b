/*
 * Holds three int identifiers, repet_continuous, repet_interval and repet_oncetime, as static
 * fields.
 */
package com.privatra.lib;

public final class R$id {
    private R$id() {
    }

    public static int repet_continuous = 2131362383;
    public static int repet_interval = 2131362384;
    public static int repet_oncetime = 2131362385;
}
