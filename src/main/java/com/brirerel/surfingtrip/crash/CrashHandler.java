/*
 * Handles uncaught exceptions by adding device details to the stack trace and logging it. When
 * external storage is mounted, it stores the trace in a preference and ends the process. Otherwise
 * it passes the exception to the handler that was the default when this class was loaded.
 */
package com.brirerel.surfingtrip.crash;

import android.os.Environment;
import android.util.Log;

import com.brirerel.surfingtrip.util.AppUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    
    /** Debug Log tag*/
    private static final String TAG = "AppCrashHandler";
    /**  システムデフォルト UncaughtException ハンドラ**/
    private Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    /**  CrashHandlerインスタンス **/    
    private static CrashHandler INSTANCE = new CrashHandler();

    /** 
     * CrashHandler実例を取得
     * */
    public static CrashHandler getInstance() {
        return INSTANCE;
    } 
   
    public void uncaughtException(Thread t, Throwable e) {
        final Writer info = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(info);
        final StackTraceElement[] elements = e.getStackTrace();
        // Three extra frames carry MODEL, VERSION.RELEASE and FINGERPRINT in the file-name slot
        // with line -1, so they print at the end of the trace.
        final StackTraceElement[] newElements = new StackTraceElement[elements.length + 3];
        System.arraycopy(elements, 0, newElements, 0, elements.length);

        newElements[elements.length + 0] = new StackTraceElement("Android", "MODEL-机型", android.os.Build.MODEL, -1);
        newElements[elements.length + 1] = new StackTraceElement("Android", "VERSION-版本", android.os.Build.VERSION.RELEASE, -1);
        newElements[elements.length + 2] = new StackTraceElement("Android", "FINGERPRINT-编译环境", android.os.Build.FINGERPRINT, -1);
        
        e.setStackTrace(newElements);
        e.printStackTrace(printWriter);
        String result = info.toString();
        printWriter.close();
        // 打印在logcat
        Log.e(TAG, result);

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
        	saveAndExit(result);
        }
        
        //  システムデフォルト UncaughtExceptionHandler呼出 
    	defaultHandler.uncaughtException(t, e);
    }
    
    private void saveAndExit(String result) {
    	AppUtils.putPreference("Error_Log", result);
    	// The process stops here, so on this path the default handler call after saveAndExit is
    	// never reached.
    	System.exit(0);
    }
    
   
}
