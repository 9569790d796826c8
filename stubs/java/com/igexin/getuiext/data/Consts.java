/*
 * Stand-in for the push SDK's update constants (com.igexin.getuiext.data.Consts): the verify code that
 * marks the update broadcasts of this process (a random non-negative number, drawn once per process).
 */
package com.igexin.getuiext.data;

import java.util.Random;

public class Consts {

    public static int verifyCode = new Random().nextInt(Integer.MAX_VALUE);
}
