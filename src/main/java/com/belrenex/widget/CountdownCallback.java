/*
 * Told by a TimeCountdownLayout when its countdown runs out, with the state it was started in
 * (0 counts down to the start of a sale, 1 to its end); the home views pass what they do not
 * handle themselves on to their host fragment.
 */
package com.belrenex.widget;

public interface CountdownCallback {
    void onCountdownStateChanged(int state);
}
