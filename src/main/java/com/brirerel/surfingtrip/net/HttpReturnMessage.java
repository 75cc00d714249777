/*
 * Carries the outcome of one request back from HttpAsyncTask: the response body, any exception, a
 * success flag and the originating ThreadMessage. It can be written to a Parcel for
 * HttpReturnMessageCreator to rebuild.
 */
package com.brirerel.surfingtrip.net;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 网络请求后返回的信息(调用线程)
 */
public class HttpReturnMessage implements Parcelable {
	/**
	 * 响应线程
	 */
	private ThreadMessage threadMessage;
	/**
	 * Content starts empty and success starts false, so a request that never completes reports no
	 * content and no success.
	 */
	private String resultContent = "";
	private Exception resultException;
	private boolean isSuccess = false;

	public ThreadMessage getThreadMessage() {
		return threadMessage;
	}

	public void setThreadMessage(ThreadMessage threadMessage) {
		this.threadMessage = threadMessage;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(resultContent);
		dest.writeParcelable(threadMessage, flags);
		if (resultException != null) {
			dest.writeException(resultException);
		} else {
			dest.writeNoException();
		}
		dest.writeInt(isSuccess ? 1 : 0);
	}

	public String getResultContent() {
		return resultContent;
	}

	public void setResultContent(String resultContent) {
		this.resultContent = resultContent;
	}

	public Exception getResultException() {
		return resultException;
	}

	public void setResultException(Exception resultException) {
		this.resultException = resultException;
	}

	public boolean isSuccess() {
		return isSuccess;
	}

	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}

	@Override
	public String toString() {
		return "HttpReturnMessage [resultContent=" + resultContent
				+ ", resultException=" + resultException + ", isSuccess="
				+ isSuccess + "]";
	}

	/**
	 * Rebuilding a message from a Parcel is delegated to HttpReturnMessageCreator.
	 */
	public static final Parcelable.Creator<HttpReturnMessage> CREATOR = new HttpReturnMessageCreator(
			null);
}
