package com.priveria.weipa.model;

import java.io.Serializable;

/**
 * <p>desc:首页广告弹窗/直接看片按钮广告/看片试看结束弹窗的广告</p>
 */
public class AdBean implements Serializable {

    /**
     * Every field is a String, even flags like is_ad and auto_jump, so callers compare text such
     * as "1".
     */
    public String id;//广告id
    public String channel_code;//渠道号
    public String is_ad;//是否在投放广告 0 未投放 1 投放
    public String name;//广告标题
    public String content;//内容
    public String link;// '跳转地址',
    public String position_code;//广告位code
    public String type;//广告类型：1：图片 2：视频 3：跳转连接
    public String auto_jump;//是否需要倒计时后跳转 0：不 1：是
    public String time;// '间隔时长',
    public String width;
    public String height;
}
