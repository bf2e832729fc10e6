package com.meldero.callrecorder.enterprice.ui;

import android.os.Bundle;

/**
 * Only this class can call the private constructor, and no member here does.
 */
public class FragmentVisitList_$FragmentBuilder_ {

    private Bundle arguments = new Bundle();

    private FragmentVisitList_$FragmentBuilder_() {
    }

}
