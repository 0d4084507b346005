/*
 * Predicate for Stream filters that keeps ResponseCode elements whose getCode equals the code
 * passed to of.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.annimon.stream.function.Predicate;

final class ResponseCodeFilter implements Predicate{
    private final int code;
    private ResponseCodeFilter(int code) {
        this.code = code;
    }
    public static Predicate of(int code){
        return new ResponseCodeFilter(code);
    }
    @Override
    public boolean test(Object o) {
        // Casts without a check, so a non-ResponseCode element throws ClassCastException.
        return ((ResponseCode) o).getCode() == code;
    }
}
