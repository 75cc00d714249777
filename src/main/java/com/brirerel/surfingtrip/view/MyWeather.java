/*
 * A weather strip that shows the first Weather held in AdRepository. If that is absent, it
 * reparses the response saved under the i_getWeather preference and stores the result back into
 * AdRepository. It fills in the condition, temperature, icon, current time, dated weekday and a
 * notice line, then starts a ClockHandler that gets message 1 after one second. The two setters
 * let the host resize the notice and switch text colours afterwards.
 */
package com.brirerel.surfingtrip.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirerel.surfingtrip.data.AdRepository;
import com.brirerel.surfingtrip.doman.Weather;
import com.brirerel.surfingtrip.parse.ResponseParser;
import com.brirerel.surfingtrip.util.AppUtils;
import com.pubinfo.wenzt.R;

@SuppressLint("HandlerLeak")
public class MyWeather extends LinearLayout {

	private TextView titleText;
	private TextView dateText;
	private TextView temperatureText;
	TextView timeText;
	private TextView noticeText;
	private ImageView iconView;
	
	public MyWeather(Context context,AttributeSet attrs) {
		super(context,attrs);
		LayoutInflater.from(context).inflate(R.layout.hj_weather_view, this);
		titleText = (TextView)this.findViewById(R.id.tvWeatherTitle);
		timeText = (TextView)this.findViewById(R.id.tvWeatherTime);
		dateText = (TextView)this.findViewById(R.id.tvWeatherDate);
		temperatureText = (TextView)this.findViewById(R.id.tvWeatherTemperature);
		noticeText = (TextView)this.findViewById(R.id.tvNotice);
		iconView = (ImageView)this.findViewById(R.id.ivWeatherIco);
		
		this.setAddStatesFromChildren(true);
		noticeText.setFocusable(true);
		
		// 内存中没有天气数据时，从保存的响应中重新解析
		Weather weather = AdRepository.getWeathers().get(0);
		// Both early returns leave every text view with its layout text, and no ClockHandler is
		// started.
		if (!AppUtils.isNotNull(weather)) {
			String responseString = AppUtils.getPreference("i_getWeather");
			if (AppUtils.isBlank(responseString)) return;
			
			AdRepository.setWeathers(ResponseParser.parseWeather(responseString));
			weather = AdRepository.getWeathers().get(0);
			if (!AppUtils.isNotNull(weather)) return;
		}
		// Weather text is split on spaces, e.g. "Sunny 20/28" gives title "Sunny" and temperature
		// "20～28"; text with no space goes wholly into the temperature view and the title keeps
		// its layout text.
		if (weather.getWeatherList_Weather().trim().indexOf(" ") > -1) {
			String[] strs = weather.getWeatherList_Weather().trim().split(" ");
			titleText.setText(strs[0]);
			if (strs[1].indexOf("/") > -1)
				temperatureText.setText(strs[1].replace("/", "～"));
			else
				temperatureText.setText(strs[1]);
		} else
			temperatureText.setText(weather.getWeatherList_Weather().trim());

		// The drawable name is the image name up to its first dot, e.g. "12.png" looks up "12"; a
		// name with no dot clears the icon.
		if (weather.getWeatherList_Image().indexOf(".") > -1)
			iconView.setImageResource(AppUtils.getDrawableId(weather.getWeatherList_Image()
							.substring(0,weather.getWeatherList_Image().indexOf("."))));
		else
			iconView.setImageDrawable(null);
		timeText.setText(AppUtils.getCurrentTime());

		dateText.setText(AppUtils.getDateWithWeekday());

		noticeText.setText(weather.getWeatherList_LuKuang());
		// This is reached only when a Weather was found, after the time text has been set.
		new ClockHandler(this).sendEmptyMessageDelayed(1, 1000);
	}
	
	/**
	 * Fixed width in pixels, height wraps content, and a 15 px right margin.
	 */
	public void setNoticeWidth(int width){
		LinearLayout.LayoutParams params = new LayoutParams(width,
				LayoutParams.WRAP_CONTENT);
		params.setMargins(0, 0, 15, 0);
		noticeText.setLayoutParams(params);
	}
	
	public void setTextColorByCode(String code){
		// This is a substring test against the list, so "5" gives white and "3" gives grey, and a
		// multi-character code such as "4,5" also gives white.
		if ("2,4,5,6,8".indexOf(code)>-1) {
			timeText.setTextColor(Color.WHITE);
			dateText.setTextColor(Color.WHITE);
			noticeText.setTextColor(Color.WHITE);
		} else {
			timeText.setTextColor(Color.argb(255, 104, 108, 109));
			dateText.setTextColor(Color.argb(255, 104, 108, 109));
			noticeText.setTextColor(Color.argb(255, 104, 108, 109));
		}
	}
}
