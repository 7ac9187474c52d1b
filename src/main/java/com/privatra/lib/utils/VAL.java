/*
 * Holds shared string and int constants: preference and extra keys, hidden file names, result
 * codes, a retry count, a registration limit, service ports and screen modes.
 */
package com.privatra.lib.utils;

/**
 * 系统使用到的默认常量
 */
public class VAL {
	
	public static final String REDIRECT_URL = "http://www.baidu.com";
    public static final String LOGIN_MSG = "LOGIN_MSG";
    /**
     * The leading dot makes this a hidden file name on Unix-like file systems, as with the two
     * config file names below.
     */
    public static final String REG_COUNT_FNAME = ".223-8743443566544325887655432289";
    public static final String KIND_NAME = "kind_name";
    public static final String DOMAIN_NAME = "domain_name";
    public static final String TAG = "MASTLIB";
    public static final String CONF_FILE_PATH = ".hs_conf_name";
    public static final String MAC_FILE_PATH = ".hs_conf_mac";
	public static final int OK_CODE = 0;						//执行成功标识
	public static final int ERR_CODE = -1;						//执行失败
	public static final int RETRY_COUNT = 3;					//请求错误重试查询次数
	public static final int USR_EXISTS_CODE = 1006;				//用户名存在
	public static final int REG_USR_EXISTS_CODE = 1005;			//注册用户名存在
	public static final int REG_MAX_LIMIT = 4;					//注册次数限制
	/**
	 * Ports 19731 to 19733 are consecutive, one each for registration, payment and login, while
	 * the reset port 29833 sits apart from them.
	 */
	public static final int REG_SJB_PORT = 19731;				//注册的实际端口
	public static final int PAY_SJB_PORT = 19732;				//支付的实际端口
	public static final int LOGIN_SJB_PORT = 19733;			    //登录的实际端口
	public static final int LOGIN_RESET_SJB_PORT = 29833;	    //初始化登录重置使用的端口
	public static final int SCREEN_FULL = 0;                    //全屏
	public static final int SCREEN_DEFAULT = 1;                 //原始比例
	public static final String DIALOG_CANCELABLE = "DIALOG_CANCELABLE";				//对话框参数
	public static final String VODID = "vodid";				//电影id
	public static final String FILMID = "filmid";				//电影id
    public static final String WALLPAPER_CHANGE_ACTION = "aurora.action.WALLPAPER_CHANGE";
    /**
     * Includes the colon, so it appends directly to a host string, e.g. "host" + DEFAULT_PORT
     * gives "host:8080".
     */
    public static final String DEFAULT_PORT = ":8080";
    public static final String MOVIE_URL = "MOVIE_URL";

}
