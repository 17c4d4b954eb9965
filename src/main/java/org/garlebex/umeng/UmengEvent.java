/*
 * Wraps the Umeng analytics SDK in static calls. initApplication turns SDK logging on or off from
 * isShowLog, initializes the SDK with the static app_key and channel, and sets automatic page
 * collection. initActivity stores the activity that setEvent later passes to each event, so events
 * sent before it is called pass null. setEvent turns a JSON object string into a map and reports
 * it under the event id.
 */
package org.garlebex.umeng;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class UmengEvent {


    private static Activity mActivity = null;
    public static String app_key = "YOUR_UMENG_APP_KEY";
    public static String channel = "vivo";
    public static boolean isShowLog = false;

    private static String TAG = "UMENG_EVENT";

    public static void initActivity(Activity activity) {
        Log.i(TAG, "UmengEvent initActivity ");
        mActivity = activity;
        UMConfigure.setProcessEvent(true);
    }


    public static void initApplication(Context context) {
        Log.i(TAG, "UmengEvent initApplication app_key:" + app_key + "  channel:" + channel);
        // Must run before init so the logging choice applies to initialization.
        UMConfigure.setLogEnabled(isShowLog);
        UMConfigure.init(context, app_key, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

    }


    public static void setEvent(String eventId, String msg) {
        Log.i(TAG, "UmengEvent setEvent eventId:" + eventId + "  msg:" + msg);


        Map<String, Object> eventInfo = new HashMap<>();

        try {
            JSONObject jsonObject = new JSONObject(msg);
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String key = it.next();
                // optString stores each value as text, so {"level":3} gives level -> "3".
                eventInfo.put(key, jsonObject.optString(key));
            }
        } catch (Exception e) {
            // msg is not valid JSON: the event is sent with whatever was parsed
        }

        Log.i(TAG, "UmengEvent setEvent eventId："+eventId+" eventInfo:"+eventInfo);
        MobclickAgent.onEventObject(mActivity, eventId, eventInfo);
    }

}
