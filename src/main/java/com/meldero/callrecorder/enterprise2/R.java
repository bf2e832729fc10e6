package com.meldero.callrecorder.enterprise2;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class anim {
        public static final int animation_rotate=0x7f040000;
        public static final int custom_progress_dialog=0x7f040001;
        public static final int drop_down_out=0x7f040002;
        public static final int fade_in=0x7f040003;
        public static final int fade_out=0x7f040004;
        public static final int grow_from_bottom=0x7f040005;
        public static final int grow_from_bottomleft_to_topright=0x7f040006;
        public static final int grow_from_bottomright_to_topleft=0x7f040007;
        public static final int grow_from_top=0x7f040008;
        public static final int grow_from_topleft_to_bottomright=0x7f040009;
        public static final int grow_from_topright_to_bottomleft=0x7f04000a;
        public static final int grow_up_in=0x7f04000b;
        public static final int rail=0x7f04000c;
        public static final int record_rotate=0x7f04000d;
        public static final int shrink_from_bottom=0x7f04000e;
        public static final int shrink_from_bottomleft_to_topright=0x7f04000f;
        public static final int shrink_from_bottomright_to_topleft=0x7f040010;
        public static final int shrink_from_top=0x7f040011;
        public static final int shrink_from_topleft_to_bottomright=0x7f040012;
        public static final int shrink_from_topright_to_bottomleft=0x7f040013;
        public static final int tv_animation=0x7f040014;
    }
    public static final class array {
        public static final int birth_types=0x7f0d0004;
        public static final int email_types=0x7f0d0001;
        public static final int interest_types=0x7f0d0005;
        public static final int key_pad=0x7f0d000a;
        public static final int note_types=0x7f0d0003;
        public static final int optional_contact_data=0x7f0d0006;
        public static final int phone_types=0x7f0d0000;
        public static final int postal_types=0x7f0d0002;
        public static final int visit_result=0x7f0d0007;
        public static final int visit_manage_titles=0x7f0d0008;
        public static final int visit_manage_fragments=0x7f0d0009;
    }
    public static final class attr {
        public static final int alp_color_pattern_path=0x7f010000;
        public static final int alp_drawable_btn_code_lock_default_holo=0x7f010001;
        public static final int alp_drawable_btn_code_lock_touched_holo=0x7f010002;
        public static final int alp_drawable_indicator_code_lock_point_area_default_holo=0x7f010003;
        public static final int alp_ic_action_lockpattern=0x7f010004;
        public static final int aosp_drawable_indicator_code_lock_point_area_normal=0x7f010005;
        public static final int alp_button_bar_style=0x7f010006;
        public static final int alp_button_bar_button_style=0x7f010007;
        public static final int alp_theme_dialog=0x7f010008;
        public static final int pmPopupWindowStyle=0x7f010009;
        public static final int pmDropDownListViewStyle=0x7f01000a;
        public static final int icon=0x7f01000c;
        public static final int title=0x7f01000b;
        public static final int mimetype=0x7f01000d;
        public static final int editable=0x7f01000e;
        public static final int subTypes=0x7f01000f;
        public static final int dataTitle=0x7f010010;
        public static final int titles=0x7f010011;
        public static final int fragments=0x7f010012;
        public static final int border_width=0x7f010013;
        public static final int border_color=0x7f010014;
        public static final int emptyMessage=0x7f010016;
        public static final int text=0x7f010015;
    }
    public static final class bool {
        public static final int alp_is_large_screen=0x7f080000;
        public static final int alp_pkey_sys_auto_save_pattern_default=0x7f080001;
        public static final int alp_pkey_display_stealth_mode_default=0x7f080002;
    }
    public static final class color {
        public static final int alp_pattern_path_light=0x7f060000;
        public static final int alp_pattern_path_dark=0x7f060001;
        public static final int loading_bg=0x7f060002;
        public static final int text_color_light=0x7f060003;
        public static final int bg_call_session_item_hit=0x7f060004;
        public static final int call_session_name=0x7f060005;
        public static final int call_session_number=0x7f060006;
        public static final int dial_pad_bg=0x7f060007;
        public static final int white=0x7f060009;
        public static final int red=0x7f060008;
        public static final int bg_dial_pad=0x7f06000a;
        public static final int botoom_bar_text=0x7f06000b;
        public static final int botoom_bar_text_hit=0x7f06000c;
        public static final int bottom_bar_sms_detial=0x7f06000d;
        public static final int bottom_bg=0x7f06000e;
        public static final int bg_more_icons=0x7f06000f;
        public static final int bg_more_prompt=0x7f060010;
        public static final int more_company_number=0x7f060011;
        public static final int more_item_recording_num=0x7f060012;
        public static final int more_item_message_num=0x7f060013;
        public static final int more_item_image_num=0x7f060014;
        public static final int text_color_666=0x7f060015;
        public static final int color_ccc=0x7f060016;
        public static final int call_info_text=0x7f060017;
        public static final int text_color_aaa=0x7f060018;
        public static final int text_color_333=0x7f060019;
        public static final int text_color_888=0x7f06001a;
        public static final int text_color_3d3d3d=0x7f06001b;
        public static final int title_bar_color=0x7f06001c;
        public static final int title_bar_color_hit=0x7f06001d;
        public static final int tab_selected_color=0x7f06001e;
        public static final int dialog_bg=0x7f06001f;
        public static final int dialog_btn_hit=0x7f060020;
        public static final int dial_pad_input_bg=0x7f060021;
        public static final int input_text_color=0x7f060022;
        public static final int visit_menu_color_hit=0x7f060023;
        public static final int visit_menu_color=0x7f060024;
        public static final int visit_list_hit_color=0x7f060025;
        public static final int visit_company_text_color=0x7f060026;
        public static final int visit_when_text_color=0x7f060027;
        public static final int contacts_divider=0x7f060028;
        public static final int item_pressed=0x7f060029;
        public static final int item_no_pressed=0x7f06002a;
        public static final int intention_client__text=0x7f06002b;
        public static final int intention_contacts_name=0x7f06002c;
        public static final int intention_contacts_address=0x7f06002d;
        public static final int split_line_color=0x7f06002e;
        public static final int record_pressed_color=0x7f06002f;
        public static final int login_bg_color=0x7f060030;
        public static final int login_edit_text_color=0x7f060031;
        public static final int new_record_text_color=0x7f060032;
        public static final int new_record_btn_color=0x7f060033;
        public static final int btn_edit=0x7f060034;
        public static final int normal_text_color=0x7f060035;
        public static final int text_title_color=0x7f060036;
        public static final int play_mode=0x7f060037;
        public static final int text_color_red=0x7f060038;
        public static final int selector_tabhost_text_color=0x7f060039;
    }
    public static final class dimen {
        public static final int alp_lockpatternview_size=0x7f070000;
        public static final int alp_separator_size=0x7f070001;
        public static final int aosp_dialog_fixed_width_major=0x7f070002;
        public static final int aosp_dialog_fixed_width_minor=0x7f070003;
        public static final int aosp_dialog_fixed_height_major=0x7f070004;
        public static final int aosp_dialog_fixed_height_minor=0x7f070005;
        public static final int text_size_18sp=0x7f070008;
        public static final int text_size_16sp=0x7f07000a;
        public static final int text_size_19px=0x7f07000b;
        public static final int text_size_14sp=0x7f07000c;
        public static final int text_size_12sp=0x7f07000d;
        public static final int activity_horizontal_margin=0x7f070006;
        public static final int activity_vertical_margin=0x7f070007;
        public static final int normal_text_size=0x7f070009;
        public static final int text_size_21sp=0x7f07000e;
        public static final int text_size_22sp=0x7f07000f;
        public static final int text_size_20sp=0x7f070010;
        public static final int text_size_24sp=0x7f070011;
        public static final int text_size_45sp=0x7f070012;
        public static final int dim_50dp=0x7f070013;
        public static final int dim_20dp=0x7f070014;
        public static final int dim_15dp=0x7f070015;
        public static final int popup_window_width=0x7f070016;
        public static final int title_bar_height=0x7f070017;
        public static final int split_line_height=0x7f070018;
        public static final int text_size_12px=0x7f070019;
        public static final int photo_attachment_size=0x7f07001a;
    }
}
