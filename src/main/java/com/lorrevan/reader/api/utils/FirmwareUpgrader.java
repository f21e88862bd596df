/*
 * Sends a firmware file to a reader over a ReaderConnection as numbered frames, either for the
 * reader itself or for a module. The two paths share their steps and differ only in command type
 * and final wait. Frame 0 opens the transfer, frames from 1 upward each carry up to 256 bytes of
 * the file, and frame number 0xFFFFFFFF with no data closes it. After each sendRequest, status and
 * number are read back from the same message object; a non-zero status or a wrong number ends the
 * upgrade with an exception. A resume message follows a fixed wait.
 */
package com.lorrevan.reader.api.utils;

import com.lorrevan.reader.api.dal.ReaderConnection;
import com.lorrevan.gg.reader.api.protocol.message.ModuleUpgradeFrameCommand;
import com.lorrevan.gg.reader.api.protocol.message.MsgAppSetBreakpointResume;
import com.lorrevan.gg.reader.api.protocol.message.UpgradeFrameCommand;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

public class FirmwareUpgrader {
	public static void upgradeFirmware(File bingFile, ReaderConnection connection) throws Exception {
		if(bingFile == null || !bingFile.exists()){
			throw new Exception("binFile not found!!!");
		}
		BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(bingFile));
		try {
		byte[] buffer = new byte[256];
		UpgradeFrameCommand message = new UpgradeFrameCommand();
		message.setNumber(0L);
		connection.sendRequest(message);
		
		// Only the opening frame is retried, and only once; a second failure throws below.
		if(message.getStatus() != 0x00){
			//when failed, send again
			connection.sendRequest(message);
		}
		
		if(message.getStatus() != 0x00){
			throw new Exception("upgrade Failure");
		}
		long number = 1;
		int len;
		while((len = inputStream.read(buffer)) != -1){
			message.setNumber(number);
			// A full chunk passes the reused buffer itself, and only a shorter final chunk is
			// copied. For example, a 600-byte file goes out as 256, 256 and 88 bytes in frames 1
			// to 3. The next read refills the buffer only after sendRequest has returned.
			message.setData(len == buffer.length ? buffer : Arrays.copyOf(buffer, len));
			connection.sendRequest(message);	
					
			// The reply must echo the frame number just sent, so a reply for any other frame
			// counts as failure.
			if(message.getStatus() != 0x00 || message.getNumber().longValue() != number){
				throw new Exception("upgrade Failure");
			}
			message.setPadding((byte)0xFF);
			number ++;
		}
		// Parses to 4294967295, the all-ones 32-bit number, which marks the end of the data.
		message.setNumber(Long.parseLong("FFFFFFFF", 16));
		message.setData(null);
		connection.sendRequest(message);
		
		if(message.getStatus() != 0x00){
			throw new Exception("upgrade Failure");
		}
		
		// Fixed pause before the resume message; the module path waits 2000 ms instead.
		Thread.sleep(5000);
		connection.sendRequest(new MsgAppSetBreakpointResume());
		} finally {
		// Closes the file stream on success and on every exception.
		inputStream.close();
		}
	}
	
	/**
	 * Same frame sequence and checks, using ModuleUpgradeFrameCommand frames and a shorter wait
	 * before resume.
	 */
	public static void upgradeModuleFirmware(File bingFile, ReaderConnection connection) throws Exception {
		if(bingFile == null || !bingFile.exists()){
			throw new Exception("binFile not found!!!");
		}
		BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(bingFile));
		try {
		byte[] buffer = new byte[256];
		ModuleUpgradeFrameCommand message = new ModuleUpgradeFrameCommand();
		message.setNumber(0L);
		connection.sendRequest(message);
		
		if(message.getStatus() != 0x00){
			//when failed, send again
			connection.sendRequest(message);
		}
		
		if(message.getStatus() != 0x00){
			throw new Exception("upgrade Failure");
		}
		long number = 1;
		int len;
		while((len = inputStream.read(buffer)) != -1){
			message.setNumber(number);
			message.setData(len == buffer.length ? buffer : Arrays.copyOf(buffer, len));
			connection.sendRequest(message);	
					
			if(message.getStatus() != 0x00 || message.getNumber().longValue() != number){
				throw new Exception("upgrade Failure");
			}
			message.setPadding((byte)0xFF);
			number ++;
		}
		message.setNumber(Long.parseLong("FFFFFFFF", 16));
		message.setData(null);
		connection.sendRequest(message);
		
		if(message.getStatus() != 0x00){
			throw new Exception("upgrade Failure");
		}
		
		Thread.sleep(2000);
		connection.sendRequest(new MsgAppSetBreakpointResume());
		} finally {
		inputStream.close();
		}
	}

}
