package com.meldero.callrecorder.enterprice.ui;

import android.os.Bundle;

/**
 * The only constructor is private, so nothing outside this class can create one.
 */
public class FragmentJobRecord_$FragmentBuilder_ {
    private Bundle args = new Bundle();

    private FragmentJobRecord_$FragmentBuilder_() {}
}
