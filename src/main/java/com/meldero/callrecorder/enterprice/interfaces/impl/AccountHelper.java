/*
 * Stores the account state after login and serves it back by key. login sends the credentials, and
 * only on a successful reply writes every session token, the credentials themselves and the server
 * time difference into the preferences. getLastMessage keeps the reply's message for the caller.
 * As the relogin handler, getCredentials repeats login with the stored credentials and returns the
 * fresh session id.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.meldero.callrecorder.enterprice.http.EnterpRequest;
import com.meldero.callrecorder.enterprice.http.IReloginHandler;
import com.meldero.callrecorder.enterprice.http.LoginRequest;
import com.meldero.callrecorder.enterprice.http.LoginResponse;
import com.meldero.callrecorder.enterprice.interfaces.IAccountHelper;

/**
 * The account tokens, kept in the preferences file "account". Logs in again on an expired session.
 */
public class AccountHelper implements IAccountHelper, IReloginHandler {

	/**
	 * Every key here is overwritten on each successful login, so no value from an older login
	 * survives.
	 */
	private static final String[] TOKENS = {"uid", "pwd", "enkey", "name", "company_name", "mobile", "session_id"};

	private SharedPreferences preferences;
	private String lastMessage;

	public AccountHelper(Context context) {
		preferences = context.getSharedPreferences("account", Context.MODE_PRIVATE);
	}

	@Override
	public String getToken(String key) {
		return preferences.getString(key, null);
	}

	@Override
	public long getExpireTime(String key) {
		return preferences.getLong(key, 0);
	}

	@Override
	public int login(String mobile, String password, String name) {
		LoginResponse response = new LoginRequest(EnterpRequest.Mode.Release, mobile, password, name).getResponse();
		// -1 with no message means no reply at all, as opposed to a result code sent by the
		// server.
		if (response == null) {
			lastMessage = null;
			return -1;
		}
		lastMessage = response.getMessage();
		if (response.isOk()) {
			SharedPreferences.Editor editor = preferences.edit();
			for (String key : TOKENS) {
				editor.putString(key, response.getToken(key));
			}
			// The login inputs are stored too, because getCredentials logs in again with them when
			// a session expires.
			editor.putString("login_mobile", mobile).putString("login_password", password).putString("login_name", name);
			editor.putLong("timediff", response.getTimeDiff());
			// commit writes synchronously, so the tokens are saved before the result code is
			// returned.
			editor.commit();
		}
		return response.getResultCode();
	}

	/** The message of the last login reply, or null when the server was not reached. */
	public String getLastMessage() {
		return lastMessage;
	}

	/** Logs in again with the stored account; the new session id, or null. */
	@Override
	public String getCredentials() {
		String mobile = getToken("login_mobile");
		// A missing stored mobile means no login is on record, so no retry is attempted. Any
		// result other than 0 counts as failure and yields null.
		if (mobile == null || login(mobile, getToken("login_password"), getToken("login_name")) != 0) {
			return null;
		}
		return getToken("session_id");
	}
}
