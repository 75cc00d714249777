/*
 * A Parcelable request and reply record between screens and HttpService. The screen names its
 * reply method and OperateCode, fills the slots it needs and queues the message. The same object
 * comes back with errorCode set, and is delivered either by HttpService's broadcast or by a parser
 * thread when thread is true. writeToParcel and ThreadMessageCreator must keep one field order.
 */
package com.brirerel.surfingtrip.net;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 界面与网络服务之间传递的请求消息: 回调方法名、操作码和数据槽
 */
public class ThreadMessage implements Parcelable {

	/**
	 * Android looks up this static field by name to rebuild the message from a Parcel.
	 */
	public static final Parcelable.Creator<ThreadMessage> CREATOR = new ThreadMessageCreator();

	/**
	 * Name of the public method of the sending screen that receives the reply (called by
	 * reflection in BaseActivity.receiveFromService).
	 */
	private String retunaMethodName;
	private int intData;
	private boolean booleanData;
	/**
	 * True when a parser thread delivers the reply itself; HttpService then sends no broadcast.
	 */
	private boolean thread;
	private String stringData1;
	private String stringData2;
	private String stringData3;
	private String stringData4;
	private String stringData5;
	private float floatData;
	private double doubleData;
	private OperateCode operateCode;
	/**
	 * 0 on success, otherwise the string resource id of the error text.
	 */
	private int errorCode;

	/**
	 * Only the method name and code are set. Every other slot keeps its default: 0, false or null.
	 */
	public static ThreadMessage createThreadMessage(String retunaMethodName, OperateCode code) {
		ThreadMessage message = new ThreadMessage();
		message.retunaMethodName = retunaMethodName;
		message.operateCode = code;
		return message;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Same order as ThreadMessageCreator.readThreadMessage.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(retunaMethodName);
		dest.writeInt(intData);
		// Booleans go as 1 or 0 because the reader reads them back as ints.
		dest.writeInt(booleanData ? 1 : 0);
		dest.writeInt(thread ? 1 : 0);
		dest.writeString(stringData1);
		dest.writeString(stringData2);
		dest.writeString(stringData3);
		dest.writeString(stringData4);
		dest.writeString(stringData5);
		dest.writeFloat(floatData);
		dest.writeDouble(doubleData);
		// The code travels as its resource id, so the creator must map that id back to an
		// OperateCode. A message with no operate code throws NullPointerException here.
		dest.writeInt(operateCode.getResourceId());
		dest.writeInt(errorCode);
	}

	public String getRetunaMethodName() {
		return retunaMethodName;
	}

	public void setRetunaMethodName(String retunaMethodName) {
		this.retunaMethodName = retunaMethodName;
	}

	public int getIntData() {
		return intData;
	}

	public void setIntData(int intData) {
		this.intData = intData;
	}

	public boolean isBooleanData() {
		return booleanData;
	}

	public void setBooleanData(boolean booleanData) {
		this.booleanData = booleanData;
	}

	public boolean isThread() {
		return thread;
	}

	public void setThread(boolean thread) {
		this.thread = thread;
	}

	public String getStringData1() {
		return stringData1;
	}

	public void setStringData1(String stringData1) {
		this.stringData1 = stringData1;
	}

	public String getStringData2() {
		return stringData2;
	}

	public void setStringData2(String stringData2) {
		this.stringData2 = stringData2;
	}

	public String getStringData3() {
		return stringData3;
	}

	public void setStringData3(String stringData3) {
		this.stringData3 = stringData3;
	}

	public String getStringData4() {
		return stringData4;
	}

	public void setStringData4(String stringData4) {
		this.stringData4 = stringData4;
	}

	public void setStringData5(String stringData5) {
		this.stringData5 = stringData5;
	}

	public void setFloatData(float floatData) {
		this.floatData = floatData;
	}

	public void setDoubleData(double doubleData) {
		this.doubleData = doubleData;
	}

	public OperateCode getOperateCode() {
		return operateCode;
	}

	public void setOperateCode(OperateCode operateCode) {
		this.operateCode = operateCode;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
}
