/*
 * Holds the application key as a public static string constant.
 */
package com.lorrarex.kratos.util;

public class ApiKeys {

    public static final String appKey = "YOUR_APP_KEY";

}
