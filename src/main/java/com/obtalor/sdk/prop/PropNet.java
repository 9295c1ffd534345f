/*
 * Posts prop requests for counts, purchases and the prop list. Each method builds a new JSON body,
 * sends it with HttpClientUtil.postJSON and returns the reply text unparsed. No state is shared,
 * so the calls can come in any order.
 */
package com.obtalor.sdk.prop;

import com.obtalor.gamecenter.sdk.offline.utils.HttpClientUtil;

import org.json.JSONObject;

public class PropNet {
	
	public String getPropNum(String point_type) {

		JSONObject params = new JSONObject();
		// This empty string is what the method returns if putting the field or posting throws,
		// because the catch only prints the exception.
		String res = "";
		try {
			params.put("point_type", point_type);
			res = HttpClientUtil.postJSON("http://accapi.gameapi.example/prop_v2/getNum", params);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}
	
	public String buyProp(String prop_id) {
		JSONObject params = new JSONObject();
		String res = "";
		try {
			params.put("prop_id", prop_id);
			res = HttpClientUtil.postJSON("http://accapi.gameapi.example/prop_v2/buy", params);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}
	
	public String getPropList() {
		JSONObject params = new JSONObject();
		String res = "";
		try {
			res = HttpClientUtil.postJSON("http://accapi.gameapi.example/prop_v2/propList", params);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}


}
