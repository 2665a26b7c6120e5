package com.bellezo.youyu_fc_base.network.net;

/**
 * A request the server answered with a code other than success; getMsg() is the server's message.
 */
public class BaseException extends RuntimeException {

    private final int code;
    private final String msg;

    public BaseException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
