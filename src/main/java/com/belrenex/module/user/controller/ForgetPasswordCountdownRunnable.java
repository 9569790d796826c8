/*
 * Runnable that freezes six values when it is built and, when run, hands them to updateFields on
 * the password activity.
 */
package com.belrenex.module.user.controller;

class ForgetPasswordCountdownRunnable
    implements Runnable
{

    final ForgetPasswordActivity_ activity;
    final boolean visible;
    final int firstId;
    final int secondId;
    final int thirdId;
    final String hint;
    final boolean enabled;

    ForgetPasswordCountdownRunnable(ForgetPasswordActivity_ activity, boolean visible, int firstId, int secondId, int thirdId, String hint, boolean enabled) {
        this.activity = activity;
        this.visible = visible;
        this.firstId = firstId;
        this.secondId = secondId;
        this.thirdId = thirdId;
        this.hint = hint;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        // Arguments go out in constructor order, so swapping any of the three int ids changes
        // which id updateFields receives in each slot.
        activity.updateFields(visible, firstId, secondId, thirdId, hint, enabled);
    }

}
