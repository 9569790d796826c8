/*
 * Runnable that stores an activity and a text string, then passes both unchanged to the static
 * AssessActivity_.callSuperShowErrorView method when it runs.
 */
package com.belrenex.module.product.controller;

class AssessTextTask implements Runnable {
    final AssessActivity_ activity;
    final String text;

    AssessTextTask(AssessActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run()
    {
        AssessActivity_.callSuperShowErrorView(activity, text);
    }
}
