/*
 * Builds a dialog without a title that fills three day columns from the weather list in
 * AdRepository, and fills tvFengXiang and tvShiDu from the first day only. Each day's image name,
 * weather string and detail string are split with plain string operations. A string that lacks its
 * separator leaves the layout's default text or image. The top bar's right button and right
 * container get close and dismiss listeners bound to this dialog.
 */
package com.brirerel.surfingtrip.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirerel.surfingtrip.data.AdRepository;
import com.brirerel.surfingtrip.doman.Weather;
import com.brirerel.surfingtrip.util.AppUtils;
import com.pubinfo.wenzt.R;

/**
 * Shows three days of weather from AdRepository.getWeathers(). The list must hold at least
 * three entries, because indexes 0, 1 and 2 are read directly.
 */
public class WeatherDialog extends Dialog {
    /**
     * This is set before the constructor body runs, so the listeners below receive this dialog.
     */
    WeatherDialog currentDialog = this;
    private TopBar pTopBar;
    private ImageView ivIco1, ivIco2, ivIco3;
    private TextView tvDate1, tvDate2, tvDate3, tvTianQi1, tvTianQi2,
            tvTianQi3, tvWenDu1, tvWenDu2, tvWenDu3, tvFengXiang, tvShiDu;

    public WeatherDialog(Context context) {
        super(context, R.style.mystyle);
        // The title feature must be requested before setContentView, as Android requires.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.hj_weather_dialog);
        getWindow().setWindowAnimations(R.style.mystyle);
        pTopBar = (TopBar) findViewById(R.id.pTopBar);
        pTopBar.setTitle("未来三天天气");
        pTopBar.getLeftButton().setBackgroundResource(
                R.drawable.main_xiaoxi_ico);
        pTopBar.getRightButton().setOnClickListener(
                new WeatherDialogCloseListener(currentDialog));
        pTopBar.getRightLayout().setOnClickListener(
                new WeatherDialogDismissListener((currentDialog)));
        tvDate1 = (TextView) findViewById(R.id.tvDate1);
        tvDate2 = (TextView) findViewById(R.id.tvDate2);
        tvDate3 = (TextView) findViewById(R.id.tvDate3);
        ivIco1 = (ImageView) findViewById(R.id.ivIco1);
        ivIco2 = (ImageView) findViewById(R.id.ivIco2);
        ivIco3 = (ImageView) findViewById(R.id.ivIco3);
        tvTianQi1 = (TextView) findViewById(R.id.tvTianQi1);
        tvTianQi2 = (TextView) findViewById(R.id.tvTianQi2);
        tvTianQi3 = (TextView) findViewById(R.id.tvTianQi3);
        tvWenDu1 = (TextView) findViewById(R.id.tvWenDu1);
        tvWenDu2 = (TextView) findViewById(R.id.tvWenDu2);
        tvWenDu3 = (TextView) findViewById(R.id.tvWenDu3);
        tvFengXiang = (TextView) findViewById(R.id.tvFengXiang);
        tvShiDu = (TextView) findViewById(R.id.tvShiDu);
        // 第一天
        Weather weather = AdRepository.getWeathers().get(0);
        tvDate1.setText(weather.getWeatherList_Name());
        // The image name is cut at its first '.' and passed to AppUtils.getDrawableId. Example:
        // "a.gif" becomes "a". Names without a dot leave the icon unchanged.
        if (weather.getWeatherList_Image().indexOf(".") > -1) {
            ivIco1.setImageResource(AppUtils
                    .getDrawableId(weather
                                            .getWeatherList_Image()
                                            .substring(
                                                    0,
                                                    weather.getWeatherList_Image()
                                                            .indexOf("."))));
        }
        // The string is trimmed, then split on single spaces. Piece 0 goes to tvTianQi1, piece 1
        // follows a fixed prefix in tvWenDu1, and later pieces are dropped. Example: "Rain 12~18
        // N" shows Rain and 12~18. Two adjacent spaces make piece 1 empty.
        String weatherString = weather.getWeatherList_Weather().trim();
        if (weatherString.indexOf(" ") > -1) {
            String[] temp = weatherString.split(" ");
            tvTianQi1.setText(temp[0]);
            tvWenDu1.setText("温度:" + temp[1]);
        }
        String shiDu = weather.getWeatherList_Detail().trim();
        // The detail is split on the full-width semicolon. Piece 0 is not shown, piece 1 goes to
        // tvFengXiang and piece 2 to tvShiDu. Example: "p；q；r" shows q and r.
        if (shiDu.indexOf("；") > -1) {
            String[] temp = shiDu.split("；");
            tvFengXiang.setText(temp[1]);
            tvShiDu.setText(temp[2]);
        }
        // 第二天
        Weather weather2 = AdRepository.getWeathers().get(1);
        tvDate2.setText(weather2.getWeatherList_Name());
        if (weather2.getWeatherList_Image().indexOf(".") > -1) {
            ivIco2.setImageResource(AppUtils
                    .getDrawableId(weather2
                                            .getWeatherList_Image()
                                            .substring(
                                                    0,
                                                    weather2.getWeatherList_Image()
                                                            .indexOf("."))));
        }
        String weatherString2 = weather2.getWeatherList_Weather().trim();
        if (weatherString2.indexOf(" ") > -1) {
            String[] temp = weatherString2.split(" ");
            tvTianQi2.setText(temp[0]);
            tvWenDu2.setText("温度:" + temp[1]);
        }
        // 第三天
        Weather weather3 = AdRepository.getWeathers().get(2);
        tvDate3.setText(weather3.getWeatherList_Name());
        if (weather3.getWeatherList_Image().indexOf(".") > -1) {
            ivIco3.setImageResource(AppUtils
                    .getDrawableId(weather3
                                            .getWeatherList_Image()
                                            .substring(
                                                    0,
                                                    weather3.getWeatherList_Image()
                                                            .indexOf("."))));
        }
        String weatherString3 = weather3.getWeatherList_Weather().trim();
        if (weatherString3.indexOf(" ") > -1) {
            String[] temp = weatherString3.split(" ");
            tvTianQi3.setText(temp[0]);
            tvWenDu3.setText("温度:" + temp[1]);
        }
    }
}
