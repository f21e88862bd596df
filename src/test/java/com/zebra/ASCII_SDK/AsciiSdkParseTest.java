/*
 * Builds tag rows, commands and scan replies with the ASCII SDK classes and compares the parsed
 * fields or command strings with fixed texts. The row helper parses the header first, because
 * TagData.parse takes the parsed header together with the data text.
 */
package com.zebra.ASCII_SDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zebra.rfid.api3.WifiSecurityType;

import java.util.Collections;

import org.junit.Test;

/**
 * Reader replies and commands of the ASCII protocol: tag access rows whose status is the last
 * column, select records kept when noExec is off, the delete-records request, WPA scan types and
 * the enums' wire values.
 */
public class AsciiSdkParseTest {

    private static TagData row(String header, String data) {
        return TagData.parse(data, TagDataInfo.parse(header));
    }

    @Test
    public void readRowEndingAtItsStatusKeepsTheTag() {
        // The header has three fields but the data only two, the second empty; that empty status
        // is expected back as "ok", with no read data.
        TagData tag = row("EPCId:,readStatus:,EPC", "E2801160,");
        assertEquals("E2801160", tag.epc);
        assertEquals("ok", tag.operations[0].status);
        assertNull(tag.operations[0].readData);
        assertEquals("read:", TagDataInfo.parse("EPCId:,readStatus:").statusNames[0]);
    }

    @Test
    public void writeRowEndingAtItsStatusKeepsTheStatus() {
        // A non-empty status text is kept as it stands, and with no column after the status there
        // is no write value.
        TagData tag = row("EPCId:,writeStatus:", "E2801160,Tag not found");
        assertEquals("E2801160", tag.epc);
        assertEquals("Tag not found", tag.operations[0].status);
        assertNull(tag.operations[0].writeValue);
    }

    @Test
    public void selectRecordsAreSentWhenNoExecIsOff() {
        SetSelectRecordsCommand cmd = new SetSelectRecordsCommand();
        cmd.setGroupId((short) 1);
        assertEquals("setselectrecords .groupid 1", cmd.toCommandString());
        SelectRecordCommand record = new SelectRecordCommand();
        cmd.selectRecords = new SelectRecordCommand[]{record};
        cmd.setNoExec(false);
        // When noExec is false, each record's format() text follows the group id after a dot; when
        // noExec is true the record is left out and ".noexec" stands in its place.
        assertEquals("setselectrecords .groupid 1 ." + record.format(), cmd.toCommandString());
        cmd.setNoExec(true);
        assertEquals("setselectrecords .groupid 1 .noexec", cmd.toCommandString());
    }

    @Test
    public void deleteRecordsIsSentWhenRequested() {
        SetSelectRecordsCommand cmd = new SetSelectRecordsCommand();
        cmd.setDeleteRecords(true);
        // No group id was set here, so the string carries only ".deleterecords" and no ".groupid"
        // part.
        assertEquals("setselectrecords .deleterecords", cmd.toCommandString());
    }

    @Test
    public void wpaScanReportsOnlyTheOfferedEnterpriseType() {
        // The scan line's two fields match the SSID and Protocol columns of the header; the list
        // must hold just the one enterprise type that is named.
        WpaConfigScanResponse scan = WpaConfigScanResponse.parse("net,WPA3_Enterprise_CCMP_256",
                WpaConfigScanParams.parse("SSID:,Protocol:"));
        assertEquals(Collections.singletonList(WifiSecurityType.WPA3_Enterprise_CCMP_256), scan.encryptionTypes);
    }

    @Test
    public void enumsReadBackTheValueTheySend() {
        // Each constant's wire number is written as text and parsed back, and the round trip must
        // give the same constant.
        assertEquals(EnableFlag.ENABLE, EnableFlag.parse(String.valueOf(EnableFlag.ENABLE.getEnumValue())));
        assertEquals(BluetoothMode.BLUETOOTH_HIDMODE,
                BluetoothMode.parse(String.valueOf(BluetoothMode.BLUETOOTH_HIDMODE.getValue())));
    }
}
