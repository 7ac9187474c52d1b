// Stand-in for com.gsoft.mitv.MainActivity, the MiTV/ForceTV P2P proxy service of the ForceTV SDK
// (native, not on Maven Central). MainActivity starts it in onStart and stops it on exit; the proxy
// itself is not here: the service starts and stops and serves nothing.
package com.gsoft.mitv;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MainActivity extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
