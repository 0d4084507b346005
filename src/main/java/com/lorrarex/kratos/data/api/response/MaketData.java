package com.lorrarex.kratos.data.api.response;

/**
 * One app market entry.
 */
public class MaketData {
}
