package com.meldero.callrecorder.enterprice.ui.adapter;

/**
 * Pairs a drawable resource id with its label; neither changes after construction.
 */
public class IconAdapter$ItemIconData {
    private int iconRes;
    private String label;
    public IconAdapter$ItemIconData(int icon, String label) {
        this.iconRes = icon;
        this.label = label;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getLabel() {
        return label;
    }
}
