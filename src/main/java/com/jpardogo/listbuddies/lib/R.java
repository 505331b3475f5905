package com.jpardogo.listbuddies.lib;

public final class R {
    public static final class attr {
        public static final int autoScrollFaster=0x7f010006;
        public static final int gap=0x7f010001;
        public static final int gapColor=0x7f010002;
        public static final int listsDivider=0x7f010004;
        public static final int listsDividerHeight=0x7f010005;
        public static final int scrollFaster=0x7f010007;
        public static final int selectorColor=0x7f010000;
        public static final int speed=0x7f010003;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
        public static final int default_margin_between_lists=0x7f050002;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f02002a;
    }
    public static final class id {
        public static final int gap=0x7f040093;
        public static final int left=0x7f040001;
        public static final int list_left=0x7f040092;
        public static final int list_right=0x7f040094;
        public static final int right=0x7f040000;
    }
    public static final class layout {
        public static final int gap=0x7f03002e;
        public static final int listbuddies=0x7f030034;
    }
    public static final class string {
        public static final int action_settings=0x7f060002;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060001;
    }
    public static final class styleable {
        public static final int[] ListBuddiesOptions={ 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007 };
        public static final int ListBuddiesOptions_autoScrollFaster=5;
        public static final int ListBuddiesOptions_gap=0;
        public static final int ListBuddiesOptions_gapColor=1;
        public static final int ListBuddiesOptions_listsDivider=3;
        public static final int ListBuddiesOptions_listsDividerHeight=4;
        public static final int ListBuddiesOptions_scrollFaster=6;
        public static final int ListBuddiesOptions_speed=2;
        public static final int[] SelectorOptions={ 0x7f010000 };
        public static final int SelectorOptions_selectorColor=0;
    }
}
