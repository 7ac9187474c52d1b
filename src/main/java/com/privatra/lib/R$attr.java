/*
 * Holds int identifiers for the eight marqueeview_ attributes. The same values appear in the same
 * order in R$styleable.MarqueeView, so changing one here means changing both.
 */
package com.privatra.lib;

public final class R$attr {
    private R$attr() {
    }

    public static int marqueeview_is_resetLocation = 2130969372;
    public static int marqueeview_isclickalbe_stop = 2130969373;
    public static int marqueeview_repet_type = 2130969374;
    public static int marqueeview_text_color = 2130969375;
    public static int marqueeview_text_distance = 2130969376;
    public static int marqueeview_text_size = 2130969377;
    public static int marqueeview_text_speed = 2130969378;
    public static int marqueeview_text_startlocationdistance = 2130969379;
}
