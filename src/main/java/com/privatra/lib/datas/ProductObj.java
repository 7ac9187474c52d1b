/*
 * Holds one product record with a name, begin and end times as strings, a day count and an id. The
 * no-argument constructor leaves the strings null and the numbers 0 for the setters to fill.
 */
package com.privatra.lib.datas;

public class ProductObj {

	private String name;
	private String beginTime;
	private String endTime;
	private int days;
	private int id;
	public ProductObj(){}
	public ProductObj(String name,String beginTime,String endTime,int days,int id){
		this.name = name;
		this.beginTime = beginTime;
		this.endTime = endTime;
		this.days = days;
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getBeginTime() {
		return beginTime;
	}
	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}
	public String getEndTime() {
		return endTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public int getDays() {
		return days;
	}
	public void setDays(int days) {
		this.days = days;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * Lists the fields in alphabetical key order. String values are written without quotes, so the
	 * text is not valid JSON; a name of x gives name:x.
	 */
	@Override
	public String toString() {
		return String.format("{beginTime:%s,days:%d,endTime:%s,id:%d,name:%s}", beginTime, days, endTime, id, name);
	}
}
