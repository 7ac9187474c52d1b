/*
 * Callback contract for pay, login, token and login-update results and a force-TV event.
 */
package com.privatra.lib.interfaces;

public interface OnActListener {
	void onPay(boolean paySuccess,String params);
	void onLogin(String userName,boolean success);
	void onForceTv();
	void onToken();
	void onLoginUpdate(boolean success,boolean update);
}
