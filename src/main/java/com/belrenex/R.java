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

	}
}
