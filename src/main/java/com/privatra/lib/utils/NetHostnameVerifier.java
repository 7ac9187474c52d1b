/*
 * Implements the HostnameVerifier interface by passing each hostname and SSL session to
 * NetUtils.verifyHost and returning its verdict unchanged.
 */
package com.privatra.lib.utils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * httpClient Host验证
 *
 */
public final class NetHostnameVerifier implements HostnameVerifier {

	/**是否验证通过**/
	@Override
	public final boolean verify(String hostname, SSLSession session) {
		return NetUtils.verifyHost(hostname, session);
	}
	
}
