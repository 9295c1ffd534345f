/*
 * Bridges Unity calls to HTTP endpoints for a boss fight and a prop auction, and returns each
 * response to a Unity object. Every public method logs its arguments, then hands execute an
 * Executor that builds a JSON body and posts it with HttpClientUtil. execute runs that work on the
 * shared thread pool and sends the result string to the named object's OnResult method. The public
 * methods return at once, and results arrive later on a pool thread.
 */
package com.obtalor.sdk.bosswar;

import com.obtalor.gamecenter.sdk.offline.inner.SingleAPI;
import com.obtalor.gamecenter.sdk.offline.utils.HttpClientUtil;
import com.obtalor.gamecenter.sdk.offline.utils.Log;
import com.obtalor.gamecenter.sdk.offline.utils.ThreadPool;

import org.json.JSONObject;

public class BossWarAPI {

    /**
     * One unit of blocking work whose returned string becomes the payload delivered to Unity.
     */
    private interface Executor
    {
        String doLogic();
    }

    /**
     * Runs the work off the calling thread, so the network request never blocks the caller;
     * callbackObjectName selects which Unity object receives the OnResult message.
     */
    private static void execute(final Executor executor, final String callbackObjectName) {
        ThreadPool.getThreadPool().execute(new Runnable() {

            @Override
            public void run() {
                String logicResult = executor.doLogic();
                // Sent even when the request failed, in which case logicResult is the response
                // value set before the try block.
                SingleAPI.sendMessageToUnity(callbackObjectName, "OnResult", logicResult);
            }
        });
    }

    public static void uploadBossDamages(final String damages, final String callbackObjectName) {
        Log.i("UnityGame", "uploadBossDamages=" + damages + "," + callbackObjectName);
        execute(new Executor() {
            @Override
            public String doLogic() {
                JSONObject postData = new JSONObject();
                String response = "";
                try {
                    String url = "https://api.example/boss_v2/dmgRcv";
                    // damages is passed on as a string inside the body and is not parsed here, so
                    // any JSON it holds reaches the server as a quoted string value.
                    postData.put("damages", damages);
                    response = HttpClientUtil.postJSON(url, postData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return response;
            }
        }, callbackObjectName);
    }

    public static void getBossStatus(final String callbackObjectName) {
        Log.i("UnityGame", "getBossStatus=," + callbackObjectName);
        execute(new Executor() {
            @Override
            public String doLogic() {
                // The status, ranking and props queries send an empty JSON object, and the
                // endpoint alone selects the data.
                JSONObject postData = new JSONObject();
                String response = "";
                try {
                    String url = "https://api.example/boss_v2/status";
                    response = HttpClientUtil.postJSON(url, postData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return response;
            }
        }, callbackObjectName);
    }

    public static void getBossDamagesRnk(final String callbackObjectName) {
        Log.i("UnityGame", "getBossDamagesRnk=," + callbackObjectName);
        execute(new Executor() {
            @Override
            public String doLogic() {
                JSONObject postData = new JSONObject();
                String response = "";
                try {
                    String url = "https://api.example/boss_v2/dmgRnk";
                    response = HttpClientUtil.postJSON(url, postData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return response;
            }
        }, callbackObjectName);
    }

    public static void getBossProp(final String callbackObjectName) {
        Log.i("UnityGame", "getBossProp=," + callbackObjectName);
        execute(new Executor() {
            @Override
            public String doLogic() {
                JSONObject postData = new JSONObject();
                String response = "";
                try {
                    String url = "https://api.example/auction_v2/props";
                    response = HttpClientUtil.postJSON(url, postData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return response;
            }
        }, callbackObjectName);
    }

    /**
     * Places an offer on an auction prop; fid and price stay strings, and no numeric conversion or
     * range check happens here.
     */
    public static void auctionBossProp(final String fid, final String price, final String callbackObjectName) {
        Log.i("UnityGame", "auctionBossProp=" + fid + "," + price + "," + callbackObjectName);
        execute(new Executor() {
            @Override
            public String doLogic() {
                JSONObject postData = new JSONObject();
                String response = "";
                try {
                    String url = "https://api.example/auction_v2/offer";
                    postData.put("fid", fid);
                    postData.put("price", price);
                    response = HttpClientUtil.postJSON(url, postData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return response;
            }
        }, callbackObjectName);
    }

}
