/*
 * Stand-in for the WeChat SDK's request base type (com.tencent.mm.sdk.modelbase.BaseReq); the app only
 * passes requests through it.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
