package com.meldero.callrecorder.enterprice.ui;

import android.os.Bundle;

/**
 * Only constructor is private, so no code outside can create it.
 */
public class FragmentSMS_$FragmentBuilder_ {
    private Bundle args;

    private FragmentSMS_$FragmentBuilder_() {
        args = new Bundle();
    }
}
