package com.meldero.callrecorder.enterprice.ui.adapter;

import com.meldero.callrecorder.enterprice.interfaces.INoticeHelper$Notice;

/**
 * The notice field is package-visible and no constructor sets it, so getNotice returns null until
 * it is assigned.
 */
public class NoticeAdapter$ItemNotice {
    INoticeHelper$Notice notice;

    public INoticeHelper$Notice getNotice() {
        return notice;
    }
}
