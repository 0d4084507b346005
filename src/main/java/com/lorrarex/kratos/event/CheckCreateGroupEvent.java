package com.lorrarex.kratos.event;

/**
 * 检查创建公会事件
 */

public class CheckCreateGroupEvent {}
