/*
 * Stand-in for the push SDK's helper object (com.igexin.getuiext.util.UtilHelper); GetuiExtReceiver
 * only creates one.
 */
package com.igexin.getuiext.util;

public class UtilHelper {
}
