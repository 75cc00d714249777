/*
 * Rebuilds a ThreadMessage from a Parcel field by field. Reads must follow the exact order and
 * types in which the fields were written, or every later value shifts.
 */
package com.brirerel.surfingtrip.net;

import android.os.Parcel;
import android.os.Parcelable;

class ThreadMessageCreator implements
		Parcelable.Creator<ThreadMessage> {

	@Override
	public ThreadMessage createFromParcel(Parcel in) {
		return readThreadMessage(in);
	}

	@Override
	public ThreadMessage[] newArray(int size) {
		return createArray(size);
	}

	public ThreadMessage[] createArray(int size) {
		return new ThreadMessage[size];
	}

	public ThreadMessage readThreadMessage(Parcel in) {
		ThreadMessage message = new ThreadMessage();
		message.setRetunaMethodName(in.readString());
		message.setIntData(in.readInt());
		// Booleans travel as ints, and only 1 reads as true.
		message.setBooleanData(in.readInt() == 1 ? true : false);
		message.setThread(in.readInt() == 1 ? true : false);
		message.setStringData1(in.readString());
		message.setStringData2(in.readString());
		message.setStringData3(in.readString());
		message.setStringData4(in.readString());
		message.setStringData5(in.readString());
		message.setFloatData(in.readFloat());
		message.setDoubleData(in.readDouble());
		// The operation travels as its resource id; an id with no matching constant yields a null
		// operate code.
		message.setOperateCode(OperateCode.fromResourceId(in.readInt()));
		message.setErrorCode(in.readInt());
		return message;
	}
}
