package com.lorrarex.kratos.event;

/**
 * 注册绑定手机的Event
 */

public class RegisterBindSuss {
}
