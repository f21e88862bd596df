/*
 * Reads a status reply made of comma-separated "key:value" fields into a command string and a
 * status string. parse picks a branch by keywords in the raw text. Wpaconfig and certificateconfig
 * replies take status from the second field, adm replies may append a third field, and all other
 * replies use the first two fields. When the input is null, has no comma or fails a branch's field
 * checks, both strings stay null. The result is logged and returned in every case.
 */
package com.zebra.ASCII_SDK;

import com.zebra.rfid.api3.ApiLogger;

import java.util.logging.Level;

public class StatusResponse extends ResponseMessage {
	public static final ApiLogger LOG = ApiLogger.getLogger("API3");
	public String command;
	public String status;
	public StatusResponse(){
		super();
	}
	public static StatusResponse parse(String statusStr) {
		StatusResponse statusResponse = new StatusResponse();
		// Values come from split(":")[1], so only the text between the first and second colon is
		// kept: "Status:OK:1" gives "OK".
		if ((statusStr != null) && (statusStr.contains(","))) {
			String[] status = statusStr.split(",");
			// "wpaconfig" is matched case-sensitively and "option" after lower-casing. All three
			// fields must carry a value after a colon, and the command comes from the third.
			if ((statusStr.contains("wpaconfig"))
					&& (statusStr.toLowerCase().contains("option"))) {
				if ((status.length > 2) && (status[0].contains(":"))
						&& (status[1].contains(":"))
						&& (status[2].contains(":"))
						&& (status[0].split(":").length > 1)
						&& (status[1].split(":").length > 1)
						&& (status[2].split(":").length > 1)) {
					statusResponse.command = (status[2].split(":"))[1];
					statusResponse.status = (status[1].split(":"))[1];
				}
			} else if ((statusStr.contains("certificateconfig"))
					&& (statusStr.toLowerCase().contains("new"))) {
				if ((status.length > 2) && (status[0].contains(":"))
						&& (status[1].contains(":"))
						&& (status[2].contains(":"))
						&& (status[0].split(":").length > 1)
						&& (status[1].split(":").length > 1)
						&& (status[2].split(":").length > 1)) {
					statusResponse.command = ".operation new";
					statusResponse.status = (status[1].split(":"))[1];
				}
			} else if ((statusStr.contains("certificateconfig"))
					&& (statusStr.toLowerCase().contains("delete"))) {
				if ((status.length > 2) && (status[0].contains(":"))
						&& (status[1].contains(":"))
						&& (status[2].contains(":"))
						&& (status[0].split(":").length > 1)
						&& (status[1].split(":").length > 1)
						&& (status[2].split(":").length > 1)) {
					statusResponse.command = ".operation delete";
					statusResponse.status = (status[1].split(":"))[1];
				}
			} else if ((statusStr.contains("certificateconfig"))
					&& (statusStr.toLowerCase().contains("save"))) {
				if ((status.length > 2) && (status[0].contains(":"))
						&& (status[1].contains(":"))
						&& (status[2].contains(":"))
						&& (status[0].split(":").length > 1)
						&& (status[1].split(":").length > 1)
						&& (status[2].split(":").length > 1)) {
					statusResponse.command = ".operation save";
					statusResponse.status = (status[1].split(":"))[1];
				}
			} else {
				if (statusStr.contains("admconnect") || statusStr.contains("admpassword")) {
					status = statusStr.split(",");
					// With three or more fields, the third field is appended raw with no
					// separator. For example, "Command:admconnect,Status:Fail,busy" gives command
					// "admconnect" and status "Failbusy".
					if ((status.length > 2) && (status[0].contains(":"))
							&& (status[1].contains(":"))
							&& (status[0].split(":").length > 1)
							&& (status[1].split(":").length > 1)) {
						statusResponse.command = (status[0].split(":"))[1];
						statusResponse.status = (status[1].split(":"))[1]
								+ status[2];
					} else if ((status.length > 1) && (status[0].contains(":"))
							&& (status[1].contains(":"))
							&& (status[0].split(":").length > 1)
							&& (status[1].split(":").length > 1)) {
						statusResponse.command = (status[0].split(":"))[1];
						statusResponse.status = (status[1].split(":"))[1];
					}
				} else {
					status = statusStr.split(",");
					// Default case: "Command:foo,Status:OK" gives command "foo" and status "OK".
					if ((status.length > 1) && (status[0].contains(":"))
							&& (status[1].contains(":"))
							&& (status[0].split(":").length > 1)
							&& (status[1].split(":").length > 1)) {
						statusResponse.command = (status[0].split(":"))[1];
						statusResponse.status = (status[1].split(":"))[1];
					}
				}
			}
		}
		LOG.log(Level.INFO, "RFIDResponse_status: " + "statusResponse.command = " + statusResponse.command + "statusResponse.Status = " + statusResponse.status );		
		return statusResponse;
	}

	@Override
	public ResponseType getType() {
		return ResponseType.STATUS;
	}
}
