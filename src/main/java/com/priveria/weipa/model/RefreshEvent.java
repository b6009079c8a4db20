/*
 * Event object carrying an integer code and an optional payload, with the constants giving the
 * codes in use. A receiver tests the code with isCode or getCode and casts getData to whatever
 * type the sender paired with that code, since the payload is an untyped Object and nothing here
 * ties a type to a code.
 */
package com.priveria.weipa.model;

public class RefreshEvent {
    /**
     * Mutable through setCode, so a receiver that changes it alters what later readers of the same
     * instance see.
     */
    private int code;
    public static final int UPDATE_VIEWPAGER = 1;
    public static final int UPDATE_SUB_VIEWPAGER = 2;
    public static final int CHANGE_PLAY_VIDEO = 3;
    public static final int OPEN_GESTURE_PASSWORD = 4;
    public static final int LOGIN_EXPIRED = 5;
    public static final int UN_LIKE_VIDEO = 6;
    public static final int LIKE_VIDEO = 7;
    public static final int BIND_PHONE_SUCCESS = 8;  //绑定手机号成功
    public static final int EXCHANGE_WELFARE_SUCCESS = 9;  //兑换福利
    public static final int BIND_INVITE_CODE_SUCCESS = 10;  //绑定邀请码
    public static final int FIND_ACCOUNT_SUCCESS = 11;
    public static final int MEET_VIDEO_AD = 12;   //每日领码广告
    public static final int WITHDRAW_CASH_SUCCESS = 13;  //收款码设置成功
    /**
     * 修改头像
     */
    public static final int UPDATE_AVATAR = 14;
    //更新作品
    public static final int UPDATE_WORKS = 15;
    //更新点赞
    public static final int UPDATE_LIKES = 16;
    //更新个人主页数据
    public static final int UPDATE_PERSON_PAGE_INFO = 17;
    //更新收藏的话题和关注的用户
    public static final int UPDATE_LOCK_FRG = 18;
    //更新个人简介
    public static final int UPDATE_PROFILE_INTRO = 19;
    public static final int UPDATE_MY_WORK_NUM = 20;
    // 我喜欢的数量
    public static final int UPDATE_MY_LIKE_NUM = 21;
    // 我的动态数量
    public static final int UPDATE_MY_DYNAMIC_NUM = 22;
    // 我的购买的视频数量
    public static final int UPDATE_MY_BUY_VIDEO_NUM = 23;
    //版本更新
    public static final int VERSION_UPDATE = 24;
    //更新首页的视频数据
    public static final int CHANGE_VIDEO_EVENT = 25;
    //游戏中心购买金币完成成功成功 刷新h5
    public static final int BUY_COINS_VIDEO_EVENT = 26;
    public static final int UPDATE_USER_INFO_EVENT = 27;
    /**
     * 解绑手机号
     */
    public static final int UNBIND_PHONE_SUCCESS = 28;
    /**
     * 多人看片 更新viewpager 的页码
     */
    public static final int UPDATE_LOUFENG_DETAIL_VIEWPAGER_POSITION = 29;
    /**
     * 游戏通知 更新游戏中心
     */
    public static final int GAME_BALANCE_NOTICE = 31;
    /**
     * 绑定手机号 游戏中心,更新绑定状态
     */
    public static final int BIND_GAME_PHONE_SUCCESS = 32;

    /**
     * Codes skip 30, and GET_USER_INFO_EVENT (233) and UPDATE_NICKNAME (108) sit outside the run;
     * matching is plain equality, so a new code must differ from every code here.
     */
    public static final int PAGE_FOLLOW_FRG = 33;//锁屏关注刷新

    public static final int PAGE_COLLECT_FRG = 34;//锁屏我的收藏刷新

    public static final int REFRESH_LINE_NAME = 35;//更换线路
    //单纯更新用户信息
    public static final int GET_USER_INFO_EVENT = 233;


    public static final int UPDATE_NICKNAME = 108;
    /**
     * Optional payload; it stays null when the one-argument constructor is used.
     */
    private Object data;

    public RefreshEvent(int code) {
        this.code = code;
    }

    /**
     * Use when the receiver needs data with the code; data may itself be null.
     */
    public RefreshEvent(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * Plain int equality, so isCode(x) is the same test as getCode() == x.
     */
    public boolean isCode(int curCode) {
        return code == curCode;
    }
}
