package com.jalrevex.loveletter;

public final class R {
    public static final class array {
        public static final int quotes=0x7f050000;
    }
    public static final class attr {
        public static final int adEventListenerClass=0x7f01000a;
        public static final int adInterval=0x7f010003;
        public static final int animation=0x7f010004;
        public static final int bgColor=0x7f01000e;
        public static final int defaultAdClickThru=0x7f010008;
        public static final int defaultAdImage=0x7f010007;
        public static final int displayMode=0x7f010002;
        public static final int mediaType=0x7f010001;
        public static final int placement=0x7f010000;
        public static final int publisherId=0x7f010006;
        public static final int renderAdOnCreate=0x7f01000c;
        public static final int requestMode=0x7f01000d;
        public static final int section=0x7f010009;
        public static final int siteId=0x7f010005;
        public static final int testMode=0x7f01000b;
        public static final int textColor=0x7f01000f;
    }
    public static final class drawable {
        public static final int gradient=0x7f020000;
        public static final int icon=0x7f020001;
        public static final int icon_launch=0x7f020002;
        public static final int launch_icon=0x7f020003;
        public static final int love_01=0x7f020004;
        public static final int love_02=0x7f020005;
        public static final int love_03=0x7f020006;
        public static final int love_04=0x7f020007;
        public static final int love_05=0x7f020008;
        public static final int love_06=0x7f020009;
        public static final int love_07=0x7f02000a;
        public static final int love_08=0x7f02000b;
        public static final int love_09=0x7f02000c;
        public static final int love_10=0x7f02000d;
        public static final int love_11=0x7f02000e;
        public static final int love_12=0x7f02000f;
        public static final int love_13=0x7f020010;
        public static final int love_14=0x7f020011;
        public static final int love_15=0x7f020012;
        public static final int love_16=0x7f020013;
        public static final int love_17=0x7f020014;
        public static final int love_18=0x7f020015;
        public static final int love_19=0x7f020016;
        public static final int love_20=0x7f020017;
        public static final int love_21=0x7f020018;
        public static final int love_22=0x7f020019;
        public static final int love_23=0x7f02001a;
        public static final int love_24=0x7f02001b;
        public static final int love_25=0x7f02001c;
        public static final int love_26=0x7f02001d;
        public static final int love_27=0x7f02001e;
        public static final int love_28=0x7f02001f;
        public static final int val_01=0x7f020020;
        public static final int val_02=0x7f020021;
        public static final int val_03=0x7f020022;
        public static final int val_04=0x7f020023;
        public static final int val_05=0x7f020024;
        public static final int val_06=0x7f020025;
        public static final int val_07=0x7f020026;
        public static final int val_08=0x7f020027;
        public static final int val_09=0x7f020028;
        public static final int val_10=0x7f020029;
        public static final int val_11=0x7f02002a;
        public static final int val_12=0x7f02002b;
        public static final int val_13=0x7f02002c;
        public static final int val_14=0x7f02002d;
        public static final int val_15=0x7f02002e;
        public static final int val_16=0x7f02002f;
        public static final int val_17=0x7f020030;
        public static final int val_18=0x7f020031;
        public static final int val_19=0x7f020032;
        public static final int val_20=0x7f020033;
        public static final int val_21=0x7f020034;
        public static final int val_22=0x7f020035;
        public static final int val_23=0x7f020036;
        public static final int val_24=0x7f020037;
        public static final int val_25=0x7f020038;
        public static final int val_26=0x7f020039;
        public static final int val_27=0x7f02003a;
        public static final int val_28=0x7f02003b;
        public static final int val_29=0x7f02003c;
        public static final int val_30=0x7f02003d;
        public static final int val_31=0x7f02003e;
        public static final int val_32=0x7f02003f;
        public static final int val_33=0x7f020040;
        public static final int val_34=0x7f020041;
        public static final int val_35=0x7f020042;
    }
    public static final class id {
        public static final int Button01=0x7f070002;
        public static final int RelativeLayout01=0x7f070007;
        public static final int btn_contacts=0x7f070003;
        public static final int button_back=0x7f070008;
        public static final int button_send=0x7f070009;
        public static final int button_template=0x7f070006;
        public static final int gallery=0x7f07000b;
        public static final int gridviewPic=0x7f07000c;
        public static final int image_val=0x7f070004;
        public static final int message_text=0x7f070005;
        public static final int rowTextView=0x7f07000d;
        public static final int scrllvwNo1=0x7f070000;
        public static final int switcher=0x7f07000a;
        public static final int txt_contacts=0x7f070001;
    }
    public static final class layout {
        public static final int create_message=0x7f030000;
        public static final int gallery=0x7f030001;
        public static final int main=0x7f030002;
        public static final int simplerow=0x7f030003;
        public static final int template_list=0x7f030004;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int back_btntext=0x7f040005;
        public static final int btn_pick=0x7f040008;
        public static final int hello=0x7f040000;
        public static final int menu_exit=0x7f04000b;
        public static final int menu_gallery=0x7f04000c;
        public static final int menu_send=0x7f040009;
        public static final int menu_share=0x7f04000a;
        public static final int menu_wallpaper=0x7f04000d;
        public static final int quote_btn=0x7f040007;
        public static final int selectPic=0x7f040002;
        public static final int send_btntext=0x7f040006;
        public static final int to_text=0x7f040004;
        public static final int type_text=0x7f040003;
    }
    public static final class styleable {
        public static final int[] Gallery1={
            0x101004c
        };
        public static final int Gallery1_android_galleryItemBackground=0;
        public static final int[] QWAdView={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
            0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f
        };
        public static final int QWAdView_adEventListenerClass=10;
        public static final int QWAdView_adInterval=3;
        public static final int QWAdView_animation=4;
        public static final int QWAdView_bgColor=14;
        public static final int QWAdView_defaultAdClickThru=8;
        public static final int QWAdView_defaultAdImage=7;
        public static final int QWAdView_displayMode=2;
        public static final int QWAdView_mediaType=1;
        public static final int QWAdView_placement=0;
        public static final int QWAdView_publisherId=6;
        public static final int QWAdView_renderAdOnCreate=12;
        public static final int QWAdView_requestMode=13;
        public static final int QWAdView_section=9;
        public static final int QWAdView_siteId=5;
        public static final int QWAdView_testMode=11;
        public static final int QWAdView_textColor=15;
    }
}
