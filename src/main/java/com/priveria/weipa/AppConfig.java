package com.priveria.weipa;

/**
 * 包信息配置类
 */
public final class AppConfig {
    /**
     * 获取程序包名
     */
    public static final String appId = "com.example.player";
    /**
     * 版本号
     */
    public static final int versionCode = 2;
    /**
     * 获取版本名称
     */
    public static final String versionName = "2.1.6";
    /**
     * 是否开启调试模式
     */
    public static final boolean enableDebug = Boolean.parseBoolean("true");
    /**
     * 获取渠道标识
     */
    public static final String channel = "wuqudao";
    /**
     * API服务地址
     */
    public static final String apiUrl = "http://api.example";
    /**
     * 是否启用日志
     */
    public static final boolean enableLog = true;
    /**
     * 是否启用缓存
     */
    public static final boolean enableCache = true;
    /**
     * 备用域名
     */
    public static final String backupUrl = "http://api.example";
    /**
     * 是否启用本地代理
     */
    public static final boolean enableProxy = false;
    /**
     * 密钥
     */
    public static final String signKey = "YOUR_SIGN_KEY";
    /**
     * 应用构建的短标识
     */
    public static final String buildTypeAlias = "release";
    /**
     * 构建类型
     */
    public static final String buildType = "release";
    /**
     * 静态资源地址
     */
    public static final String staticUrl = "http://static.example";
    /**
     * 是否启用程序统计分析的开关
     */
    public static final boolean enableAnalytics = true;
    /**
     * 程序的分享地址
     */
    public static final String shareUrl = "http://share.example";
}
