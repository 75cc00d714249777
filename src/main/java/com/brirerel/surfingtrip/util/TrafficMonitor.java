/*
 * Tracks how much this app has received (JS) and sent (FS), in KB, for each network type, and
 * stores every counter as a decimal string in AppUtils preferences. saveBaseline records the app's
 * current totals. updateTraffic adds the traffic since that baseline to the WIFI or GPRS counter.
 * updateTraffic does not move the baseline, so each call adds the full amount since the last
 * saveBaseline again.
 */
package com.brirerel.surfingtrip.util;

import android.net.TrafficStats;

/**
 * 记录本应用在WIFI和GPRS下的流量（单位KB），JS为接收，FS为发送
 */
public class TrafficMonitor {
    public static final String KEY_FLOW_BASE_JS = "FLOW_BASE_JS";
    public static final String KEY_FLOW_BASE_FS = "FLOW_BASE_FS";

    public static final String KEY_WIFI_JS = "WIFI_JS";
    public static final String KEY_WIFI_FS = "WIFI_FS";
    public static final String KEY_GPRS_JS = "GPRS_JS";
    public static final String KEY_GPRS_FS = "GPRS_FS";

    public static void resetAll(){
        AppUtils.putPreference(KEY_FLOW_BASE_JS,"0");
        AppUtils.putPreference(KEY_FLOW_BASE_FS,"0");
        AppUtils.putPreference(KEY_WIFI_JS,"0");
        AppUtils.putPreference(KEY_WIFI_FS,"0");
        AppUtils.putPreference(KEY_GPRS_JS,"0");
        AppUtils.putPreference(KEY_GPRS_FS,"0");
    }

    public static void resetWifi(){
        // The baseline is also zeroed, so the next update measures from zero and counts the app's
        // whole running total.
        AppUtils.putPreference(KEY_FLOW_BASE_JS,"0");
        AppUtils.putPreference(KEY_FLOW_BASE_FS,"0");
        AppUtils.putPreference(KEY_WIFI_JS,"0");
        AppUtils.putPreference(KEY_WIFI_FS,"0");
    }

    public static void resetGprs(){
        AppUtils.putPreference(KEY_FLOW_BASE_JS,"0");
        AppUtils.putPreference(KEY_FLOW_BASE_FS,"0");
        AppUtils.putPreference(KEY_GPRS_JS,"0");
        AppUtils.putPreference(KEY_GPRS_FS,"0");
    }

    public static long getTotalRxKb(){
        // Integer division truncates, so 2047 bytes gives 1 KB; the UNSUPPORTED result of -1
        // divides to 0.
        return TrafficStats.getUidRxBytes(AppUtils.getAppUid())/1024;
    }

    public static long getTotalTxKb(){
        return TrafficStats.getUidTxBytes(AppUtils.getAppUid())/1024;
    }

    // 当前总量减去基准值再加上当前网络类型已记录的流量，按当前网络类型保存
    public static void updateTraffic(){
        // A stored value that is not a decimal number makes Long.valueOf throw
        // NumberFormatException.
        long currentJs = getTotalRxKb() - Long.valueOf(AppUtils.getPreference(KEY_FLOW_BASE_JS));
        long currentFs = getTotalTxKb() - Long.valueOf(AppUtils.getPreference(KEY_FLOW_BASE_FS));
        // Any network type other than WIFI or GPRS records nothing. For example, a baseline of
        // 100, a total of 130 and a stored WIFI value of 50 give a new WIFI value of 80.
        if(AppUtils.getNetworkType().equals("WIFI")){
            AppUtils.putPreference(KEY_WIFI_JS,String.valueOf(currentJs + getWifiJs()));
            AppUtils.putPreference(KEY_WIFI_FS,String.valueOf(currentFs + getWifiFs()));
        }else if(AppUtils.getNetworkType().equals("GPRS")){
            AppUtils.putPreference(KEY_GPRS_JS,String.valueOf(currentJs + getGprsJs()));
            AppUtils.putPreference(KEY_GPRS_FS,String.valueOf(currentFs + getGprsFs()));
        }
    }

    public static long getWifiJs(){
        return Long.valueOf(AppUtils.getPreference(KEY_WIFI_JS));
    }

    public static long getWifiFs(){
        return Long.valueOf(AppUtils.getPreference(KEY_WIFI_FS));
    }

    public static long getGprsJs(){
        return Long.valueOf(AppUtils.getPreference(KEY_GPRS_JS));
    }

    public static long getGprsFs(){
        return Long.valueOf(AppUtils.getPreference(KEY_GPRS_FS));
    }

    // 以当前总流量作为新的基准值
    public static void saveBaseline(){
        // Both totals are read before anything is written, so the two baselines come from nearly
        // the same moment.
        long totalRxKb = getTotalRxKb();
        long totalTxKb = getTotalTxKb();
        AppUtils.putPreference(KEY_FLOW_BASE_JS,String.valueOf(totalRxKb));
        AppUtils.putPreference(KEY_FLOW_BASE_FS,String.valueOf(totalTxKb));
    }
}
