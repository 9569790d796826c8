/*
 * Runnable keeping one SalesReturnActivity_ reference; when it runs, it passes that activity to
 * the static SalesReturnActivity_.callSuperHideLoading.
 */
package com.belrenex.module.product.controller;

class SalesReturnLoadTask1 implements Runnable {
    final SalesReturnActivity_ activity;

    SalesReturnLoadTask1(SalesReturnActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        SalesReturnActivity_.callSuperHideLoading(activity);
    }
}
