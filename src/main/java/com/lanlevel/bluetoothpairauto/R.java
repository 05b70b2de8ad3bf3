package com.lanlevel.bluetoothpairauto;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int address_text = 0x7f05001b;

        public static final int appcolor = 0x7f05001e;

        public static final int battery_color = 0x7f050023;

        public static final int bg_gradient_1 = 0x7f050024;

        public static final int bg_home_gradient_1 = 0x7f050025;

        public static final int bg_home_gradient_2 = 0x7f050026;

        public static final int black = 0x7f050027;

        public static final int bluetooth_button_color = 0x7f050028;

        public static final int colorPrimary = 0x7f050039;

        public static final int connected_bottomview_bg = 0x7f050045;

        public static final int continue_text_selector = 0x7f050046;

        public static final int device_details = 0x7f05006e;

        public static final int device_details_text = 0x7f05006f;

        public static final int drop_down_bg = 0x7f050074;

        public static final int gradient_2 = 0x7f05007a;

        public static final int gray = 0x7f05007b;

        public static final int gray_light = 0x7f05007c;

        public static final int gray_transparent = 0x7f05007d;

        public static final int homescreen_bg = 0x7f050080;

        public static final int iap_price_press_unpress = 0x7f050081;

        public static final int iap_price_press_unpress_sub = 0x7f050082;

        public static final int main_card_bg = 0x7f050220;

        public static final int native_ad_tag_bg = 0x7f0502f4;

        public static final int native_ad_tag_text = 0x7f0502f5;

        public static final int native_button_color = 0x7f0502f6;

        public static final int native_button_text_color = 0x7f0502f7;

        public static final int native_text_color_body = 0x7f0502f8;

        public static final int native_text_color_title = 0x7f0502f9;

        public static final int no_found_device = 0x7f0502fa;

        public static final int purple_200 = 0x7f050307;

        public static final int purple_500 = 0x7f050308;

        public static final int purple_700 = 0x7f050309;

        public static final int rate_app_subtext = 0x7f05030a;

        public static final int round_press = 0x7f05030d;

        public static final int round_unpress = 0x7f05030e;

        public static final int shimmer_color = 0x7f050313;

        public static final int sub_text = 0x7f050314;

        public static final int sub_text_color_effect = 0x7f050315;

        public static final int teal_200 = 0x7f05031d;

        public static final int teal_700 = 0x7f05031e;

        public static final int text_blue_pink_selector = 0x7f05031f;

        public static final int top_label_text = 0x7f050322;

        public static final int translucent_black_white = 0x7f050323;

        public static final int transparent = 0x7f050324;

        public static final int trying_to_pair_device = 0x7f050325;

        public static final int white = 0x7f050327;
    }

    public static final class drawable {
        private drawable() {}

        public static final int app_icon = 0x7f07007a;

        public static final int appbilling_bg = 0x7f07007b;

        public static final int appbilling_premium_btn_effect = 0x7f07007c;

        public static final int appbilling_premium_press = 0x7f07007d;

        public static final int appbilling_premium_unpress = 0x7f07007e;

        public static final int appbillinglogo = 0x7f07007f;

        public static final int apply_filter_bg = 0x7f070080;

        public static final int audio_video_group = 0x7f070081;

        public static final int audio_video_group_two = 0x7f070082;

        public static final int auto_connect_bg = 0x7f070083;

        public static final int auto_connect_press_unpress = 0x7f070084;

        public static final int back_press = 0x7f070087;

        public static final int back_state = 0x7f070088;

        public static final int back_unpress = 0x7f070089;

        public static final int bg = 0x7f07008a;

        public static final int bg_auto_connect = 0x7f07008b;

        public static final int bill_btn_effect = 0x7f07008c;

        public static final int bill_button_press_bg = 0x7f07008d;

        public static final int bill_button_unpress_bg = 0x7f07008e;

        public static final int billing_cancel_press = 0x7f07008f;

        public static final int billing_cancel_unpress = 0x7f070090;

        public static final int billing_close_effect = 0x7f070091;

        public static final int billing_select = 0x7f070092;

        public static final int billing_unselect = 0x7f070093;

        public static final int bluetooth_off = 0x7f070094;

        public static final int bluetooth_on = 0x7f070095;

        public static final int bluetooth_on_gif = 0x7f070096;

        public static final int bluetooth_on_off_state = 0x7f070097;

        public static final int bluetooth_on_popup_bg = 0x7f070098;

        public static final int bluetooth_scan = 0x7f070099;

        public static final int border = 0x7f07009a;

        public static final int borernew = 0x7f07009b;

        public static final int button_bg = 0x7f0700a4;

        public static final int computer_group = 0x7f0700b8;

        public static final int computer_group_two = 0x7f0700b9;

        public static final int count_bg = 0x7f0700ba;

        public static final int detail_bg = 0x7f0700c0;

        public static final int device_details_checkbox_effect = 0x7f0700c1;

        public static final int device_list_press_unpress = 0x7f0700c2;

        public static final int device_timeout_icon = 0x7f0700c3;

        public static final int devicelist_press = 0x7f0700c4;

        public static final int devicelist_unpress = 0x7f0700c5;

        public static final int done_press = 0x7f0700c6;

        public static final int done_state = 0x7f0700c7;

        public static final int done_unpress = 0x7f0700c8;

        public static final int drawable_custom_progress = 0x7f0700ca;

        public static final int effect_checkbox_language = 0x7f0700cb;

        public static final int exit_logo = 0x7f0700cc;

        public static final int exit_popup_bg = 0x7f0700cd;

        public static final int filter_press_unpress = 0x7f0700ce;

        public static final int filter_select = 0x7f0700cf;

        public static final int filter_select_unselect = 0x7f0700d0;

        public static final int filter_unselect = 0x7f0700d1;

        public static final int filters_press = 0x7f0700d2;

        public static final int filters_unpress = 0x7f0700d3;

        public static final int flag_english = 0x7f0700d4;

        public static final int flag_french = 0x7f0700d5;

        public static final int flag_german = 0x7f0700d6;

        public static final int flag_hindi = 0x7f0700d7;

        public static final int flag_indonesian = 0x7f0700d8;

        public static final int flag_japanese = 0x7f0700d9;

        public static final int flag_portuguese = 0x7f0700da;

        public static final int flag_punjabi = 0x7f0700db;

        public static final int flag_russian = 0x7f0700dc;

        public static final int flag_spanish = 0x7f0700dd;

        public static final int health_group = 0x7f0700e0;

        public static final int ic_app_icon_small = 0x7f0700e1;

        public static final int ic_auto_connect_shadow_off = 0x7f0700e3;

        public static final int ic_battery = 0x7f0700e4;

        public static final int ic_drag_recycler = 0x7f0700e9;

        public static final int ic_launcher_background = 0x7f0700ed;

        public static final int ic_launcher_foreground = 0x7f0700ee;

        public static final int ic_prioritise_device = 0x7f0700f6;

        public static final int ic_volume = 0x7f0700f8;

        public static final int language_button_bg = 0x7f0700f9;

        public static final int language_button_press_bg = 0x7f0700fa;

        public static final int language_press = 0x7f0700fb;

        public static final int language_press_unpress = 0x7f0700fc;

        public static final int language_unpress = 0x7f0700fd;

        public static final int logo_autoconnect = 0x7f0700fe;

        public static final int logo_nearby = 0x7f0700ff;

        public static final int logo_scan = 0x7f070100;

        public static final int networking_group = 0x7f07013c;

        public static final int no_later_press = 0x7f07013d;

        public static final int no_later_press_unpress = 0x7f07013e;

        public static final int no_later_unpress = 0x7f07013f;

        public static final int no_thanks_press = 0x7f070140;

        public static final int no_thanks_press_unpress = 0x7f070141;

        public static final int no_thanks_unpress = 0x7f070142;

        public static final int off = 0x7f07014f;

        public static final int on = 0x7f070150;

        public static final int pair_bg = 0x7f070151;

        public static final int pair_button_bg = 0x7f070152;

        public static final int pair_please_wait = 0x7f070153;

        public static final int pair_popup_bg = 0x7f070154;

        public static final int paired_logo = 0x7f070155;

        public static final int peripheal_group = 0x7f070156;

        public static final int phone_group = 0x7f070157;

        public static final int pick_unpress = 0x7f070158;

        public static final int plus_press = 0x7f070159;

        public static final int plus_press_unpress = 0x7f07015a;

        public static final int plus_unpress = 0x7f07015b;

        public static final int premium_popup_bg = 0x7f07015c;

        public static final int priority_logo = 0x7f07015d;

        public static final int privacy_press = 0x7f07015e;

        public static final int privacy_press_unpress = 0x7f07015f;

        public static final int privacy_unpress = 0x7f070160;

        public static final int purchase_press = 0x7f070161;

        public static final int purchase_state = 0x7f070162;

        public static final int purchase_unpress = 0x7f070163;

        public static final int rate_app_press = 0x7f070164;

        public static final int rate_app_unpress = 0x7f070165;

        public static final int rate_logo = 0x7f070166;

        public static final int rate_popup_bg = 0x7f070167;

        public static final int rate_press_unpress = 0x7f070168;

        public static final int rescan_bg_press = 0x7f070169;

        public static final int rescan_bg_unpress = 0x7f07016a;

        public static final int rescan_press_unpress = 0x7f07016b;

        public static final int retry_icon = 0x7f07016c;

        public static final int round = 0x7f07016d;

        public static final int round_press = 0x7f07016e;

        public static final int round_unpress = 0x7f07016f;

        public static final int scan_press = 0x7f070170;

        public static final int scan_press_unpress = 0x7f070171;

        public static final int scan_unpress = 0x7f070172;

        public static final int select = 0x7f070173;

        public static final int setting_button_bg = 0x7f070174;

        public static final int setting_off = 0x7f070175;

        public static final int setting_on = 0x7f070176;

        public static final int setting_popup_bg = 0x7f070177;

        public static final int setting_press = 0x7f070178;

        public static final int setting_press_unpress = 0x7f070179;

        public static final int setting_unpress = 0x7f07017a;

        public static final int splash_app_name = 0x7f07017b;

        public static final int splash_loading = 0x7f07017c;

        public static final int splash_logo = 0x7f07017d;

        public static final int star_press = 0x7f070180;

        public static final int star_unpress = 0x7f070181;

        public static final int tap_here_bg = 0x7f070182;

        public static final int transperent_bg = 0x7f070187;

        public static final int txt_selector = 0x7f070188;

        public static final int txt_selector_new = 0x7f070189;

        public static final int txt_selector_white = 0x7f07018a;

        public static final int unknown = 0x7f07018b;

        public static final int unpair_bg = 0x7f07018c;

        public static final int unselect = 0x7f07018d;

        public static final int wearable_group = 0x7f07018e;

        public static final int yes_exit_press = 0x7f070191;

        public static final int yes_exit_press_unpress = 0x7f070192;

        public static final int yes_exit_unpress = 0x7f070193;

        public static final int yes_rate_press = 0x7f070194;

        public static final int yes_rate_press_unpress = 0x7f070195;

        public static final int yes_rate_unpress = 0x7f070196;
    }

    public static final class font {
        private font() {}

        public static final int mulish_bold = 0x7f080000;

        public static final int mulish_light = 0x7f080001;

        public static final int mulish_regular = 0x7f080002;

        public static final int mulish_semibold = 0x7f080003;
    }

    public static final class id {
        private id() {}

        public static final int ad_advertiser = 0x7f090047;

        public static final int ad_attribution = 0x7f090048;

        public static final int ad_body = 0x7f090049;

        public static final int ad_call_to_action = 0x7f09004a;

        public static final int ad_headline = 0x7f09004b;

        public static final int ad_icon = 0x7f09004c;

        public static final int ad_media = 0x7f09004d;

        public static final int ad_stars = 0x7f09004e;

        public static final int ad_view = 0x7f09004f;

        public static final int ad_view_container = 0x7f090050;

        public static final int ad_view_container12 = 0x7f090051;

        public static final int add_device_layout = 0x7f090053;

        public static final int adlay = 0x7f090056;

        public static final int admob_background = 0x7f090057;

        public static final int ads_lay = 0x7f090058;

        public static final int advance_setting = 0x7f090059;

        public static final int appbilinglogo = 0x7f090063;

        public static final int apply_filter = 0x7f090064;

        public static final int auto_connect = 0x7f09006c;

        public static final int back_btn_all = 0x7f09006d;

        public static final int back_layout = 0x7f09006e;

        public static final int batteryProgress = 0x7f090071;

        public static final int bluetooth_gif = 0x7f090076;

        public static final int bluetooth_scan_gif = 0x7f090077;

        public static final int bluetooth_setting = 0x7f090078;

        public static final int btnClose = 0x7f090084;

        public static final int btnSelect = 0x7f090085;

        public static final int btnSelectWeek = 0x7f090086;

        public static final int btnUnlimited = 0x7f090087;

        public static final int btn_card = 0x7f090088;

        public static final int button_conlay = 0x7f09008a;

        public static final int button_ll = 0x7f09008b;

        public static final int cbAudioVideo = 0x7f090091;

        public static final int cbComputer = 0x7f090092;

        public static final int cbHealth = 0x7f090093;

        public static final int cbNetworking = 0x7f090094;

        public static final int cbPeripheral = 0x7f090095;

        public static final int cbPhones = 0x7f090096;

        public static final int cbUnknown = 0x7f090097;

        public static final int cbWearable = 0x7f090098;

        public static final int clPrioritize = 0x7f0900a5;

        public static final int conGetPremium = 0x7f0900ad;

        public static final int conlay = 0x7f0900af;

        public static final int constraintAds = 0x7f0900b1;

        public static final int constraintLayout = 0x7f0900b2;

        public static final int constraintLayout3 = 0x7f0900b3;

        public static final int containtxt = 0x7f0900b5;

        public static final int cvBottomView = 0x7f0900c2;

        public static final int detail_tvBondState = 0x7f0900d0;

        public static final int detail_tvDeviceAddress = 0x7f0900d1;

        public static final int detail_tvDeviceName = 0x7f0900d2;

        public static final int detail_tvDeviceType = 0x7f0900d3;

        public static final int detail_tvPairUnpairDevice = 0x7f0900d4;

        public static final int device_detail_backPressed = 0x7f0900d5;

        public static final int device_detail_backPressed_layout = 0x7f0900d6;

        public static final int device_detail_constraintLayout = 0x7f0900d7;

        public static final int device_detail_linearLayout = 0x7f0900d8;

        public static final int device_list = 0x7f0900d9;

        public static final int device_list_backPressed = 0x7f0900da;

        public static final int device_list_backPressed_layout = 0x7f0900db;

        public static final int device_list_constraintLayout = 0x7f0900dc;

        public static final int device_list_logo = 0x7f0900dd;

        public static final int device_timeout_constraintLayout = 0x7f0900de;

        public static final int device_timeout_linearLayout = 0x7f0900df;

        public static final int device_timeout_popup = 0x7f0900e0;

        public static final int devicelist_rvBluetoothDevices = 0x7f0900e1;

        public static final int done = 0x7f0900ea;

        public static final int done_layout = 0x7f0900eb;

        public static final int exit_app_layout = 0x7f090104;

        public static final int exit_logo = 0x7f090105;

        public static final int fbFilter = 0x7f090109;

        public static final int fb_background = 0x7f09010a;

        public static final int filter_backPressed = 0x7f09010f;

        public static final int filter_backPressed_layout = 0x7f090110;

        public static final int filter_constraintLayout = 0x7f090111;

        public static final int flNativeAds = 0x7f090118;

        public static final int flag_img = 0x7f090119;

        public static final int general_setting = 0x7f090120;

        public static final int image_autoConnect = 0x7f09013b;

        public static final int image_health = 0x7f09013c;

        public static final int image_nearBy = 0x7f09013d;

        public static final int image_scan = 0x7f09013e;

        public static final int img1Month = 0x7f09013f;

        public static final int img1week = 0x7f090140;

        public static final int img_audio_video = 0x7f090141;

        public static final int img_computer = 0x7f090142;

        public static final int img_networking = 0x7f090143;

        public static final int img_peripheral = 0x7f090144;

        public static final int img_phone = 0x7f090145;

        public static final int img_unknown = 0x7f090146;

        public static final int img_wearable = 0x7f090147;

        public static final int indicator = 0x7f09014b;

        public static final int item_nearby_layout = 0x7f090150;

        public static final int ivDeviceImage = 0x7f090152;

        public static final int ivDeviceTimeout = 0x7f090153;

        public static final int ivDeviceType = 0x7f090154;

        public static final int ivRetryAfter = 0x7f090155;

        public static final int ivRetryCount = 0x7f090156;

        public static final int lan_select = 0x7f09015a;

        public static final int lan_txt = 0x7f09015b;

        public static final int language_btn = 0x7f09015c;

        public static final int language_layout = 0x7f09015d;

        public static final int layADs12 = 0x7f09015e;

        public static final int layout = 0x7f09015f;

        public static final int lin_lay = 0x7f090165;

        public static final int linearLayout = 0x7f090169;

        public static final int ll1 = 0x7f09016c;

        public static final int ll15Sec = 0x7f09016d;

        public static final int ll15SecDT = 0x7f09016e;

        public static final int ll1Min = 0x7f09016f;

        public static final int ll1MinDT = 0x7f090170;

        public static final int ll2 = 0x7f090171;

        public static final int ll2Min = 0x7f090172;

        public static final int ll2MinDT = 0x7f090173;

        public static final int ll3 = 0x7f090174;

        public static final int ll30Sec = 0x7f090175;

        public static final int ll30SecDT = 0x7f090176;

        public static final int ll4 = 0x7f090177;

        public static final int ll5 = 0x7f090178;

        public static final int ll5Min = 0x7f090179;

        public static final int ll5MinDT = 0x7f09017a;

        public static final int llAudioVideoGroup = 0x7f09017b;

        public static final int llAutoConnect = 0x7f09017c;

        public static final int llComputerGroup = 0x7f09017d;

        public static final int llDeviceTimeout = 0x7f09017e;

        public static final int llHealthGroup = 0x7f09017f;

        public static final int llNetworkingGroup = 0x7f090180;

        public static final int llPeripheralGroup = 0x7f090181;

        public static final int llPhoneGroup = 0x7f090182;

        public static final int llRetryAfter = 0x7f090183;

        public static final int llRetryCount = 0x7f090184;

        public static final int llUnknownGroup = 0x7f090185;

        public static final int llWearableGroup = 0x7f090186;

        public static final int ll_Bluetooth_on_off = 0x7f090187;

        public static final int ll_text = 0x7f090188;

        public static final int llparent = 0x7f090189;

        public static final int mainBigNative = 0x7f09018b;

        public static final int mainNative = 0x7f09018c;

        public static final int mainText_autoConnect = 0x7f09018d;

        public static final int mainText_nearBy = 0x7f09018e;

        public static final int mainText_scan = 0x7f09018f;

        public static final int mainbanner = 0x7f090190;

        public static final int nativeView1 = 0x7f0901cd;

        public static final int native_ad_body = 0x7f0901ce;

        public static final int native_ad_call_to_action = 0x7f0901cf;

        public static final int native_ad_icon = 0x7f0901d0;

        public static final int native_ad_layout = 0x7f0901d1;

        public static final int native_ad_media = 0x7f0901d2;

        public static final int native_ad_social_context = 0x7f0901d3;

        public static final int native_ad_title = 0x7f0901d4;

        public static final int nextBtn_scan = 0x7f0901df;

        public static final int no_device_layout = 0x7f0901e2;

        public static final int no_device_list_layout = 0x7f0901e3;

        public static final int no_later = 0x7f0901e4;

        public static final int no_later_layout = 0x7f0901e5;

        public static final int no_thanks = 0x7f0901e6;

        public static final int no_thanks_layout = 0x7f0901e7;

        public static final int pair_bluetooth_gif = 0x7f0901f5;

        public static final int pair_popup_layout = 0x7f0901f6;

        public static final int paired_backPressed = 0x7f0901f7;

        public static final int paired_backPressed_layout = 0x7f0901f8;

        public static final int paired_constraintLayout = 0x7f0901f9;

        public static final int paired_device_layout = 0x7f0901fa;

        public static final int paired_ivDeviceType = 0x7f0901fb;

        public static final int paired_ivSelected = 0x7f0901fc;

        public static final int paired_logo = 0x7f0901fd;

        public static final int paired_rvBluetoothDevices = 0x7f0901fe;

        public static final int paired_tvDeviceAddress = 0x7f0901ff;

        public static final int paired_tvDeviceName = 0x7f090200;

        public static final int paired_updateDevice = 0x7f090201;

        public static final int parent = 0x7f090203;

        public static final int pbBattery = 0x7f09020a;

        public static final int plus_btn = 0x7f09020e;

        public static final int popup_bg = 0x7f09020f;

        public static final int popup_layout = 0x7f090210;

        public static final int priorities_addDevice = 0x7f090214;

        public static final int priorities_backPressed = 0x7f090215;

        public static final int priorities_backPressed_layout = 0x7f090216;

        public static final int priorities_constraintLayout = 0x7f090217;

        public static final int priorities_device = 0x7f090218;

        public static final int priorities_logo = 0x7f090219;

        public static final int priorities_rvBluetoothDevices = 0x7f09021a;

        public static final int priority_ivDeviceType = 0x7f09021b;

        public static final int priority_ivPrioritizeDevice = 0x7f09021c;

        public static final int priority_tvDeviceAddress = 0x7f09021d;

        public static final int priority_tvDeviceName = 0x7f09021e;

        public static final int privacy_policy = 0x7f09021f;

        public static final int privacy_policy_layout = 0x7f090220;

        public static final int progressBar = 0x7f090221;

        public static final int purchase_btn = 0x7f090224;

        public static final int purchase_layout = 0x7f090225;

        public static final int rate_app = 0x7f090228;

        public static final int rate_app_layout = 0x7f090229;

        public static final int rate_logo = 0x7f09022a;

        public static final int rate_popup_layout = 0x7f09022b;

        public static final int rate_star1 = 0x7f09022c;

        public static final int rate_star2 = 0x7f09022d;

        public static final int rate_star3 = 0x7f09022e;

        public static final int rate_star4 = 0x7f09022f;

        public static final int rate_star5 = 0x7f090230;

        public static final int rate_text = 0x7f090231;

        public static final int re_scan_layout = 0x7f090233;

        public static final int recyclerView = 0x7f090235;

        public static final int retry_after_constraintLayout = 0x7f090237;

        public static final int retry_after_linearLayout = 0x7f090238;

        public static final int retry_after_popup = 0x7f090239;

        public static final int retry_count_constraintLayout = 0x7f09023a;

        public static final int retry_count_linearLayout = 0x7f09023b;

        public static final int retry_count_popup = 0x7f09023c;

        public static final int round3 = 0x7f090244;

        public static final int round4 = 0x7f090245;

        public static final int rvBluetoothDevices = 0x7f090248;

        public static final int scan = 0x7f09024d;

        public static final int scan_backPressed = 0x7f09024e;

        public static final int scan_backPressed_layout = 0x7f09024f;

        public static final int scan_constraintLayout = 0x7f090250;

        public static final int scan_popup_layout = 0x7f090251;

        public static final int scrollconstraint = 0x7f090258;

        public static final int scrollview = 0x7f090259;

        public static final int setting = 0x7f090275;

        public static final int setting_backPressed = 0x7f090276;

        public static final int setting_backPressed_layout = 0x7f090277;

        public static final int setting_constraintLayout = 0x7f090278;

        public static final int shimmerEffect = 0x7f09027b;

        public static final int show_device_detail = 0x7f090280;

        public static final int splash_appName = 0x7f09028c;

        public static final int splash_loading = 0x7f09028d;

        public static final int splash_logo = 0x7f09028e;

        public static final int starLayout = 0x7f09029a;

        public static final int star_lay = 0x7f09029b;

        public static final int startBtn = 0x7f09029d;

        public static final int subText_autoConnect = 0x7f0902a6;

        public static final int subText_nearBy = 0x7f0902a7;

        public static final int subText_scan = 0x7f0902a8;

        public static final int swAutoConnect = 0x7f0902ac;

        public static final int swDeviceDetails = 0x7f0902ad;

        public static final int sw_bluetooth_on_off = 0x7f0902ae;

        public static final int tctContinue = 0x7f0902bd;

        public static final int text = 0x7f0902be;

        public static final int textView = 0x7f0902c5;

        public static final int textView2 = 0x7f0902c6;

        public static final int textView3 = 0x7f0902c7;

        public static final int textView4 = 0x7f0902c8;

        public static final int titleMonthly = 0x7f0902d5;

        public static final int titleMonthly1 = 0x7f0902d6;

        public static final int titleWeekly = 0x7f0902d7;

        public static final int titleWeekly1 = 0x7f0902d8;

        public static final int tvBatteryPercentage = 0x7f0902ea;

        public static final int tvBluetoothPairUnpair = 0x7f0902eb;

        public static final int tvDeviceAddress = 0x7f0902ec;

        public static final int tvDeviceName = 0x7f0902ed;

        public static final int tvDeviceTimeout = 0x7f0902ee;

        public static final int tvDeviceType = 0x7f0902ef;

        public static final int tvDone = 0x7f0902f0;

        public static final int tvRetryAfter = 0x7f0902f1;

        public static final int tvRetryCount = 0x7f0902f2;

        public static final int tvVolume = 0x7f0902f3;

        public static final int txt1 = 0x7f0902f4;

        public static final int txt1Price = 0x7f0902f5;

        public static final int txt1weekPrice = 0x7f0902f6;

        public static final int txt2 = 0x7f0902f7;

        public static final int txtGPS = 0x7f0902f8;

        public static final int txtGetPremium = 0x7f0902f9;

        public static final int txtPrivacy = 0x7f0902fa;

        public static final int txtSubDesc = 0x7f0902fb;

        public static final int viewLine = 0x7f090302;

        public static final int viewPager2 = 0x7f090303;

        public static final int webView = 0x7f09030c;

        public static final int yes_exit = 0x7f090318;

        public static final int yes_exit_layout = 0x7f090319;

        public static final int yes_rate = 0x7f09031a;

        public static final int yes_rate_layout = 0x7f09031b;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_device_detail = 0x7f0c001c;

        public static final int activity_device_list = 0x7f0c001d;

        public static final int activity_exit = 0x7f0c001e;

        public static final int activity_filter_devices = 0x7f0c001f;

        public static final int activity_in_app_billing = 0x7f0c0020;

        public static final int activity_instruction = 0x7f0c0021;

        public static final int activity_language = 0x7f0c0022;

        public static final int activity_main = 0x7f0c0023;

        public static final int activity_paired_device = 0x7f0c0024;

        public static final int activity_priorities_device = 0x7f0c0025;

        public static final int activity_privacy_policy = 0x7f0c0026;

        public static final int activity_rate_app = 0x7f0c0027;

        public static final int activity_scan_device = 0x7f0c0028;

        public static final int activity_setting = 0x7f0c0029;

        public static final int activity_splash = 0x7f0c002a;

        public static final int activity_start = 0x7f0c002b;

        public static final int activity_trasparent = 0x7f0c002c;

        public static final int banner_all = 0x7f0c002e;

        public static final int bluetooth_on_dialog = 0x7f0c002f;

        public static final int bluetooth_scan_dialog = 0x7f0c0030;

        public static final int fragment_auto_connect = 0x7f0c0045;

        public static final int fragment_near_by = 0x7f0c0046;

        public static final int fragment_scan_bluetooth = 0x7f0c0047;

        public static final int heads_ip_dialog = 0x7f0c0048;

        public static final int item_nearby_device = 0x7f0c0049;

        public static final int item_priority_device = 0x7f0c004a;

        public static final int language_item_new = 0x7f0c004b;

        public static final int large_banner = 0x7f0c004c;

        public static final int main_big_native = 0x7f0c0052;

        public static final int main_small_native_bottom_button = 0x7f0c0053;

        public static final int native_admob_big = 0x7f0c0082;

        public static final int native_admob_small_bottom_button = 0x7f0c0083;

        public static final int native_shimmer_big = 0x7f0c0084;

        public static final int native_shimmer_small_bottom_button = 0x7f0c0085;

        public static final int pair_device_dialog = 0x7f0c0095;

        public static final int paired_device_list = 0x7f0c0096;

        public static final int shimmer_small_all_banner_layout = 0x7f0c009b;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f0e0000;

        public static final int ic_launcher_round = 0x7f0e0001;
    }

    public static final class string {
        private string() {}

        public static final int add_device = 0x7f11001b;

        public static final int ads_free = 0x7f11001c;

        public static final int advance_settings = 0x7f11001d;

        public static final int after_sometime = 0x7f11001e;

        public static final int app_name = 0x7f110020;

        public static final int apply_filter = 0x7f110022;

        public static final int audio_video_group = 0x7f110023;

        public static final int auto_connect = 0x7f110024;

        public static final int auto_connect_finder = 0x7f110025;

        public static final int bluetooth_on = 0x7f110026;

        public static final int bluetooth_settings = 0x7f110027;

        public static final int check_network_connection = 0x7f110031;

        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f110033;

        public static final int computer_group = 0x7f110046;

        public static final int continue_without_premium = 0x7f110047;

        public static final int current = 0x7f110049;

        public static final int device_address = 0x7f11004a;

        public static final int device_bondstate = 0x7f11004b;

        public static final int device_details = 0x7f11004c;

        public static final int device_details_pair = 0x7f11004d;

        public static final int device_details_paired = 0x7f11004e;

        public static final int device_details_text = 0x7f11004f;

        public static final int device_details_unknown = 0x7f110050;

        public static final int device_details_unpair = 0x7f110051;

        public static final int device_details_unpaired = 0x7f110052;

        public static final int device_list_connect = 0x7f110053;

        public static final int device_list_connected = 0x7f110054;

        public static final int device_name = 0x7f110055;

        public static final int device_timeout = 0x7f110056;

        public static final int device_timeout_one = 0x7f110057;

        public static final int device_timeout_text = 0x7f110058;

        public static final int device_type = 0x7f110059;

        public static final int deviceconnected = 0x7f11005a;

        public static final int exit_subtext = 0x7f11005d;

        public static final int exit_text = 0x7f11005e;

        public static final int filter_by_groups = 0x7f110065;

        public static final int fullAppId = 0x7f110066;

        public static final int gcm_defaultSenderId = 0x7f110067;

        public static final int general_settings = 0x7f110068;

        public static final int get_premium = 0x7f110069;

        public static final int getpremium = 0x7f11006a;

        public static final int google_api_key = 0x7f11006b;

        public static final int google_app_id = 0x7f11006c;

        public static final int google_crash_reporting_api_key = 0x7f11006d;

        public static final int google_storage_bucket = 0x7f11006e;

        public static final int gps = 0x7f11006f;

        public static final int heads_up = 0x7f110070;

        public static final int heads_up_2 = 0x7f110071;

        public static final int health_group = 0x7f110072;

        public static final int hello_blank_fragment = 0x7f110073;

        public static final int instruction_done = 0x7f110076;

        public static final int instruction_next = 0x7f110077;

        public static final int language_header = 0x7f110079;

        public static final int main_Bluetooth_on_off = 0x7f110089;

        public static final int main_bluetooth = 0x7f11008a;

        public static final int main_device_list = 0x7f11008b;

        public static final int main_scan = 0x7f11008c;

        public static final int main_setting = 0x7f11008d;

        public static final int main_text_autoconnect = 0x7f11008e;

        public static final int main_text_nearby = 0x7f11008f;

        public static final int main_text_scan = 0x7f110090;

        public static final int monthly = 0x7f1100a7;

        public static final int networking_group = 0x7f1100e9;

        public static final int no_device_found = 0x7f1100ea;

        public static final int no_later = 0x7f1100eb;

        public static final int no_thanks = 0x7f1100ec;

        public static final int paired_devices = 0x7f1100f4;

        public static final int paired_update_priority = 0x7f1100f5;

        public static final int pay_for_month = 0x7f1100fb;

        public static final int pay_for_week = 0x7f1100fc;

        public static final int peripheral_group = 0x7f1100fd;

        public static final int phone_group = 0x7f1100fe;

        public static final int please_grant_permission = 0x7f1100ff;

        public static final int please_on_bluetooth = 0x7f110100;

        public static final int please_wait = 0x7f110101;

        public static final int prioritise_devices = 0x7f110102;

        public static final int privacy = 0x7f110103;

        public static final int privacy_policy = 0x7f110104;

        public static final int project_id = 0x7f110105;

        public static final int purchase_now = 0x7f110106;

        public static final int rate_app = 0x7f110107;

        public static final int rate_app_subtext = 0x7f110108;

        public static final int rate_app_text = 0x7f110109;

        public static final int retry_after = 0x7f11010a;

        public static final int retry_after_five = 0x7f11010b;

        public static final int retry_after_four = 0x7f11010c;

        public static final int retry_after_one = 0x7f11010d;

        public static final int retry_after_subtext = 0x7f11010e;

        public static final int retry_after_three = 0x7f11010f;

        public static final int retry_after_two = 0x7f110110;

        public static final int retry_count = 0x7f110111;

        public static final int retry_count_five = 0x7f110112;

        public static final int retry_count_four = 0x7f110113;

        public static final int retry_count_one = 0x7f110114;

        public static final int retry_count_subtext = 0x7f110115;

        public static final int retry_count_three = 0x7f110116;

        public static final int retry_count_two = 0x7f110117;

        public static final int scan_devices = 0x7f11011f;

        public static final int scan_rescan = 0x7f110120;

        public static final int scanning_devices = 0x7f110121;

        public static final int show_device_details = 0x7f110126;

        public static final int something_went = 0x7f110129;

        public static final int sorry_some_issue = 0x7f11012a;

        public static final int srv_link = 0x7f11012b;

        public static final int sub_success = 0x7f11012d;

        public static final int sub_text_autoconnect = 0x7f11012e;

        public static final int sub_text_nearby = 0x7f11012f;

        public static final int sub_text_scan = 0x7f110130;

        public static final int tap_to_exit = 0x7f110131;

        public static final int thank_you = 0x7f110132;

        public static final int this_action_contain = 0x7f110133;

        public static final int this_plan = 0x7f110134;

        public static final int toy_group = 0x7f110136;

        public static final int trying_pair_device = 0x7f110137;

        public static final int unlimitedscan = 0x7f110138;

        public static final int unlockauto = 0x7f110139;

        public static final int upgrade_plan = 0x7f11013a;

        public static final int wearable_group = 0x7f11013c;

        public static final int weekly = 0x7f11013d;

        public static final int yes_exit = 0x7f11013e;

        public static final int yes_rate = 0x7f11013f;

        public static final int your_sub_text = 0x7f110140;
    }

    public static final class style {
        private style() {}

        public static final int DialogStyle = 0x7f12011c;

        public static final int RatingBar = 0x7f12013f;

        public static final int Theme_BluetoothPair = 0x7f12021f;

        public static final int Theme_Transparent = 0x7f120271;

        public static final int TransparentBackground = 0x7f1202e1;
    }

    public static final class xml {
        private xml() {}

        public static final int network_security_config = 0x7f140002;
    }
}
