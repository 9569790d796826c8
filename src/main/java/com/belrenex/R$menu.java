package com.belrenex;

public final class R$menu {
        public static final int about_us = 0x7f0c0000;
        public static final int fei_coin = 0x7f0c0001;
        public static final int select_address = 0x7f0c0002;
        public R$menu() {}
}
