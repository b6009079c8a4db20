/*
 * Collects shared constants. Interface fields are implicitly public static final, so classes read
 * them as AppConstants.NAME. Most strings are keys for stored values; for example,
 * AndroidInterface.getShareText reads the cached AuthLoginDeviceModel under APP_INFO_KEY. The key
 * a value is saved under must therefore match the one it is read back with, and changing a key's
 * text leaves values saved under the old text unreachable.
 */
package com.priveria.weipa.constants;

/**
 * App常量
 */
public interface AppConstants {
    /**
     * Token头部名称
     */
    String TOKEN_HEADER_NAME = "X-TOKEN";
    
    /**
     * 视频最后播放的时长
     */
    String VIDEO_PLAY_TIME_KEY = "video_play_time";
    
    /**
     * 当前首页推荐数据
     */
    String RECOMMENDED_HOME_DATA_KEY = "current_recommended_home_data";
    
    /**
     * 当前首页免费数据
     */
    String FREE_HOME_DATA_KEY = "current_free_home_data";
    
    /**
     * 视频标签
     */
    String VIDEO_TAG_KEY = "video_tag";
    
    String SIGNATURE_SUFFIX = "_@#r4n#@_";
    
    String PUBLISH_DATE_DATA_KEY = "publish_date_data";
    
    /**
     * 数据库文件名
     */
    String DATABASE_FILE_NAME = "dygj.db";
    
    /**
     * Request codes 108 through 112 are kept distinct, so a returned result can be matched to the
     * request that used its code.
     */
    int REQUEST_CODE_108 = 108;
    int REQUEST_CODE_109 = 109;
    int REQUEST_CODE_110 = 110;
    int REQUEST_CODE_111 = 111;
    
    int REQUEST_CODE_112 = 112;
    int ACTION_FIRST = 1;
    int ACTION_SECOND = 2;
    
    /**
     * 设备ID
     */
    String DEVICE_ID_KEY = "device_id";
    
    /**
     * 是否已注册
     */
    String DEVICE_REGISTERED_KEY = "is_device_register";
    
    /**
     * 是否已经登录
     */
    String LOGIN_STATE_KEY = "is_login";
    
    /**
     * 用户信息
     */
    String USER_INFO_KEY = "user_info";
    
    /**
     * 用户信息
     */
    String USER_INFO2_KEY = "user_info2";
    
    /**
     * 令牌
     */
    String TOKEN_INFO_KEY = "token_info";
    
    /**
     * 握手信息
     */
    String HANDSHAKE_KEY = "handshake";
    
    /**
     * App更新信息
     */
    String APP_UPDATE_INFO_KEY = "app_update_info";
    
    /**
     * app 信息
     */
    String APP_INFO_KEY = "app_info";
    
    /**
     * 开屏广告
     */
    String SPLASH_AD_KEY = "splash_ad";
    
    /**
     * 手势密码
     */
    String GESTURE_PASSWORD_KEY = "_gesture_password";
    
    /**
     * 指纹密码
     */
    String FINGER_PASSWORD_KEY = "_finger_password";
    
    /**
     * 首次启动打开类型
     */
    String FIRST_START_OPEN_TYPE_KEY = "_first_start_open_type";
    
    /**
     * APP接口域名
     */
    String API_DOMAIN_KEY = "api_domain";
    
    /**
     * 绑定手机弹窗时间
     */
    String BIND_PHONE_PROMPT_TIME_KEY = "is_open_bind_phone_time";
    
    /**
     * APP第一次打开dialog
     */
    String FIRST_OPEN_DIALOG_KEY = "is_first_open_dialog";
    
    /**
     * 帖子编辑缓存
     */
    String POST_EDIT_CACHE_KEY = "post_edit_cache";
    
    /**
     * 帖子话题缓存
     */
    String POST_TOPIC_CACHE_KEY = "post_topic_cache";
    
    /**
     * 游戏广告
     */
    String GAME_AD_KEY = "ad_game";
    
    /**
     * 上传钻石上限
     */
    String UPLOAD_DIAMOND_LIMIT_KEY = "upload_diamond_limit";
    
    
    /**
     * Level identifiers; as plain strings, they match only the exact same text, including case.
     */
    String LEVEL_TIYAN = "TIYAN";
    String LEVEL_YOUXIANG = "YOUXIANG";
    String LEVEL_GUIBING = "GUIBING";
    String LEVEL_ZHIZUN = "ZHIZUN";
    String LEVEL_NORMAL = "NORMAL";
    String LEVEL_NOVICE = "NOVICE";
}
