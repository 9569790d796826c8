/*
 * Stand-in for the push SDK's shared state (com.igexin.push.core.SdkState): the values the SDK's
 * config store reads. PushManager.initialize and SdkInfoStore fill them on this device.
 */
package com.igexin.push.core;

public class SdkState {

    /** Key of the SDK's local store encryption (CryptoUtil). */
    public static String cryptKey;

    /** SDK version the local store was last written by. */
    public static String savedSdkVersion;

    /** Directory of the SDK's extension files. */
    public static String extDirPath;
}
