package com.meldero.callrecorder.enterprise2;

/**
 * Holds view and menu-item IDs for findViewById and menu callbacks. Each value packs three fields:
 * top byte package, next byte type, low 16 bits entry. For example, 0x7f0e0140 is package 0x7f,
 * type 0x0e and entry 0x0140 (320). Every member here shares type byte 0x0e except
 * SecondaryProgress. These are compile-time constants, so javac copies them into every class that
 * reads them. Editing a value here leaves already-compiled callers holding the old number, so this
 * class and its users must be rebuilt together.
 */
public final class R$id {
    /**
     * Package byte 0x01 rather than 0x7f means this ID points into the platform's own resources,
     * not this app's. The platform fixes this value, so it cannot be renumbered alongside the 0x7f
     * entries.
     */
    public static final int SecondaryProgress = 0x01010000;
    /**
     * The entry numbers do not follow name order; this one is 0x0140 while base_tab_id is 0x0000.
     * Code must not assume any ordering or adjacency between IDs by name.
     */
    public static final int actions = 0x7f0e0140;
    public static final int activity_contacts_details = 0x7f0e0076;
    public static final int add_more_optional_data = 0x7f0e0034;
    public static final int alp_button_cancel = 0x7f0e0095;
    public static final int alp_button_confirm = 0x7f0e0096;
    public static final int alp_textview_info = 0x7f0e0092;
    public static final int alp_view_lock_pattern = 0x7f0e0094;
    public static final int alp_viewgroup_footer = 0x7f0e0093;
    public static final int alpha_text = 0x7f0e00d3;
    public static final int app_icon = 0x7f0e00df;
    public static final int app_name = 0x7f0e00e0;
    public static final int arrow_down = 0x7f0e0128;
    public static final int arrow_up = 0x7f0e0126;
    public static final int auto_detection_btn = 0x7f0e0075;
    /**
     * Entry 0 still gives a nonzero ID, because the package and type bytes are set. A result of 0
     * therefore never matches this or any other member.
     */
    public static final int base_tab_id = 0x7f0e0000;
    public static final int bottom = 0x7f0e00b5;
    public static final int bt_create_short_cut = 0x7f0e0072;
    public static final int btn_add = 0x7f0e0141;
    public static final int btn_add_record = 0x7f0e012f;
    public static final int btn_back = 0x7f0e0110;
    public static final int btn_call = 0x7f0e00d2;
    public static final int btn_cancel = 0x7f0e0080;
    public static final int btn_chengjiao = 0x7f0e0112;
    public static final int btn_complete_visit = 0x7f0e0091;
    public static final int btn_contacts = 0x7f0e000e;
    public static final int btn_delete = 0x7f0e009b;
    public static final int btn_detect = 0x7f0e0017;
    public static final int btn_download_contacts = 0x7f0e00b2;
    public static final int btn_draft = 0x7f0e0115;
    public static final int btn_import_contacts = 0x7f0e00ac;
    public static final int btn_left = 0x7f0e013f;
    public static final int btn_login = 0x7f0e003e;
    public static final int btn_more = 0x7f0e0142;
    public static final int btn_new_visit = 0x7f0e0111;
    public static final int btn_num_all_delete = 0x7f0e010a;
    public static final int btn_ok = 0x7f0e0081;
    public static final int btn_panel = 0x7f0e008f;
    public static final int btn_play = 0x7f0e010c;
    public static final int btn_right = 0x7f0e0145;
    public static final int btn_save_draft = 0x7f0e0090;
    public static final int btn_search = 0x7f0e0144;
    public static final int btn_select_all = 0x7f0e002b;
    public static final int btn_send_sms = 0x7f0e0011;
    public static final int btn_send_status_report = 0x7f0e0073;
    public static final int btn_show = 0x7f0e002e;
    public static final int btn_stop = 0x7f0e010d;
    public static final int btn_submit = 0x7f0e00ad;
    public static final int btn_sure = 0x7f0e002c;
    public static final int btn_tab_call_sessions = 0x7f0e0097;
    public static final int btn_tab_liverecording = 0x7f0e0099;
    public static final int btn_tab_message = 0x7f0e0098;
    public static final int btn_tab_more = 0x7f0e009a;
    public static final int btn_test_upload = 0x7f0e0074;
    public static final int btn_test_upload_visit = 0x7f0e00c9;
    public static final int btn_to_set = 0x7f0e00e1;
    public static final int btn_unchengjiao = 0x7f0e0113;
    public static final int btn_undetermined = 0x7f0e0114;
    /**
     * The generic names (button1, editText1, textView1 and so on) are separate IDs. Each must
     * match the exact name in its layout XML; the number suffix carries no meaning to lookup.
     */
    public static final int button1 = 0x7f0e0136;
    public static final int button2 = 0x7f0e0130;
    public static final int call_number = 0x7f0e00b7;
    public static final int cbk = 0x7f0e009e;
    public static final int cbk_only_wifi = 0x7f0e0071;
    public static final int chb = 0x7f0e00fb;
    public static final int chk = 0x7f0e00d1;
    public static final int ckb_recording_optimize = 0x7f0e004f;
    public static final int ckb_select = 0x7f0e00ed;
    public static final int ckb_selection = 0x7f0e00d4;
    public static final int ckb_state = 0x7f0e00f3;
    public static final int conflict = 0x7f0e0079;
    public static final int contact_company_name = 0x7f0e0024;
    public static final int contact_company_title = 0x7f0e0025;
    public static final int contact_group_choice = 0x7f0e0033;
    public static final int contact_name = 0x7f0e0023;
    public static final int contact_photo = 0x7f0e0031;
    public static final int contact_photo_big = 0x7f0e0022;
    public static final int container = 0x7f0e0030;
    public static final int content = 0x7f0e0021;
    public static final int control_panel = 0x7f0e002a;
    public static final int countConmunicationLayout1 = 0x7f0e00af;
    public static final int countConmunicationLayout2 = 0x7f0e00b0;
    public static final int countConmunicationLayout3 = 0x7f0e00b1;
    public static final int data_list = 0x7f0e002d;
    public static final int delete_num = 0x7f0e00b8;
    public static final int dial_pad = 0x7f0e002f;
    public static final int dialog_title = 0x7f0e007e;
    public static final int discard = 0x7f0e00a2;
    public static final int display_name = 0x7f0e0123;
    public static final int editText1 = 0x7f0e0131;
    public static final int editText2 = 0x7f0e0133;
    public static final int editText3 = 0x7f0e0135;
    public static final int edt_company = 0x7f0e0082;
    public static final int edt_contacts = 0x7f0e0083;
    public static final int edt_content = 0x7f0e0109;
    public static final int edt_name = 0x7f0e003c;
    public static final int edt_new_psw = 0x7f0e0043;
    public static final int edt_numbers = 0x7f0e000d;
    public static final int edt_old_psw = 0x7f0e0042;
    public static final int edt_phone = 0x7f0e0084;
    public static final int edt_problem_scheme = 0x7f0e012c;
    public static final int edt_pwd = 0x7f0e003d;
    public static final int edt_remarks = 0x7f0e0089;
    public static final int edt_repeat_psw = 0x7f0e0044;
    public static final int edt_sms = 0x7f0e0010;
    public static final int edt_today_summary = 0x7f0e012a;
    public static final int edt_tomorrow_project = 0x7f0e012e;
    public static final int empty_view_session = 0x7f0e00ab;
    public static final int et_note = 0x7f0e0120;
    public static final int et_password = 0x7f0e007f;
    public static final int fragment_shell = 0x7f0e0035;
    public static final int frameLayout1 = 0x7f0e0013;
    public static final int gv_main = 0x7f0e0041;
    public static final int gv_names = 0x7f0e000f;
    public static final int gv_photo = 0x7f0e0086;
    public static final int gv_photos = 0x7f0e005d;
    public static final int gv_record = 0x7f0e0088;
    public static final int hide_btn = 0x7f0e00b6;
    public static final int i_more = 0x7f0e0116;
    public static final int icon_layout = 0x7f0e00be;
    public static final int icons = 0x7f0e00bf;
    public static final int im_dian = 0x7f0e0015;
    public static final int im_scan = 0x7f0e0014;
    public static final int image = 0x7f0e00a1;
    public static final int imageView1 = 0x7f0e003b;
    public static final int imageView2 = 0x7f0e0019;
    public static final int imageView3 = 0x7f0e001b;
    public static final int img = 0x7f0e00fc;
    public static final int img_about_icon = 0x7f0e0003;
    public static final int img_call_type = 0x7f0e00f1;
    public static final int img_defaultHead = 0x7f0e00d7;
    public static final int img_defaultHead_holder = 0x7f0e00d6;
    public static final int img_head = 0x7f0e00bb;
    public static final int img_intention = 0x7f0e00db;
    public static final int img_is_recorded = 0x7f0e00ee;
    public static final int img_photo = 0x7f0e005a;
    public static final int img_progress = 0x7f0e0101;
    public static final int img_sms_state = 0x7f0e00f9;
    public static final int img_upload_state = 0x7f0e00d8;
    public static final int img_wheel_left = 0x7f0e013b;
    public static final int img_wheel_right = 0x7f0e013c;
    public static final int import_contacts = 0x7f0e015e;
    public static final int include1 = 0x7f0e000b;
    public static final int iv_center = 0x7f0e0036;
    public static final int iv_icon = 0x7f0e0001;
    public static final int iv_photo = 0x7f0e00eb;
    public static final int iv_photo_original = 0x7f0e00a9;
    public static final int iv_portrait = 0x7f0e005e;
    public static final int iv_start = 0x7f0e0037;
    public static final int iv_sync = 0x7f0e0138;
    public static final int iv_top = 0x7f0e00e3;
    public static final int iv_upload_state = 0x7f0e0107;
    public static final int iv_visit_state = 0x7f0e0108;
    public static final int key_pad = 0x7f0e00b4;
    public static final int layout_detece_prompt = 0x7f0e0018;
    public static final int layout_input = 0x7f0e0147;
    public static final int layout_message = 0x7f0e007b;
    public static final int layout_other_information = 0x7f0e0026;
    public static final int layout_test_results = 0x7f0e001d;
    public static final int lin_view_parent = 0x7f0e0068;
    public static final int line = 0x7f0e00e4;
    public static final int linearLayout1 = 0x7f0e000c;
    public static final int ll_comment = 0x7f0e00c0;
    public static final int lv_contacts = 0x7f0e00a0;
    public static final int lv_data = 0x7f0e00ae;
    public static final int lv_list = 0x7f0e0029;
    public static final int lv_notice_list = 0x7f0e0045;
    public static final int lv_record_management = 0x7f0e0065;
    public static final int lv_sms_list = 0x7f0e0077;
    /**
     * mListView and myListView are two distinct IDs, not aliases. Lookups by one will not find a
     * view declared with the other.
     */
    public static final int mListView = 0x7f0e013e;
    public static final int main = 0x7f0e003f;
    public static final int main_layout = 0x7f0e00b3;
    public static final int management = 0x7f0e0078;
    public static final int manually_add = 0x7f0e015d;
    /**
     * The menu_* members are item IDs, distinct from the menu resource IDs in R$menu. Because all
     * values here are unique constants, they can serve as switch case labels in item-selection
     * callbacks without clashing.
     */
    public static final int menu_about = 0x7f0e0160;
    public static final int menu_add_contact = 0x7f0e0158;
    public static final int menu_add_visit = 0x7f0e0159;
    public static final int menu_creat_visit = 0x7f0e015a;
    public static final int menu_del = 0x7f0e0161;
    public static final int menu_delete = 0x7f0e015c;
    public static final int menu_edit_contact = 0x7f0e015b;
    public static final int menu_note = 0x7f0e0162;
    public static final int menu_settings = 0x7f0e015f;
    public static final int message = 0x7f0e007c;
    public static final int middle_title = 0x7f0e0143;
    public static final int multSelect_ = 0x7f0e011c;
    public static final int myListView = 0x7f0e011b;
    public static final int negativeButton = 0x7f0e0100;
    public static final int new_password = 0x7f0e0057;
    public static final int num = 0x7f0e0121;
    public static final int number = 0x7f0e0124;
    public static final int old_password = 0x7f0e0055;
    public static final int organization_view_group = 0x7f0e0032;
    public static final int parent = 0x7f0e00f6;
    public static final int person_name = 0x7f0e009d;
    public static final int person_photo = 0x7f0e009c;
    public static final int photo_title = 0x7f0e005c;
    public static final int player = 0x7f0e0066;
    public static final int positiveButton = 0x7f0e007d;
    public static final int progress_bar = 0x7f0e010b;
    public static final int progress_horizontal = 0x7f0e00e6;
    public static final int radio_btn_deal = 0x7f0e00a7;
    public static final int radio_btn_intention = 0x7f0e00a6;
    public static final int radio_btn_undeal = 0x7f0e00a8;
    public static final int radio_done = 0x7f0e008c;
    public static final int radio_failed = 0x7f0e008d;
    public static final int radio_group = 0x7f0e008b;
    public static final int radio_pending = 0x7f0e008e;
    public static final int radiogroup = 0x7f0e0103;
    public static final int rdb_arc = 0x7f0e0052;
    public static final int rdb_mode_alsa = 0x7f0e004c;
    public static final int rdb_mode_api = 0x7f0e004a;
    public static final int rdb_mode_kernel = 0x7f0e004b;
    public static final int rdb_mode_speaker = 0x7f0e004d;
    public static final int rdb_mp3 = 0x7f0e0051;
    public static final int re_is_only_wifi = 0x7f0e0070;
    public static final int re_recording_optimize = 0x7f0e004e;
    public static final int record_list = 0x7f0e00b9;
    public static final int record_text = 0x7f0e0139;
    public static final int record_time = 0x7f0e0137;
    public static final int repeat_password = 0x7f0e0058;
    public static final int rgp_audio_format = 0x7f0e0050;
    public static final int rgp_mode = 0x7f0e0049;
    public static final int rl_top = 0x7f0e0012;
    public static final int rotateLeft = 0x7f0e00a3;
    public static final int rotateRight = 0x7f0e00a4;
    public static final int save = 0x7f0e00a5;
    /**
     * seach_bar and search_bar are separate IDs with separate entries, 0x013d and 0x0069. Renaming
     * one to the other here without changing the XML breaks its lookup.
     */
    public static final int seach_bar = 0x7f0e013d;
    public static final int search_bar = 0x7f0e0069;
    public static final int select2delete_panel = 0x7f0e0067;
    public static final int split = 0x7f0e00d5;
    public static final int str = 0x7f0e0122;
    public static final int sure_edit = 0x7f0e0059;
    public static final int t_name = 0x7f0e0117;
    /**
     * tab_host and tabhost are distinct IDs. Code must use whichever name the inflated layout
     * declares.
     */
    public static final int tab_host = 0x7f0e00ca;
    public static final int tabhost = 0x7f0e0040;
    public static final int textView1 = 0x7f0e0016;
    public static final int textView2 = 0x7f0e0132;
    public static final int textView3 = 0x7f0e0134;
    public static final int textView4 = 0x7f0e001a;
    public static final int textView5 = 0x7f0e001c;
    public static final int title = 0x7f0e007a;
    public static final int title_action_bar_with_search = 0x7f0e0146;
    public static final int title_bar = 0x7f0e0148;
    public static final int title_photo_attachemnt = 0x7f0e0085;
    public static final int title_problem = 0x7f0e00c5;
    public static final int title_record_attachement = 0x7f0e0087;
    public static final int title_today = 0x7f0e00c3;
    public static final int title_tomorrow = 0x7f0e00c7;
    public static final int title_visit_state = 0x7f0e008a;
    public static final int top_layout = 0x7f0e00ba;
    public static final int tracks = 0x7f0e0127;
    public static final int tv__intention_numbers = 0x7f0e00dc;
    public static final int tv_about_company = 0x7f0e0009;
    public static final int tv_about_company_content = 0x7f0e000a;
    public static final int tv_about_product = 0x7f0e0007;
    public static final int tv_about_product_content = 0x7f0e0008;
    public static final int tv_account_password = 0x7f0e006a;
    public static final int tv_approve_status = 0x7f0e013a;
    public static final int tv_birthday = 0x7f0e0027;
    public static final int tv_body = 0x7f0e00f7;
    public static final int tv_call_records = 0x7f0e011d;
    public static final int tv_call_somebody = 0x7f0e0064;
    public static final int tv_comment = 0x7f0e00c1;
    public static final int tv_comment_mark = 0x7f0e00c2;
    public static final int tv_company = 0x7f0e005f;
    public static final int tv_company_name = 0x7f0e0006;
    public static final int tv_contactAddress = 0x7f0e00da;
    public static final int tv_contactName = 0x7f0e00d9;
    public static final int tv_contacts = 0x7f0e011f;
    public static final int tv_content = 0x7f0e00fd;
    public static final int tv_count = 0x7f0e00ce;
    public static final int tv_create_gesture_password = 0x7f0e006d;
    public static final int tv_create_visit = 0x7f0e0061;
    public static final int tv_customer_name = 0x7f0e00bc;
    public static final int tv_date = 0x7f0e00fa;
    public static final int tv_dete = 0x7f0e00f0;
    public static final int tv_duration = 0x7f0e010f;
    public static final int tv_duration_now = 0x7f0e010e;
    public static final int tv_edit = 0x7f0e0062;
    public static final int tv_empty = 0x7f0e00aa;
    public static final int tv_gestrue_password = 0x7f0e006c;
    public static final int tv_icon_name = 0x7f0e00e2;
    public static final int tv_intention = 0x7f0e00dd;
    public static final int tv_interest = 0x7f0e0028;
    /**
     * tv_loaction and tv_location resolve to different views. The spelling must stay in step with
     * the XML attribute, not with the other field.
     */
    public static final int tv_loaction = 0x7f0e00ff;
    public static final int tv_location = 0x7f0e0039;
    public static final int tv_message = 0x7f0e0102;
    public static final int tv_modify_gesture_password = 0x7f0e006e;
    public static final int tv_modify_password = 0x7f0e006b;
    public static final int tv_name = 0x7f0e00cd;
    public static final int tv_net = 0x7f0e006f;
    public static final int tv_new_password = 0x7f0e0056;
    public static final int tv_note = 0x7f0e00ef;
    public static final int tv_notice_content = 0x7f0e00e9;
    public static final int tv_notice_date = 0x7f0e00ea;
    public static final int tv_notice_detail_date = 0x7f0e0047;
    public static final int tv_notice_detail_message = 0x7f0e0048;
    public static final int tv_notice_detail_titel = 0x7f0e0046;
    public static final int tv_notice_title = 0x7f0e00e8;
    public static final int tv_now_detect_conlicting = 0x7f0e001f;
    public static final int tv_now_detect_management = 0x7f0e001e;
    public static final int tv_num = 0x7f0e00e5;
    public static final int tv_number = 0x7f0e0060;
    public static final int tv_old_password = 0x7f0e0053;
    public static final int tv_password_alter = 0x7f0e00bd;
    public static final int tv_phone = 0x7f0e00f4;
    public static final int tv_problem = 0x7f0e00c6;
    public static final int tv_problem_scheme = 0x7f0e012b;
    public static final int tv_progress = 0x7f0e00e7;
    public static final int tv_prompt = 0x7f0e003a;
    public static final int tv_record_duration = 0x7f0e00f2;
    public static final int tv_repeat_password = 0x7f0e0054;
    public static final int tv_root = 0x7f0e00f5;
    public static final int tv_send_message = 0x7f0e0063;
    public static final int tv_software_name = 0x7f0e0004;
    public static final int tv_status = 0x7f0e00f8;
    public static final int tv_str = 0x7f0e0105;
    public static final int tv_sync_state = 0x7f0e009f;
    public static final int tv_tel_number = 0x7f0e0106;
    public static final int tv_time = 0x7f0e00fe;
    public static final int tv_time_counter = 0x7f0e0038;
    public static final int tv_tip = 0x7f0e00de;
    public static final int tv_title = 0x7f0e0002;
    public static final int tv_today = 0x7f0e00c4;
    public static final int tv_today_summary = 0x7f0e0129;
    public static final int tv_tomorrow = 0x7f0e00c8;
    public static final int tv_tomorrow_project = 0x7f0e012d;
    public static final int tv_type = 0x7f0e00d0;
    public static final int tv_upload_state = 0x7f0e00ec;
    public static final int tv_version = 0x7f0e0005;
    public static final int tv_visit = 0x7f0e011e;
    public static final int tv_visit_counts = 0x7f0e011a;
    public static final int tv_visit_session_item_name = 0x7f0e0118;
    public static final int tv_visit_session_time = 0x7f0e0119;
    public static final int tv_when = 0x7f0e00cf;
    /**
     * This block follows one prefix and occupies contiguous entries 0x0149 to 0x0156. They are
     * ordinary app IDs like the rest and are looked up the same way.
     */
    public static final int umeng_common_app = 0x7f0e0149;
    public static final int umeng_common_appIcon = 0x7f0e014a;
    public static final int umeng_common_description = 0x7f0e0151;
    public static final int umeng_common_notification = 0x7f0e014f;
    public static final int umeng_common_notification_controller = 0x7f0e014c;
    public static final int umeng_common_progress_bar = 0x7f0e0152;
    public static final int umeng_common_progress_text = 0x7f0e014b;
    public static final int umeng_common_rich_notification_cancel = 0x7f0e014e;
    public static final int umeng_common_rich_notification_continue = 0x7f0e014d;
    public static final int umeng_common_title = 0x7f0e0150;
    public static final int umeng_update_content = 0x7f0e0154;
    public static final int umeng_update_id_cancel = 0x7f0e0156;
    public static final int umeng_update_id_ok = 0x7f0e0155;
    public static final int umeng_update_wifi_indicator = 0x7f0e0153;
    public static final int user_guide = 0x7f0e0020;
    /**
     * viewPager and view_pager are two IDs, 0x0104 and 0x005b, bound to different views.
     */
    public static final int viewPager = 0x7f0e0104;
    public static final int view_pager = 0x7f0e005b;
    public static final int visit_list = 0x7f0e00cc;
    public static final int visit_menage_listview = 0x7f0e0157;
    public static final int visit_menu = 0x7f0e00cb;
    public static final int where_type = 0x7f0e0125;

    /**
     * Carries no state; every member is static, so an instance is never needed to read an ID.
     */
    public R$id() {}
}
