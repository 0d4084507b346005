package com.lorrarex.kratos.data.api.response;

/**
 * One entry of the continuous-props configuration.
 */
public class PropsContinousConfigItem {
}
