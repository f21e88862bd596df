/*
 * Holds up to three password values for the admpassword command, filled either from a received
 * line by parseParams or through the setters, and turns them back into command text with
 * toCommandString. A map of per-parameter flags records which values were supplied. Parsing and
 * the setters only ever raise a flag, and toCommandString writes only flagged parameters, always
 * in the order Password, ReEnter, OldPassword.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AdmPasswordCommand extends Command {
	public static final String NAME = "admpassword";
	
	private String password, reEnter, oldPassword;
	
	/**
	 * Keys must be spelled the same in the constructor, parseParams, the setters and
	 * toCommandString. The constructor seeds all three as false, so the Boolean unboxing in
	 * toCommandString never meets a missing key.
	 */
	private Map<String, Boolean> paramFlags;
	
	public AdmPasswordCommand(){
		paramFlags = new HashMap<String, Boolean>();
		paramFlags.put("Password", false);
		paramFlags.put("ReEnter", false);
		paramFlags.put("OldPassword", false);
	}
	
	@Override
	public void parseParams(String line) {
		// Only the text before the first comma is examined, and it is cut on periods: "a.Password
		// x.b,c" yields the pieces "a", "Password x" and "b".
		String[] token_fields = line.split(",");
		String token = token_fields[0];
		String[] token_strings = token.split("\\.");
		
		{
			String pwd = ParseUtil.findValueAfterSpace(token_strings, "Password");
			// When findValueAfterSpace yields a blank result, the field and its flag keep their
			// earlier state, so a value from a previous parse or setter survives.
			if (!ParseUtil.isBlank(pwd)) {
				password = pwd;
				paramFlags.put("Password", true);
			}
		}

		{
			String pwd = ParseUtil.findValueAfterSpace(token_strings, "ReEnter");
			if (!ParseUtil.isBlank(pwd)) {
				reEnter = pwd;
				paramFlags.put("ReEnter", true);
			}
		}

		{
			String pwd = ParseUtil.findValueAfterSpace(token_strings, "OldPassword");
			if (!ParseUtil.isBlank(pwd)) {
				oldPassword = pwd;
				paramFlags.put("OldPassword", true);
			}
		}
	}

	@Override
	public String toCommandString() {
		StringBuilder sb = new StringBuilder();
		sb.append(NAME.toLowerCase(Locale.ENGLISH));
		if (paramFlags.get("Password")) {
			StringAppender.appendLowerCase(".Password", Locale.ENGLISH, new StringBuilder(" "), " ", sb);
			sb.append(password);
		}
		if (paramFlags.get("ReEnter")) {
			StringAppender.appendLowerCase(".ReEnter", Locale.ENGLISH, new StringBuilder(" "), " ", sb);
			sb.append(reEnter);
		}
		if (paramFlags.get("OldPassword")) {
			StringAppender.appendLowerCase(".OldPassword", Locale.ENGLISH, new StringBuilder(" "), " ", sb);
			sb.append(oldPassword);
		}
		return sb.toString();
	}

	@Override
	public CommandType getCommandType() {
		return CommandType.COMMAND_ADMPASSWORD;
	}

	public String getOldPassword() {
		return oldPassword;
	}

	public String getPassword() {
		return password;
	}

	public String getReEnter() {
		return reEnter;
	}

	public void setOldPassword(String oldPassword) {
		this.paramFlags.put("OldPassword", true);
		this.oldPassword = oldPassword;
	}

	public void setPassword(String password) {
		this.paramFlags.put("Password", true);
		this.password = password;
	}

	public void setReEnter(String reEnter) {
		this.paramFlags.put("ReEnter", true);
		this.reEnter = reEnter;
	}
	
	
}
