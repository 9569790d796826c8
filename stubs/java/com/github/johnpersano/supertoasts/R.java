/*
 * Stands in for the R class of the SuperToasts library (com.github.johnpersano.supertoasts), whose
 * AAR no registry serves as a jar: the toast backgrounds its class a.c picks. The values are pinned
 * to the same drawables in the app's resources.
 */
package com.github.johnpersano.supertoasts;

public final class R {
    public static final class drawable {
        public static final int background_kitkat_black = 0x7f0201c7;
        public static final int background_kitkat_blue = 0x7f0201c8;
        public static final int background_kitkat_gray = 0x7f0201c9;
        public static final int background_kitkat_green = 0x7f0201ca;
        public static final int background_kitkat_orange = 0x7f0201cb;
        public static final int background_kitkat_purple = 0x7f0201cc;
        public static final int background_kitkat_red = 0x7f0201cd;
        public static final int background_kitkat_white = 0x7f0201ce;
        public static final int background_standard_black = 0x7f0201cf;
        public static final int background_standard_blue = 0x7f0201d0;
        public static final int background_standard_gray = 0x7f0201d1;
        public static final int background_standard_green = 0x7f0201d2;
        public static final int background_standard_orange = 0x7f0201d3;
        public static final int background_standard_purple = 0x7f0201d4;
        public static final int background_standard_red = 0x7f0201d5;
        public static final int background_standard_white = 0x7f0201d6;
    }
}
