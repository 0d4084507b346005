package com.lorrarex.kratos.callback;

/**
 * 校验器
 */
public interface Validator {
    /**
     * Is valid value
     *
     * @return Valid or not.
     */
    boolean isValid();
}
