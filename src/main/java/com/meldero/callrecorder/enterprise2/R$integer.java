package com.meldero.callrecorder.enterprise2;

/**
 * Integer resource IDs with type byte 0x0a. Each names a value read through Resources.getInteger
 * and is not the value itself. For example, 0x7f0a0003 is not a length.
 */
public final class R$integer {
    public static final int alp_pkey_display_captcha_wired_dots_default = 0x7f0a0002;
    public static final int alp_pkey_display_max_retry_default = 0x7f0a0001;
    public static final int alp_pkey_display_min_wired_dots_default = 0x7f0a0000;
    public static final int birth_input_length = 0x7f0a0003;
    public static final int common_input_length = 0x7f0a0005;
    public static final int interest_input_length = 0x7f0a0006;
    public static final int note_input_length = 0x7f0a0007;
    public static final int number_input_length = 0x7f0a0004;

    public R$integer() {}
}
