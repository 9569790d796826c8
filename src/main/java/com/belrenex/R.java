package com.belrenex;

@SuppressWarnings("all")
public final class R {

	public static final class id {
		public static final int Accordion = 2131165229;

		public static final int AlipayTitle = 2131165432;

		public static final int Background2Foreground = 2131165230;

		public static final int CubeIn = 2131165231;

		public static final int Default = 2131165228;

		public static final int DepthPage = 2131165232;

		public static final int Fade = 2131165233;

		public static final int FlipHorizontal = 2131165234;

		public static final int FlipPage = 2131165235;

		public static final int Foreground2Background = 2131165236;

		public static final int RotateDown = 2131165237;

		public static final int RotateUp = 2131165238;

		public static final int Stack = 2131165239;

		public static final int Tablet = 2131165240;

		public static final int ZoomIn = 2131165241;

		public static final int ZoomOut = 2131165243;

		public static final int ZoomOutSlide = 2131165242;

		public static final int action_bar = 2131165275;

		public static final int action_bar_activity_content = 2131165255;

		public static final int action_bar_container = 2131165274;

		public static final int action_bar_overlay_layout = 2131165278;

		public static final int action_bar_root = 2131165273;

		public static final int action_bar_subtitle = 2131165282;

		public static final int action_bar_title = 2131165281;

		public static final int action_context_bar = 2131165276;

		public static final int action_menu_divider = 2131165256;

		public static final int action_menu_presenter = 2131165257;

		public static final int action_mode_close_button = 2131165283;

		public static final int action_settings = 2131165965;

		public static final int activity_chooser_view_content = 2131165284;

		public static final int add_address_btn = 2131165332;

		public static final int add_save_btn = 2131165325;

		public static final int address = 2131165409;

		public static final int address_txt = 2131165321;

		public static final int addtoedit_iv = 2131165899;

		public static final int advance_listview = 2131165553;

		public static final int advise_content = 2131165364;

		public static final int always = 2131165212;

		public static final int app_logo = 2131165633;

		public static final int app_logo_province = 2131165634;

		public static final int app_name = 2131165635;

		public static final int app_name_title = 2131165632;

		public static final int app_need_size = 2131165638;

		public static final int app_progress = 2131165639;

		public static final int app_size = 2131165637;

		public static final int app_version = 2131165636;

		public static final int area_txt = 2131165317;

		public static final int back = 2131165329;

		public static final int beginning = 2131165202;

		public static final int best_reason_txt = 2131165362;

		public static final int bold = 2131165199;

		public static final int bold_italic = 2131165201;

		public static final int both = 2131165222;

		public static final int bottom = 2131165208;

		public static final int bottom_info = 2131165882;

		public static final int bottom_line = 2131165491;

		public static final int bottom_wrapper = 2131165477;

		public static final int brand_listview = 2131165578;

		public static final int brand_name_tv = 2131165682;

		public static final int btn = 2131165592;

		public static final int btn1 = 2131165820;

		public static final int btn2 = 2131165821;

		public static final int btn_add_address = 2131165411;

		public static final int btn_add_to_cart = 2131165564;

		public static final int btn_ali_pay = 2131165781;

		public static final int btn_buy = 2131165835;

		public static final int btn_comment = 2131165443;

		public static final int btn_confirm = 2131165753;

		public static final int btn_delete = 2131165783;

		public static final int btn_favorite = 2131165838;

		public static final int btn_ll = 2131165517;

		public static final int btn_login = 2131165468;

		public static final int btn_logout = 2131165403;

		public static final int btn_next = 2131165577;

		public static final int btn_refresh = 2131165433;

		public static final int btn_submit = 2131165370;

		public static final int btn_wechat_pay = 2131165782;

		public static final int button = 2131165915;

		public static final int cancel_btn = 2131165388;

		public static final int card_container = 2131165547;

		public static final int carrier = 2131165770;

		public static final int category_name_tv = 2131165495;

		public static final int check_my_order = 2131165581;

		public static final int check_verify_code = 2131165571;

		public static final int checkbox = 2131165292;

		public static final int choice = 2131165252;

		public static final int city_txt = 2131165315;

		public static final int click_down = 2131165651;

		public static final int click_down_img = 2131165652;

		public static final int click_upload = 2131165640;

		public static final int close = 2131165679;

		public static final int cloud = 2131165589;

		public static final int code = 2131165785;

		public static final int collapseActionView = 2131165214;

		public static final int colon1 = 2131165921;

		public static final int colon2 = 2131165923;

		public static final int consignee = 2131165407;

		public static final int consignee_txt = 2131165309;

		public static final int content = 2131165516;

		public static final int coupon_RadioGroup = 2131165813;

		public static final int coupon_radioButton1 = 2131165814;

		public static final int coupon_radioButton2 = 2131165815;

		public static final int day = 2131165772;

		public static final int day_txt = 2131165919;

		public static final int default_activity_button = 2131165287;

		public static final int default_flag = 2131165784;

		public static final int del_btn = 2131165326;

		public static final int delete_search_history = 2131165903;

		public static final int description = 2131165786;

		public static final int dialog = 2131165246;

		public static final int dialog_button_group = 2131165542;

		public static final int dialog_content_view = 2131165541;

		public static final int dialog_divider = 2131165539;

		public static final int dialog_message = 2131165540;

		public static final int dialog_split_v = 2131165544;

		public static final int dialog_title = 2131165538;

		public static final int different_password = 2131165576;

		public static final int disableHome = 2131165192;

		public static final int disabled = 2131165219;

		public static final int dismiss = 2131165251;

		public static final int divider = 2131165331;

		public static final int divider1 = 2131165839;

		public static final int divider1_1 = 2131165885;

		public static final int divider1_2 = 2131165961;

		public static final int divider2 = 2131165895;

		public static final int divider2_1 = 2131165890;

		public static final int divider2_2 = 2131165963;

		public static final int divider_line = 2131165499;

		public static final int down_click_linearLayout = 2131165646;

		public static final int downlaod_progress_horizontal = 2131165744;

		public static final int download_app_name = 2131165742;

		public static final int download_app_version = 2131165743;

		public static final int download_icon = 2131165434;

		public static final int download_layout = 2131165738;

		public static final int download_name = 2131165435;

		public static final int dropdown = 2131165247;

		public static final int edit = 2131165487;

		public static final int edit_query = 2131165295;

		public static final int edittext = 2131165391;

		public static final int edt_advise = 2131165365;

		public static final int edt_photo = 2131165369;

		public static final int edt_your_name = 2131165368;

		public static final int empty_rl = 2131165801;

		public static final int empty_tv = 2131165802;

		public static final int end = 2131165204;

		public static final int error_layout = 2131165327;

		public static final int et_address = 2131165322;

		public static final int et_advise_reason = 2131165363;

		public static final int et_area = 2131165318;

		public static final int et_bill_company = 2131165944;

		public static final int et_city = 2131165316;

		public static final int et_comment = 2131165459;

		public static final int et_consignee = 2131165310;

		public static final int et_feifeicoin = 2131165418;

		public static final int et_pcount = 2131165853;

		public static final int et_phone = 2131165312;

		public static final int et_postcode = 2131165324;

		public static final int et_province = 2131165314;

		public static final int et_street = 2131165320;

		public static final int et_value_added_bill_address = 2131165949;

		public static final int et_value_added_bill_bank = 2131165951;

		public static final int et_value_added_bill_bank_account = 2131165952;

		public static final int et_value_added_bill_company = 2131165947;

		public static final int et_value_added_bill_phone = 2131165950;

		public static final int et_value_added_bill_tax_payer_id = 2131165948;

		public static final int et_verify_type = 2131165569;

		public static final int expand_activities_button = 2131165285;

		public static final int expanded_menu = 2131165291;

		public static final int explv_category = 2131165579;

		public static final int explv_filter = 2131165824;

		public static final int extra_gridview = 2131165556;

		public static final int fl_content = 2131165549;

		public static final int fl_inner = 2131165868;

		public static final int fl_mountain = 2131165584;

		public static final int fl_status = 2131165565;

		public static final int flip = 2131165227;

		public static final int floor_name = 2131165606;

		public static final int flowlayout = 2131165548;

		public static final int follow_statu_rl = 2131165773;

		public static final int forget_pw = 2131165713;

		public static final int freight = 2131165764;

		public static final int front = 2131165330;

		public static final int fullscreen = 2131165245;

		public static final int get_verify_code = 2131165879;

		public static final int gif = 2131165964;

		public static final int gift_flag = 2131165481;

		public static final int gift_not_enough_flag = 2131165483;

		public static final int gift_rule = 2131165484;

		public static final int gridview = 2131165258;

		public static final int group_lv = 2131165680;

		public static final int half_price = 2131165912;

		public static final int half_price_flag = 2131165490;

		public static final int home = 2131165259;

		public static final int homeAsUp = 2131165189;

		public static final int horizontal = 2131165197;

		public static final int hour = 2131165920;

		public static final int hs_cloud = 2131165588;

		public static final int hs_coupon = 2131165341;

		public static final int hs_mountain = 2131165583;

		public static final int icon = 2131165289;

		public static final int idx_header_tv = 2131165683;

		public static final int ifRoom = 2131165211;

		public static final int image = 2131165286;

		public static final int image1 = 2131165521;

		public static final int image2 = 2131165527;

		public static final int image3 = 2131165533;

		public static final int img = 2131165389;

		public static final int img1 = 2131165454;

		public static final int img2 = 2131165455;

		public static final int img3 = 2131165456;

		public static final int img4 = 2131165457;

		public static final int img5 = 2131165458;

		public static final int index_toast_tv = 2131165546;

		public static final int indexer_btn = 2131165681;

		public static final int indicator_banner = 2131165336;

		public static final int indicator_hot = 2131165380;

		public static final int indicator_pic = 2131165837;

		public static final int indicator_recommand = 2131165617;

		public static final int invisible = 2131165216;

		public static final int italic = 2131165200;

		public static final int item_price = 2131165911;

		public static final int item_total = 2131165442;

		public static final int iv_1 = 2131165609;

		public static final int iv_2 = 2131165611;

		public static final int iv_3 = 2131165610;

		public static final int iv_4 = 2131165614;

		public static final int iv_5 = 2131165615;

		public static final int iv_6 = 2131165629;

		public static final int iv_7 = 2131165630;

		public static final int iv_add_to_cart = 2131165894;

		public static final int iv_add_to_cart1 = 2131165960;

		public static final int iv_add_to_cart2 = 2131165962;

		public static final int iv_address = 2131165405;

		public static final int iv_address_arrow = 2131165406;

		public static final int iv_back = 2131165511;

		public static final int iv_banner = 2131165550;

		public static final int iv_brand1 = 2131165704;

		public static final int iv_brand2 = 2131165705;

		public static final int iv_brand3 = 2131165706;

		public static final int iv_brand4 = 2131165708;

		public static final int iv_brand5 = 2131165709;

		public static final int iv_brand6 = 2131165710;

		public static final int iv_call = 2131165340;

		public static final int iv_cancel = 2131165817;

		public static final int iv_cart = 2131165513;

		public static final int iv_category = 2131165494;

		public static final int iv_category_and_search = 2131165507;

		public static final int iv_checked = 2131165917;

		public static final int iv_close = 2131165580;

		public static final int iv_decrease = 2131165852;

		public static final int iv_download = 2131165831;

		public static final int iv_feifeicoin_confirm = 2131165419;

		public static final int iv_freeze_reason = 2131165375;

		public static final int iv_gift = 2131165825;

		public static final int iv_indicator = 2131165496;

		public static final int iv_light1 = 2131165593;

		public static final int iv_light10 = 2131165602;

		public static final int iv_light11 = 2131165603;

		public static final int iv_light12 = 2131165604;

		public static final int iv_light2 = 2131165594;

		public static final int iv_light3 = 2131165595;

		public static final int iv_light4 = 2131165596;

		public static final int iv_light5 = 2131165597;

		public static final int iv_light6 = 2131165598;

		public static final int iv_light7 = 2131165599;

		public static final int iv_light8 = 2131165600;

		public static final int iv_light9 = 2131165601;

		public static final int iv_login = 2131165466;

		public static final int iv_no_data = 2131165359;

		public static final int iv_order_status = 2131165779;

		public static final int iv_pic = 2131165957;

		public static final int iv_plus = 2131165854;

		public static final int iv_prd = 2131165347;

		public static final int iv_questions = 2131165515;

		public static final int iv_setting = 2131165509;

		public static final int iv_showtype = 2131165514;

		public static final int iv_youyong = 2131165686;

		public static final int key = 2131165460;

		public static final int keyboardRelativeLayout = 2131165307;

		public static final int lay_down = 2131165248;

		public static final int left = 2131165205;

		public static final int left_button = 2131165543;

		public static final int left_menu = 2131165698;

		public static final int listMode = 2131165185;

		public static final int list_item = 2131165288;

		public static final int listview = 2131165308;

		public static final int ll = 2131165834;

		public static final int ll_2 = 2131165623;

		public static final int ll_3 = 2131165624;

		public static final int ll_4 = 2131165620;

		public static final int ll_5 = 2131165621;

		public static final int ll_6 = 2131165622;

		public static final int ll_add_address = 2131165410;

		public static final int ll_all_attribute = 2131165851;

		public static final int ll_bottom = 2131165386;

		public static final int ll_bottom_floor = 2131165619;

		public static final int ll_bottom_sub_floor1 = 2131165703;

		public static final int ll_bottom_sub_floor2 = 2131165707;

		public static final int ll_cart = 2131165475;

		public static final int ll_coin_rank = 2131165791;

		public static final int ll_common_receipt = 2131165942;

		public static final int ll_current_rushbuy = 2131165552;

		public static final int ll_empty = 2131165904;

		public static final int ll_entry = 2131165626;

		public static final int ll_feifeicoin_edit = 2131165417;

		public static final int ll_floor = 2131165382;

		public static final int ll_gifts = 2131165845;

		public static final int ll_img = 2131165788;

		public static final int ll_light_channel = 2131165605;

		public static final int ll_manufacturer = 2131165337;

		public static final int ll_middle_floor = 2131165627;

		public static final int ll_module = 2131165608;

		public static final int ll_no_assess = 2131165385;

		public static final int ll_no_prd = 2131165883;

		public static final int ll_no_prd1 = 2131165888;

		public static final int ll_no_prd2 = 2131165893;

		public static final int ll_not_login = 2131165465;

		public static final int ll_notice = 2131165566;

		public static final int ll_operation = 2131165833;

		public static final int ll_order_channel = 2131165412;

		public static final int ll_others_buy = 2131165863;

		public static final int ll_prd = 2131165910;

		public static final int ll_prd1 = 2131165520;

		public static final int ll_prd2 = 2131165526;

		public static final int ll_prd3 = 2131165532;

		public static final int ll_prds = 2131165866;

		public static final int ll_price = 2131165559;

		public static final int ll_redpacket = 2131165423;

		public static final int ll_reply = 2131165690;

		public static final int ll_salerule = 2131165847;

		public static final int ll_select = 2131165757;

		public static final int ll_select_province_city = 2131165842;

		public static final int ll_service = 2131165849;

		public static final int ll_shipping = 2131165841;

		public static final int ll_time_count_down = 2131165567;

		public static final int ll_top_floor = 2131165618;

		public static final int ll_userinfo = 2131165790;

		public static final int ll_value_added_receipt = 2131165946;

		public static final int ll_youyong = 2131165685;

		public static final int loading_bar = 2131165464;

		public static final int loading_progressbar = 2131165512;

		public static final int login_btn = 2131165714;

		public static final int login_txt = 2131165467;

		public static final int lv_favorite = 2131165361;

		public static final int lv_gifts = 2131165846;

		public static final int lv_orders = 2131165383;

		public static final int lv_prds = 2131165754;

		public static final int lv_redpackets = 2131165697;

		public static final int lv_wander = 2131165955;

		public static final int m_background = 2131165631;

		public static final int mainView = 2131165430;

		public static final int main_content = 2131165723;

		public static final int manage_app = 2131165648;

		public static final int manualOnly = 2131165223;

		public static final int margin = 2131165244;

		public static final int market_price = 2131165486;

		public static final int market_price_txt = 2131165563;

		public static final int maybe = 2131165653;

		public static final int maybe_list = 2131165654;

		public static final int mdActiveViewPosition = 2131165260;

		public static final int mdContent = 2131165261;

		public static final int mdMenu = 2131165262;

		public static final int md__content = 2131165263;

		public static final int md__drawer = 2131165264;

		public static final int md__menu = 2131165265;

		public static final int md__translationX = 2131165266;

		public static final int md__translationY = 2131165267;

		public static final int message_textview = 2131165914;

		public static final int middle = 2131165203;

		public static final int min = 2131165922;

		public static final int mountain = 2131165585;

		public static final int name = 2131165444;

		public static final int never = 2131165210;

		public static final int new_pwd = 2131165574;

		public static final int new_pwd2 = 2131165575;

		public static final int next_time = 2131165650;

		public static final int no_btn = 2131165519;

		public static final int no_shipping_step_tv = 2131165762;

		public static final int none = 2131165193;

		public static final int normal = 2131165184;

		public static final int notification_background = 2131165724;

		public static final int notification_diffsize = 2131165735;

		public static final int notification_fullsize = 2131165734;

		public static final int notification_icon = 2131165726;

		public static final int notification_layout = 2131165725;

		public static final int notification_name = 2131165728;

		public static final int notification_right = 2131165729;

		public static final int notification_right_left = 2131165730;

		public static final int notification_right_top_left = 2131165731;

		public static final int notification_right_under_left = 2131165733;

		public static final int notification_title = 2131165727;

		public static final int notification_txt = 2131165396;

		public static final int notification_update_icon = 2131165736;

		public static final int notification_update_text = 2131165737;

		public static final int notification_version = 2131165732;

		public static final int order_RadioGroup = 2131165809;

		public static final int order_discount = 2131165765;

		public static final int order_follow_listview = 2131165761;

		public static final int order_num = 2131165816;

		public static final int order_number = 2131165768;

		public static final int order_radioButton1 = 2131165810;

		public static final int order_radioButton2 = 2131165811;

		public static final int order_radioButton3 = 2131165812;

		public static final int order_time = 2131165769;

		public static final int order_total_account = 2131165766;

		public static final int other_operation = 2131165647;

		public static final int oval = 2131165217;

		public static final int personalRadioGroup = 2131165803;

		public static final int phone_number = 2131165408;

		public static final int phone_price_txt = 2131165561;

		public static final int phone_txt = 2131165311;

		public static final int photo_manage = 2131165399;

		public static final int photo_manage_RadioButton1 = 2131165393;

		public static final int photo_manage_RadioButton2 = 2131165394;

		public static final int photo_manage_RadioButton3 = 2131165395;

		public static final int photo_manage_RadioGroup = 2131165392;

		public static final int photoview = 2131165463;

		public static final int pinwheel1 = 2131165586;

		public static final int pinwheel2 = 2131165587;

		public static final int postcode_txt = 2131165323;

		public static final int prdName = 2131165822;

		public static final int prd_name = 2131165390;

		public static final int prd_not_enough_flag = 2131165482;

		public static final int prd_txt = 2131165445;

		public static final int prdname_tv = 2131165898;

		public static final int prdtxt = 2131165447;

		public static final int price = 2131165562;

		public static final int products_RadioGroup = 2131165867;

		public static final int products_default = 2131165343;

		public static final int products_filter = 2131165346;

		public static final int products_hotsale = 2131165344;

		public static final int products_listview = 2131165439;

		public static final int products_price = 2131165345;

		public static final int products_total_account = 2131165763;

		public static final int progress_bar = 2131165506;

		public static final int progress_circular = 2131165268;

		public static final int progress_horizontal = 2131165269;

		public static final int progressbar = 2131165462;

		public static final int progressbar1 = 2131165522;

		public static final int progressbar2 = 2131165528;

		public static final int progressbar3 = 2131165534;

		public static final int progressbar_total_money = 2131165472;

		public static final int promotion_flag = 2131165789;

		public static final int province_txt = 2131165313;

		public static final int ptr_listview = 2131165384;

		public static final int ptr_scrollview = 2131165474;

		public static final int pullDownFromTop = 2131165224;

		public static final int pullFromEnd = 2131165221;

		public static final int pullFromStart = 2131165220;

		public static final int pullUpFromBottom = 2131165225;

		public static final int pull_out = 2131165249;

		public static final int pull_to_refresh_image = 2131165869;

		public static final int pull_to_refresh_progress = 2131165870;

		public static final int pull_to_refresh_sub_text = 2131165872;

		public static final int pull_to_refresh_text = 2131165871;

		public static final int quantity = 2131165441;

		public static final int radio = 2131165294;

		public static final int radioButton1 = 2131165804;

		public static final int radioButton2 = 2131165805;

		public static final int radioButton3 = 2131165806;

		public static final int radioButton4 = 2131165807;

		public static final int radio_button1 = 2131165718;

		public static final int radio_button2 = 2131165719;

		public static final int radio_button3 = 2131165720;

		public static final int radio_button4 = 2131165721;

		public static final int radio_button5 = 2131165722;

		public static final int radio_group = 2131165351;

		public static final int radio_rl = 2131165808;

		public static final int ratingbar = 2131165684;

		public static final int ratingbar_prd = 2131165446;

		public static final int ratingbar_shipping = 2131165449;

		public static final int ratingbar_speed = 2131165452;

		public static final int rb1 = 2131165352;

		public static final int rb2 = 2131165353;

		public static final int rb3 = 2131165554;

		public static final int rb4 = 2131165555;

		public static final int rb_invalid = 2131165357;

		public static final int rb_valid = 2131165356;

		public static final int rec_install1 = 2131165657;

		public static final int rec_install2 = 2131165663;

		public static final int rec_install3 = 2131165669;

		public static final int rec_install4 = 2131165675;

		public static final int receipt_info = 2131165771;

		public static final int recommend1 = 2131165660;

		public static final int recommend2 = 2131165666;

		public static final int recommend3 = 2131165672;

		public static final int recommend4 = 2131165678;

		public static final int recommend_lin1 = 2131165655;

		public static final int recommend_lin2 = 2131165661;

		public static final int recommend_lin3 = 2131165667;

		public static final int recommend_lin4 = 2131165673;

		public static final int recommend_logo1 = 2131165656;

		public static final int recommend_logo2 = 2131165662;

		public static final int recommend_logo3 = 2131165668;

		public static final int recommend_logo4 = 2131165674;

		public static final int recommend_pro1 = 2131165658;

		public static final int recommend_pro2 = 2131165664;

		public static final int recommend_pro3 = 2131165670;

		public static final int recommend_pro4 = 2131165676;

		public static final int rect = 2131165218;

		public static final int register = 2131165715;

		public static final int register_already = 2131165880;

		public static final int register_btn = 2131165881;

		public static final int register_pwd_again = 2131165876;

		public static final int relativeLayout = 2131165582;

		public static final int return_reason = 2131165897;

		public static final int return_type = 2131165896;

		public static final int reveal = 2131165250;

		public static final int rg_coupon = 2131165355;

		public static final int rg_guide = 2131165591;

		public static final int rg_prds = 2131165342;

		public static final int right = 2131165207;

		public static final int right_button = 2131165545;

		public static final int rl_aboutus = 2131165400;

		public static final int rl_add_to_cart = 2131165959;

		public static final int rl_address = 2131165404;

		public static final int rl_banner = 2131165334;

		public static final int rl_brandgallery = 2131165333;

		public static final int rl_call = 2131165339;

		public static final int rl_consult_before_buy = 2131165860;

		public static final int rl_content = 2131165829;

		public static final int rl_current_attribute = 2131165857;

		public static final int rl_empty = 2131165358;

		public static final int rl_grade = 2131165402;

		public static final int rl_hotline = 2131165401;

		public static final int rl_img = 2131165480;

		public static final int rl_info = 2131165958;

		public static final int rl_item = 2131165916;

		public static final int rl_loading = 2131165505;

		public static final int rl_mask = 2131165865;

		public static final int rl_open_picdetail = 2131165861;

		public static final int rl_phone_price = 2131165560;

		public static final int rl_prd = 2131165557;

		public static final int rl_prd1 = 2131165884;

		public static final int rl_prd2 = 2131165889;

		public static final int rl_prd_detail = 2131165832;

		public static final int rl_product_assess = 2131165859;

		public static final int rl_select_coupon = 2131165756;

		public static final int rl_sum = 2131165469;

		public static final int rl_title = 2131165354;

		public static final int rl_use_feifeicoin = 2131165413;

		public static final int root_layout = 2131165913;

		public static final int rotate = 2131165226;

		public static final int save_pwd = 2131165712;

		public static final int scrollViewInnerLayout = 2131165377;

		public static final int scroll_view = 2131165376;

		public static final int scrollview = 2131165270;

		public static final int searchHistory_list = 2131165902;

		public static final int search_badge = 2131165297;

		public static final int search_bar = 2131165296;

		public static final int search_button = 2131165298;

		public static final int search_close_btn = 2131165303;

		public static final int search_edit_frame = 2131165299;

		public static final int search_et = 2131165700;

		public static final int search_go_btn = 2131165305;

		public static final int search_kind_tabs = 2131165701;

		public static final int search_kind_vp = 2131165702;

		public static final int search_layout = 2131165699;

		public static final int search_mag_icon = 2131165300;

		public static final int search_plate = 2131165301;

		public static final int search_src_text = 2131165302;

		public static final int search_tv = 2131165900;

		public static final int search_voice_btn = 2131165306;

		public static final int search_words_edit = 2131165901;

		public static final int sec = 2131165924;

		public static final int selected_view = 2131165271;

		public static final int setup_app_name = 2131165746;

		public static final int setup_app_version = 2131165747;

		public static final int setup_icon = 2131165749;

		public static final int setup_layout = 2131165745;

		public static final int setup_message = 2131165748;

		public static final int setup_text = 2131165750;

		public static final int shipping_txt = 2131165448;

		public static final int shippingtxt = 2131165450;

		public static final int shortcut = 2131165293;

		public static final int showCustom = 2131165191;

		public static final int showHome = 2131165188;

		public static final int showTitle = 2131165190;

		public static final int slidingmenumain = 2131165909;

		public static final int specifications_ll = 2131165823;

		public static final int speed_txt = 2131165451;

		public static final int speedtxt = 2131165453;

		public static final int split_action_bar = 2131165277;

		public static final int start = 2131165209;

		public static final int statu = 2131165775;

		public static final int status = 2131165739;

		public static final int status1 = 2131165659;

		public static final int status2 = 2131165665;

		public static final int status3 = 2131165671;

		public static final int status4 = 2131165677;

		public static final int status_img = 2131165740;

		public static final int status_txt = 2131165741;

		public static final int street_txt = 2131165319;

		public static final int sub_category_lv = 2131165493;

		public static final int sub_title = 2131165558;

		public static final int submit_area = 2131165304;

		public static final int submit_order_btn = 2131165473;

		public static final int submit_return_btn = 2131165387;

		public static final int subtitle = 2131165440;

		public static final int swipe = 2131165476;

		public static final int switch_notification = 2131165397;

		public static final int tab = 2131165716;

		public static final int tabMode = 2131165186;

		public static final int tab_radiogroup = 2131165717;

		public static final int tab_strip = 2131165956;

		public static final int tabs = 2131165381;

		public static final int tcl = 2131165612;

		public static final int text = 2131165696;

		public static final int text1 = 2131165373;

		public static final int time = 2131165774;

		public static final int time_count_title = 2131165918;

		public static final int tips = 2131165830;

		public static final int tips_loading_msg = 2131165940;

		public static final int title = 2131165290;

		public static final int top = 2131165206;

		public static final int top_action_bar = 2131165279;

		public static final int total_money = 2131165819;

		public static final int tracking_no = 2131165767;

		public static final int triangle = 2131165253;

		public static final int tv_action = 2131165510;

		public static final int tv_address = 2131165799;

		public static final int tv_attrs = 2131165689;

		public static final int tv_bill_content = 2131165945;

		public static final int tv_bill_title = 2131165943;

		public static final int tv_bill_type = 2131165941;

		public static final int tv_cancel = 2131165905;

		public static final int tv_cash = 2131165372;

		public static final int tv_coin_num = 2131165502;

		public static final int tv_comment = 2131165688;

		public static final int tv_confirm = 2131165906;

		public static final int tv_coupon = 2131165798;

		public static final int tv_coupon_discount = 2131165759;

		public static final int tv_current_attribute_txt = 2131165858;

		public static final int tv_current_term = 2131165551;

		public static final int tv_date = 2131165501;

		public static final int tv_delelte = 2131165479;

		public static final int tv_describe = 2131165503;

		public static final int tv_discount = 2131165873;

		public static final int tv_empty = 2131165360;

		public static final int tv_excess_tip = 2131165855;

		public static final int tv_favorite = 2131165478;

		public static final int tv_feedback = 2131165800;

		public static final int tv_fei_coin = 2131165778;

		public static final int tv_feifei_coin = 2131165792;

		public static final int tv_feifei_coupon_txt = 2131165422;

		public static final int tv_feifei_rank = 2131165793;

		public static final int tv_feifeicoin = 2131165415;

		public static final int tv_feifeicoin_discount = 2131165421;

		public static final int tv_feifeicoin_txt = 2131165414;

		public static final int tv_finished = 2131165796;

		public static final int tv_floor_title = 2131165616;

		public static final int tv_freezeCoin = 2131165374;

		public static final int tv_freight = 2131165755;

		public static final int tv_ge_txt = 2131165416;

		public static final int tv_goto_light_channel = 2131165625;

		public static final int tv_hotline = 2131165366;

		public static final int tv_limit_num = 2131165875;

		public static final int tv_manufacturer = 2131165492;

		public static final int tv_market_price = 2131165349;

		public static final int tv_market_price1 = 2131165525;

		public static final int tv_market_price2 = 2131165531;

		public static final int tv_market_price3 = 2131165537;

		public static final int tv_message = 2131165780;

		public static final int tv_min_buy_amount = 2131165874;

		public static final int tv_more = 2131165628;

		public static final int tv_msg = 2131165504;

		public static final int tv_name = 2131165826;

		public static final int tv_name1 = 2131165523;

		public static final int tv_name2 = 2131165529;

		public static final int tv_name3 = 2131165535;

		public static final int tv_no_address = 2131165328;

		public static final int tv_not_enough = 2131165485;

		public static final int tv_not_need_receipt = 2131165425;

		public static final int tv_notice = 2131165613;

		public static final int tv_notification_time = 2131165398;

		public static final int tv_open_close_webview = 2131165862;

		public static final int tv_order_notice = 2131165818;

		public static final int tv_order_num = 2131165776;

		public static final int tv_order_status = 2131165777;

		public static final int tv_order_total_money = 2131165429;

		public static final int tv_payment = 2131165795;

		public static final int tv_pending = 2131165794;

		public static final int tv_prdname = 2131165348;

		public static final int tv_prdname1 = 2131165886;

		public static final int tv_prdname2 = 2131165891;

		public static final int tv_price = 2131165350;

		public static final int tv_price1 = 2131165524;

		public static final int tv_price2 = 2131165530;

		public static final int tv_price3 = 2131165536;

		public static final int tv_quantity = 2131165828;

		public static final int tv_receipt_txt = 2131165424;

		public static final int tv_redpacket = 2131165694;

		public static final int tv_reply = 2131165691;

		public static final int tv_rmb_txt = 2131165470;

		public static final int tv_salereturn = 2131165797;

		public static final int tv_salerule = 2131165848;

		public static final int tv_select_coupon = 2131165758;

		public static final int tv_select_province_city = 2131165843;

		public static final int tv_service = 2131165850;

		public static final int tv_shipper = 2131165338;

		public static final int tv_shipping_price = 2131165844;

		public static final int tv_stock_status = 2131165856;

		public static final int tv_sub_category1 = 2131165497;

		public static final int tv_sub_category2 = 2131165498;

		public static final int tv_sub_category3 = 2131165500;

		public static final int tv_subtitle = 2131165840;

		public static final int tv_time = 2131165693;

		public static final int tv_time1 = 2131165887;

		public static final int tv_time2 = 2131165892;

		public static final int tv_title = 2131165508;

		public static final int tv_total_count = 2131165760;

		public static final int tv_total_money = 2131165471;

		public static final int tv_total_money_txt = 2131165428;

		public static final int tv_usableCoin = 2131165371;

		public static final int tv_use_txt = 2131165420;

		public static final int tv_username = 2131165692;

		public static final int tv_value_added_bill_content = 2131165953;

		public static final int tv_value_added_bill_notice = 2131165954;

		public static final int tv_x = 2131165827;

		public static final int tv_youyong_num = 2131165687;

		public static final int txt1 = 2131165378;

		public static final int txt_contact = 2131165367;

		public static final int umeng_common_icon_view = 2131165925;

		public static final int umeng_common_notification = 2131165929;

		public static final int umeng_common_notification_controller = 2131165926;

		public static final int umeng_common_progress_bar = 2131165932;

		public static final int umeng_common_progress_text = 2131165931;

		public static final int umeng_common_rich_notification_cancel = 2131165928;

		public static final int umeng_common_rich_notification_continue = 2131165927;

		public static final int umeng_common_title = 2131165930;

		public static final int umeng_update_content = 2131165935;

		public static final int umeng_update_id_cancel = 2131165938;

		public static final int umeng_update_id_check = 2131165936;

		public static final int umeng_update_id_close = 2131165934;

		public static final int umeng_update_id_ignore = 2131165939;

		public static final int umeng_update_id_ok = 2131165937;

		public static final int umeng_update_wifi_indicator = 2131165933;

		public static final int underline = 2131165254;

		public static final int unit_price = 2131165489;

		public static final int up = 2131165280;

		public static final int update = 2131165642;

		public static final int update_msg = 2131165643;

		public static final int update_msg1 = 2131165644;

		public static final int update_msg2 = 2131165645;

		public static final int update_notification_progressbar = 2131165438;

		public static final int update_notification_progressblock = 2131165437;

		public static final int update_notification_progresstext = 2131165436;

		public static final int upload_status = 2131165641;

		public static final int useLogo = 2131165187;

		public static final int user_name = 2131165568;

		public static final int user_pwd = 2131165711;

		public static final int user_pwd2 = 2131165877;

		public static final int valid_period = 2131165787;

		public static final int valid_username = 2131165570;

		public static final int valid_verify_code = 2131165573;

		public static final int value = 2131165461;

		public static final int verify_code = 2131165572;

		public static final int verify_code_text = 2131165878;

		public static final int vertical = 2131165198;

		public static final int viewpager = 2131165590;

		public static final int viewpager_banner = 2131165335;

		public static final int viewpager_hot = 2131165379;

		public static final int viewpager_others_buy = 2131165864;

		public static final int viewpager_pic = 2131165836;

		public static final int viewpager_recommand = 2131165607;

		public static final int visible = 2131165215;

		public static final int vs_receipt = 2131165427;

		public static final int webView = 2131165431;

		public static final int webview = 2131165272;

		public static final int wheel_city = 2131165908;

		public static final int wheel_end_time = 2131165752;

		public static final int wheel_item_fl = 2131165695;

		public static final int wheel_province = 2131165907;

		public static final int wheel_start_time = 2131165751;

		public static final int wifi_download = 2131165649;

		public static final int withText = 2131165213;

		public static final int write_receipt = 2131165426;

		public static final int x = 2131165194;

		public static final int x_txt = 2131165488;

		public static final int y = 2131165195;

		public static final int yes_btn = 2131165518;

		public static final int z = 2131165196;

		public static final int add_to_cart_button = 0x7f07030e;
		public static final int addButton = 0x7f07030f;
		public static final int address_btn = 0x7f070310;
		public static final int address_text = 0x7f070311;
		public static final int addressText = 0x7f070312;
		public static final int addToCartButton = 0x7f070313;
		public static final int amount = 0x7f070314;
		public static final int assess_empty = 0x7f070315;
		public static final int assess_list = 0x7f070316;
		public static final int assessButton = 0x7f070317;
		public static final int award_level_txt = 0x7f070318;
		public static final int back_button = 0x7f070319;
		public static final int back_view = 0x7f07031a;
		public static final int badge_target = 0x7f07031b;
		public static final int banner_image = 0x7f07031c;
		public static final int banner_indicator = 0x7f07031d;
		public static final int banner_pager = 0x7f07031e;
		public static final int big_image_1 = 0x7f07031f;
		public static final int big_image_2 = 0x7f070320;
		public static final int big_image_3 = 0x7f070321;
		public static final int big_image_4 = 0x7f070322;
		public static final int block1 = 0x7f070323;
		public static final int block2 = 0x7f070324;
		public static final int block3 = 0x7f070325;
		public static final int block4 = 0x7f070326;
		public static final int block5 = 0x7f070327;
		public static final int bottom_container = 0x7f070328;
		public static final int bottom_layout = 0x7f070329;
		public static final int brand_empty_layout = 0x7f07032a;
		public static final int btn_order_logistics = 0x7f07032b;
		public static final int btn_order_pay = 0x7f07032c;
		public static final int btnLeft = 0x7f07032d;
		public static final int btnSwitchNotification = 0x7f07032e;
		public static final int buy_btn = 0x7f07032f;
		public static final int buy_now_button = 0x7f070330;
		public static final int buyButton = 0x7f070331;
		public static final int buying_price = 0x7f070332;
		public static final int buyNowButton = 0x7f070333;
		public static final int carousel_first = 0x7f070334;
		public static final int carousel_first_container = 0x7f070335;
		public static final int carousel_first_name = 0x7f070336;
		public static final int carousel_first_price = 0x7f070337;
		public static final int carousel_first_progressbar = 0x7f070338;
		public static final int carousel_second = 0x7f070339;
		public static final int carousel_second_container = 0x7f07033a;
		public static final int carousel_second_name = 0x7f07033b;
		public static final int carousel_second_price = 0x7f07033c;
		public static final int carousel_second_progressbar = 0x7f07033d;
		public static final int carousel_third = 0x7f07033e;
		public static final int carousel_third_container = 0x7f07033f;
		public static final int carousel_third_name = 0x7f070340;
		public static final int carousel_third_price = 0x7f070341;
		public static final int carousel_third_progressbar = 0x7f070342;
		public static final int cart_info_bar = 0x7f070344;
		public static final int cart_item_container = 0x7f070345;
		public static final int cart_item_scroll = 0x7f070346;
		public static final int cart_not_logged_in_view = 0x7f070347;
		public static final int cart_progress_bar = 0x7f070348;
		public static final int category_eighth_layout = 0x7f070349;
		public static final int category_eleventh_layout = 0x7f07034a;
		public static final int category_fifth_layout = 0x7f07034b;
		public static final int category_first_layout = 0x7f07034c;
		public static final int category_fourth_layout = 0x7f07034d;
		public static final int category_ninth_layout = 0x7f07034e;
		public static final int category_second_layout = 0x7f07034f;
		public static final int category_seventh_layout = 0x7f070350;
		public static final int category_sixth_layout = 0x7f070351;
		public static final int category_tenth_layout = 0x7f070352;
		public static final int category_third_layout = 0x7f070353;
		public static final int category_twelfth_layout = 0x7f070354;
		public static final int check_box = 0x7f070355;
		public static final int checkBox = 0x7f070356;
		public static final int checkMark = 0x7f070357;
		public static final int checkout_btn = 0x7f070358;
		public static final int clear_product_search_history = 0x7f07035a;
		public static final int close_btn = 0x7f07035b;
		public static final int closeButton = 0x7f07035c;
		public static final int collect_button = 0x7f07035d;
		public static final int collectButton = 0x7f07035e;
		public static final int comment_attrs = 0x7f07035f;
		public static final int comment_favorite_container = 0x7f070360;
		public static final int comment_favorite_count = 0x7f070361;
		public static final int comment_favorite_icon = 0x7f070362;
		public static final int comment_layout = 0x7f070363;
		public static final int comment_list = 0x7f070364;
		public static final int comment_photo_1 = 0x7f070365;
		public static final int comment_photo_2 = 0x7f070366;
		public static final int comment_photo_3 = 0x7f070367;
		public static final int comment_photo_4 = 0x7f070368;
		public static final int comment_photo_5 = 0x7f070369;
		public static final int comment_rating = 0x7f07036a;
		public static final int comment_reply = 0x7f07036b;
		public static final int comment_reply_container = 0x7f07036c;
		public static final int comment_text = 0x7f07036d;
		public static final int comment_time = 0x7f07036e;
		public static final int comment_username = 0x7f07036f;
		public static final int common_hybrid_title = 0x7f070370;
		public static final int common_image_banner = 0x7f070371;
		public static final int common_image_fifth = 0x7f070372;
		public static final int common_image_fourth = 0x7f070373;
		public static final int common_image_second = 0x7f070374;
		public static final int common_image_third = 0x7f070375;
		public static final int common_slot2 = 0x7f070376;
		public static final int common_slot3 = 0x7f070377;
		public static final int common_slot4 = 0x7f070378;
		public static final int common_slot5 = 0x7f070379;
		public static final int common_tailslot1 = 0x7f07037a;
		public static final int common_tailslot2 = 0x7f07037b;
		public static final int common_title = 0x7f07037c;
		public static final int confirm_btn = 0x7f07037d;
		public static final int contact_text = 0x7f07037e;
		public static final int container = 0x7f07037f;
		public static final int container_sku = 0x7f070380;
		public static final int content_layout = 0x7f070381;
		public static final int content_view = 0x7f070382;
		public static final int countdown = 0x7f070383;
		public static final int countdown_hint = 0x7f070384;
		public static final int countdown_layout = 0x7f070385;
		public static final int coupon_btn = 0x7f070386;
		public static final int coupon_discount = 0x7f070387;
		public static final int coupon_name = 0x7f070388;
		public static final int currentStatus = 0x7f070389;
		public static final int customer_service_text = 0x7f07038a;
		public static final int date = 0x7f07038b;
		public static final int dateText = 0x7f07038c;
		public static final int delivery_text = 0x7f07038d;
		public static final int detail_layout = 0x7f07038e;
		public static final int detailSwitchButton = 0x7f07038f;
		public static final int detailSwitchText = 0x7f070390;
		public static final int dialLayout = 0x7f070391;
		public static final int dialog_layout = 0x7f070392;
		public static final int divider0 = 0x7f070393;
		public static final int edit_product = 0x7f070394;
		public static final int empty_layout = 0x7f070395;
		public static final int empty_text = 0x7f070396;
		public static final int end_wheel = 0x7f070397;
		public static final int error_empty_view = 0x7f070398;
		public static final int error_stub = 0x7f070399;
		public static final int error_view = 0x7f07039a;
		public static final int errorStub = 0x7f07039b;
		public static final int expandable_list = 0x7f07039c;
		public static final int extra_info_layout = 0x7f07039d;
		public static final int extra_info_text = 0x7f07039e;
		public static final int favorite_btn = 0x7f07039f;
		public static final int feedback_btn = 0x7f0703a0;
		public static final int feedbackLayout = 0x7f0703a1;
		public static final int feibi = 0x7f0703a2;
		public static final int feicoin_btn = 0x7f0703a3;
		public static final int filter_list = 0x7f0703a4;
		public static final int filter_scroll = 0x7f0703a5;
		public static final int finished_order_btn = 0x7f0703a6;
		public static final int first_block = 0x7f0703a7;
		public static final int firstName = 0x7f0703a8;
		public static final int footer_layout = 0x7f0703a9;
		public static final int fourth_block = 0x7f0703aa;
		public static final int freight_text = 0x7f0703ab;
		public static final int give_friend_icon = 0x7f0703ac;
		public static final int goods_image = 0x7f0703ad;
		public static final int goods_info_layout = 0x7f0703ae;
		public static final int goods_price_view = 0x7f0703af;
		public static final int goods_sub_title = 0x7f0703b0;
		public static final int goto_shopping_btn = 0x7f0703b1;
		public static final int goToCartButton = 0x7f0703b2;
		public static final int grid_tailslot2 = 0x7f0703b3;
		public static final int grid_tailslot3 = 0x7f0703b4;
		public static final int grid_tailslot4 = 0x7f0703b5;
		public static final int grid_tailslot5 = 0x7f0703b6;
		public static final int grid_tailslot6 = 0x7f0703b7;
		public static final int grid_tailslot7 = 0x7f0703b8;
		public static final int gridView1 = 0x7f0703b9;
		public static final int guarantee = 0x7f0703ba;
		public static final int head_container = 0x7f0703bb;
		public static final int hi_name_txt = 0x7f0703bc;
		public static final int home_fiveslot = 0x7f0703bd;
		public static final int image4 = 0x7f0703be;
		public static final int image5 = 0x7f0703bf;
		public static final int image_icon = 0x7f0703c0;
		public static final int indicator_arrow = 0x7f0703c1;
		public static final int indicator_icon = 0x7f0703c2;
		public static final int indicator_title = 0x7f0703c3;
		public static final int item_container = 0x7f0703c6;
		public static final int item_image = 0x7f0703c7;
		public static final int itemmarketprice = 0x7f0703c8;
		public static final int itemmarketprice2 = 0x7f0703c9;
		public static final int itemprice = 0x7f0703ca;
		public static final int itemprice2 = 0x7f0703cb;
		public static final int ivc_back_button = 0x7f0703cc;
		public static final int ivc_title_text = 0x7f0703cd;
		public static final int label = 0x7f0703cf;
		public static final int leftContent = 0x7f0703d0;
		public static final int leftDay = 0x7f0703d1;
		public static final int leftName = 0x7f0703d2;
		public static final int leftPlaceholder = 0x7f0703d3;
		public static final int level_txt = 0x7f0703d4;
		public static final int lighting_channel_container = 0x7f0703d5;
		public static final int lighting_feature_indicator = 0x7f0703d6;
		public static final int lighting_feature_pager = 0x7f0703d7;
		public static final int lighting_scroll = 0x7f0703d8;
		public static final int list = 0x7f0703d9;
		public static final int listView = 0x7f0703da;
		public static final int loadError = 0x7f0703db;
		public static final int loading_dialog_message = 0x7f0703dc;
		public static final int loading_layout = 0x7f0703dd;
		public static final int loading_view = 0x7f0703de;
		public static final int loadingIcon = 0x7f0703df;
		public static final int loadingLayout = 0x7f0703e0;
		public static final int logged_out_layout = 0x7f0703e1;
		public static final int logoutButton = 0x7f0703e3;
		public static final int marketPrice = 0x7f0703e4;
		public static final int menu_container = 0x7f0703e5;
		public static final int middle_image_1 = 0x7f0703e6;
		public static final int middle_image_2 = 0x7f0703e7;
		public static final int middle_image_3 = 0x7f0703e8;
		public static final int middle_image_4 = 0x7f0703e9;
		public static final int middle_image_5 = 0x7f0703ea;
		public static final int middle_image_6 = 0x7f0703eb;
		public static final int middle_layout = 0x7f0703ec;
		public static final int minus_button = 0x7f0703ed;
		public static final int minusButton = 0x7f0703ee;
		public static final int normal_list_view = 0x7f0703ef;
		public static final int optionRadioGroup = 0x7f0703f0;
		public static final int optionRecv1 = 0x7f0703f1;
		public static final int optionRecv2 = 0x7f0703f2;
		public static final int optionRecv3 = 0x7f0703f3;
		public static final int order_container = 0x7f0703f4;
		public static final int order_coupon = 0x7f0703f5;
		public static final int order_item_grid = 0x7f0703f6;
		public static final int order_line_items = 0x7f0703f7;
		public static final int order_shipping_fee = 0x7f0703f8;
		public static final int order_shipping_manufacturer = 0x7f0703f9;
		public static final int order_status = 0x7f0703fa;
		public static final int order_status_icon = 0x7f0703fb;
		public static final int order_subtotal = 0x7f0703fc;
		public static final int order_title = 0x7f0703fd;
		public static final int order_total = 0x7f0703fe;
		public static final int orderTitle = 0x7f0703ff;
		public static final int original_price_ = 0x7f070400;
		public static final int page = 0x7f070401;
		public static final int pager = 0x7f070402;
		public static final int pagertabstrip = 0x7f070403;
		public static final int payment_order_btn = 0x7f070405;
		public static final int pending_order_btn = 0x7f070406;
		public static final int phone = 0x7f070407;
		public static final int phone_layout = 0x7f070408;
		public static final int phoneRow = 0x7f070409;
		public static final int photo1 = 0x7f07040a;
		public static final int photo2 = 0x7f07040b;
		public static final int photo3 = 0x7f07040c;
		public static final int photo4 = 0x7f07040d;
		public static final int photo5 = 0x7f07040e;
		public static final int photos = 0x7f07040f;
		public static final int picker_item_label = 0x7f070410;
		public static final int picker_list_view = 0x7f070411;
		public static final int plane_image = 0x7f070412;
		public static final int plane_left_container = 0x7f070413;
		public static final int plane_right_container = 0x7f070414;
		public static final int plus_button = 0x7f070415;
		public static final int plusButton = 0x7f070416;
		public static final int points = 0x7f070417;
		public static final int price_ = 0x7f070418;
		public static final int product_bargain_price_bottom = 0x7f070419;
		public static final int product_bargain_price_top = 0x7f07041a;
		public static final int product_container = 0x7f07041b;
		public static final int product_detail_banner_indication = 0x7f07041c;
		public static final int product_detail_banner_pager = 0x7f07041d;
		public static final int product_filter_button = 0x7f07041e;
		public static final int product_filter_list = 0x7f07041f;
		public static final int product_gift_remark = 0x7f070420;
		public static final int product_image = 0x7f070421;
		public static final int product_image2 = 0x7f070422;
		public static final int product_left_add_to_cart = 0x7f070423;
		public static final int product_left_image = 0x7f070424;
		public static final int product_left_price = 0x7f070425;
		public static final int product_left_price_origin = 0x7f070426;
		public static final int product_left_title_textview = 0x7f070427;
		public static final int product_list = 0x7f070428;
		public static final int product_listview = 0x7f070429;
		public static final int product_name = 0x7f07042a;
		public static final int product_qty_remark = 0x7f07042b;
		public static final int product_return_button = 0x7f07042c;
		public static final int product_right_add_to_cart = 0x7f07042d;
		public static final int product_right_image = 0x7f07042e;
		public static final int product_right_price = 0x7f07042f;
		public static final int product_right_price_origin = 0x7f070430;
		public static final int product_right_title_textview = 0x7f070431;
		public static final int product_satisfaction_one = 0x7f070432;
		public static final int product_satisfaction_three = 0x7f070433;
		public static final int product_satisfaction_two = 0x7f070434;
		public static final int product_shape = 0x7f070435;
		public static final int product_sort_button = 0x7f070436;
		public static final int product_sort_name = 0x7f070437;
		public static final int productBrand = 0x7f070438;
		public static final int productImage = 0x7f070439;
		public static final int productName = 0x7f07043a;
		public static final int productName_product_list = 0x7f07043b;
		public static final int productprice = 0x7f07043c;
		public static final int progress_view = 0x7f07043d;
		public static final int progressBar = 0x7f07043e;
		public static final int promotion_container = 0x7f07043f;
		public static final int promotion_layout = 0x7f070440;
		public static final int quantity_limit = 0x7f070441;
		public static final int rb_is_discount = 0x7f070442;
		public static final int rb_is_discount_header = 0x7f070443;
		public static final int rb_price_sort = 0x7f070444;
		public static final int rb_sort = 0x7f070445;
		public static final int red_packet_amount = 0x7f070446;
		public static final int red_packet_btn = 0x7f070447;
		public static final int red_packet_list = 0x7f070448;
		public static final int red_packet_msg = 0x7f070449;
		public static final int refresh_scroll = 0x7f07044a;
		public static final int related_products_layout = 0x7f07044f;
		public static final int related_products_pager = 0x7f070450;
		public static final int remark = 0x7f070451;
		public static final int rg_sort = 0x7f070452;
		public static final int rightContent = 0x7f070453;
		public static final int rightDay = 0x7f070454;
		public static final int rightName = 0x7f070455;
		public static final int rightPlaceholder = 0x7f070456;
		public static final int rl_header = 0x7f070457;
		public static final int rl_view_container = 0x7f070459;
		public static final int saleRulesLayout = 0x7f07045a;
		public static final int saveView = 0x7f07045b;
		public static final int scrollView = 0x7f07045c;
		public static final int search = 0x7f07045d;
		public static final int search_product_hint = 0x7f07045e;
		public static final int search_product_history = 0x7f07045f;
		public static final int search_product_keyword = 0x7f070460;
		public static final int second_block = 0x7f070461;
		public static final int secondName = 0x7f070462;
		public static final int select = 0x7f070463;
		public static final int select_name = 0x7f070464;
		public static final int setting_btn = 0x7f070465;
		public static final int settingBack = 0x7f070466;
		public static final int showAllCommentButton = 0x7f070467;
		public static final int simple_line_text = 0x7f070468;
		public static final int small_image_1 = 0x7f070469;
		public static final int small_image_2 = 0x7f07046a;
		public static final int small_text = 0x7f07046b;
		public static final int sort_0 = 0x7f07046c;
		public static final int sort_1 = 0x7f07046d;
		public static final int sort_2 = 0x7f07046e;
		public static final int sort_4 = 0x7f07046f;
		public static final int sort_items = 0x7f070470;
		public static final int sort_price = 0x7f070471;
		public static final int sort_sp = 0x7f070472;
		public static final int spec_layout = 0x7f070473;
		public static final int spec_title = 0x7f070474;
		public static final int specContainer = 0x7f070475;
		public static final int specRow = 0x7f070476;
		public static final int start_wheel = 0x7f070477;
		public static final int statement = 0x7f070478;
		public static final int status_layout = 0x7f070479;
		public static final int sticker = 0x7f07047a;
		public static final int stock_history_item_day_textView = 0x7f07047b;
		public static final int stock_history_item_statu_textView = 0x7f07047c;
		public static final int stock_history_item_time_textView = 0x7f07047d;
		public static final int stock_status_text = 0x7f07047e;
		public static final int tabs_container = 0x7f070488;
		public static final int tail_container = 0x7f070489;
		public static final int text_index_letter = 0x7f07048a;
		public static final int text_item_icon_arrow = 0x7f07048b;
		public static final int text_item_title_textview = 0x7f07048c;
		public static final int text_product_name = 0x7f07048d;
		public static final int third_block = 0x7f07048e;
		public static final int thirdName = 0x7f07048f;
		public static final int timepicker_ok = 0x7f070490;
		public static final int title3 = 0x7f070491;
		public static final int title_back_btn = 0x7f070492;
		public static final int title_menu_btn = 0x7f070493;
		public static final int title_txt = 0x7f070494;
		public static final int title_view = 0x7f070495;
		public static final int titleBackButton = 0x7f070496;
		public static final int titleText = 0x7f070497;
		public static final int top_layout = 0x7f070498;
		public static final int total_price_txt = 0x7f070499;
		public static final int tv_brand_title = 0x7f07049a;
		public static final int used = 0x7f07049b;
		public static final int view_all_order_btn = 0x7f07049c;
		public static final int view_all_related = 0x7f07049d;
		public static final int view_pager = 0x7f07049e;
		public static final int vs_view_fail = 0x7f07049f;
		public static final int welcomeImage = 0x7f0704a0;
		public static final int wrapper = 0x7f0704a1;
		public static final int yet_to_use = 0x7f0704a2;
	}

	public static final class layout {
        public static final int abc_action_bar_decor = 0x7f030000;
        public static final int abc_action_bar_decor_include = 0x7f030001;
        public static final int abc_action_bar_decor_overlay = 0x7f030002;
        public static final int abc_action_bar_home = 0x7f030003;
        public static final int abc_action_bar_tab = 0x7f030004;
        public static final int abc_action_bar_tabbar = 0x7f030005;
        public static final int abc_action_bar_title_item = 0x7f030006;
        public static final int abc_action_bar_view_list_nav_layout = 0x7f030007;
        public static final int abc_action_menu_item_layout = 0x7f030008;
        public static final int abc_action_menu_layout = 0x7f030009;
        public static final int abc_action_mode_bar = 0x7f03000a;
        public static final int abc_action_mode_close_item = 0x7f03000b;
        public static final int abc_activity_chooser_view = 0x7f03000c;
        public static final int abc_activity_chooser_view_include = 0x7f03000d;
        public static final int abc_activity_chooser_view_list_item = 0x7f03000e;
        public static final int abc_expanded_menu_layout = 0x7f03000f;
        public static final int abc_list_menu_item_checkbox = 0x7f030010;
        public static final int abc_list_menu_item_icon = 0x7f030011;
        public static final int abc_list_menu_item_layout = 0x7f030012;
        public static final int abc_list_menu_item_radio = 0x7f030013;
        public static final int abc_popup_menu_item_layout = 0x7f030014;
        public static final int abc_search_dropdown_item_icons_2line = 0x7f030015;
        public static final int abc_search_view = 0x7f030016;
        public static final int abc_simple_decor = 0x7f030017;
        public static final int about_us_contact_us_view = 0x7f030018;
        public static final int about_us_group_item = 0x7f030019;
        public static final int about_us_group_profile_view = 0x7f03001a;
        public static final int about_us_market_profile_view = 0x7f03001b;
        public static final int about_us_quality_test_view = 0x7f03001c;
        public static final int activity_about_us = 0x7f03001d;
        public static final int activity_add_address = 0x7f03001e;
        public static final int activity_address_manager = 0x7f03001f;
        public static final int activity_brandgallery = 0x7f030020;
        public static final int activity_consult_before_buy = 0x7f030021;
        public static final int activity_couponlist = 0x7f030022;
        public static final int activity_favorite_list = 0x7f030023;
        public static final int activity_feedback = 0x7f030024;
        public static final int activity_fei_coin = 0x7f030025;
        public static final int activity_lighting = 0x7f030026;
        public static final int activity_lighting_guide = 0x7f030027;
        public static final int activity_orderlist = 0x7f030028;
        public static final int activity_product_assess_detail = 0x7f030029;
        public static final int activity_redpacketlist = 0x7f03002a;
        public static final int activity_sales_return_detail = 0x7f03002b;
        public static final int activity_select_address = 0x7f03002c;
        public static final int activity_setting = 0x7f03002d;
        public static final int activity_submit_order = 0x7f03002e;
        public static final int activity_webview = 0x7f03002f;
        public static final int alipay = 0x7f030030;
        public static final int alipay_title = 0x7f030031;
        public static final int app_download_notification = 0x7f030032;
        public static final int assess_activity = 0x7f030033;
        public static final int assess_item = 0x7f030034;
        public static final int assess_one_product_activity = 0x7f030035;
        public static final int attribute_item = 0x7f030036;
        public static final int banner_item = 0x7f030037;
        public static final int big_pic_item = 0x7f030038;
        public static final int cart_fragment = 0x7f030039;
        public static final int cart_item = 0x7f03003a;
        public static final int cart_item_child = 0x7f03003b;
        public static final int cart_item_child_test = 0x7f03003c;
        public static final int cart_item_group = 0x7f03003d;
        public static final int category_item_child = 0x7f03003e;
        public static final int category_item_group = 0x7f03003f;
        public static final int category_item_textview = 0x7f030040;
        public static final int category_listview_child_item = 0x7f030041;
        public static final int coin_record_item = 0x7f030042;
        public static final int common_error_layout = 0x7f030043;
        public static final int common_line_layout = 0x7f030044;
        public static final int common_loading_rl = 0x7f030045;
        public static final int common_main_fragments_title_layout = 0x7f030046;
        public static final int common_title_layout = 0x7f030047;
        public static final int custom_dialog = 0x7f030048;
        public static final int day_recommand_row_item = 0x7f030049;
        public static final int dialog_alert = 0x7f03004a;
        public static final int dialog_index_toast_layout = 0x7f03004b;
        public static final int dummy_layout = 0x7f03004c;
        public static final int filter_subitem = 0x7f03004d;
        public static final int flash_sale_fragment = 0x7f03004e;
        public static final int flash_sale_header = 0x7f03004f;
        public static final int flash_sale_prd_item = 0x7f030050;
        public static final int forget_password_activity = 0x7f030051;
        public static final int fragment_guide = 0x7f030052;
        public static final int fragment_search_kind_brand = 0x7f030053;
        public static final int fragment_search_kind_cate = 0x7f030054;
        public static final int freeze_dialog = 0x7f030055;
        public static final int guide_activity = 0x7f030056;
        public static final int header_category_fragment = 0x7f030057;
        public static final int home_floor_item = 0x7f030058;
        public static final int home_fragment = 0x7f030059;
        public static final int home_fragment_header = 0x7f03005a;
        public static final int home_module_a = 0x7f03005b;
        public static final int home_module_b = 0x7f03005c;
        public static final int home_module_c = 0x7f03005d;
        public static final int home_module_d = 0x7f03005e;
        public static final int home_module_e = 0x7f03005f;
        public static final int home_module_f = 0x7f030060;
        public static final int home_module_fc = 0x7f030061;
        public static final int home_module_g = 0x7f030062;
        public static final int home_module_g_sub_floor = 0x7f030063;
        public static final int home_module_h = 0x7f030064;
        public static final int home_module_i = 0x7f030065;
        public static final int home_module_j = 0x7f030066;
        public static final int home_module_k = 0x7f030067;
        public static final int home_module_l = 0x7f030068;
        public static final int home_module_l_sub_floor = 0x7f030069;
        public static final int increment_popup_dialog = 0x7f03006a;
        public static final int indexable_sticky_header_listview_layout = 0x7f03006b;
        public static final int item_brand_listview = 0x7f03006c;
        public static final int item_brand_listview_header = 0x7f03006d;
        public static final int item_product_assess = 0x7f03006e;
        public static final int item_redpacket = 0x7f03006f;
        public static final int item_wheel_text = 0x7f030070;
        public static final int layout_redpackets = 0x7f030071;
        public static final int left_menu = 0x7f030072;
        public static final int list_dialog = 0x7f030073;
        public static final int list_dialog_item = 0x7f030074;
        public static final int ll_light_brands = 0x7f030075;
        public static final int login_activity = 0x7f030076;
        public static final int main_activity = 0x7f030077;
        public static final int notification = 0x7f030078;
        public static final int notification_inc = 0x7f030079;
        public static final int notification_time_dialog = 0x7f03007a;
        public static final int notification_time_wheel_text = 0x7f03007b;
        public static final int order_channel_layout = 0x7f03007c;
        public static final int order_detail_activity = 0x7f03007d;
        public static final int order_follow_item = 0x7f03007e;
        public static final int order_follow_latest_item = 0x7f03007f;
        public static final int order_product_item = 0x7f030080;
        public static final int others_buy_row_item = 0x7f030081;
        public static final int pay_activity = 0x7f030082;
        public static final int personal_address_item = 0x7f030083;
        public static final int personal_coupon_item = 0x7f030084;
        public static final int personal_favorite_item = 0x7f030085;
        public static final int personal_fragment = 0x7f030086;
        public static final int personal_fragment_footer = 0x7f030087;
        public static final int personal_fragment_header = 0x7f030088;
        public static final int personal_order_item = 0x7f030089;
        public static final int personal_sales_return_item = 0x7f03008a;
        public static final int popup_attribute = 0x7f03008b;
        public static final int popup_brandgalley_filter = 0x7f03008c;
        public static final int popup_prdlist_filter = 0x7f03008d;
        public static final int premiums_item = 0x7f03008e;
        public static final int product_big_pic_activity = 0x7f03008f;
        public static final int product_detail_activity = 0x7f030090;
        public static final int product_list_menu = 0x7f030091;
        public static final int product_pic_item = 0x7f030092;
        public static final int product_pic_text_activity = 0x7f030093;
        public static final int products_channel_layout = 0x7f030094;
        public static final int products_list_activity = 0x7f030095;
        public static final int products_list_item = 0x7f030096;
        public static final int pull_to_refresh_header_horizontal = 0x7f030097;
        public static final int pull_to_refresh_header_vertical = 0x7f030098;
        public static final int questions_dialog = 0x7f030099;
        public static final int radiobtn_prd_attribute = 0x7f03009a;
        public static final int red_packet_item = 0x7f03009b;
        public static final int redpacket_item_banner_gallery = 0x7f03009c;
        public static final int register_activity = 0x7f03009d;
        public static final int rushbuy_advanced_grid_item = 0x7f03009e;
        public static final int rushbuy_advanced_list_item = 0x7f03009f;
        public static final int rushbuy_extra_grid_item = 0x7f0300a0;
        public static final int salerule_item = 0x7f0300a1;
        public static final int sales_return_activity = 0x7f0300a2;
        public static final int search_filter_radiobutton_item = 0x7f0300a3;
        public static final int search_history_item = 0x7f0300a4;
        public static final int search_product_activity = 0x7f0300a5;
        public static final int search_productlist_activity = 0x7f0300a6;
        public static final int select_city_dialog = 0x7f0300a7;
        public static final int shipping_best_time_coupon_item = 0x7f0300a8;
        public static final int shipping_time_coupon_dialog = 0x7f0300a9;
        public static final int slidingmenumain = 0x7f0300aa;
        public static final int submit_order_product_item = 0x7f0300ab;
        public static final int superactivitytoast_button = 0x7f0300ac;
        public static final int superactivitytoast_progresscircle = 0x7f0300ad;
        public static final int superactivitytoast_progresshorizontal = 0x7f0300ae;
        public static final int supercardtoast = 0x7f0300af;
        public static final int supercardtoast_button = 0x7f0300b0;
        public static final int supercardtoast_progresscircle = 0x7f0300b1;
        public static final int supercardtoast_progresshorizontal = 0x7f0300b2;
        public static final int supertoast = 0x7f0300b3;
        public static final int support_simple_spinner_dropdown_item = 0x7f0300b4;
        public static final int test_activity = 0x7f0300b5;
        public static final int textview_brandgallery_filter = 0x7f0300b6;
        public static final int time_count_down_layout = 0x7f0300b7;
        public static final int umeng_common_download_notification = 0x7f0300b8;
        public static final int umeng_update_dialog = 0x7f0300b9;
        public static final int view_tips_loading = 0x7f0300ba;
        public static final int viewstub_write_receipt = 0x7f0300bb;
        public static final int wander_child_fragment = 0x7f0300bc;
        public static final int wander_fragment = 0x7f0300bd;
        public static final int wander_grid_item = 0x7f0300be;
        public static final int wander_listview_item = 0x7f0300bf;
        public static final int welcome_activity = 0x7f0300c0;
        public static final int wx_entry = 0x7f0300c1;
        public static final int wx_pay_result = 0x7f0300c2;
		public static final int activity_assess_detail = 0x7f0300c3;
		public static final int activity_brand_gallery = 0x7f0300c4;
		public static final int activity_coupon_list = 0x7f0300c5;
		public static final int activity_order_finished = 0x7f0300c6;
		public static final int activity_product_detail = 0x7f0300c7;
		public static final int activity_special_offer_pro_detail = 0x7f0300c8;
		public static final int activity_welcome = 0x7f0300c9;
		public static final int category_list_item2 = 0x7f0300ca;
		public static final int checkable_item = 0x7f0300cb;
		public static final int city_picker_dialog = 0x7f0300cc;
		public static final int closeable_dialog = 0x7f0300cd;
		public static final int dialog_list_picker = 0x7f0300ce;
		public static final int dialog_loading = 0x7f0300cf;
		public static final int dialog_time_picker = 0x7f0300d0;
		public static final int expandable_group = 0x7f0300d1;
		public static final int expandable_list_item1 = 0x7f0300d2;
		public static final int expandable_list_item2 = 0x7f0300d3;
		public static final int flash_sale_item_layout = 0x7f0300d4;
		public static final int fragment_cart = 0x7f0300d5;
		public static final int fragment_lazy_tab = 0x7f0300d6;
		public static final int fragment_main = 0x7f0300d7;
		public static final int fragment_tab_one = 0x7f0300d8;
		public static final int goods_select_layout = 0x7f0300d9;
		public static final int home_bannerpair_item = 0x7f0300da;
		public static final int home_layout_bannerpair = 0x7f0300db;
		public static final int home_layout_fiveslot = 0x7f0300dc;
		public static final int home_layout_imagegrid12 = 0x7f0300dd;
		public static final int home_layout_imagegrid13 = 0x7f0300de;
		public static final int home_layout_tenslot = 0x7f0300df;
		public static final int index_5_product_item = 0x7f0300e0;
		public static final int item_comment = 0x7f0300e1;
		public static final int item_grid_item_image = 0x7f0300e2;
		public static final int item_image_carousel_product = 0x7f0300e3;
		public static final int item_line_simple = 0x7f0300e4;
		public static final int item_order = 0x7f0300e5;
		public static final int item_product_detail_spec = 0x7f0300e6;
		public static final int item_spec = 0x7f0300e7;
		public static final int layout_hometab_four = 0x7f0300e8;
		public static final int layout_hometab_four_item = 0x7f0300e9;
		public static final int layout_hometab_three = 0x7f0300ea;
		public static final int layout_order_shop_item = 0x7f0300eb;
		public static final int layout_wheel_item = 0x7f0300ec;
		public static final int listview_header = 0x7f0300ed;
		public static final int menu_layout = 0x7f0300ee;
		public static final int menu_text_item = 0x7f0300ef;
		public static final int order_cart_item2 = 0x7f0300f0;
		public static final int order_item = 0x7f0300f1;
		public static final int order_status_item = 0x7f0300f2;
		public static final int order_status_item_1 = 0x7f0300f3;
		public static final int picker_item = 0x7f0300f4;
		public static final int points_record_item = 0x7f0300f5;
		public static final int pop_dialog_item = 0x7f0300f6;
		public static final int popup_product_specs = 0x7f0300f7;
		public static final int product_env_item = 0x7f0300f8;
		public static final int product_filter_view = 0x7f0300f9;
		public static final int product_item = 0x7f0300fa;
		public static final int product_item2 = 0x7f0300fb;
		public static final int product_item_2 = 0x7f0300fc;
		public static final int product_item_3 = 0x7f0300fd;
		public static final int product_list_filter = 0x7f0300fe;
		public static final int product_list_layout = 0x7f0300ff;
		public static final int product_three_carousel = 0x7f030100;
		public static final int promotion_banner = 0x7f030101;
		public static final int red_packet_view = 0x7f030102;
		public static final int sales_return_page = 0x7f030103;
		public static final int search_product_result = 0x7f030104;
		public static final int search_product_search = 0x7f030105;
		public static final int select_item = 0x7f030106;
		public static final int showcase_alt = 0x7f030107;
		public static final int showcase_five = 0x7f030108;
		public static final int showcase_six = 0x7f030109;
		public static final int thread_safe_fragment_wander = 0x7f03010a;
		public static final int v_separator = 0x7f03010b;
		public static final int view_divider = 0x7f03010c;
		public static final int letter_index_header = 0x7f03010d;
        public layout() {}
	}

	/*
	 * Gives every style resource of the app a fixed integer ID, one public static final int per style,
	 * so Java code can pass a style or theme to Android APIs by number instead of by name. The class
	 * has no methods or mutable state; each value is a compile-time constant that the Java compiler
	 * copies into every class that reads it. A caller compiled against one set of values therefore
	 * keeps those numbers until it is itself recompiled, and all IDs must stay distinct so that each
	 * maps back to exactly one style.
	 */
	
	
	/**
	 * Only static constants live here, so code reads them as R$style.Name and never needs an instance;
	 * being final and constant, they can also serve as case labels in a Java switch.
	 */
	public static final class style {
    /**
     * Every value follows Android's packed resource ID layout: the top byte is the package (0x7f
     * is the app's own package), the next byte is the resource type, and the low 16 bits are the
     * entry index. For 0x7f0b0000, id >>> 24 gives 0x7f, (id >> 16) & 0xFF gives 0x0b, and id &
     * 0xFFFF gives entry 0, so only that last part differs between the styles in this table.
     */
    public static final int AlertDialog = 0x7f0b0000;
    /**
     * Entry indexes rise by one per constant in name order, so this theme is entry 1 and AppTheme
     * on the next line is entry 2. A style added in the middle of the sorted names would shift the
     * index of every later style.
     */
    public static final int AppBaseTheme = 0x7f0b0001;
    public static final int AppTheme = 0x7f0b0002;
    public static final int BackGroundButton = 0x7f0b0003;
    public static final int BackgroundEditText = 0x7f0b0004;
    public static final int CheckBox = 0x7f0b0005;
    public static final int CircleCheckBox = 0x7f0b0006;
    public static final int CustomButton = 0x7f0b0007;
    public static final int CustomCirclePageIndicator = 0x7f0b0008;
    public static final int CustomListView = 0x7f0b0009;
    public static final int CustomRatingBar = 0x7f0b000a;
    /**
     * Ordering follows character codes, not dictionary order, so DefaultRootLayout (entry 0x0b)
     * sorts before DefaultText (entry 0x0c) because 'R' comes before 'T'.
     */
    public static final int DefaultRootLayout = 0x7f0b000b;
    public static final int DefaultText = 0x7f0b000c;
    public static final int ErrorButton = 0x7f0b000d;
    public static final int GreenStrokeButton = 0x7f0b000e;
    public static final int GroupButton = 0x7f0b000f;
    public static final int IndexToastDialog = 0x7f0b0010;
    public static final int InverseButton = 0x7f0b0011;
    public static final int LargeBackGroundButton = 0x7f0b0012;
    public static final int LargeGreenStrokeButton = 0x7f0b0013;
    public static final int LargeNegativeButton = 0x7f0b0014;
    public static final int LargePrimaryButton = 0x7f0b0015;
    public static final int LargeWarnButton = 0x7f0b0016;
    public static final int LeafRadioButtonStyle = 0x7f0b0017;
    public static final int LeftGroupButton = 0x7f0b0018;
    public static final int LeftIconEditText = 0x7f0b0019;
    public static final int LeftIconRoundedEdgeView = 0x7f0b001a;
    public static final int MediumPrimaryButton = 0x7f0b001b;
    public static final int MiddleGroupButton = 0x7f0b001c;
    public static final int NegativeButton = 0x7f0b001d;
    public static final int NegativeHollowButton = 0x7f0b001e;
    public static final int PrimaryButton = 0x7f0b001f;
    public static final int PrimaryHollowButton = 0x7f0b0020;
    public static final int RightGroupButton = 0x7f0b0021;
    public static final int RoundedCornerEditText = 0x7f0b0022;
    public static final int RoundedEdgeView = 0x7f0b0023;
    public static final int SelectCityDialogStyle = 0x7f0b0024;
    public static final int SmallPrimaryButton = 0x7f0b0025;
    /**
     * Underscores in these names stand in for the dots of the style's resource name, so
     * SuperActivityToast_Button_Button is the style written with dots between its segments in
     * resource XML. Java identifiers cannot hold dots, which is why each segment is joined this
     * way.
     */
    public static final int SuperActivityToast_Button_Button = 0x7f0b0026;
    public static final int SuperActivityToast_Button_Divider = 0x7f0b0027;
    public static final int SuperActivityToast_Button_RootLayout = 0x7f0b0028;
    public static final int SuperActivityToast_Button_TextView = 0x7f0b0029;
    public static final int SuperActivityToast_ProgressHorizontal_ProgressBar = 0x7f0b002a;
    public static final int SuperActivityToast_ProgressHorizontal_RootLayout = 0x7f0b002b;
    public static final int SuperActivityToast_ProgressHorizontal_TextView = 0x7f0b002c;
    public static final int SuperActivityToast_Progress_ProgressBar = 0x7f0b002d;
    public static final int SuperActivityToast_Progress_TextView = 0x7f0b002e;
    public static final int SuperCardToast_Button_RootLayout = 0x7f0b002f;
    /**
     * The TextAppearance group runs from entry 0x30 to 0x59, that is 42 consecutive styles. Base
     * and Light variants sort next to each other only because their names share the same leading
     * segments.
     */
    public static final int TextAppearance_AppCompat_Base_CompactMenu_Dialog = 0x7f0b0030;
    public static final int TextAppearance_AppCompat_Base_SearchResult = 0x7f0b0031;
    public static final int TextAppearance_AppCompat_Base_SearchResult_Subtitle = 0x7f0b0032;
    public static final int TextAppearance_AppCompat_Base_SearchResult_Title = 0x7f0b0033;
    public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Large = 0x7f0b0034;
    public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Small = 0x7f0b0035;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult = 0x7f0b0036;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Subtitle = 0x7f0b0037;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Title = 0x7f0b0038;
    public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Large = 0x7f0b0039;
    public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Small = 0x7f0b003a;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7f0b003b;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7f0b003c;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f0b003d;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f0b003e;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f0b003f;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 0x7f0b0040;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f0b0041;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f0b0042;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f0b0043;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f0b0044;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f0b0045;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f0b0046;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7f0b0047;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f0b0048;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7f0b0049;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Menu = 0x7f0b004a;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle = 0x7f0b004b;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle_Inverse = 0x7f0b004c;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title = 0x7f0b004d;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title_Inverse = 0x7f0b004e;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle = 0x7f0b004f;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle_Inverse = 0x7f0b0050;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title = 0x7f0b0051;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title_Inverse = 0x7f0b0052;
    public static final int TextAppearance_AppCompat_Widget_Base_DropDownItem = 0x7f0b0053;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x7f0b0054;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f0b0055;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f0b0056;
    /**
     * TextAppearance_TabPageIndicator (entry 0x57) sorts between the AppCompat_Widget entries and
     * TextAppearance_Widget because its third segment starts with 'T', which falls between 'A' and
     * 'W'.
     */
    public static final int TextAppearance_TabPageIndicator = 0x7f0b0057;
    public static final int TextAppearance_Widget_AppCompat_Base_ExpandedMenu_Item = 0x7f0b0058;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f0b0059;
    /**
     * Theme IDs are what a theme-setting call or a manifest theme reference resolves to; the
     * dotted form of this name is Theme.AppCompat.
     */
    public static final int Theme_AppCompat = 0x7f0b005a;
    public static final int Theme_AppCompat_Base_CompactMenu = 0x7f0b005b;
    public static final int Theme_AppCompat_Base_CompactMenu_Dialog = 0x7f0b005c;
    public static final int Theme_AppCompat_CompactMenu = 0x7f0b005d;
    public static final int Theme_AppCompat_CompactMenu_Dialog = 0x7f0b005e;
    public static final int Theme_AppCompat_DialogWhenLarge = 0x7f0b005f;
    public static final int Theme_AppCompat_Light = 0x7f0b0060;
    public static final int Theme_AppCompat_Light_DarkActionBar = 0x7f0b0061;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x7f0b0062;
    /**
     * Theme_Base and its children form a block of entries 0x63 through 0x6b, apart from the two
     * _Base themes that carry higher IDs.
     */
    public static final int Theme_Base = 0x7f0b0063;
    public static final int Theme_Base_AppCompat = 0x7f0b0064;
    public static final int Theme_Base_AppCompat_Dialog_FixedSize = 0x7f0b0065;
    public static final int Theme_Base_AppCompat_Dialog_Light_FixedSize = 0x7f0b0066;
    public static final int Theme_Base_AppCompat_DialogWhenLarge = 0x7f0b0067;
    /**
     * This entry holds 0xd5, not a value between its neighbours 0x67 and 0x68. It sits after
     * titleTextViewStyle (0xd4), the last name in sort order, so for this constant and the one at
     * 0xd6 the ID order and the name order disagree. Code must look styles up by constant name and
     * must not assume that a higher ID means a later name.
     */
    public static final int Theme_Base_AppCompat_DialogWhenLarge_Base = 0x7f0b00d5;
    public static final int Theme_Base_AppCompat_Light = 0x7f0b0068;
    public static final int Theme_Base_AppCompat_Light_DarkActionBar = 0x7f0b0069;
    public static final int Theme_Base_AppCompat_Light_DialogWhenLarge = 0x7f0b006a;
    /**
     * At 0xd6, entry 214, this is the highest index in the table. Entries 0 through 214 are all
     * used with none skipped, so the table holds 215 styles, which matches the number of constants
     * declared.
     */
    public static final int Theme_Base_AppCompat_Light_DialogWhenLarge_Base = 0x7f0b00d6;
    public static final int Theme_Base_Light = 0x7f0b006b;
    public static final int Theme_PageIndicatorDefaults = 0x7f0b006c;
    /**
     * The two TimeCountdown styles take entries 0x6d and 0x6e, right after the Theme block,
     * because 'Ti' sorts after 'Th'.
     */
    public static final int TimeCountdownFixedTxt = 0x7f0b006d;
    public static final int TimeCountdownTimeTxt = 0x7f0b006e;
    /**
     * The Warn buttons (entries 0x6f to 0x71) sort after TimeCountdownTimeTxt because 'W' follows
     * 'T'.
     */
    public static final int WarnButton = 0x7f0b006f;
    public static final int WarnDeepButton = 0x7f0b0070;
    public static final int WarnHollowButton = 0x7f0b0071;
    /**
     * A style named just Widget gets entry 0x72, which is 114. It sorts before every Widget_ name
     * because a shorter name that is a prefix of a longer one always comes first.
     */
    public static final int Widget = 0x7f0b0072;
    /**
     * Each Widget_AppCompat style that has a Widget_AppCompat_Base counterpart with the same
     * suffix gets a separate ID. For example, ActionBar here is 0x73 and Base_ActionBar is 0x7e,
     * so passing one where the other is meant selects a different style.
     */
    public static final int Widget_AppCompat_ActionBar = 0x7f0b0073;
    public static final int Widget_AppCompat_ActionBar_Solid = 0x7f0b0074;
    public static final int Widget_AppCompat_ActionBar_TabBar = 0x7f0b0075;
    public static final int Widget_AppCompat_ActionBar_TabText = 0x7f0b0076;
    public static final int Widget_AppCompat_ActionBar_TabView = 0x7f0b0077;
    public static final int Widget_AppCompat_ActionButton = 0x7f0b0078;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 0x7f0b0079;
    public static final int Widget_AppCompat_ActionButton_Overflow = 0x7f0b007a;
    public static final int Widget_AppCompat_ActionMode = 0x7f0b007b;
    public static final int Widget_AppCompat_ActivityChooserView = 0x7f0b007c;
    public static final int Widget_AppCompat_AutoCompleteTextView = 0x7f0b007d;
    public static final int Widget_AppCompat_Base_ActionBar = 0x7f0b007e;
    public static final int Widget_AppCompat_Base_ActionBar_Solid = 0x7f0b007f;
    public static final int Widget_AppCompat_Base_ActionBar_TabBar = 0x7f0b0080;
    public static final int Widget_AppCompat_Base_ActionBar_TabText = 0x7f0b0081;
    public static final int Widget_AppCompat_Base_ActionBar_TabView = 0x7f0b0082;
    public static final int Widget_AppCompat_Base_ActionButton = 0x7f0b0083;
    public static final int Widget_AppCompat_Base_ActionButton_CloseMode = 0x7f0b0084;
    public static final int Widget_AppCompat_Base_ActionButton_Overflow = 0x7f0b0085;
    public static final int Widget_AppCompat_Base_ActionMode = 0x7f0b0086;
    public static final int Widget_AppCompat_Base_ActivityChooserView = 0x7f0b0087;
    public static final int Widget_AppCompat_Base_AutoCompleteTextView = 0x7f0b0088;
    public static final int Widget_AppCompat_Base_DropDownItem_Spinner = 0x7f0b0089;
    public static final int Widget_AppCompat_Base_ListPopupWindow = 0x7f0b008a;
    public static final int Widget_AppCompat_Base_ListView_DropDown = 0x7f0b008b;
    public static final int Widget_AppCompat_Base_ListView_Menu = 0x7f0b008c;
    public static final int Widget_AppCompat_Base_PopupMenu = 0x7f0b008d;
    public static final int Widget_AppCompat_Base_ProgressBar = 0x7f0b008e;
    public static final int Widget_AppCompat_Base_ProgressBar_Horizontal = 0x7f0b008f;
    public static final int Widget_AppCompat_Base_Spinner = 0x7f0b0090;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 0x7f0b0091;
    /**
     * Light variants mirror the non-Light list and add Inverse forms; ActionBar_Solid_Inverse
     * (0x94) directly follows ActionBar_Solid (0x93) because a name extended by a suffix sorts
     * right after its prefix.
     */
    public static final int Widget_AppCompat_Light_ActionBar = 0x7f0b0092;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x7f0b0093;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x7f0b0094;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x7f0b0095;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x7f0b0096;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x7f0b0097;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f0b0098;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x7f0b0099;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x7f0b009a;
    public static final int Widget_AppCompat_Light_ActionButton = 0x7f0b009b;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x7f0b009c;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x7f0b009d;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x7f0b009e;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 0x7f0b009f;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x7f0b00a0;
    public static final int Widget_AppCompat_Light_Base_ActionBar = 0x7f0b00a1;
    public static final int Widget_AppCompat_Light_Base_ActionBar_Solid = 0x7f0b00a2;
    public static final int Widget_AppCompat_Light_Base_ActionBar_Solid_Inverse = 0x7f0b00a3;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar = 0x7f0b00a4;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar_Inverse = 0x7f0b00a5;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabText = 0x7f0b00a6;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabText_Inverse = 0x7f0b00a7;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabView = 0x7f0b00a8;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabView_Inverse = 0x7f0b00a9;
    public static final int Widget_AppCompat_Light_Base_ActionButton = 0x7f0b00aa;
    public static final int Widget_AppCompat_Light_Base_ActionButton_CloseMode = 0x7f0b00ab;
    public static final int Widget_AppCompat_Light_Base_ActionButton_Overflow = 0x7f0b00ac;
    public static final int Widget_AppCompat_Light_Base_ActionMode_Inverse = 0x7f0b00ad;
    public static final int Widget_AppCompat_Light_Base_ActivityChooserView = 0x7f0b00ae;
    public static final int Widget_AppCompat_Light_Base_AutoCompleteTextView = 0x7f0b00af;
    public static final int Widget_AppCompat_Light_Base_DropDownItem_Spinner = 0x7f0b00b0;
    public static final int Widget_AppCompat_Light_Base_ListPopupWindow = 0x7f0b00b1;
    public static final int Widget_AppCompat_Light_Base_ListView_DropDown = 0x7f0b00b2;
    public static final int Widget_AppCompat_Light_Base_PopupMenu = 0x7f0b00b3;
    public static final int Widget_AppCompat_Light_Base_Spinner = 0x7f0b00b4;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x7f0b00b5;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 0x7f0b00b6;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 0x7f0b00b7;
    public static final int Widget_AppCompat_Light_PopupMenu = 0x7f0b00b8;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x7f0b00b9;
    public static final int Widget_AppCompat_ListPopupWindow = 0x7f0b00ba;
    public static final int Widget_AppCompat_ListView_DropDown = 0x7f0b00bb;
    public static final int Widget_AppCompat_ListView_Menu = 0x7f0b00bc;
    public static final int Widget_AppCompat_PopupMenu = 0x7f0b00bd;
    public static final int Widget_AppCompat_ProgressBar = 0x7f0b00be;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x7f0b00bf;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7f0b00c0;
    /**
     * The Widget_IconPageIndicator, Widget_MenuDrawer and Widget_TabPageIndicator entries (0xc1 to
     * 0xc3) are the last capitalised names. 'I', 'M' and 'T' all sort after 'A', so they come
     * after every Widget_AppCompat entry.
     */
    public static final int Widget_IconPageIndicator = 0x7f0b00c1;
    public static final int Widget_MenuDrawer = 0x7f0b00c2;
    public static final int Widget_TabPageIndicator = 0x7f0b00c3;
    /**
     * Names beginning with a lowercase letter start here at entry 0xc4. Lowercase character codes
     * are higher than every uppercase one, so bottom_popwindow_anim_style follows
     * Widget_TabPageIndicator even though 'b' precedes 'W' alphabetically.
     */
    public static final int bottom_popwindow_anim_style = 0x7f0b00c4;
    public static final int buyNormalButtonStyle = 0x7f0b00c5;
    public static final int buySmallButtonStyle = 0x7f0b00c6;
    public static final int flashSaleProgressBarStyle = 0x7f0b00c7;
    /**
     * line is a complete style name, entry 0xc8; its ID is used the same way as any other style's.
     */
    public static final int line = 0x7f0b00c8;
    public static final int listViewItemPaddingStyle = 0x7f0b00c9;
    public static final int mainRadioButtonStyle = 0x7f0b00ca;
    public static final int marketPriceTextViewStyle = 0x7f0b00cb;
    public static final int orangeButtonStyle = 0x7f0b00cc;
    /**
     * personalChildRadioButton (0xcd) sorts before personalRadioButton (0xce) because after the
     * shared prefix 'personal', 'C' has a lower code than 'R'.
     */
    public static final int personalChildRadioButton = 0x7f0b00cd;
    public static final int personalRadioButton = 0x7f0b00ce;
    public static final int photoesManageRadioGroup = 0x7f0b00cf;
    public static final int priceTextViewStyle = 0x7f0b00d0;
    public static final int primaryLightButton = 0x7f0b00d1;
    public static final int ptrTextStyle = 0x7f0b00d2;
    public static final int tabRadioButtonStyle = 0x7f0b00d3;
    /**
     * titleTextViewStyle is the last name in sort order and holds 0xd4. Any style added after it
     * by name would take the next free entry index, while the two _Base themes keep 0xd5 and 0xd6.
     */
    public static final int titleTextViewStyle = 0x7f0b00d4;
		public static final int BottomPopupWindow = 0x7f0b00d7;
		public static final int LargeLoginDailog = 0x7f0b00d8;
		public static final int windowAnim = 0x7f0b00d9;
	}

	public static final class dimen {
        public static final int abc_action_bar_default_height = 0x7f080000;
        public static final int abc_action_bar_icon_vertical_padding = 0x7f080001;
        public static final int abc_action_bar_progress_bar_size = 0x7f080002;
        public static final int abc_action_bar_stacked_max_height = 0x7f080003;
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f080004;
        public static final int abc_action_bar_subtitle_bottom_margin = 0x7f080005;
        public static final int abc_action_bar_subtitle_text_size = 0x7f080006;
        public static final int abc_action_bar_subtitle_top_margin = 0x7f080007;
        public static final int abc_action_bar_title_text_size = 0x7f080008;
        public static final int abc_action_button_min_width = 0x7f080009;
        public static final int abc_config_prefDialogWidth = 0x7f08000a;
        public static final int abc_dropdownitem_icon_width = 0x7f08000b;
        public static final int abc_dropdownitem_text_padding_left = 0x7f08000c;
        public static final int abc_dropdownitem_text_padding_right = 0x7f08000d;
        public static final int abc_panel_menu_list_width = 0x7f08000e;
        public static final int abc_search_view_preferred_width = 0x7f08000f;
        public static final int abc_search_view_text_min_width = 0x7f080010;
        public static final int activity_horizontal_margin = 0x7f080011;
        public static final int activity_vertical_margin = 0x7f080012;
        public static final int buttontoast_hover = 0x7f080013;
        public static final int buttontoast_x_padding = 0x7f080014;
        public static final int cardtoast_margin = 0x7f080015;
        public static final int default_btn_radius = 0x7f080016;
        public static final int default_circle_indicator_radius = 0x7f080017;
        public static final int default_circle_indicator_stroke_width = 0x7f080018;
        public static final int default_horizontal_spacing = 0x7f080019;
        public static final int default_line_indicator_gap_width = 0x7f08001a;
        public static final int default_line_indicator_line_width = 0x7f08001b;
        public static final int default_line_indicator_stroke_width = 0x7f08001c;
        public static final int default_line_width_height = 0x7f08001d;
        public static final int default_title_indicator_clip_padding = 0x7f08001e;
        public static final int default_title_indicator_footer_indicator_height = 0x7f08001f;
        public static final int default_title_indicator_footer_indicator_underline_padding = 0x7f080020;
        public static final int default_title_indicator_footer_line_height = 0x7f080021;
        public static final int default_title_indicator_footer_padding = 0x7f080022;
        public static final int default_title_indicator_text_size = 0x7f080023;
        public static final int default_title_indicator_title_padding = 0x7f080024;
        public static final int default_title_indicator_top_padding = 0x7f080025;
        public static final int default_title_layout_height = 0x7f080026;
        public static final int default_vertical_spacing = 0x7f080027;
        public static final int dialog_fixed_height_major = 0x7f080028;
        public static final int dialog_fixed_height_minor = 0x7f080029;
        public static final int dialog_fixed_width_major = 0x7f08002a;
        public static final int dialog_fixed_width_minor = 0x7f08002b;
        public static final int guideview_btn_margin = 0x7f08002c;
        public static final int guideview_btn_padding_leftright = 0x7f08002d;
        public static final int guideview_btn_padding_topbottom = 0x7f08002e;
        public static final int guideview_btn_txt_size = 0x7f08002f;
        public static final int guideview_txt1_margin = 0x7f080030;
        public static final int guideview_txt1_size = 0x7f080031;
        public static final int guideview_txt2_margin = 0x7f080032;
        public static final int guideview_txt2_size = 0x7f080033;
        public static final int header_footer_bottom_padding = 0x7f080034;
        public static final int header_footer_left_right_padding = 0x7f080035;
        public static final int header_footer_top_padding = 0x7f080036;
        public static final int indicator_corner_radius = 0x7f080037;
        public static final int indicator_internal_padding = 0x7f080038;
        public static final int indicator_right_padding = 0x7f080039;
        public static final int text_size_large = 0x7f08003a;
        public static final int text_size_medium = 0x7f08003b;
        public static final int text_size_micro = 0x7f08003c;
        public static final int text_size_small = 0x7f08003d;
        public static final int text_size_x_large = 0x7f08003e;
        public static final int toast_hover = 0x7f08003f;
        public static final int top_radiogroup_radius = 0x7f080040;
        public static final int view_spacing_large = 0x7f080041;
        public static final int view_spacing_medium = 0x7f080042;
        public static final int view_spacing_small = 0x7f080043;
        public static final int view_spacing_x_large = 0x7f080044;
        public static final int view_stroke_width = 0x7f080045;
        public dimen() {}
	}

	public static final class integer {
        public static final int abc_max_action_buttons = 0x7f090000;
        public static final int default_circle_indicator_orientation = 0x7f090001;
        public static final int default_fiv_duration = 0x7f090002;
        public static final int default_fiv_rotations = 0x7f090003;
        public static final int default_title_indicator_footer_indicator_style = 0x7f090004;
        public static final int default_title_indicator_line_position = 0x7f090005;
        public static final int default_underline_indicator_fade_delay = 0x7f090006;
        public static final int default_underline_indicator_fade_length = 0x7f090007;
        public integer() {}
	}

	public static final class menu {
        public static final int about_us = 0x7f0c0000;
        public static final int fei_coin = 0x7f0c0001;
        public static final int select_address = 0x7f0c0002;
        public menu() {}
	}

	public static final class anim {
		public static final int fade_in = 0x7f040000;
		public static final int fade_out = 0x7f040001;
		public static final int translate_right_in = 0x7f040002;
		public static final int translate_right_out = 0x7f040003;
	}

	public static final class color {
		public static final int tag_color = 0x7f060063;
		public static final int black = 0x7f060064;
		public static final int c3 = 0x7f060065;
		public static final int discount_color = 0x7f060066;
		public static final int divider_color = 0x7f060067;
		public static final int green = 0x7f060068;
		public static final int input_hint = 0x7f060069;
		public static final int main_orange_color = 0x7f06006a;
		public static final int title_textcolor = 0x7f06006b;
	}

	public static final class drawable {
		public static final int guide_page_1 = 0x7f0201a6;
		public static final int guide_page_2 = 0x7f0201a7;
		public static final int guide_page_3 = 0x7f0201a8;
		public static final int guide_page_4 = 0x7f0201a9;
		public static final int ic_failure = 0x7f0200e3;
		public static final int ic_success = 0x7f0200f0;
		public static final int icon_grid_mode = 0x7f0201c1;
		public static final int icon_list_mode = 0x7f0201bc;
		public static final int lighting_guide_1 = 0x7f020136;
		public static final int lighting_guide_2 = 0x7f020137;
		public static final int sort_neutral = 0x7f020145;
		public static final int sort_price_down = 0x7f020148;
		public static final int sort_price_up = 0x7f02011a;
		public static final int angel_level_1 = 0x7f0201c2;
		public static final int angel_level_2 = 0x7f0201c3;
		public static final int angel_level_3 = 0x7f0201c4;
		public static final int angel_level_4 = 0x7f0201c5;
		public static final int angel_level_5 = 0x7f0201c6;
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
		public static final int btn_like_n = 0x7f0201d7;
		public static final int btn_like_p = 0x7f0201d8;
		public static final int button_grey_selector = 0x7f0201d9;
		public static final int button_red_stable_selector = 0x7f0201da;
		public static final int button_white_selector = 0x7f0201db;
		public static final int feifei_icon_arrow_01 = 0x7f0201dc;
		public static final int feifei_icon_grid_artwork_expand_normal = 0x7f0201dd;
		public static final int feifei_icon_grid_artwork_select_normal = 0x7f0201de;
		public static final int feifei_icon_price_01 = 0x7f0201df;
		public static final int guide_left_gif = 0x7f0201e0;
		public static final int guide_right_gif = 0x7f0201e1;
		public static final int hv_arrow_down = 0x7f0201e2;
		public static final int hv_arrow_right = 0x7f0201e3;
		public static final int ic_arrow_down_artwork_selected_small = 0x7f0201e4;
		public static final int icon_decorate = 0x7f0201e5;
		public static final int icon_digital = 0x7f0201e6;
		public static final int icon_electrical = 0x7f0201e7;
		public static final int icon_family_textile = 0x7f0201e8;
		public static final int icon_furniture = 0x7f0201e9;
		public static final int icon_hardware = 0x7f0201ea;
		public static final int icon_health = 0x7f0201eb;
		public static final int icon_kitchen = 0x7f0201ec;
		public static final int icon_life = 0x7f0201ed;
		public static final int icon_light = 0x7f0201ee;
		public static final int icon_maternity = 0x7f0201ef;
		public static final int icon_sports = 0x7f0201f0;
		public static final int icon_thumbs_up_active = 0x7f0201f1;
		public static final int line_bottom_dark = 0x7f0201f2;
		public static final int main_local_bottom_pay_bg = 0x7f0201f3;
		public static final int main_local_bottom_red_bg = 0x7f0201f4;
		public static final int rectangle_button1 = 0x7f0201f5;
		public static final int rectangle_button2 = 0x7f0201f6;
		public static final int selector_button_noshadow = 0x7f0201f7;
		public static final int settingtools_clear_icon = 0x7f0201f8;
		public static final int shadow_for_menu = 0x7f0201f9;
		public static final int welcome = 0x7f0201fa;
	}

	public static final class string {
		public static final int banner_ratio = 0x7f0a003f;
		public static final int error_login_fail = 0x7f0a00bf;
		public static final int error_network = 0x7f0a0083;
		public static final int error_other = 0x7f0a00c7;
		public static final int error_parse_product_list = 0x7f0a0169;
		public static final int error_phone_empty = 0x7f0a007d;
		public static final int error_phone_format = 0x7f0a0087;
		public static final int error_timeout = 0x7f0a00d4;
		public static final int flash_sale_added = 0x7f0a002c;
		public static final int label_email_account = 0x7f0a0186;
		public static final int label_phone_account = 0x7f0a0187;
		public static final int loading_register = 0x7f0a0131;
		public static final int loading_send_code = 0x7f0a0154;
		public static final int msg_code_sent = 0x7f0a0151;
		public static final int msg_register_success = 0x7f0a012e;
		public static final int no_more_data = 0x7f0a00dd;
		public static final int stringLoginSucc = 0x7f0a00c3;
		public static final int text_email_submit = 0x7f0a0152;
		public static final int text_phone_submit = 0x7f0a0153;
		public static final int title_about_us = 0x7f0a001c;
		public static final int title_address = 0x7f0a002f;
		public static final int title_assess = 0x7f0a003a;
		public static final int title_fei_coin = 0x7f0a00d0;
		public static final int title_flash_sale = 0x7f0a011c;
		public static final int title_forget_password = 0x7f0a008f;
		public static final int title_home = 0x7f0a011b;
		public static final int apply_for_refund = 0x7f0a0188;
		public static final int confirm_dialog_left_button_retry = 0x7f0a0189;
		public static final int confirm_dialog_right_button_cancel = 0x7f0a018a;
		public static final int confirm_dialog_title_error = 0x7f0a018b;
		public static final int dissatisfy = 0x7f0a018c;
		public static final int error_distribution_info = 0x7f0a018d;
		public static final int error_network_unavailable = 0x7f0a018e;
		public static final int error_no_memory = 0x7f0a018f;
		public static final int error_no_server_response = 0x7f0a0190;
		public static final int error_order_delivery_info = 0x7f0a0191;
		public static final int error_parse_result = 0x7f0a0192;
		public static final int error_products_info = 0x7f0a0193;
		public static final int favorite_add_item_to_cart_success = 0x7f0a0194;
		public static final int invalid_data = 0x7f0a0195;
		public static final int invoice_company = 0x7f0a0196;
		public static final int invoice_paper = 0x7f0a0197;
		public static final int invoice_personal = 0x7f0a0198;
		public static final int invoice_tax = 0x7f0a0199;
		public static final int label_title_category = 0x7f0a019a;
		public static final int loading_password_reset = 0x7f0a019b;
		public static final int loading_username = 0x7f0a019c;
		public static final int loading_verify_code = 0x7f0a019d;
		public static final int msg_login = 0x7f0a019e;
		public static final int msg_of_conn_timeout = 0x7f0a019f;
		public static final int msg_of_network_conn_error = 0x7f0a01a0;
		public static final int msg_of_server_stoped = 0x7f0a01a1;
		public static final int msg_password_reset = 0x7f0a01a2;
		public static final int network_error = 0x7f0a01a3;
		public static final int network_exception = 0x7f0a01a4;
		public static final int network_unavailable = 0x7f0a01a5;
		public static final int no_data = 0x7f0a01a6;
		public static final int one_get_product_network_error = 0x7f0a01a7;
		public static final int operation_done = 0x7f0a01a8;
		public static final int product_assess_detail_title = 0x7f0a01a9;
		public static final int product_detail_load_fail = 0x7f0a01aa;
		public static final int product_get_file_create_bitmap_error = 0x7f0a01ab;
		public static final int product_list = 0x7f0a01ac;
		public static final int product_price_symbol = 0x7f0a01ad;
		public static final int satisfy = 0x7f0a01ae;
		public static final int search_result = 0x7f0a01af;
		public static final int server_error = 0x7f0a01b0;
		public static final int server_in_maintenance = 0x7f0a01b1;
		public static final int setting = 0x7f0a01b2;
		public static final int stringRMB = 0x7f0a01b3;
		public static final int submit_comment_success = 0x7f0a01b4;
		public static final int tab_main_cart = 0x7f0a01b5;
		public static final int text_button_login_submit = 0x7f0a01b6;
		public static final int text_com_name = 0x7f0a01b7;
		public static final int text_company_addr = 0x7f0a01b8;
		public static final int text_goods_detail = 0x7f0a01b9;
		public static final int text_inv_header = 0x7f0a01ba;
		public static final int text_invoice_bank = 0x7f0a01bb;
		public static final int text_invoice_header = 0x7f0a01bc;
		public static final int text_invoice_phone = 0x7f0a01bd;
		public static final int text_invoice_type = 0x7f0a01be;
		public static final int text_reset_password = 0x7f0a01bf;
		public static final int text_tax_no = 0x7f0a01c0;
		public static final int text_unknown = 0x7f0a01c1;
		public static final int text_username_error = 0x7f0a01c2;
		public static final int text_verify_code_resend = 0x7f0a01c3;
		public static final int title_brand_class = 0x7f0a01c4;
		public static final int title_order_detail = 0x7f0a01c5;
		public static final int title_personal = 0x7f0a01c6;
		public static final int title_product_class = 0x7f0a01c7;
		public static final int unknown_error = 0x7f0a01c8;
		public static final int user_login_title = 0x7f0a01c9;
		public static final int user_register_title = 0x7f0a01ca;
		public static final int usually = 0x7f0a01cb;
	}
}
