/*
 * Process-wide static account state: login flag, token, phone number, user, remember-me and
 * registration flags, the SMS code and the inviter account, each read and written through plain
 * static accessors with no locking. Fields start as false or null. Of them only the user can
 * refill itself, from stored preferences.
 */
package com.brirerel.surfingtrip.data;

import com.brirerel.surfingtrip.doman.User;
import com.brirerel.surfingtrip.parse.ResponseParser;
import com.brirerel.surfingtrip.util.AppUtils;

public class AccountDataHolder {

	private static boolean loggedIn;
	private static String token;
	private static String phoneNumber;
	private static User user;
	private static boolean rememberMe;
	private static boolean registered;
	/**
	 * The decoded first Row of the i_sendSMS reply: the code the user must type back.
	 */
	private static String smsResult;
	/**
	 * Sent as HJ_MB_Friend.
	 */
	private static String inviterAccount;

	public static boolean getLoggedIn() {
		return loggedIn;
	}

	public static void setLoggedIn(boolean loggedIn) {
		AccountDataHolder.loggedIn = loggedIn;
	}

	public static String getToken() {
		return token;
	}

	public static void setToken(String token) {
		AccountDataHolder.token = token;
	}

	public static String getPhoneNumber() {
		return phoneNumber;
	}

	public static void setPhoneNumber(String phoneNumber) {
		AccountDataHolder.phoneNumber = phoneNumber;
	}

	/**
	 * Reloads when no user is cached or its IMSI is blank: a blank registerString preference
	 * leaves null, otherwise ResponseParser.parseUser rebuilds the user. A cached user with an
	 * IMSI is returned without reading preferences.
	 */
	public static User getUser() {
		if (AccountDataHolder.user == null
				|| AppUtils.isBlank(AccountDataHolder.user.getIMSI())) {
			String userString = AppUtils.getPreference("registerString");
			if (AppUtils.isBlank(userString)) {
				AccountDataHolder.user = null;
			} else {
				AccountDataHolder.user = ResponseParser.parseUser(userString);
			}
		}
		return AccountDataHolder.user;
	}

	/**
	 * A user set here with a blank IMSI does not stick, because the next getUser reloads it from
	 * the preference.
	 */
	public static void setUser(User user) {
		AccountDataHolder.user = user;
	}

	public static boolean getRememberMe() {
		return rememberMe;
	}

	public static void setRememberMe(boolean rememberMe) {
		AccountDataHolder.rememberMe = rememberMe;
	}

	public static boolean isRegistered() {
		return registered;
	}

	public static void setRegistered(boolean registered) {
		AccountDataHolder.registered = registered;
	}

	public static String getSmsResult() {
		return smsResult;
	}

	public static void setSmsResult(String smsResult) {
		AccountDataHolder.smsResult = smsResult;
	}

	public static String getInviterAccount() {
		return inviterAccount;
	}

	public static void setInviterAccount(String inviterAccount) {
		AccountDataHolder.inviterAccount = inviterAccount;
	}
}
