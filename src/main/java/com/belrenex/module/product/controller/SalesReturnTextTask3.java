/*
 * Runnable that captures an activity and a text string when it is built, then passes both to the
 * static SalesReturnActivity_.callSuperSetStatus when it runs.
 */
package com.belrenex.module.product.controller;

class SalesReturnTextTask3 implements Runnable {
    final SalesReturnActivity_ activity;
    final String text;

    SalesReturnTextTask3(SalesReturnActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run()
    {
        SalesReturnActivity_.callSuperSetStatus(activity, text);
    }
}
