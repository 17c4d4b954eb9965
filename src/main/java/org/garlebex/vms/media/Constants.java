/*
 * Holds app-wide settings: the title, the launch activity's class name, a splash fetch timeout in
 * milliseconds, and ad-position identifiers for each ad type plus a banner rotation flag. All
 * fields are public static and not final, so other code can overwrite them at runtime.
 */
package org.garlebex.vms.media;

public class Constants {

    //------------------ 应用基础参数 ---------------------
    public static String APP_TITLE = "超能英雄钢铁";
    public static String APP_DESC = "超能英雄钢铁";
    public static String MAIN_ACTIVITY = "org.garlebex.player.PlayerMainActivity";    //应用启动主Activity
    public static int FETCH_TIMEOUT = 5000;//开屏接口拉取超时时间
    public static String APP_ID = "YOUR_APP_ID";//应用后台创建应用生成的ID
    public static String SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";//开屏广告ID
    public static String BANNER_POSITION_ID = "YOUR_BANNER_POSITION_ID"; //横幅广告ID
    public static String INTERSTITIAL_POSITION_ID = "YOUR_INTERSTITIAL_POSITION_ID"; //插页广告ID
    public static String NATIVE_POSITION_ID = "YOUR_NATIVE_POSITION_ID"; //原生广告ID
    public static String VIDEO_POSITION_ID = "YOUR_VIDEO_POSITION_ID";  //视频广告ID
    public static boolean IS_BANNER_LOOP = false; //横幅广告是否开启轮播

}
