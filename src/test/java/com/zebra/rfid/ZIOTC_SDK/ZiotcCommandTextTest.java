/*
 * Builds ZIOTC commands and checks the JSON from toJson and the dotted text from toCommandString
 * or format. The connect command is called through the Command base type, so parse and getPath are
 * checked as that type exposes them.
 */
package com.zebra.rfid.ZIOTC_SDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.json.JSONObject;
import org.junit.Test;

/** The text and JSON the ZIOTC commands in the build put together for the reader. */
public class ZiotcCommandTextTest {

    @Test
    public void setRegionWithEnabledChannelsStillBuildsItsBody() throws Exception {
        SetRegionCommand command = new SetRegionCommand();
        command.setRegion("EU");
        command.setEnabledChannels("1,2,3");

        JSONObject body = new JSONObject(command.toJson());
        assertEquals("EU", body.getString("region"));
        // Enabled channels are expected only in the command text, not as a "channeldata" key in
        // the body.
        assertFalse(body.has("channeldata"));
        assertEquals("setregion .region EU .enabledchannels 1,2,3", command.toCommandString());
    }

    @Test
    public void securityConfigSeparatesEachKeyFromItsOption() {
        SecurityConfig config = new SecurityConfig();
        config.setPairwiseKey("CCMP");
        config.setGroupKey("TKIP");

        assertEquals(".config .pairwise CCMP .group TKIP", config.format());
    }

    @Test
    public void connectTakesItsPasswordThroughCommandsParseAndTheRestCommandsGiveTheirPaths() {
        Command connect = new ConnectCommand();
        connect.parse("connect.password abc,x");

        // Only abc, the text before the comma, becomes the password, next to a "user" of admin
        // that the test never set.
        assertEquals("{\"user\":\"admin\",\"password\":\"abc\"}", connect.toJson());
        assertEquals("GET:/cloud/network", ((Command) new NetworkCommand()).getPath());
        assertEquals("PUT:/cloud/mode", ((Command) new CustomInitCommand()).getPath());
    }
}
