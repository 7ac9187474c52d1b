/*
 * A BroadcastReceiver whose onReceive takes no action on intents. The static block parses a
 * content URI and keeps no reference to it.
 */
package com.privatra.lib.net.dns;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class NetworkReceiver extends BroadcastReceiver {
	static {
		Uri.parse("content://telephony/carriers/preferapn");
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
	}
}
