/*
 * Generic wrapper keeping only the result payload of type T.
 */
package com.obnovik.feixia.yss.model;

/**
 * 接口返回的统一格式：{"code":1,"msg":"...","result":...}
 */
public class BaseResult<T> {
    private T result;

    /**
     * Named getData, yet returns the result field.
     */
    public T getData() {
        return result;
    }
}
