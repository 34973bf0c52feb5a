/*
 * Collects fixed configuration values: ad slot IDs for the mediation ad classes, key names for
 * attaching user attributes to reports, and client and media settings for analytics and ad setup.
 */
package sdk.maneger;

public class Constant {

    //聚合广告id配置
    public static final String SPLASH_POSITION_ID = "890979897"; // 开屏广告
    /**
     * The only slot ID typed as int; the others are strings.
     */
    public static final int INTERSTITIAL_POSITION_ID = 1042330;//全屏广告
    /**
     * Final String fields set from literals are compile-time constants copied into the classes
     * that use them, so those classes need recompiling after a change.
     */
    public static final String BANNER_POSITION_ID = "103673779";//banner广告
    public static final String VIDEO_INTERSTITIAL_POSITION_ID = "103673392";//插屏视频广告
    public static final String VIDEO_POSITION_ID = "103673585"; // 视频广告
    public static final String NativeExpress_ID = "103675018"; //信息流广告


    //bugly影响配置
    public static final String VERSION = "version";
    public static final String ROLE_ID = "roleId";
    public static final String LEVEL = "level";
    public static final String ROLE_NAME = "roleName";
    public static final String SERVER_NAME = "serverName";
    public static final String PARTY = "party";
    public static final String VIP = "vip";

    // tatap统计
    public static final String your_tap_client_id = "YOUR_TAP_CLIENT_ID";
    public static final String your_tap_Client_Token = "YOUR_TAP_CLIENT_TOKEN";

    //广点通配置
    public static String your_media_id = "YOUR_MEDIA_ID";
    public static final String your_app_channel = "taptap";
    public static final String your_media_key = "YOUR_MEDIA_KEY";
    public static final String your_media_name = "海上刮鳞餐厅";

}
