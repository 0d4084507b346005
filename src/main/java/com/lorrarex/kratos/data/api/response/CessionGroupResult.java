package com.lorrarex.kratos.data.api.response;

/**
 * The server's answer to handing a group over to another member.
 */
public class CessionGroupResult {
}
