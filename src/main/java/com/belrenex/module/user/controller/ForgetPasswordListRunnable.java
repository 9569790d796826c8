/*
 * Runnable that captures a show flag, a type and a raw List, then passes all three to
 * showAccountTypes on the password activity when run.
 */
package com.belrenex.module.user.controller;

import java.util.List;

class ForgetPasswordListRunnable
    implements Runnable
{

    final ForgetPasswordActivity_ activity;
    final boolean show;
    final int type;
    /**
     * Only the reference is kept, so changes made to the list after construction are seen when run
     * executes.
     */
    final List accountTypes;

    ForgetPasswordListRunnable(ForgetPasswordActivity_ activity, boolean show, int type, List accountTypes) {
        this.activity = activity;
        this.show = show;
        this.type = type;
        this.accountTypes = accountTypes;
    }

    @Override
    public void run() {
        activity.showAccountTypes(show, type, accountTypes);
    }

}
