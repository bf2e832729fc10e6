package com.meldero.callrecorder.enterprice.ui.adapter;

import com.meldero.callrecorder.enterprice.interfaces.ISMSHelper$SMSEntity;

public class SMSDetailAdapter$ItemSMS {
    private ISMSHelper$SMSEntity sms;
    public SMSDetailAdapter$ItemSMS(ISMSHelper$SMSEntity sms) {
        this.sms = sms;
    }
    public ISMSHelper$SMSEntity getSms() {
        return sms;
    }
}
