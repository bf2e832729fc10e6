package com.meldero.callrecorder.enterprise2;

/**
 * A quantity-string ID. Read it with getQuantityString, which selects the wording form from the
 * count passed in.
 */
public final class R$plurals {
    public static final int alp_pmsg_connect_x_dots = 0x7f0b0000;

    public R$plurals() {}
}
