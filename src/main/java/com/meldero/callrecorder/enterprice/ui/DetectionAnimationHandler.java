package com.meldero.callrecorder.enterprice.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AnimationUtils;
import com.meldero.callrecorder.enterprise2.R;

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
            activity.infoText.setVisibility(View.VISIBLE);
            activity.infoText.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.tv_animation));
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
