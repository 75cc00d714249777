/*
 * Handler that, on each message, writes AppUtils.getCurrentTime() into the weather view's timeText
 * and reposts message 1 one second later, so one initial message keeps the clock ticking.
 */
package com.brirerel.surfingtrip.view;

import android.os.Handler;
import android.os.Message;

import com.brirerel.surfingtrip.util.AppUtils;

class ClockHandler extends Handler {
    final MyWeather weather;

    ClockHandler(MyWeather myweather) {
        super();
        weather = myweather;
    }

    public void handleMessage(Message message) {
        super.handleMessage(message);
        weather.timeText.setText(AppUtils.getCurrentTime());
        sendEmptyMessageDelayed(1, 1000L);
    }
}
