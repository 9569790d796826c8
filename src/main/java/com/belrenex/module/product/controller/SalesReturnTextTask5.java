/*
 * Runnable that captures an activity and a text string when it is built, then passes both to the
 * static SalesReturnActivity_.callSuperSetAmount when it runs.
 */
package com.belrenex.module.product.controller;

class SalesReturnTextTask5 implements Runnable {
    final SalesReturnActivity_ activity;
    final String text;

    SalesReturnTextTask5(SalesReturnActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run()
    {
        SalesReturnActivity_.callSuperSetAmount(activity, text);
    }
}
