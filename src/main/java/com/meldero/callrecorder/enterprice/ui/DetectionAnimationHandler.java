package com.meldero.callrecorder.enterprice.ui;

import android.os.Handler;
import android.os.Message;
import android.view.animation.AnimationUtils;

class DetectionAnimationHandler extends Handler
{

    final ActivityAutomaticDetection activity;

    DetectionAnimationHandler(ActivityAutomaticDetection detection)
    {
        super();
        activity = detection;
    }

    @Override
    public void handleMessage(Message message)
    {
        // 1 shows and animates the info text. 0 stops the spinner, then the pulse, then shows
        // results. Other codes are ignored.
        switch (message.what)
        {
        default:
            return;

        case 1:
            activity.infoText.setVisibility(0);
            activity.infoText.startAnimation(AnimationUtils.loadAnimation(activity, 2130968596));
            return;

        case 0:
            activity.spinner.clearAnimation();
            break;
        }
        // Reached only from message 0.
        activity.pulseIcon.clearAnimation();
        activity.showResults();
    }
}
