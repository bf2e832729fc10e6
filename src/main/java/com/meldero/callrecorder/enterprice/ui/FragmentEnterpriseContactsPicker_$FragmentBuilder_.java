package com.meldero.callrecorder.enterprice.ui;

import android.os.Bundle;

public class FragmentEnterpriseContactsPicker_$FragmentBuilder_ {
    private Bundle args = new Bundle();

    private FragmentEnterpriseContactsPicker_$FragmentBuilder_() {}
}
