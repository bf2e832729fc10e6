/*
 * Declares the account store: a string token and a separate long expire time per key, and login,
 * which fills the tokens that getToken later returns.
 */
package com.meldero.callrecorder.enterprice.interfaces;

/**
 * The signed-in account. Tokens: uid, pwd, enkey, name, company_name, mobile, session_id; the
 * server clock offset is the expire time "timediff".
 */
public interface IAccountHelper {

	/** @return the token, or null when none is stored */
	String getToken(String key);

	long getExpireTime(String key);

	/**
	 * Logs in against the server and stores the reply's tokens on success.
	 * @return the server's result code: 0 on success, -1 when the server could not be reached
	 */
	int login(String mobile, String password, String name);
}
