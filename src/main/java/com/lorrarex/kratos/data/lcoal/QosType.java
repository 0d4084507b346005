package com.lorrarex.kratos.data.lcoal;

/**
 * Keys for QosEntry; the names are used as they stand.
 */
public enum QosType {
    // 服务器IP
    SERVER_IP,
    // 分辨率
    RESOLITION,
    // 使用的sdk 版本号
    SDK_VERSION,
    // http 连接时间
    HTTP_CONNECT_TIME,
    // dns查询时间
    DNS_TIME,
    HTTP_FIRST_DATA_TIME,
    // http 跳转
    HTTP_REDIRECT,
    // 帧数
    FRAME_RATE,
    // 编码格式
    CODEC,
    AVERAGE_BITRATE,
    CURRENT_BITRATE,
    /**
     * Kept as a separate key from CURRENT_BITRATE.
     */
    CUR_BITRATE,
    AUDIO_CACHE_DURATION,
    // 视频缓存时间
    VIDEO_CACHE_DURATION,
    // 音频缓存大小
    AUDIO_CACHE_BYTES,
    // 视频缓存大小
    VIDEO_CACHE_BYTES,
    // 下载量
    DOWNLOAD_SIZE,
    // 卡顿次数
    STUCK_COUNT,
    TIME,
    FIRST_FRAME_DELAY,
    // cpu 使用率
    CPU_USAGE,
    MEMORY,
    CLIENT_IP,
    // 卡顿次数
    KADUN_TIMES,
    // 总共卡顿时间
    TOTAL_KADUN_TIME
}
