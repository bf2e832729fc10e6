package com.meldero.callrecorder.enterprice.ui;

import android.os.Bundle;

/**
 * Only constructor is private, so no code outside can create it.
 */
public class FragmentShowJobLog_$FragmentBuilder_ {
    private Bundle args;

    private FragmentShowJobLog_$FragmentBuilder_() {
        args = new Bundle();
    }
}
