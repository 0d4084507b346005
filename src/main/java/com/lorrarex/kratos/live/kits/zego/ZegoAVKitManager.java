/*
 * Keeps one shared ZegoAVKit behind a lazily created singleton that uses double-checked locking,
 * and wraps its setup and teardown. init reads the cached app ID and encrypted sign key from
 * AppPreferences, decrypts the key with AesCipher, initialises the SDK and applies a High-level
 * ZegoAvConfig. release uninitialises the kit and clears both the kit and the singleton, so the
 * next getInstance builds a fresh manager and kit.
 */
package com.lorrarex.kratos.live.kits.zego;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.ZegoSign;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.util.AesCipher;
import com.zego.zegoavkit2.ZegoAVKit;
import com.zego.zegoavkit2.ZegoAvConfig;

public class ZegoAVKitManager {

    private static ZegoAVKitManager instance = null;
    private ZegoAVKit avKit = null;

    private ZegoAVKitManager() {
        avKit = new ZegoAVKit();
    }

    public static ZegoAVKitManager getInstance() {
        if (instance == null) {
            synchronized (ZegoAVKitManager.class) {
                if (instance == null) {
                    instance = new ZegoAVKitManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        avKit.setLogLevel(context, 4, null);
        // 测试环境开关，release 版本请不要开启
        avKit.setTestEnv(false);
        // 平台方提供的应用 id 和签名（默认值需替换为实际值）
        int appID = 0;
        byte[] signKey = new byte[32];
        ZegoSign zegoSign = AppPreferences.getZegoSign();
        if (zegoSign != null) {
            appID = zegoSign.getAppId();
            try {
                if (zegoSign.getSignKey() != null) {
                    // Each element is cast to byte, which keeps only its low 8 bits; for example,
                    // 300 becomes 44. The decryption needs this byte array.
                    byte[] signByte = new byte[zegoSign.getSignKey().length];
                    for (int i = 0; i < zegoSign.getSignKey().length; i++) {
                        signByte[i] = (byte) zegoSign.getSignKey()[i];
                    }
                    signKey = AesCipher.decrypt(signByte);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 初始化 SDK
        avKit.init(appID, signKey, context);
        // 设置 Preview 参数
        ZegoAvConfig zegoAvConfig = new ZegoAvConfig(ZegoAvConfig.Level.High);
        avKit.setAVConfig(zegoAvConfig);
    }


    /**
     * After this call, this object's avKit is null, so this manager must not be reused. Get a new
     * one from getInstance.
     */
    public void release() {
        avKit.unInit();
        avKit = null;
        instance = null;
    }

    public ZegoAVKit getAVKit() {
        return avKit;
    }

    public void setAVConfig(ZegoAvConfig zegoAvConfig) {
        avKit.setAVConfig(zegoAvConfig);
    }
}
