/*
 * Lets the user choose a recording mode, the audio channel for compatible mode, a delay switch and
 * an extra auto-record option, all held in a RecordConfig. onButtonsReady attaches listeners, each
 * built with this screen, and then calls loadData. The overridden onDataReady receives the config,
 * copies it into the radio buttons and the checkbox, and on the first visit only starts a root or
 * plain probe thread. recordSettings is the single config instance that the listeners, the channel
 * dialog and saveSettings all work on. onPause writes it to SettingsStore and passes it to
 * CGRecordSolutionCollector.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.meldero.callrecorder.enterprice.CGSharedPreferenceImpl;
import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.tools.CGRecordSolutionCollector;
import com.garrezo.lib.callrecorder.AudioSource;
import com.garrezo.lib.callrecorder.DeviceUtils;
import com.garrezo.lib.callrecorder.RecordConfig;
import com.garrezo.lib.recording.SettingsStore;

public class ActivityParameterSettings extends ActivityBase {

    /**
     * Every child of this group gets the shared option click listener in onButtonsReady.
     */
    RadioGroup modeGroup;
    RadioGroup autoRecordGroup;
    CheckBox delayCheckBox;
    /**
     * The config being edited; null until onDataReady runs, and never null after it.
     */
    RecordConfig recordSettings;
    /**
     * Set only when onDataReady receives a non-null config; otherwise it keeps its earlier value.
     */
    RecordConfig savedSettings;
    RelativeLayout channelLayout;

    /**
     * Passed to saveSolution on every save; this class only reads it.
     */
    boolean silent = false;

    private DialogInterface.OnClickListener channelClickListener = new ParameterOptionDialogListener(this);

    /**
     * Lists every entry of RecordConfig.AUDIO_SOURCES and passes the current audio source id to
     * the adapter; the chosen row goes to channelClickListener.
     */
    void showChannelDialog() {
        new AlertDialog.Builder(this).setTitle(R.string.parameter_channel_title)
                .setAdapter(new SingleChoiceAdapter(this, this,
                        RecordConfig.AUDIO_SOURCES, recordSettings.getAudioSource()), channelClickListener)
                .show();
    }

    RadioButton findRadioButton(int id){
        return (RadioButton)findViewById(id);
    }

    @Override
    void onDataReady(RecordConfig settings, RecordConfig savedSettings) {
        // With no config supplied, a notice naming DeviceUtils.getModel() is shown and a fresh
        // RecordConfig.create() is edited instead.
        if (settings == null) {
            AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.dialog_title_notice)
                    .setMessage(getString(R.string.parameter_model_unknown, DeviceUtils.getModel()))
                    .setNegativeButton(android.R.string.ok, null).create();
            dialog.show();

            recordSettings = RecordConfig.create();
        } else {
            recordSettings = settings;
            this.savedSettings = savedSettings;
        }

        int type = recordSettings.getRecorderType();
        // Recorder type 1 checks auto, 4 root, 5 mic and 3 compatible. Compatible also relabels
        // its button through selectChannel. Any other type, for example 2, throws, so such a
        // config stops the screen.
        switch (type) {
            case 1:
                findRadioButton(R.id.radio_auto).setChecked(true);

                break;
            case 4:
                findRadioButton(R.id.radio_root).setChecked(true);
                break;
            case 5:
                findRadioButton(R.id.radio_mic).setChecked(true);
                break;
            case 3:
                findRadioButton(R.id.radio_compatible).setChecked(true);
                selectChannel(recordSettings.getAudioSource());
                break;
            default:
                throw new RuntimeException("Unknown mode encounted: " + type);
        }

        CGSharedPreferenceImpl pref = new CGSharedPreferenceImpl();
        // Only on the first visit: type 4 starts the root probe, type 1 the plain probe, and other
        // types start nothing. The flag is cleared straight away, while the probe is still running
        // on its own thread, so no later visit repeats it.
        if (pref.isFirstSetting()) {
            if (type == 4) {
                tryRootRecord();
            } else {
                if (type == 1) {
                    tryPlainRecord();
                }
            }
            pref.setFirstSetting(false);
        }

        boolean delay = recordSettings.isDelay();
        delayCheckBox.setChecked(delay);

        boolean spec = recordSettings.isSpecCallRecorder();
        autoRecordGroup.check(spec ? R.id.radio_auto_ext_on : R.id.radio_auto_ext_off);
    }

    /**
     * Scans AUDIO_SOURCES for the first source whose id matches. The compatible button becomes the
     * mode text plus "+" plus that source's name. An unmatched id throws before the config is
     * touched, so only listed ids are ever stored.
     */
    void selectChannel(int channelId) {
        AudioSource source = null;
        for (AudioSource candidate : RecordConfig.AUDIO_SOURCES) {
            if (candidate.getId() == channelId) {
                source = candidate;
                break;
            }
        }

        if (source != null) {
            findRadioButton(R.id.radio_compatible).setText(
                    getString(R.string.parameter_compatible_mode) + "+" + source.getName());
        } else {
            throw new NullPointerException("unknown channel for channelId " + channelId);
        }

        recordSettings.setAudioSource(channelId);
    }

    /**
     * The listeners are attached before loadData. The check and setChecked calls in onDataReady
     * therefore also reach them whenever they change the state.
     */
    @Override
    void onButtonsReady() {
        showTitleRes(R.string.parameter_settings_title);
        ParameterRadioToggleListener radioToggleListener = new ParameterRadioToggleListener(this);
        findRadioButton(R.id.radio_auto_ext_on).setOnClickListener(radioToggleListener);
        findRadioButton(R.id.radio_auto_ext_off).setOnClickListener(radioToggleListener);

        autoRecordGroup.setOnCheckedChangeListener(new ParameterRadioChangeListener(this));

        delayCheckBox.setOnCheckedChangeListener(new ParameterSwitchChangeListener(this));

        final ParameterOptionClickListener clickListener = new ParameterOptionClickListener(this);
        // Each child of the mode group shares one click listener, so a child added to the layout
        // is wired automatically.
        int n = modeGroup.getChildCount();
        for (int i = 0; i < n; ++i) {
            View v = modeGroup.getChildAt(i);
            v.setOnClickListener(clickListener);
        }

        loadData();
    }

    /**
     * Does nothing before onDataReady has set recordSettings. The store write comes first, and
     * then the same config is given to the solution collector.
     */
    void saveSettings() {
        if (recordSettings != null) {
            // first save settings
            SettingsStore.saveRecordConfig(getApplicationContext(), recordSettings);

            // collect save
            new CGRecordSolutionCollector(getApplicationContext()).saveSolution(recordSettings, silent);
        }
    }

    /**
     * Shows the progress dialog and starts the root check thread with a handler for its status.
     * This method dismisses nothing itself.
     */
    void tryRootRecord() {
        Log.i("quill", "try root");
        showProgress(R.string.parameter_testing);
        ParameterRootHandler statusHandler = new ParameterRootHandler(this);
        ParameterRootCheckThread worker = new ParameterRootCheckThread(this, statusHandler);
        worker.start();
    }

    /**
     * Same shape as tryRootRecord, but uses the probe thread and the probe handler.
     */
    void tryPlainRecord() {
        showProgress(R.string.parameter_testing);
        ParameterProbeHandler statusHandler = new ParameterProbeHandler(this);
        ParameterProbeThread worker = new ParameterProbeThread(this, statusHandler);
        worker.start();
    }

    /**
     * Saving on every pause keeps the edits when the user leaves the screen by any route.
     */
    @Override
    protected void onPause() {
        super.onPause();

        // save settings
        saveSettings();
    }
}
