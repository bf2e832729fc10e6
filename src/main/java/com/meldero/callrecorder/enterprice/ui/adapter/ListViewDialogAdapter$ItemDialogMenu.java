package com.meldero.callrecorder.enterprice.ui.adapter;

/**
 * A menu entry that holds only the label shown in the dialog list.
 */
public class ListViewDialogAdapter$ItemDialogMenu {
    private String label;
    public ListViewDialogAdapter$ItemDialogMenu(String label){
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
