/*
 * Reads, writes and clears the reader's multi-target match rules by sending request messages over
 * a ReaderConnection. After each send, the status is read back from the same message object, where
 * 0 means success.
 */
package com.lorrevan.reader.api.utils;

import android.util.Log;

import com.lorrevan.reader.api.dal.ReaderConnection;
import com.lorrevan.gg.reader.api.protocol.message.GetMultiMatchRuleMessage;
import com.lorrevan.gg.reader.api.protocol.message.SetMultiMatchRuleMessage;
import com.lorrevan.gg.reader.api.protocol.message.SizedValueBody;

import java.util.ArrayList;
import java.util.List;

/**
 * 多目标匹配规则
 */
public class MultiMatchRules {
	
	/**
	 * 清除多目标匹配规则
	 * @param connection
	 */
	public static boolean clearMatchRules(ReaderConnection connection) {
		SetMultiMatchRuleMessage ms = new SetMultiMatchRuleMessage();
		ms.setRuleIndex(0xFFFFFFFFL);
		ms.setRule(null);
		connection.sendRequest(ms);
		return ms.getStatus() == 0;
	}

	/**
	 * 读取多目标匹配规则
	 */
	public static List<SizedValueBody> readMatchRules(ReaderConnection connection) {
		List<SizedValueBody> matchruleList = new ArrayList<>();
		long matchId = 0;
		// Walks the chain of rules from index 0, following the next index returned in each reply,
		// until that index equals 0xFFFFFFFE or a request fails. Only replies whose next index is
		// not 0xFFFFFFFE add their rule to the list.
		while (matchId != 0xFFFFFFFEL)
		{
			GetMultiMatchRuleMessage m = new GetMultiMatchRuleMessage();
			m.setRuleIndex(matchId);
			connection.sendRequest(m);
			if (m.getStatus() != 0) {
				Log.e("GetMultiMatchRule["+ matchId + "]", "" + (int) m.getStatus());
				break;
			}
			matchId = m.getNextRuleIndex();
			if(m.getNextRuleIndex() != 0xFFFFFFFEL)
			matchruleList.add(m.getRule());
		}
		
		return matchruleList;
	}
	
	/**
	 * 设置多目标匹配规则
	 * @param connection
	 * @param ioctrl
	 */
	public static boolean writeMatchRules(ReaderConnection connection, List<SizedValueBody> ioctrl) {

		
		// Sends the rules in list order, using each rule's position as its index, except the last
		// rule, which is sent with index 0xFFFFFFFE. An empty list sends nothing and returns true.
		// A failure stops at once, so the rules sent before it remain sent.
		for(long i=0;i<ioctrl.size();++i) {
			SetMultiMatchRuleMessage m = new SetMultiMatchRuleMessage();
			m.setRuleIndex(i);
			if(i==ioctrl.size()-1){
				m.setRuleIndex(0xFFFFFFFEL);
			}
			m.setRule(ioctrl.get((int) i));
			connection.sendRequest(m);
			if (m.getStatus() != 0) {
				Log.e("SetMultiMatchRule["+ i + "]", m.getStatusMessage());
				return false;
			}
		}
		return true;
	}
}
