/*
 * Runs on its own thread on first launch: it sleeps for a random time, then posts message 0 so the
 * handler opens the guide.
 */
package com.belrenex.module.user.account;

import java.util.Random;

class WelcomeLoginDelayTask implements Runnable {
    final WelcomeLogic logic;

    WelcomeLoginDelayTask(WelcomeLogic ref) {
        logic = ref;
    }

    @Override
    public void run() {
        try {
            // random delay of 1 to 2 seconds
            Random random = new Random();
            double ran = random.nextDouble();
            // nextDouble returns a value in [0, 1), so the sleep lasts from 1000 to 1999 ms; for
            // example, 0.42 gives 1420 ms.
            Thread.sleep((long) (ran * 1000.0 + 1000.0));
            logic.handler.obtainMessage(0).sendToTarget();
        } catch (InterruptedException e) {

        }
    }
}
