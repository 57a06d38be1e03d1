package com.obnovik.feixia.yss.model;

/**
 * 接口返回的统一格式：{"code":1,"msg":"...","result":...}
 */
public class BaseResult<T> {
    private int code;
    private String msg;
    private T result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return result;
    }
}
