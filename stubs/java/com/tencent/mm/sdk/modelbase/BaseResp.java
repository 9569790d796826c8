/*
 * Stand-in for the WeChat SDK's response base type (com.tencent.mm.sdk.modelbase.BaseResp): the app
 * reads errCode (0 = paid, -2 = cancelled).
 */
package com.tencent.mm.sdk.modelbase;

public class BaseResp {

    public int errCode;
}
