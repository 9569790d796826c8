/*
 * Static lookup that turns a color index into a drawable id, choosing between two parallel
 * drawable families by the running platform version; it keeps no state, so calls need no set-up
 * and may come in any order.
 */
package com.github.johnpersano.supertoasts.a;

import android.os.Build;

import com.github.johnpersano.supertoasts.R;

public class c {
    // Maps a background color index to its drawable, KitKat style from API 19 on.
    public static int a(int backgroundColor) {
        int backgroundId;
        // SDK_INT is read on every call, so one build returns different ids on different devices:
        // index 4 gives background_kitkat_orange on API 19 or later and background_standard_orange
        // below it.
        if (Build.VERSION.SDK_INT >= 19) {
            switch (backgroundColor) {
                case 0:
                    backgroundId = R.drawable.background_kitkat_black;
                    break;
                case 1:
                    backgroundId = R.drawable.background_kitkat_blue;
                    break;
                case 2:
                    backgroundId = R.drawable.background_kitkat_gray;
                    break;
                case 3:
                    backgroundId = R.drawable.background_kitkat_green;
                    break;
                case 4:
                    backgroundId = R.drawable.background_kitkat_orange;
                    break;
                case 5:
                    backgroundId = R.drawable.background_kitkat_purple;
                    break;
                case 6:
                    backgroundId = R.drawable.background_kitkat_red;
                    break;
                case 7:
                    backgroundId = R.drawable.background_kitkat_white;
                    break;
                // Any index outside 0 to 7, negatives included, falls back to gray, the same id as
                // index 2, so bad input never throws.
                default:
                    backgroundId = R.drawable.background_kitkat_gray;
                    break;
            }
        } else {
            switch (backgroundColor) {
                case 0:
                    backgroundId = R.drawable.background_standard_black;
                    break;
                case 1:
                    backgroundId = R.drawable.background_standard_blue;
                    break;
                case 2:
                    backgroundId = R.drawable.background_standard_gray;
                    break;
                case 3:
                    backgroundId = R.drawable.background_standard_green;
                    break;
                case 4:
                    backgroundId = R.drawable.background_standard_orange;
                    break;
                case 5:
                    backgroundId = R.drawable.background_standard_purple;
                    break;
                case 6:
                    backgroundId = R.drawable.background_standard_red;
                    break;
                case 7:
                    backgroundId = R.drawable.background_standard_white;
                    break;
                // Mirrors the KitKat branch, with the same index order and gray fallback, so a
                // color added to one table must be added to the other at the same index.
                default:
                    backgroundId = R.drawable.background_standard_gray;
                    break;
            }
        }
        return backgroundId;
    }
}
