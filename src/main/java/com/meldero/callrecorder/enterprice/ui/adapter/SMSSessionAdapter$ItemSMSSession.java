package com.meldero.callrecorder.enterprice.ui.adapter;

import com.meldero.callrecorder.enterprice.interfaces.ISMSHelper$SMSSession;
import com.meldero.callrecorder.format.NamedItem;

/**
 * getName returns the session title, while setName stores into label. Calling setName therefore
 * never changes what getName returns.
 */
public class SMSSessionAdapter$ItemSMSSession implements NamedItem {
    ISMSHelper$SMSSession session;
    private String label;
    private boolean selected;

    public SMSSessionAdapter$ItemSMSSession(ISMSHelper$SMSSession session) {
        this.session = session;
    }

    @Override
    public String getName() {
        return session.getTitle();
    }

    @Override
    public void setName(String s) {
        label = s;
    }

    public void setSelected(boolean flag) {
        selected = flag;
    }

    public ISMSHelper$SMSSession getSession() {
        return session;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }
}
