/*
 * Declares a static API handle named "AppSet.API" built from a ClientBuilder. It also declares a
 * client over that handle, which keeps the Context and the ApiAvailability it was constructed
 * with.
 */
package app.appset;

import android.content.Context;

import availability.ApiAvailability;

import clients.ClientBuilder;

import com.google.android.gms.common.api.g_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.j_2;

public final class AppSetIdClient extends j_2 {
    /**
     * One handle for the whole class; each constructor passes it to the superclass.
     */
    public static final g_2 API = new g_2("AppSet.API", new ClientBuilder(4), new com.google.android.gms.common.api.f_2());
    public final Context context;
    public final ApiAvailability storage;

    public AppSetIdClient(Context context, ApiAvailability availability) {
        super(context, API, com.google.android.gms.common.api.c.b, i_2.c);
        this.context = context;
        this.storage = availability;
    }
}
