/*
 * Groups the MarqueeView attributes into one identifier array, plus index constants that give each
 * attribute's position in that array.
 */
package com.privatra.lib;

public final class R$styleable {
    private R$styleable() {
    }

    /**
     * Entries equal the R$attr values in the same order, so indices 0 to 7 run from
     * marqueeview_is_resetLocation to marqueeview_text_startlocationdistance.
     */
    public static int[] MarqueeView = {2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379};
    /**
     * Example: MarqueeView[MarqueeView_marqueeview_text_color] is MarqueeView[3], which equals
     * R$attr.marqueeview_text_color.
     */
    public static int MarqueeView_marqueeview_is_resetLocation = 0;
    public static int MarqueeView_marqueeview_isclickalbe_stop = 1;
    public static int MarqueeView_marqueeview_repet_type = 2;
    public static int MarqueeView_marqueeview_text_color = 3;
    public static int MarqueeView_marqueeview_text_distance = 4;
    public static int MarqueeView_marqueeview_text_size = 5;
    public static int MarqueeView_marqueeview_text_speed = 6;
    public static int MarqueeView_marqueeview_text_startlocationdistance = 7;
}
