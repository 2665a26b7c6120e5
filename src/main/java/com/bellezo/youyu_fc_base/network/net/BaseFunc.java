package com.bellezo.youyu_fc_base.network.net;

import com.hwangjr.rxbus.RxBus;

import app.lib.base.event.TokenInvalidEvent;
import io.reactivex.functions.Function;

/**
 * Takes the data out of the envelope. A failure code becomes a BaseException (an invalid token is
 * also posted as TokenInvalidEvent); a success without data becomes the "item is null" error that
 * the presenters read as "done, nothing to hand back".
 */
public class BaseFunc<T> implements Function<ApiResponse<T>, T> {

    public static final String NULL_ITEM = "item is null";

    @Override
    public T apply(ApiResponse<T> response) {
        if (response.getCode() != ApiResponse.CODE_SUCCESS) {
            if (response.getCode() == ApiResponse.CODE_TOKEN_INVALID) {
                TokenInvalidEvent event = new TokenInvalidEvent();
                event.message = response.getMsg();
                RxBus.get().post(event);
            }
            throw new BaseException(response.getCode(), response.getMsg());
        }
        if (response.getData() == null) {
            throw new NullPointerException(NULL_ITEM);
        }
        return response.getData();
    }
}
