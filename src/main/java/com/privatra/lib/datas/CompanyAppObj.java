/*
 * Describes one app entry by package name, version code, URL, md5 and size, all stored as strings.
 * isDataOk requires every one of the five to be non-empty.
 */
package com.privatra.lib.datas;

import android.text.TextUtils;

public class CompanyAppObj{

	private String packageName;
	private String verCode;
	private String url;
	private String md5;
	private String size;
	
	public boolean isDataOk(){
		return !TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(verCode)
				&& !TextUtils.isEmpty(url) && !TextUtils.isEmpty(md5) && !TextUtils.isEmpty(size);
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getVerCode() {
		return verCode;
	}

	public void setVerCode(String verCode) {
		this.verCode = verCode;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getMd5() {
		return md5;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}

	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}
	
	/**
	 * Starts from identity equality. For an object of the same class, when both package names are
	 * non-empty, it compares those names alone. Two entries with package name "a" and different
	 * URLs are equal. If either name is empty, only the same instance is equal.
	 */
	@Override
	public boolean equals(Object o) {
		boolean ret = super.equals(o);
		if(o!=null && o.getClass()==getClass()){
			CompanyAppObj app = (CompanyAppObj)o;
			if(!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(app.getPackageName())){
				ret = packageName.equals(app.getPackageName());
			}
		}
		return ret;
	}
}
