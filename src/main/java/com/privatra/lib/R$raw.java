/*
 * Holds one int identifier, libmitv, for a raw resource.
 */
package com.privatra.lib;

public final class R$raw {
    private R$raw() {
    }

    public static int libmitv = 2131820545;
}
