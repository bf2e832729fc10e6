package com.meldero.callrecorder.enterprice.ui;

import android.os.Bundle;

public class FragmentContacts_$FragmentBuilder_ {
    private Bundle args = new Bundle();

    private FragmentContacts_$FragmentBuilder_() {}
}
