/*
 * Holds one session's state: login flags, token and expiry, public IP, message, product and IP
 * lists, a result code and a host list. The constructor stores confName, creates the host list and
 * calls reset. Reset returns the session fields to sentinels: -1 for the numbers, null for the
 * strings and false for the flags. Queries such as ipsOK, isExpired and isVisitSerOK read those
 * sentinels, and genDefaultHeaders turns the token into a header map.
 */
package com.privatra.lib.datas;

import android.text.TextUtils;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.collection.ArrayMap;

public class CmsObj {
	
	private int expire;
	private String token;
	private String userName;
	private String pubIP;
	private String msgStr;
	
	private boolean loginOK;
	private boolean isLogined;
	
	private SparseArray<IPObj>ips,freeIps;
	private String sjbUrl;
	
	private SparseArray<ProductObj> products;
	
	private String resetKey;
	private String confName;
	private int code;
	
	private List<String> hosts;
	
	public CmsObj(String confName){
		this.confName = confName;
		hosts = new ArrayList<String>();
		reset();
	}
	
	public String getPubIP() {
		return pubIP;
	}
	public void setPubIP(String pubIP) {
		this.pubIP = pubIP;
	}
	public String getMsgStr() {
		return msgStr;
	}
	public void setMsgStr(String msgStr) {
		this.msgStr = msgStr;
	}
	public boolean isLoginOK() {
		return loginOK;
	}
	public void setLoginOK(boolean loginOK) {
		this.loginOK = loginOK;
	}
	public int getExpire() {
		return expire;
	}
	public void setExpire(int expire) {
		this.expire = expire;
	}
	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	public SparseArray<IPObj> getIps() {
		return ips;
	}
	public void setIps(SparseArray<IPObj> ips) {
		this.ips = ips;
	}
	
	public SparseArray<ProductObj> getProducts() {
		return products;
	}
	public void setProducts(SparseArray<ProductObj> products) {
		this.products = products;
	}
	
	public String getSjbUrl() {
		return sjbUrl;
	}
	public void setSjbUrl(String sjbUrl) {
		this.sjbUrl = sjbUrl;
	}
	/**
	 * Leaves confName, resetKey and freeIps untouched. products and ips are cleared before being
	 * dropped, so a caller still holding either SparseArray sees it emptied.
	 */
	public void reset(){
		hosts.clear();
		loginOK = false;
		isLogined = false;
		sjbUrl = pubIP = msgStr = userName = token = null;
		expire = code = -1;
		if(products!=null){
			products.clear();
			products = null;
		}
		if(ips!=null){
			ips.clear();
			ips = null;
		}
	}
	
	public boolean ipsOK(){
		return ips!=null && ips.size()>0;
	}
	
	public boolean haveHosts(){
		return hosts !=null && hosts.size()>0;
	}
	
	/**
	 * -1 means no expiry value is known, so it reports not expired. Any other value of zero or
	 * below counts as expired: 0 gives true and 5 gives false.
	 */
	public boolean isExpired(){
		return expire==-1?false:expire<=0;
	}

	public String getResetKey() {
		return resetKey;
	}

	public void setResetKey(String resetKey) {
		this.resetKey = resetKey;
	}

	public boolean isLogined() {
		return isLogined;
	}

	public void setLogined(boolean isLogined) {
		this.isLogined = isLogined;
	}

	public String getConfName() {
		return confName;
	}

	public void setConfName(String confName) {
		this.confName = confName;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public SparseArray<IPObj> getFreeIps() {
		return freeIps;
	}

	public void setFreeIps(SparseArray<IPObj> freeIps) {
		this.freeIps = freeIps;
	}

	public List<String> getHosts() {
		return hosts;
	}
	
	/**
	 * Ignores null, empty and duplicate hosts, so each host appears once, in insertion order.
	 */
	public void addHost(String host){
		if(hosts!=null && !TextUtils.isEmpty(host) && !hosts.contains(host))
			hosts.add(host);
	}
	
	public void delHost(String host){
		if(hosts!=null && !TextUtils.isEmpty(host))
			hosts.remove(host);
	}
	
	/**
	 * code stays -1 from reset until setCode stores something, so any stored value other than -1
	 * returns true.
	 */
	public boolean isVisitSerOK(){
		return code!=-1;
	}
	
	/**
	 * Builds a new map on each call. The token entry is added only when the token is non-empty, so
	 * an empty map means there is no token.
	 */
	public Map<String,String>genDefaultHeaders(){
		Map<String,String>headers=new ArrayMap(0);
		if(!TextUtils.isEmpty(token))headers.put("token", token);
		return headers;
	}
	
	@Override
	public String toString() {
		return String.format("[CMS: token = %s expire = %d loginOK = %b]", token,expire,loginOK);
	}
}
