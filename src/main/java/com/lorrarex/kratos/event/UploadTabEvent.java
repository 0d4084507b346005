/*
 * Marker event with no fields; its type alone carries the meaning.
 */
package com.lorrarex.kratos.event;

public class UploadTabEvent {
}
