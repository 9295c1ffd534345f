/*
 * Calls the boss-war, prop and red-packet client code against a local GameServer started fresh for
 * each test. Boss-war results go to Unity, so toUnity reads them back from the Unity log tag,
 * while prop and red-packet calls return the reply text directly. The numbers checked follow from
 * the damages, bids and claims sent earlier in the same test.
 */
package com.obtalor.sdk.bosswar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obtalor.sdk.example.Steps;
import com.obtalor.sdk.prop.PropNet;
import com.obtalor.sdk.redpacket.RedPacketNet;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class GameServerCallsTest {

    private GameServer server;

    @Before
    public void setUp() throws Exception {
        server = Steps.startServer();
    }

    @After
    public void tearDown() {
        Steps.stopServer(server);
    }

    /** Makes one BossWarAPI call and returns what Unity's OnResult on that object receives. */
    private static String toUnity(String object, Runnable call) {
        // Only entries added after this count are considered, and the first new one is taken as
        // this call's reply, so calls must run one at a time.
        int before = ShadowLog.getLogsForTag("Unity").size();
        call.run();
        Steps.await(() -> ShadowLog.getLogsForTag("Unity").size() > before);
        String message = ShadowLog.getLogsForTag("Unity").get(before).msg;
        String prefix = object + ".OnResult(";
        assertTrue(message, message.startsWith(prefix) && message.endsWith(")"));
        // Strips object.OnResult( and the closing parenthesis: Boss.OnResult({...}) yields {...},
        // and Boss.OnResult() yields "".
        return message.substring(prefix.length(), message.length() - 1);
    }

    private static JSONObject data(String reply) throws Exception {
        JSONObject json = new JSONObject(reply);
        // The reply text is the assertion message, so a refused call shows what the server sent.
        assertEquals(reply, 1, json.getInt("status"));
        return json.getJSONObject("data");
    }

    private static int status(String reply) throws Exception {
        return new JSONObject(reply).getInt("status");
    }

    @Test
    public void bossWarRepliesReachUnity() throws Exception {
        // hp starts at max_hp 10000: damages 5 and 9 leave 9986, then 12 leaves 9974.
        assertEquals(9986, data(toUnity("Boss", () -> BossWarAPI.uploadBossDamages("[5,9]", "Boss"))).getLong("hp"));
        assertEquals(9974, data(toUnity("Boss", () -> BossWarAPI.uploadBossDamages("12", "Boss"))).getLong("hp"));
        JSONObject status = data(toUnity("Boss", () -> BossWarAPI.getBossStatus("Boss")));
        assertEquals(9974, status.getLong("hp"));
        assertEquals(10000, status.getLong("max_hp"));
        // The rank lists every uploaded damage, highest first.
        assertEquals("[12,9,5]", data(toUnity("Rank", () -> BossWarAPI.getBossDamagesRnk("Rank"))).getJSONArray("list").toString());

        JSONObject lot = data(toUnity("Auction", () -> BossWarAPI.getBossProp("Auction"))).getJSONArray("list").getJSONObject(0);
        String fid = lot.getString("fid");
        String low = String.valueOf(lot.getLong("price"));
        String high = String.valueOf(lot.getLong("price") + 50);
        // A bid at the current price and a bid on unknown fid 99 are both refused with status 0;
        // only the higher bid is accepted and echoed.
        assertEquals(0, status(toUnity("Auction", () -> BossWarAPI.auctionBossProp(fid, low, "Auction"))));
        assertEquals(0, status(toUnity("Auction", () -> BossWarAPI.auctionBossProp("99", high, "Auction"))));
        assertEquals(Long.parseLong(high), data(toUnity("Auction", () -> BossWarAPI.auctionBossProp(fid, high, "Auction"))).getLong("price"));
    }

    @Test
    public void bossWarHandsUnityAnEmptyReplyWithoutServer() {
        // Stopping the server makes the request fail, and Unity still receives OnResult, with an
        // empty payload.
        server.stop();
        assertEquals("", toUnity("Boss", () -> BossWarAPI.getBossStatus("Boss")));
    }

    @Test
    public void boughtPropsAreCountedAndListed() throws Exception {
        PropNet props = new PropNet();
        assertEquals(1, data(props.buyProp("1")).getInt("num"));
        // Unknown prop 99 is refused; prop 2 was never bought and counts 0.
        assertEquals(0, status(props.buyProp("99")));
        assertEquals(1, data(props.getPropNum("1")).getInt("num"));
        assertEquals(0, data(props.getPropNum("2")).getInt("num"));
        JSONArray list = data(props.getPropList()).getJSONArray("list");
        assertEquals("1", list.getJSONObject(0).getString("prop_id"));
        assertEquals(1, list.getJSONObject(0).getInt("num"));
    }

    @Test
    public void redPacketsShareOutUntilEmpty() throws Exception {
        RedPacketNet packets = new RedPacketNet();
        // The packet's id comes back in the send reply; the claims below show 100 split into three
        // shares.
        String id = data(packets.sendRedPacket("1", "100", "3", "3600", "", "A1")).getString("red_packet_id");

        assertEquals(33, data(packets.receiveRedPacket("A1", id)).getLong("money"));
        JSONObject left = data(packets.getRedPacketList("A1")).getJSONArray("list").getJSONObject(0);
        assertEquals(67, left.getLong("left_money"));
        assertEquals(2, left.getInt("left_num"));
        // A2 is refused while A1 can claim again.
        assertEquals(0, status(packets.receiveRedPacket("A2", id)));

        assertEquals(33, data(packets.receiveRedPacket("A1", id)).getLong("money"));
        // The last share takes the remainder, 100 - 33 - 33 = 34, after which claims fail and
        // left_num is 0.
        assertEquals(34, data(packets.receiveRedPacket("A1", id)).getLong("money"));
        assertEquals(0, status(packets.receiveRedPacket("A1", id)));
        assertEquals(0, data(packets.getRedPacketList("A1")).getJSONArray("list").getJSONObject(0).getInt("left_num"));
    }
}
