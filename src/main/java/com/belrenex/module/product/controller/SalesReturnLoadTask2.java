/*
 * Runnable keeping one SalesReturnActivity_ reference; when it runs, it passes that activity to
 * the static SalesReturnActivity_.callSuperHideErrorView.
 */
package com.belrenex.module.product.controller;

class SalesReturnLoadTask2 implements Runnable {
    final SalesReturnActivity_ activity;

    SalesReturnLoadTask2(SalesReturnActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        SalesReturnActivity_.callSuperHideErrorView(activity);
    }
}
