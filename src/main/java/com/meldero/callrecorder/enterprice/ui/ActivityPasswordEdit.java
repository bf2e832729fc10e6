package com.meldero.callrecorder.enterprice.ui;

import android.text.TextUtils;
import android.widget.EditText;

import com.meldero.callrecorder.exception.AppException;
import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.interfaces.IAccountHelper;
import com.meldero.callrecorder.format.AppStateUtils;

public class ActivityPasswordEdit extends ActivityBase {
    EditText nameEdit;

    EditText passwordEdit;

    EditText confirmEdit;

    /**
     * Response 0 is success: it shows a toast, opens the login screen and returns RESULT_OK. Any
     * other value goes to HttpErrorHandler.
     */
    void onRegisterResult(int response) {
        dismissProgress();
        if (response != 0) {
            new HttpErrorHandler(this, new ErrorAlert(this)).handleError(response);
        } else {
            showToast(2131296476);
            startActivity(ActivityLogin_.intent(this).get());
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    void onButtonsReady() {
        super.onButtonsReady();
        hideRightButton();
        showTitleRes(2131296310);
    }

    /**
     * An AppException from the state check gets a fixed message. Every other exception, including
     * the validation ones, shows its own message text.
     */
    void attemptRegister() {
        try {
            AppStateUtils.checkState(this);
            validateInput();

            showProgress(2131296387);
            requestRegister();
        } catch (AppException e) {
            new ErrorAlert(this).handleError(getString(2131296421));
        } catch (Exception e) {
            new ErrorAlert(this).handleError(e.getMessage());
        }
    }

    void validateInput() throws Exception {
        String user = nameEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        String confirm = confirmEdit.getText().toString();

        if (TextUtils.isEmpty(user)) {
            throw new Exception(getString(2131296473));
        }

        if (TextUtils.isEmpty(password)) {
            throw new Exception(getString(2131296474));
        }

        if (TextUtils.isEmpty(confirm)) {
            throw new Exception(getString(2131296475));
        }

        // All three fields must be 6 to 12 characters long, so a 5-character name or a
        // 13-character password fails. This runs after the emptiness checks so an empty field gets
        // its own message.
        if (user.length() > 12 || user.length() < 6 || password.length() > 12 || password.length() < 6
                || confirm.length() > 12 || confirm.length() < 6) {
            throw new Exception(getString(2131296420));
        }

        if (!password.equals(confirm)) {
            throw new Exception(getString(2131296477));
        }
    }

    /**
     * Runs on the calling thread and reports straight to onRegisterResult, which dismisses the
     * progress shown in attemptRegister.
     */
    void requestRegister() {
        IAccountHelper accountHelper = AppDelegate.getInstance().getAccountHelper();
        String mobileNumber = accountHelper.getToken("mobile");
        int result = accountHelper.login(mobileNumber, passwordEdit.getText().toString(), nameEdit.getText().toString());
        onRegisterResult(result);
    }
}
