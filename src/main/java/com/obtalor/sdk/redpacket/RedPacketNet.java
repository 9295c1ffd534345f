/*
 * Sends red packet create, claim and list requests. Each method copies its string arguments into a
 * new JSON body under keys of the same name, posts it with HttpClientUtil.postJSON and returns the
 * reply text. No fields are kept, so the calls are independent of each other.
 */
package com.obtalor.sdk.redpacket;

import com.obtalor.gamecenter.sdk.offline.utils.HttpClientUtil;

import org.json.JSONObject;

public class RedPacketNet {
	public String sendRedPacket(String type, String total, String num,
			String valid_time, String get_packet_uid, String alliance_id) {
		JSONObject params = new JSONObject();
		// This stays empty if any put or the post throws, because the exception is only printed;
		// an empty result is what a failure gives back.
		String res = "";
		try {
			// Amounts and counts are sent as JSON strings, not numbers, exactly as the caller
			// passed them.
			params.put("type", type);
			params.put("total", total);
			params.put("num", num);
			params.put("valid_time", valid_time);
			params.put("get_packet_uid", get_packet_uid);
			params.put("alliance_id", alliance_id);

			res = HttpClientUtil.postJSON(
					"https://accapi.gameapi.example/redpacket/create", params);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}
	
	public String receiveRedPacket(String alliance_id, String red_packet_id) {
		JSONObject params = new JSONObject();
		String res = "";
		try {
			params.put("alliance_id", alliance_id);
			params.put("red_packet_id", red_packet_id);

			res = HttpClientUtil.postJSON(
					"https://accapi.gameapi.example/redpacket/get", params);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}
	
	
	public String getRedPacketList(String alliance_id) {
		JSONObject params = new JSONObject();
		String res = "";
		try {
			params.put("alliance_id", alliance_id);

			res = HttpClientUtil.postJSON(
					"http://accapi.gameapi.example/redpacket/getList", params);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}
}
