package com.meldero.callrecorder.enterprice.ui;

import android.os.Bundle;

public class FragmentDialPad_$FragmentBuilder_ {
    private Bundle args = new Bundle();

    private FragmentDialPad_$FragmentBuilder_() {}
}
