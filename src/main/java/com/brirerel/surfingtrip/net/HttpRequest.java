/*
 * Holds what HttpAsyncTask needs for one call: the target URL, GET or POST, the parameter map and
 * the ThreadMessage that identifies the caller.
 */
package com.brirerel.surfingtrip.net;

import java.util.HashMap;
import java.util.Map;

import com.brirerel.surfingtrip.view.UrlHelper;

/**
 * 封装成一个网络请求参数对象(执行线程) 
  */
public class HttpRequest {
	/**
	 * 网络请求的地址
	 */
	private String url;
	
	/**
	 * Http请求方式(GET或POST)
	 */
	private HttpMethod method;
	
	/**
	 * 存放参数
	 */
	private Map<String,String> params = new HashMap<String,String>();
	
	/**
	 * 线程消息体
	 */
	private ThreadMessage threadMessage;
	
	
	
	public HttpRequest() {
		super();
	}

	/**
	 * The URL is the base URL followed by the operation's label. Only the update operation uses
	 * GET; every other code is sent as POST.
	 */
	public HttpRequest(ThreadMessage threadMessage) {
		super();
		// 自动生成链接
		this.url = UrlHelper.getBaseUrl()
				+ threadMessage.getOperateCode().getLabel();
		this.threadMessage = threadMessage;
		
		if(threadMessage.getOperateCode()==OperateCode.i_UpdateURL){
			this.method = HttpMethod.GET;
		}else{
			this.method = HttpMethod.POST;
		}
	}
	

	public ThreadMessage getThreadMessage() {
		return threadMessage;
	}
	public void setThreadMessage(ThreadMessage threadMessage) {
		this.threadMessage = threadMessage;
	}
	public HttpMethod getMethod() {
		return method;
	}
	public void setMethod(HttpMethod method) {
		this.method = method;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public Map<String, String> getParams() {
		return params;
	}
	public void setParams(Map<String, String> params) {
		this.params = params;
	}
	
	/**
	 * Adding an existing key replaces its earlier value, since the map keeps one value per key.
	 */
	public void addParam(String key,String value){
		params.put(key, value);
	}
	
	public enum HttpMethod {
		GET, POST ,PUT
	}

}
