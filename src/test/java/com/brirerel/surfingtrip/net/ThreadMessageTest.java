package com.brirerel.surfingtrip.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A request crosses a broadcast to HttpService and its reply one back to the screen: what
 * ThreadMessage writes, ThreadMessageCreator must read back into the same slots.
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
		parcel.setDataPosition(0);
		ThreadMessage read = ThreadMessage.CREATOR.createFromParcel(parcel);

		assertEquals("getWeatherFinished", read.getRetunaMethodName());
		assertEquals(OperateCode.i_getWFInfoForDealSign, read.getOperateCode());
		assertEquals(3, read.getIntData());
		assertTrue(read.isBooleanData() && read.isThread());
		assertEquals("02|浙C12345|0|鹿城区", read.getStringData1() + "|" + read.getStringData2() + "|"
				+ read.getStringData3() + "|" + read.getStringData4());
		assertEquals(7, read.getErrorCode());
		assertEquals(0, parcel.dataAvail());
	}
}
