/*
 * Collects a name, a password and a confirmation, checks them locally, then submits them through
 * the account helper. attemptRegister runs the app-state check, validateInput and requestRegister
 * in that order, and the first failure becomes an error alert that stops the rest. requestRegister
 * calls the helper's login with the stored "mobile" token, the password and the name.
 * onRegisterResult then handles the int response.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.text.TextUtils;
import android.widget.EditText;

import com.meldero.callrecorder.exception.AppException;
import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.interfaces.IAccountHelper;
import com.meldero.callrecorder.format.AppStateUtils;

public class ActivityPasswordEdit extends ActivityBase {
    EditText nameEdit;

    EditText passwordEdit;

    EditText confirmEdit;

    /**
     * A response of 0 opens the login screen and finishes with RESULT_OK. Any other code goes to
     * HttpErrorHandler and the form stays open. The progress dialog is dismissed first in both
     * cases.
     */
    void onRegisterResult(int response) {
        dismissProgress();
        if (response != 0) {
            new HttpErrorHandler(this, new ErrorAlert(this)).handleError(response);
        } else {
            showToast(R.string.password_edit_done);
            startActivity(ActivityLogin_.intent(this).get());
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    void onButtonsReady() {
        super.onButtonsReady();
        hideRightButton();
        showTitleRes(R.string.password_edit_title);
    }

    void attemptRegister() {
        // An AppException from checkState shows a fixed not-ready message, while validation errors
        // show their own text. Progress appears only after both checks pass.
        try {
            AppStateUtils.checkState(this);
            validateInput();

            showProgress(R.string.password_edit_progress);
            requestRegister();
        } catch (AppException e) {
            new ErrorAlert(this).handleError(getString(R.string.password_edit_not_ready));
        } catch (Exception e) {
            new ErrorAlert(this).handleError(e.getMessage());
        }
    }

    /**
     * Emptiness is checked first, then a length of 6 to 12 inclusive for all three fields, then
     * equality. For example, name "abc" fails on length, while "abcdef" with "secret1" and
     * "secret2" passes the length check and fails on mismatch.
     */
    void validateInput() throws Exception {
        String user = nameEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        String confirm = confirmEdit.getText().toString();

        if (TextUtils.isEmpty(user)) {
            throw new Exception(getString(R.string.password_edit_name_empty));
        }

        if (TextUtils.isEmpty(password)) {
            throw new Exception(getString(R.string.password_edit_password_empty));
        }

        if (TextUtils.isEmpty(confirm)) {
            throw new Exception(getString(R.string.password_edit_confirm_empty));
        }

        if (user.length() > 12 || user.length() < 6 || password.length() > 12 || password.length() < 6
                || confirm.length() > 12 || confirm.length() < 6) {
            throw new Exception(getString(R.string.password_edit_length));
        }

        if (!password.equals(confirm)) {
            throw new Exception(getString(R.string.password_edit_mismatch));
        }
    }

    /**
     * login returns its int result directly, and that result is passed straight to
     * onRegisterResult on the same thread.
     */
    void requestRegister() {
        IAccountHelper accountHelper = AppDelegate.getInstance().getAccountHelper();
        String mobileNumber = accountHelper.getToken("mobile");
        int result = accountHelper.login(mobileNumber, passwordEdit.getText().toString(), nameEdit.getText().toString());
        onRegisterResult(result);
    }
}
