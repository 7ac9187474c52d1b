/*
 * Holds one installed app's package name, label and icon for display. It has no checks, so any
 * field stays null until it is set.
 */
package com.soltalix.datas;

import android.graphics.drawable.Drawable;

/** A launchable app shown on the apps page. */
public class AppObj {

	private String packageName;
	private String name;
	private Drawable icon;

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Drawable getIcon() {
		return icon;
	}

	public void setIcon(Drawable icon) {
		this.icon = icon;
	}
}
