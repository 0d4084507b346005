/*
 * Subclass of User that declares no fields or methods of its own.
 */
package com.lorrarex.kratos.data.api.response;

public class LiveBlacklistUser extends User {
}
