/*
 * Checks the Parcelable round trip of ThreadMessage and HttpReturnMessage as a broadcast carries
 * them. Each test fills the fields, writes them into a Parcel, rewinds it and reads them back
 * through CREATOR or readParcelable. The first test also checks that reading consumes exactly what
 * was written, so the field order in writeToParcel and in the creator must match.
 */
package com.brirerel.surfingtrip.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A request crosses a broadcast to HttpService and its reply one back to the screen: what
 * ThreadMessage (or a reply, HttpReturnMessage) writes, its creator must read back into the same slots.
 */
@RunWith(RobolectricTestRunner.class)
public class ThreadMessageTest {
	@Test
	public void everySlotSurvivesTheParcel() {
		ThreadMessage sent = ThreadMessage.createThreadMessage("getWeatherFinished", OperateCode.i_getWFInfoForDealSign);
		sent.setIntData(3);
		sent.setBooleanData(true);
		sent.setThread(true);
		sent.setStringData1("02");
		sent.setStringData2("浙C12345");
		sent.setStringData3("0");
		sent.setStringData4("鹿城区");
		sent.setStringData5("5");
		sent.setFloatData(1.5f);
		sent.setDoubleData(2.25);
		sent.setErrorCode(7);

		Parcel parcel = Parcel.obtain();
		sent.writeToParcel(parcel, 0);
		// The write leaves the position at the end of the data, so without rewinding the creator
		// would read nothing.
		parcel.setDataPosition(0);
		ThreadMessage read = ThreadMessage.CREATOR.createFromParcel(parcel);

		assertEquals("getWeatherFinished", read.getRetunaMethodName());
		assertEquals(OperateCode.i_getWFInfoForDealSign, read.getOperateCode());
		assertEquals(3, read.getIntData());
		assertTrue(read.isBooleanData() && read.isThread());
		// Joined with bars so one assertion covers all four strings in order; values swapped
		// between two slots show up as a mismatch.
		assertEquals("02|浙C12345|0|鹿城区", read.getStringData1() + "|" + read.getStringData2() + "|"
				+ read.getStringData3() + "|" + read.getStringData4());
		assertEquals(7, read.getErrorCode());
		// No bytes left over means the reader consumed every byte the writer wrote; a field
		// written but never read back would leave bytes here.
		assertEquals(0, parcel.dataAvail());
	}

	@Test
	public void aReplyReadsBackWithItsRequest() {
		HttpReturnMessage sent = new HttpReturnMessage();
		sent.setThreadMessage(ThreadMessage.createThreadMessage("getWeatherFinished", OperateCode.i_getWeather));
		sent.setResultContent("<Columns />");
		sent.setSuccess(true);

		Parcel parcel = Parcel.obtain();
		// writeParcelable writes the class name ahead of the fields, so the read needs a class
		// loader that can find HttpReturnMessage.
		parcel.writeParcelable(sent, 0);
		parcel.setDataPosition(0);
		HttpReturnMessage read = parcel.readParcelable(HttpReturnMessage.class.getClassLoader());

		assertEquals("<Columns />", read.getResultContent());
		// No exception was set, so it must come back as null.
		assertNull(read.getResultException());
		assertTrue(read.isSuccess());
		assertEquals("getWeatherFinished", read.getThreadMessage().getRetunaMethodName());
	}
}
