/*
 * Runnable that captures an activity and a text string when it is built, then passes both to the
 * static SalesReturnActivity_.callSuperSetReason when it runs.
 */
package com.belrenex.module.product.controller;

class SalesReturnTextTask4 implements Runnable {
    final SalesReturnActivity_ activity;
    final String text;

    SalesReturnTextTask4(SalesReturnActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run()
    {
        SalesReturnActivity_.callSuperSetReason(activity, text);
    }
}
