/*
 * Wraps the app's default SharedPreferences in a lazily created singleton that holds one shared
 * Editor and offers typed getters and setters keyed by string. The single-value getters return
 * false, 0, 0L or null when the key is null or empty or the entry is missing. Every keyed setter
 * ignores an empty key and commits at once. String lists are stored as one string joined with "##"
 * and split back on read. Ins must be called before any other member, and release clears the
 * instance so the next Ins builds a fresh one.
 */
package com.privatra.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 存储本地缓存值
 */
public class ShareAdapter {
	/**
	 * The one shared instance, set by Ins and cleared by release.
	 */
	private static ShareAdapter shareAdapter = null;
	private SharedPreferences preferences = null;
	/**
	 * Created once from preferences and reused by every write, so each setter stages its change on
	 * it and then commits.
	 */
	private SharedPreferences.Editor editor = null;

	private ShareAdapter() {}

	/**单例初始化函数**/
	public static ShareAdapter Ins(Context context) {
		// Double-checked locking: the outer check skips the lock once the instance exists, and the
		// inner check stops two threads that both saw null from each building one.
		if (shareAdapter == null) {
			synchronized (ShareAdapter.class) {
				if (shareAdapter == null)
					shareAdapter = new ShareAdapter(context);
			}
		}
		return shareAdapter;
	}
	
	private ShareAdapter(Context context) {
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		editor = preferences.edit();
	}

	/**获取默认布尔值**/
	public boolean getB(String key) {
		if (TextUtils.isEmpty(key))
			return false;
		return preferences.getBoolean(key, false);
	}

	public int getI(String key) {
		if (TextUtils.isEmpty(key))
			return 0;
		return preferences.getInt(key, 0);
	}
	
	/**读取保存的图片集**/
	public List<String> getImgUrls(String key) {
		String value = getStr(key);
		if (TextUtils.isEmpty(value))
			return new ArrayList<String>();
		// This split is the inverse of saveImgUrls, so "a.jpg##b.jpg" gives [a.jpg, b.jpg].
		// Copying into an ArrayList makes the result resizable, since Arrays.asList is fixed-size.
		return new ArrayList<String>(Arrays.asList(value.split("##")));
	}

	/**获取Long型**/
	public long getL(String key) {
		if (TextUtils.isEmpty(key))
			return 0L;
		return preferences.getLong(key, 0L);
	}

	/**获取默认字符串**/
	public String getStr(String key) {
		if (TextUtils.isEmpty(key))
			return null;
		return preferences.getString(key, null);
	}
	
	/**获取应用的版本**/
	public int getVer() {
		// Reads the value that saveVer writes under "ver"; -1 means no version has been saved yet.
		return preferences.getInt("ver", -1);
	}

	/**
	 * Nulls the preferences, the editor and the singleton, so this object must not be used
	 * afterwards; the next Ins call creates a new instance.
	 */
	public void release() {
		editor = null;
		preferences = null;
		shareAdapter = null;
	}
	
	/**清除相应的数据**/
	public void removeKey(String key) {
		if (TextUtils.isEmpty(key))
			return;
		editor.remove(key);
		editor.commit();
	}
	
	/**保存图片集**/
	public void saveImgUrls(String key, List<String> imgUrls) {
		StringBuilder sb = new StringBuilder();
		// A null list counts as empty, so both null and an empty list remove the key instead of
		// storing an empty string.
		int size = imgUrls == null ? 0 : imgUrls.size();
		if (size > 0) {
			// Writes the first item alone and puts "##" before each later one, so ["a","b","c"]
			// becomes "a##b##c" with no leading or trailing separator.
			sb.append(imgUrls.get(0));
			for (int i = 1; i < size; i++) {
				sb.append("##");
				sb.append(imgUrls.get(i));
			}
			setStr(key, sb.toString());
		} else
			removeKey(key);
	}

	/**保存应用的版本**/
	public void saveVer(Context context) {
		PackageManager packageManager = context.getPackageManager();
		if (packageManager != null) {
			try {
				// Looks up this app's own package. A NameNotFoundException is swallowed, which
				// leaves any earlier saved version in place.
				PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
				int versionCode = packInfo.versionCode;
				editor.putInt("ver", versionCode).apply();
				editor.commit();
			} catch (PackageManager.NameNotFoundException e) {
			}
		}
	}
	
	public void setB(String key, boolean v) {
		if (TextUtils.isEmpty(key))
			return;
		// The remove and put for the same key go out in one commit, and commit writes
		// synchronously on the calling thread.
		editor.remove(key);
		editor.putBoolean(key, v);
		editor.commit();
	}
	
	public void setI(String key, int v) {
		if (TextUtils.isEmpty(key))
			return;
		editor.remove(key);
		editor.putInt(key, v);
		editor.commit();
	}

	public void setL(String key, long v) {
		if (TextUtils.isEmpty(key))
			return;
		editor.remove(key);
		editor.putLong(key, v);
		editor.commit();
	}
	
	public void setStr(String key, String v) {
		if (TextUtils.isEmpty(key))
			return;
		editor.remove(key);
		editor.putString(key, v);
		editor.commit();
	}
}
