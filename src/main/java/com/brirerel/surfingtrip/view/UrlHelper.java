package com.brirerel.surfingtrip.view;

import com.brirerel.surfingtrip.util.AppUtils;
import com.pubinfo.wenzt.R;

public class UrlHelper {
    public static String getBaseUrl(){
        // The debug flag picks the base string that every URL below starts with; the setting
        // server.url, where given, points the app at another server (the stand-in).
        return System.getProperty("server.url") != null ? System.getProperty("server.url") : AppUtils.isDebug() ? AppUtils.getResString(R.string.i_base_http_debug) : AppUtils.getResString(R.string.i_base_http_real);
    }
    
    public static String getUserLoginUrl(){
        return getBaseUrl() + AppUtils.getResString(R.string.i_UserLogin);
    }
    
    public static String getPlaceholderUrl(String additional){
        // Returns an empty string whatever the argument.
        return "";
    }
    
    public static String getDocumentUrl(String key){
        // key is appended as given, with no encoding.
        return getBaseUrl() + AppUtils.getResString(R.string.i_DocumentText)+key;
    }
}
