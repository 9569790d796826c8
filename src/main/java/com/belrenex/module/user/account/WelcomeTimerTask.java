/*
 * Sets the shortest time the welcome screen stays up: after sleeping, it counts one of the two
 * steps that advance waits for.
 */
package com.belrenex.module.user.account;

import java.util.Random;

class WelcomeTimerTask implements Runnable {
    final WelcomeLogic logic;

    WelcomeTimerTask(WelcomeLogic ref) {
        logic = ref;
    }

    @Override
    public void run() {
        try {
            // random delay of 2 to 3 seconds
            Random random = new Random();
            double ran = random.nextDouble();
            // The sleep lasts from 2000 to 2999 ms; for example, 0.5 gives 2500 ms.
            Thread.sleep((long) (ran * 1000.0 + 2000.0));
            logic.advance();
        } catch (InterruptedException e) {

        }
    }
}
