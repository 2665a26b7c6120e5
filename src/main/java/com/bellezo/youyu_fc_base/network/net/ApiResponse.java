package com.bellezo.youyu_fc_base.network.net;

/**
 * The envelope of every answer of the server: a code (200 when the request succeeded), a message
 * and the data.
 */
public class ApiResponse<T> {

    public static final int CODE_SUCCESS = 200;
    public static final int CODE_TOKEN_INVALID = 401;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
