/*
 * Content observer that, on any change, reads the newest unread inbox message whose sender matches
 * a LIKE pattern. If that body contains the expected marker text, its digits go into the EditText;
 * otherwise a toast asks for manual entry, and if no message matches, nothing happens. The
 * useAreaCode flag picks both pattern and marker, and querying needs BaseActivity.currentActivity
 * to be set.
 */
package com.brirerel.surfingtrip.view;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.widget.EditText;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.util.AppUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsCodeObserver extends ContentObserver {

    public static final String SMS_INBOX_URI = "content://sms/inbox";

    private EditText codeInput = null;
    private boolean useAreaCode = true;
    
    public SmsCodeObserver(Handler handler, EditText input,boolean isUseAreaCode) {
        super(handler);
        this.codeInput = input;
        this.useAreaCode = isUseAreaCode;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        
        String fitFlag = "温州网";
        String address = "106500000000000";
        
        // This pattern ends in '%' for a prefix match; the default pattern has no wildcard, so
        // LIKE matches only that exact sender.
        if(useAreaCode){
            fitFlag = "翼行温州";
            address = "0577%";
        }
        
        Cursor cursor = BaseActivity.currentActivity.managedQuery(Uri.parse(SMS_INBOX_URI), new String[] {
                "_id", "address", "body", "read" }, "address like ? and read=?", new String[] {address, "0" },
                "date desc");
        if (cursor != null) {
            cursor.moveToFirst();
            if (cursor.moveToFirst()) {// 获取到短信，输入指定格式(纯数字)的code到输入框中
                String smsbody = cursor.getString(cursor.getColumnIndex("body"));
                if (smsbody.indexOf(fitFlag) > -1) {
                    // Removing '5分钟' first keeps its 5 out of the code: a body with code 1234
                    // followed by that phrase would otherwise give 12345.
                    String noTimeStr = smsbody.replaceAll("5分钟", "");
                    String numberStr = "[^0-9]";
                    Pattern p = Pattern.compile(numberStr);
                    Matcher m = p.matcher(noTimeStr);
                    String smscode = m.replaceAll("").trim();
                    codeInput.setText(smscode);
                } else {
                    AppUtils.showToast("抱歉,验证码获取失败,请手动输入!", false);
                }
            }
        }
    }
}
