/*
 * Runs a fixed sequence of ad SDK setup calls once, when this class is first initialized, and
 * keeps no result.
 */
package app.playback;

import ads.AdDefaults;
import ads.AdOptions;
import ads.AdSetting;

public final class AdsSdkInitializer {
  static {
    com.google.ads.interactivemedia.v3.internal.a_2.q();
    AdSetting defaultSetting = AdDefaults.DEFAULT;
    com.google.ads.interactivemedia.v3.internal.a_2.i(AdOptions.EMPTY).build();
  }

}
