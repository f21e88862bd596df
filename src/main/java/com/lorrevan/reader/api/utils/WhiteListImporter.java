/*
 * Uploads a white-list database file to a reader in numbered frames. Frame 0 opens the transfer,
 * frames from 1 carry up to 256 bytes each, and status and echoed number are checked after every
 * send. Frame 0xFFFFFFFF with no data ends the transfer. Unlike the firmware upload, a failed
 * opening frame is not retried, frames are spaced 50 ms apart, and no resume message follows.
 */
package com.lorrevan.reader.api.utils;

import com.lorrevan.reader.api.dal.ReaderConnection;
import com.lorrevan.gg.reader.api.protocol.message.WhiteListFrameCommand;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

public class WhiteListImporter {
	public static void importWhiteList(File dbFile, ReaderConnection connection) throws Exception {
		
		if(dbFile == null || !dbFile.exists()){
			throw new Exception("dbFile not found!!!");
		}
		BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(dbFile));
		try {
		byte[] buffer = new byte[256];
		WhiteListFrameCommand message = new WhiteListFrameCommand();
		message.setNumber(0L);
		connection.sendRequest(message);
		
		if(message.getStatus() != 0x00){
			throw new Exception("Import white list Failure");
		}
		
		long number = 1;
		int len;
		while((len = inputStream.read(buffer)) != -1){
			message.setNumber(number);
			// Only a shorter final chunk is copied; a full chunk passes the reused buffer, which
			// is refilled after sendRequest returns.
			message.setData(len == buffer.length ? buffer : Arrays.copyOf(buffer, len));
			connection.sendRequest(message);				
			if(message.getStatus() != 0x00 || message.getNumber().longValue() != number){
				throw new Exception("Import white list Failure");
			}
			message.setPadding((byte)0xFF);
			number ++;
			
			// An interrupt only cuts the current pause short and is not passed on to the caller.
			try {
			    Thread.sleep(50);
			} catch (InterruptedException e) {
			}
		}
		message.setNumber(Long.parseLong("FFFFFFFF", 16));
		message.setData(null);
		connection.sendRequest(message);
		if(message.getStatus() != 0x00){
			throw new Exception("Import white list Failure");
		}
		} finally {
			inputStream.close();
		}
	}
}
