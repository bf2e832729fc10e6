package com.meldero.callrecorder.enterprice.ui;

import android.os.Bundle;

/**
 * Only this class can call the private constructor, and no member here does.
 */
public class FragmentVisitManage_$FragmentBuilder_ {

    private Bundle arguments = new Bundle();

    private FragmentVisitManage_$FragmentBuilder_() {
    }

}
