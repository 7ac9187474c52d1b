package com.privatra.lib.datas;

/** A server address of the free (trial) list: host and port. */
public class IPObj {
	private final String ip;
	private final int port;

	public IPObj(String ip, int port) {
		this.ip = ip;
		this.port = port;
	}

	public String getIp() {
		return ip;
	}

	public int getPort() {
		return port;
	}
}
