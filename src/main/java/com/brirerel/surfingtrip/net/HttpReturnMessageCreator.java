/*
 * Rebuilds an HttpReturnMessage from a Parcel, reading fields in the order writeToParcel wrote
 * them.
 */
package com.brirerel.surfingtrip.net;

import android.os.Parcel;
import android.os.Parcelable;

class HttpReturnMessageCreator implements
		Parcelable.Creator<HttpReturnMessage> {
	final HttpReturnMessage httpReturnMessage;

	HttpReturnMessageCreator(HttpReturnMessage httpReturnMessage) {
		this.httpReturnMessage = httpReturnMessage;
	}

	@Override
	public HttpReturnMessage createFromParcel(Parcel in) {
		return readMessage(in);
	}
	
	@Override
	public HttpReturnMessage[] newArray(int size) {
		return createArray(size);
	}

	public HttpReturnMessage[] createArray(int size) {
		return new HttpReturnMessage[size];
	}

	public HttpReturnMessage readMessage(Parcel in) {
		HttpReturnMessage message = new HttpReturnMessage();
		message.setResultContent(in.readString());
		message.setThreadMessage(in.readParcelable(ThreadMessage.class.getClassLoader()));
		try {
			// readException throws when an exception was written and returns quietly after
			// writeNoException, so the catch is the only path that sets resultException.
			in.readException();
		} catch (Exception e) {
			e.printStackTrace();
			message.setResultException(e);
		}
		// Only 1 reads as success; any other value gives false.
		message.setSuccess(in.readInt() == 1 ? true : false);
		return message;
	};
}
