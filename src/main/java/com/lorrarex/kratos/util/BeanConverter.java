package com.lorrarex.kratos.util;

public class BeanConverter {
}
