package com.meldero.callrecorder.enterprise2;

/**
 * Menu resource IDs with type byte 0x0f, passed to MenuInflater.inflate. The items inside use the
 * IDs in R$id.
 */
public final class R$menu {
    public static final int menu_action_add = 0x7f0f0000;
    public static final int menu_action_contact_more = 0x7f0f0001;
    public static final int menu_action_import_contacts = 0x7f0f0002;
    public static final int menu_action_more = 0x7f0f0003;
    public static final int record_menu = 0x7f0f0004;

    public R$menu() {}
}
