/*
 * Reads player choices from the preferences file named after the package plus _preferences, the
 * same file Android's default shared preferences use.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

// ijk 播放器设置（按页面前缀区分直播/点播）：PLAYER_TYPE 1 系统 MediaPlayer，2 IjkMediaPlayer，3 IjkExoMediaPlayer
public final class IjkSettings {
    public final SharedPreferences preferences;
    private final String prefix;

    public IjkSettings(Context context, String prefix) {
        this.preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        this.prefix = prefix;
    }

    public String makeKey(String key) {
        // With an empty or null prefix the bare key is used; otherwise the prefix is joined on
        // with no separator.
        return TextUtils.isEmpty(prefix) ? key : prefix + key;
    }

    public int getPlayerType() {
        // Returns 2 when no value was ever stored under this prefix.
        return preferences.getInt(makeKey("PLAYER_TYPE"), 2);
    }

    public boolean getUsingMediaCodec() {
        return preferences.getBoolean(makeKey("ENABLE_MEDIACODEC"), false);
    }
}
