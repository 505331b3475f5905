package com.calsaza.dropdownspinner;

public final class R {
    public static final class drawable {
        public static final int ic_launcher=0x7f02002a;
    }
    public static final class id {
        public static final int menu_settings=0x7f0400a4;
    }
    public static final class layout {
        public static final int activity_main=0x7f030008;
    }
    public static final class menu {
        public static final int activity_main=0x7f0b0000;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060001;
        public static final int menu_settings=0x7f06001e;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
    }
}
