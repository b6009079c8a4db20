package com.priveria.weipa.base;

/**
 * Response envelope with T as the payload type. Nothing here ties code to whether data is set.
 */
public class ApiResult<T> {

    //状态码
    public int code;

    //请求描述
    public String message;

    //详细信息
    public String detail;

    //返回的数据
    public T data;
}
