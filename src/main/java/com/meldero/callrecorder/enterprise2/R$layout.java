package com.meldero.callrecorder.enterprise2;

/**
 * Layout resource IDs with type byte 0x03, passed to setContentView or a LayoutInflater. Entries
 * run without gaps from 0x0000 to 0x0079, giving 122 layouts, one per field. A value here selects
 * the whole layout file; configuration variants of one name share a single ID.
 */
public final class R$layout {
    public static final int action_item = 0x7f030000;
    public static final int activity_about = 0x7f030001;
    public static final int activity_add_sms = 0x7f030002;
    public static final int activity_automatic_detection = 0x7f030003;
    public static final int activity_base_webview = 0x7f030004;
    public static final int activity_contact_detail = 0x7f030005;
    public static final int activity_contacts = 0x7f030006;
    public static final int activity_dial_pad = 0x7f030007;
    public static final int activity_edit_contact = 0x7f030008;
    public static final int activity_fragment_shell = 0x7f030009;
    public static final int activity_job_record = 0x7f03000a;
    public static final int activity_live_recording = 0x7f03000b;
    public static final int activity_loading = 0x7f03000c;
    public static final int activity_login = 0x7f03000d;
    public static final int activity_main = 0x7f03000e;
    /**
     * activity_main and activity_main_v2 are separate resources with separate IDs, 0x000e and
     * 0x000f. The system never swaps one for the other; code chooses by referencing the field.
     */
    public static final int activity_main_v2 = 0x7f03000f;
    public static final int activity_message = 0x7f030010;
    public static final int activity_modify_password = 0x7f030011;
    public static final int activity_notice = 0x7f030012;
    public static final int activity_notice_detail = 0x7f030013;
    public static final int activity_parameter_settings = 0x7f030014;
    public static final int activity_password_edit = 0x7f030015;
    public static final int activity_photo = 0x7f030016;
    public static final int activity_photo_viewer = 0x7f030017;
    public static final int activity_photos = 0x7f030018;
    public static final int activity_record_management = 0x7f030019;
    public static final int activity_search = 0x7f03001a;
    public static final int activity_settings = 0x7f03001b;
    public static final int activity_show_classified_clients = 0x7f03001c;
    public static final int activity_sms_detail = 0x7f03001d;
    public static final int activity_take_photo = 0x7f03001e;
    public static final int activity_test_results = 0x7f03001f;
    public static final int activity_time_diff_error = 0x7f030020;
    public static final int activity_verify_password = 0x7f030021;
    public static final int activity_visit = 0x7f030022;
    public static final int alp_lock_pattern_activity = 0x7f030023;
    /**
     * The _land suffix is part of the resource name, not a configuration qualifier. This layout is
     * used only where code asks for this ID, not chosen automatically on rotation.
     */
    public static final int alp_lock_pattern_activity_land = 0x7f030024;
    public static final int alp_lock_pattern_view = 0x7f030025;
    public static final int botoom_tab_bar = 0x7f030026;
    public static final int callsession_listview = 0x7f030027;
    public static final int contact_data_layout = 0x7f030028;
    public static final int contact_data_layout_editable = 0x7f030029;
    public static final int contact_number_layout = 0x7f03002a;
    public static final int contact_number_layout_editable = 0x7f03002b;
    public static final int contacts = 0x7f03002c;
    public static final int contacts_listview = 0x7f03002d;
    public static final int cropimage = 0x7f03002e;
    public static final int custom_radio_group = 0x7f03002f;
    public static final int dialog_photo = 0x7f030030;
    public static final int empty_view = 0x7f030031;
    public static final int empty_view_session = 0x7f030032;
    public static final int fragment_contacts = 0x7f030033;
    public static final int fragment_contacts_downloader = 0x7f030034;
    /**
     * fragment_contacts and fragment_contacts_v2 are independent layouts. Changing one leaves the
     * other untouched.
     */
    public static final int fragment_contacts_v2 = 0x7f030035;
    public static final int fragment_dial_pad = 0x7f030036;
    public static final int fragment_enterprise_contacts_picker = 0x7f030037;
    public static final int fragment_job_record = 0x7f030038;
    public static final int fragment_more = 0x7f030039;
    public static final int fragment_sessions = 0x7f03003a;
    public static final int fragment_show_joblog = 0x7f03003b;
    public static final int fragment_sms = 0x7f03003c;
    public static final int fragment_upload_demo = 0x7f03003d;
    public static final int fragment_visit_list = 0x7f03003e;
    public static final int fragment_visit_manager = 0x7f03003f;
    public static final int fragment_visits = 0x7f030040;
    public static final int item_callsession = 0x7f030041;
    public static final int item_contact = 0x7f030042;
    public static final int item_contacts_details = 0x7f030043;
    public static final int item_count_contacts = 0x7f030044;
    public static final int item_detected_software = 0x7f030045;
    public static final int item_icon = 0x7f030046;
    public static final int item_main_gv = 0x7f030047;
    public static final int item_more = 0x7f030048;
    public static final int item_name = 0x7f030049;
    public static final int item_notice = 0x7f03004a;
    public static final int item_photo = 0x7f03004b;
    public static final int item_record_managenment = 0x7f03004c;
    public static final int item_serch_propmt = 0x7f03004d;
    public static final int item_sms = 0x7f03004e;
    public static final int item_sms_left = 0x7f03004f;
    public static final int item_sms_right = 0x7f030050;
    public static final int item_sms_session = 0x7f030051;
    public static final int item_visit_attachement = 0x7f030052;
    public static final int item_visit_manager = 0x7f030053;
    public static final int layout_custom_dialog = 0x7f030054;
    public static final int layout_custom_progress_dialog = 0x7f030055;
    public static final int layout_custom_tabhost = 0x7f030056;
    public static final int layout_group = 0x7f030057;
    public static final int layout_item_listview_dialog = 0x7f030058;
    public static final int layout_item_visit = 0x7f030059;
    public static final int layout_listview_dialog = 0x7f03005a;
    public static final int layout_listview_header = 0x7f03005b;
    public static final int layout_number_input = 0x7f03005c;
    public static final int layout_player = 0x7f03005d;
    public static final int layout_search_bar = 0x7f03005e;
    public static final int layout_visit_menu = 0x7f03005f;
    public static final int list = 0x7f030060;
    public static final int list_item_popup_menu = 0x7f030061;
    public static final int list_item_visit_session = 0x7f030062;
    public static final int multi_select_delete_panel = 0x7f030063;
    public static final int my_contacts = 0x7f030064;
    public static final int my_tab_host = 0x7f030065;
    public static final int note_add = 0x7f030066;
    public static final int num_item = 0x7f030067;
    public static final int person_item = 0x7f030068;
    public static final int quickaction = 0x7f030069;
    public static final int record_add = 0x7f03006a;
    public static final int record_commit = 0x7f03006b;
    public static final int record_list_item = 0x7f03006c;
    public static final int recording_animation = 0x7f03006d;
    public static final int search_popup_window = 0x7f03006e;
    public static final int selector_record_list = 0x7f03006f;
    public static final int tabhost_radio_button = 0x7f030070;
    public static final int title_action_bar = 0x7f030071;
    public static final int title_action_bar_with_search = 0x7f030072;
    public static final int title_bar = 0x7f030073;
    public static final int title_bar_with_search = 0x7f030074;
    public static final int title_input_bar = 0x7f030075;
    public static final int umeng_common_download_notification = 0x7f030076;
    public static final int umeng_update_dialog = 0x7f030077;
    public static final int visit_listview = 0x7f030078;
    public static final int visit_sesssion_list = 0x7f030079;

    public R$layout() {}
}
