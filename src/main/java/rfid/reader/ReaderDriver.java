/*
 * Drives a serial-port tag reader: public methods build hex command strings, sendCommand appends
 * an XOR checksum and writes them, and a background ReceiveThread turns incoming bytes back into
 * frames laid out as header 0xBD, one byte, command byte, payload length, payload and checksum, so
 * a frame is always length + 5 bytes. Most command methods first store their callback in a static
 * field and set currentCommand, through resetState or one of the set...Mode helpers. dispatchFrame
 * then uses that mode, not the command byte inside the frame, to choose a handler, so each reply
 * is read as a reply to the command issued last. setDevicePath and setBaudRate must come before
 * open, and open before any command; close stops the thread and closes the port. While a firmware
 * download runs, received bytes skip the frame parser and go to the downloader, and all handlers
 * and callbacks run on the receive thread.
 */
package rfid.reader;

import firmware.FirmwareDownloader;
import firmware.DownloadCallback;
import callback.StatusCallback;
import callback.ResultListener;
import callback.BoxedStatusCallback;

import android.os.SystemClock;
import android.serialport.SerialPort;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/*
指令操作类
 */
public class ReaderDriver implements StatusCallback, ResultListener {
    private static final String TAG = "ContentValues";
    /**
     * Receives pass/fail and text for setting, lock, kill, write and erase replies. It is static,
     * so every ReaderDriver instance shares it and the latest call on any instance replaces it.
     */
    private static StatusCallback resultCallback;
    /**
     * Receives the results of the memory reads started by readTagMemory and readIsoTag; static and
     * shared like resultCallback.
     */
    private static BoxedStatusCallback readCallback;
    /**
     * Receives inventory results and is set only by setTagFrequency and setOperatingFrequency;
     * startInventory and startFastInventory keep whatever listener was set before.
     */
    private static ResultListener tagCallback;
    /**
     * Set by open and cleared by close; while it is true, setBaudRate and setDevicePath refuse
     * changes and return false.
     */
    private boolean connected;
    private boolean tagOperating;
    private boolean firmwareUpdating;
    /**
     * Scratch count for the receive thread: first the number of bytes available, then the number
     * actually read into the buffer.
     */
    private int bytesAvailable;
    /**
     * Becomes 1 once parseStream has verified a frame's checksum and drops back to 0 after
     * dispatch; dispatchFrame ignores any frame while it is 0.
     */
    private int frameReady;
    /**
     * Parser state: 1 skips bytes until the 0xBD header, 2 collects the rest of a frame into
     * frameBuffer.
     */
    private int parseState;
    /**
     * Picks the reply handler: 0 settings, 1 inventory, 2 lock and kill, 3 tag write, 4 tag read,
     * 5 erase. It must be set before the command is written, because a reply can arrive on the
     * receive thread as soon as the bytes are out.
     */
    private int currentCommand;
    /**
     * Used only when open creates the port; changes made after open have no effect until the next
     * open.
     */
    private int baudRate;
    /**
     * Collects erase replies across several frames, up to 1,024,000 bytes, until the closing frame
     * arrives; receiveLength is its fill level.
     */
    private byte[] receiveBuffer;
    /**
     * Copy of the last settings reply. At 10240 bytes it is far above the largest possible frame
     * of 255 + 5 = 260 bytes.
     */
    private byte[] responseBuffer;
    private int receiveLength;
    private int responseLength;
    /**
     * Length and start offset of the reply being examined while handleEraseResponse walks the
     * collected erase data.
     */
    private int frameLength;
    private int scanOffset;
    private String devicePath;
    /**
     * Bytes of the frame being assembled, starting at its 0xBD header; it is cleared whenever a
     * frame completes, fails its checksum or is dropped.
     */
    private List<Byte> frameBuffer;
    private SerialPort serialPort;
    private InputStream inputStream;
    private OutputStream outputStream;
    /**
     * Reader thread created and started by open; close interrupts it and drops the reference.
     */
    private ReceiveThread receiveThread;
    /**
     * Active firmware download; while firmwareUpdating is true, each received chunk goes to it
     * instead of to parseStream.
     */
    private FirmwareDownloader downloader;
    private ArrayList<String> pendingStrings;
    private ArrayList<Object> pendingObjects;

    /**
     * Starts in settings mode with the parser hunting for a header and every buffer empty. No port
     * is opened here, so setDevicePath, setBaudRate and open must follow before any command is
     * sent.
     */
    public ReaderDriver() {
        currentCommand = 0;
        frameBuffer = new ArrayList();
        pendingObjects = new ArrayList();
        pendingStrings = new ArrayList();
        tagOperating = false;
        frameReady = 0;
        parseState = 1;
        receiveBuffer = new byte[1024000];
        receiveLength = 0;
        frameLength = 0;
        scanOffset = 0;
        responseBuffer = new byte[10240];
        responseLength = 0;
        firmwareUpdating = false;
    }

    /**
     * Masks to 0..255 before formatting so a negative byte does not sign-extend, then pads to two
     * lowercase digits: -67 gives "bd", 5 gives "05".
     */
    public static String byteToHex(byte b) {
        String s = Integer.toHexString(b & 0xff);
        return s.length() < 2 ? "0" + s : s;
    }

    /**
     * Routes a verified frame by the mode that was set when the last command went out, not by the
     * command byte inside the frame. A reply that arrives after another command has been issued
     * therefore goes to the new command's handler. frameReady is cleared at the end even when no
     * branch matches.
     */
    private void dispatchFrame(byte[] data) {
        if (frameReady <= 0) {
            return;
        }
        if (currentCommand == 1) {
            Logger.log("盘点", "Data: " + HexUtils.bytesToHex(data));
            handleInventoryResponse(data);
        } else if (currentCommand == 0) {
            Logger.log("设置", "Data: " + HexUtils.bytesToHex(data));
            handleSettingResponse(data);
        } else if (currentCommand == 2) {
            handleLockResponse(data);
            Logger.log("锁定灭活标签", "Data: " + HexUtils.bytesToHex(data));
        } else if (currentCommand == 3) {
            handleWriteTagResponse(data);
            Logger.log("写标签", "Data: " + HexUtils.bytesToHex(data));
        } else if (currentCommand == 4) {
            handleReadTagResponse(data);
            Logger.log("读标签数据", "Data: " + HexUtils.bytesToHex(data));
        } else if (currentCommand == 5) {
            handleEraseResponse(data);
            Logger.log("擦除标签数据", "Data: " + HexUtils.bytesToHex(data));
        }
        clearFrameReady();
    }

    /**
     * Handles lock, unlock and kill replies. Byte 2 holds the command byte, and the four values
     * match the commands sent by setTagLock (96, 0x60), killTagSecure (97, 0x61), lockTagMemory
     * (65, 0x41) and killTag (66, 0x42). Success needs a frame exactly length byte + 5 long,
     * status byte 4 equal to 0 and byte 5 equal to 0xFF. Every other outcome, including an unknown
     * command byte, reports failure, so each frame in this mode yields exactly one callback.
     */
    private void handleLockResponse(byte[] response) {
        if (response == null) {
            return;
        }
        byte[] cmdArray = new byte[response.length];
        System.arraycopy(response, 0, cmdArray, 0, response.length);
        int cmdEo = cmdArray[2];
        if (cmdEo == 96) {
            // Example: a length byte of 2 requires a 7-byte frame, made of header, one byte,
            // command, length, status, tag status and checksum.
            if (cmdArray[3] + 5 == cmdArray.length) {
                if (cmdArray[4] == 0) {
                    // -1 is 0xFF; any other tag status counts as a failure even when status byte 4
                    // is 0.
                    if (cmdArray[5] == -1) {
                        resultCallback.onStatus(true, "锁定解锁成功");
                    } else {
                        resultCallback.onStatus(false, "锁定解锁失败");
                    }
                } else {
                    resultCallback.onStatus(false, "锁定解锁失败");
                }
            } else {
                resultCallback.onStatus(false, "锁定解锁失败");
            }
        } else if (cmdEo == 97) {
            if (cmdArray[3] + 5 == cmdArray.length) {
                if (cmdArray[4] == 0) {
                    if (cmdArray[5] == -1) {
                        resultCallback.onStatus(true, "灭活成功");
                    } else {
                        resultCallback.onStatus(false, "灭活失败");
                    }
                } else {
                    resultCallback.onStatus(false, "灭活失败");
                }
            } else {
                resultCallback.onStatus(false, "灭活失败");
            }
        } else if (cmdEo == 65) {
            if (cmdArray[3] + 5 == cmdArray.length) {
                if (cmdArray[4] == 0) {
                    if (cmdArray[5] == -1) {
                        resultCallback.onStatus(true, "锁定解锁成功");
                    } else {
                        resultCallback.onStatus(false, "锁定解锁失败");
                    }
                } else {
                    resultCallback.onStatus(false, "锁定解锁失败");
                }
            } else {
                resultCallback.onStatus(false, "锁定解锁失败");
            }
        } else if (cmdEo == 66) {
            if (cmdArray[3] + 5 == cmdArray.length) {
                if (cmdArray[4] == 0) {
                    if (cmdArray[5] == -1) {
                        resultCallback.onStatus(true, "灭活成功");
                    } else {
                        resultCallback.onStatus(false, "灭活失败");
                    }
                } else {
                    resultCallback.onStatus(false, "灭活失败");
                }
            } else {
                resultCallback.onStatus(false, "灭活失败");
            }
        } else {
            resultCallback.onStatus(false, "锁定解锁灭活失败");
        }
        // Holds the receive thread for 2 ms, so parsing of any further input waits that long.
        SystemClock.sleep(2L);
    }

    /**
     * Handles replies to configuration commands, which are sent after resetState has selected
     * settings mode. A reply is used only when its length equals the unsigned length byte + 5.
     * Byte 2 then picks the case and byte 4 is the status, where 0 means success; several cases
     * turn other status codes into text through getErrorText. Negative case labels are command
     * bytes of 0x80 and above read as signed bytes.
     */
    private void handleSettingResponse(byte[] response) {
        if (response != null) {
            // The largest frame is 260 bytes, so this copy always fits the 10240-byte buffer.
            System.arraycopy(response, 0, responseBuffer, 0, response.length);
            Logger.log(TAG, "调试: " + HexUtils.bytesToHex(response));
            responseLength = response.length;
            Logger.log(TAG, "RecieveData: " + responseLength + " " + responseBuffer[3]);
            // The length byte is read unsigned here: 0x80 counts as 128 and requires a 133-byte
            // frame, whereas its signed value would be -128.
            if (responseLength == HexUtils.toUnsigned(Byte.valueOf(responseBuffer[3])) + 5) {
                byte[] cmdArray = new byte[responseLength];
                System.arraycopy(responseBuffer, 0, cmdArray, 0, responseLength);
                // Signed labels map to the command bytes sent by the methods below: -7 is 0xF9
                // from setQueryParams, -6 is 0xFA from queryId, -121 is 0x87 from setSelectFilter,
                // -119 is 0x89 from setQuerySettings, -120 is 0x88 from setDemodParamAlt and -118
                // is 0x8A from setAntennaIndexCallback.
                switch (cmdArray[2]) {
                    // Fixed layout: bytes 5–36 and 37–68 are two 32-byte text fields and bytes
                    // 69–88 a 20-byte one, each trimmed and decoded as ASCII. The frame must be at
                    // least 89 bytes long. A shorter one makes the copy throw, and the frame is
                    // dropped.
                    case 1: {
                        if (cmdArray[4] == 0) {
                            byte[] data1 = new byte[32];
                            System.arraycopy(cmdArray, 5, data1, 0, 32);
                            byte[] data2 = new byte[32];
                            System.arraycopy(cmdArray, 37, data2, 0, 32);
                            byte[] data3 = new byte[20];
                            System.arraycopy(cmdArray, 69, data3, 0, 20);
                            byte[] data4 = new byte[6];
                            String hwver = new String(HexUtils.trimBytes(data1), StandardCharsets.US_ASCII);
                            String fwver = new String(HexUtils.trimBytes(data2), StandardCharsets.US_ASCII);
                            String snCode = new String(HexUtils.trimBytes(data3), StandardCharsets.US_ASCII);
                            resultCallback.onStatus(true, "HardVer:" + hwver + ",FirmVer:" + fwver + ",SN_code:" + snCode + ",MAC:" + HexUtils.bytesToHex(data4));
                            return;
                        } else {
                            resultCallback.onStatus(false, "读取模块INFO" + getErrorText(cmdArray[4]));
                            return;
                        }
                    }
                    // -26 is 0xE6. Bytes 5 and 6 are combined by HexUtils.bytesToInt into one
                    // number, which is reported as decimal text.
                    case -26: {
                        if (cmdArray[4] != 0) {
                            ReaderDriver.resultCallback.onStatus(false, "回波损耗获取失败");
                            return;
                        }
                        byte[] preRet1 = new byte[2];
                        System.arraycopy(cmdArray, 5, preRet1, 0, 2);
                        int ret = HexUtils.bytesToInt(preRet1, 2);
                        ReaderDriver.resultCallback.onStatus(true, String.valueOf(ret));
                        return;
                    }
                    // -35 is 0xDD. With status 0, byte 5 gives a count and that many bytes from
                    // byte 6 are reported as hex. Status 1 and status 0xFF (-1) report fixed
                    // texts, both flagged as success.
                    case -35: {
                        switch (cmdArray[4]) {
                            case 0: {
                                if (ReaderDriver.resultCallback == null) {
                                    break;
                                }
                                int logLength = cmdArray[5];
                                // The count must fit between byte 6 and the end of the frame, so a
                                // 20-byte frame allows at most 14. A negative or oversized count
                                // produces no callback and nothing is read past the frame.
                                if (logLength < 0 || logLength > cmdArray.length - 6) {
                                    break;
                                }
                                byte[] logData = new byte[logLength];
                                System.arraycopy(cmdArray, 6, logData, 0, logLength);
                                resultCallback.onStatus(true, " 日志" + HexUtils.bytesToHex(logData));
                                break;
                            }
                            case 1: {
                                if (ReaderDriver.resultCallback == null) {
                                    break;
                                }
                                resultCallback.onStatus(true, " 日志参数值错误或越界");
                                break;
                            }
                            case -1: {
                                if (ReaderDriver.resultCallback == null) {
                                    break;
                                }
                                resultCallback.onStatus(true, " 日志没有更多日志数据了");
                            }
                        }
                        break;
                    }
                    // -124 is 0x84. Byte 5 is a protocol code, 0 or 2, and byte 6 a link mode
                    // index. Any pair not listed below produces no callback at all.
                    case -124: {
                        if (cmdArray[4] == 0) {
                            if (cmdArray[5] == 0) {
                                switch (cmdArray[6]) {
                                    case 0: {
                                        ReaderDriver.resultCallback.onStatus(true, "协议代码：ISO 18000-63链路模式索引:160 KHz, FM0，Tari = 12.5 us");
                                        break;
                                    }
                                    case 1: {
                                        ReaderDriver.resultCallback.onStatus(true, "协议代码：ISO 18000-63链路模式索引:160 Khz Miller8，Tari = 12.5 us");
                                        break;
                                    }
                                    case 2: {
                                        ReaderDriver.resultCallback.onStatus(true, "协议代码：ISO 18000-63链路模式索引:250 Khz FM0，Tari = 12.5 us");
                                        break;
                                    }
                                    case 3: {
                                        ReaderDriver.resultCallback.onStatus(true, "协议代码：ISO 18000-63链路模式索引:320 Khz Miller4，Tari = 6.25 us");
                                        break;
                                    }
                                }
                            } else if (cmdArray[5] == 2) {
                                switch (cmdArray[6]) {
                                    case 0: {
                                        ReaderDriver.resultCallback.onStatus(true, "协议代码：GJB 7737.1链路模式索引:160KHz,FM0，Tari=6.25us");
                                        break;
                                    }
                                    case 1: {
                                        ReaderDriver.resultCallback.onStatus(true, "协议代码：GJB 7737.1链路模式索引:320KHz,Miller4，Tari=12.5us");
                                        break;
                                    }
                                }
                            }
                            break;
                        } else {
                            ReaderDriver.resultCallback.onStatus(false, "获取链路参数" + getErrorText(cmdArray[4]));
                            return;
                        }
                    }
                    // -125 is 0x83. Byte 5 picks the confirmation text for codes 0, 1 and 2; any
                    // other code produces no callback.
                    case -125: {
                        if (cmdArray[4] == 0) {
                            if (cmdArray[5] == 0) {
                                ReaderDriver.resultCallback.onStatus(true, "设置成功，协议代码：ISO 18000-63");
                            } else if (cmdArray[5] == 1) {
                                ReaderDriver.resultCallback.onStatus(true, "设置成功，协议代码：GB/T 29768");
                            } else if (cmdArray[5] == 2) {
                                ReaderDriver.resultCallback.onStatus(true, "设置成功，协议代码：GJB 7377.1");
                            }
                            break;
                        } else {
                            ReaderDriver.resultCallback.onStatus(false, "设置链路参数" + getErrorText(cmdArray[4]));
                            return;
                        }
                    }
                    case -7: {
                        if (cmdArray[4] == 0) {
                            ReaderDriver.resultCallback.onStatus(true, "设置成功");
                            return;
                        }
                        ReaderDriver.resultCallback.onStatus(false, "设置失败");
                        return;
                    }
                    // Payload bytes 5 to 10 are reported as unsigned decimals joined by commas, so
                    // 01 FF 10 00 02 03 gives "1,255,16,0,2,3".
                    case -6: {
                        if (cmdArray[4] == 0) {
                            ReaderDriver.resultCallback.onStatus(true, ((cmdArray[5] & 0xFF) + "," + (cmdArray[6] & 0xFF) + "," + (cmdArray[7] & 0xFF) + "," + (cmdArray[8] & 0xFF) + "," + (cmdArray[9] & 0xFF) + "," + (cmdArray[10] & 0xFF)));
                            return;
                        }
                        ReaderDriver.resultCallback.onStatus(false, "获取失败");
                        return;
                    }
                    case -121:
                    case -119: {
                        if (cmdArray[4] == 0) {
                            ReaderDriver.resultCallback.onStatus(true, "成功");
                            return;
                        }
                        ReaderDriver.resultCallback.onStatus(false, "失败");
                        return;
                    }
                    // Five unsigned bytes from byte 5, in the same comma form; case -118 below
                    // does the same with four.
                    case -120: {
                        if (cmdArray[4] == 0) {
                            ReaderDriver.resultCallback.onStatus(true, String.valueOf(cmdArray[5] & 0xFF) + "," + String.valueOf(cmdArray[6] & 0xFF) + "," + String.valueOf(cmdArray[7] & 0xFF) + "," + String.valueOf(cmdArray[8] & 0xFF) + "," + String.valueOf(cmdArray[9] & 0xFF));
                            return;
                        }
                        ReaderDriver.resultCallback.onStatus(false, "失败");
                        return;
                    }
                    case -118: {
                        if (cmdArray[4] == 0) {
                            ReaderDriver.resultCallback.onStatus(true, String.valueOf(cmdArray[5] & 0xFF) + "," + (cmdArray[6] & 0xFF) + "," + (cmdArray[7] & 0xFF) + "," + (cmdArray[8] & 0xFF));
                            return;
                        }
                        ReaderDriver.resultCallback.onStatus(false, "失败");
                        return;
                    }
                    // Cases 3, 4, 6, 8, 9, 14 and 15 share one pattern: a nonzero status is
                    // reported as failure with getErrorText's wording, and a zero status with a
                    // fixed success text.
                    case 3: {
                        if (cmdArray[4] != 0) {
                            resultCallback.onStatus(false, "重启" + getErrorText(cmdArray[4]));
                            return;
                        }
                        if (ReaderDriver.resultCallback == null) {
                            break;
                        }
                        resultCallback.onStatus(true, "重启成功");
                        break;
                    }
                    // Command byte 4 is the one setPowerLevel sends.
                    case 4: {
                        if (cmdArray[4] != 0) {
                            resultCallback.onStatus(false, "设置天线" + getErrorText(cmdArray[4]));
                            return;
                        }
                        if (ReaderDriver.resultCallback == null) {
                            break;
                        }
                        resultCallback.onStatus(true, " 设置天线功率成功");
                        break;
                    }
                    case 5: {
                        if (cmdArray[4] != 0) {
                            resultCallback.onStatus(false, "获取天线功率" + getErrorText(cmdArray[4]));
                            return;
                        }
                        // Byte 5 holds the power level, printed as its signed value, so 0x14
                        // prints 20.
                        byte powerAll = cmdArray[5];
                        if (ReaderDriver.resultCallback == null) {
                            break;
                        }
                        resultCallback.onStatus(true, "功率为:" + powerAll);
                        break;
                    }
                    case 6: {
                        if (cmdArray[4] != 0) {
                            resultCallback.onStatus(false, "设置射频工作频率" + getErrorText(cmdArray[4]));
                            return;
                        }
                        if (ReaderDriver.resultCallback == null) {
                            break;
                        }
                        resultCallback.onStatus(true, " 设置射频工作频率成功");
                        break;
                    }
                    case 7: {
                        if (cmdArray[4] != 0) {
                            resultCallback.onStatus(false, "读取射频工作频率" + getErrorText(cmdArray[4]));
                            return;
                        }
                        if (ReaderDriver.resultCallback == null) {
                            break;
                        }
                        // Byte 5 is a region index. Only 0, 1, 4, 5 and 6 have texts; any other
                        // value produces no callback.
                        byte area = cmdArray[5];
                        switch (area) {
                            case 0: {
                                ReaderDriver.resultCallback.onStatus(true, "地域索引：CHINA-2");
                                return;
                            }
                            case 1: {
                                ReaderDriver.resultCallback.onStatus(true, "地域索引：FCC");
                                return;
                            }
                            case 4: {
                                ReaderDriver.resultCallback.onStatus(true, "地域索引：ETSI");
                                return;
                            }
                            case 5: {
                                ReaderDriver.resultCallback.onStatus(true, "地域索引：CHINA-1");
                                return;
                            }
                            case 6: {
                                ReaderDriver.resultCallback.onStatus(true, "地域索引：自定义");
                                return;
                            }
                        }
                        break;
                    }

                    case 8:
                    case 9: {
                        if (cmdArray[4] != 0) {
                            resultCallback.onStatus(false, "天线操作" + getErrorText(cmdArray[4]));
                            return;
                        }
                        if (ReaderDriver.resultCallback == null) {
                            break;
                        }
                        resultCallback.onStatus(true, " 天线操作成功");
                        break;
                    }
                    case 11: {
                        // Byte 5 is a sub-operation under command 0x0B: 1 confirms a mask set and
                        // 2 returns the mask from byte 6. setAntennaPort sends sub-operation 01
                        // and setProtocolMode sends 02, and any other value returns without a
                        // callback.
                        byte op = cmdArray[5];
                        switch (op) {
                            case 1: {
                                if (cmdArray[4] != 0) {
                                    resultCallback.onStatus(false, "协议掩码设置失败");
                                    return;
                                }
                                if (ReaderDriver.resultCallback == null) {
                                    return;
                                }
                                resultCallback.onStatus(true, "协议掩码设置成功");
                                return;
                            }
                            case 2: {
                                if (cmdArray[4] != 0) {
                                    resultCallback.onStatus(false, "协议掩码获取失败");
                                    return;
                                }
                                byte MaskCode = cmdArray[6];
                                ReaderDriver.resultCallback.onStatus(true, "" + MaskCode);
                                return;
                            }
                            default: {
                                return;
                            }
                        }
                    }
                    case 14: {
                        if (cmdArray[4] != 0) {
                            resultCallback.onStatus(false, "保存参数" + getErrorText(cmdArray[4]));
                            return;
                        }
                        if (ReaderDriver.resultCallback == null) {
                            break;
                        }
                        resultCallback.onStatus(true, "保存参数成功");
                        break;
                    }
                    case 15: {
                        if (cmdArray[4] != 0) {
                            resultCallback.onStatus(false, "恢复出厂设置" + getErrorText(cmdArray[4]));
                            return;
                        }
                        if (ReaderDriver.resultCallback == null) {
                            break;
                        }
                        resultCallback.onStatus(true, "恢复出厂设置成功");
                        break;
                    }
                    case 16: {
                        if (cmdArray[4] != 0) {
                            resultCallback.onStatus(false, "设置盘点占空比" + getErrorText(cmdArray[4]));
                            return;
                        }
                        resultCallback.onStatus(true, "盘点占空比设置成功");
                        break;
                    }
                    case 17: {
                        if (cmdArray[4] != 0) {
                            resultCallback.onStatus(false, "获取盘点占空比" + getErrorText(cmdArray[4]));
                            return;
                        }
                        // Bytes 6 to 9 form a big-endian 32-bit delay, so 00 00 01 F4 gives 500.
                        // The count in byte 5 is printed as a signed byte.
                        int time = ((cmdArray[6] & 0xFF) << 24) + ((cmdArray[7] & 0xFF) << 16) + ((cmdArray[8] & 0xFF) << 8) + (cmdArray[9] & 0xFF);
                        if (ReaderDriver.resultCallback == null) {
                            break;
                        }
                        resultCallback.onStatus(true, "盘点轮空间隔次数:" + cmdArray[5] + "\r\n盘点轮空延时:" + time + "ms");
                        break;
                    }
                    case 18: {
                        if (ReaderDriver.resultCallback == null) {
                            break;
                        }
                        // getFirmwareStatusText returns null for codes above 5, and string
                        // concatenation then prints "null" in the message.
                        resultCallback.onStatus(cmdArray[4] == 0, " 固件" + getFirmwareStatusText(cmdArray[4]));
                        break;
                    }
                    case 19: {
                        if (cmdArray[4] != 0) {
                            resultCallback.onStatus(false, "温度设置失败，模块不支持该值");
                            return;
                        }
                        if (ReaderDriver.resultCallback == null) {
                            break;
                        }
                        resultCallback.onStatus(true, " 温度设置成功");
                        break;
                    }
                    case 20: {
                        // A failed temperature read produces no callback.
                        if (cmdArray[4] != 0) break;
                        if (ReaderDriver.resultCallback == null) {
                            break;
                        }
                        // The temperature byte is signed, so 0xF6 prints -10.
                        resultCallback.onStatus(true, "获取温度:" + String.valueOf(cmdArray[5]));
                        break;
                    }
                    case 22: {
                        if (cmdArray[4] != 0) {
                            resultCallback.onStatus(false, "占空比设置失败");
                            return;
                        }
                        resultCallback.onStatus(true, "占空比设置成功");
                        break;
                    }
                    case 23: {
                        if (cmdArray[4] != 0) {
                            resultCallback.onStatus(false, "占空比获取失败");
                            return;
                        }
                        // Reads from responseBuffer, which holds the same bytes as cmdArray. Bytes
                        // 5-6 and 7-8 each become one number, and the two are reported as
                        // "first,second".
                        byte[] preRet1 = new byte[2];
                        byte[] preRet2 = new byte[2];
                        System.arraycopy(responseBuffer, 5, preRet1, 0, 2);
                        System.arraycopy(responseBuffer, 7, preRet2, 0, 2);
                        String start = String.valueOf(HexUtils.bytesToInt(preRet1, 2));
                        String stop = String.valueOf(HexUtils.bytesToInt(preRet2, 2));
                        resultCallback.onStatus(true, String.valueOf(HexUtils.bytesToInt(preRet1, 2)) + "," + String.valueOf(HexUtils.bytesToInt(preRet2, 2)));
                        return;
                    }
                    case 27: {
                        if (cmdArray[4] != 0) {
                            resultCallback.onStatus(false, "频点设置失败");
                            return;
                        }
                        resultCallback.onStatus(true, "频点设置成功");
                        break;
                    }
                    case 28: {
                        if (cmdArray[4] != 0) {
                            resultCallback.onStatus(false, "频点获取失败");
                            return;
                        }
                        String freq = "";
                        // Each entry takes 4 bytes after the status byte, so a length byte of 9
                        // gives (9 - 1) / 4 = 2 entries at bytes 5-8 and 9-12. Inside an entry the
                        // two numbers are joined with no separator, and each entry ends with a
                        // comma.
                        int len = (HexUtils.toUnsigned(cmdArray[3]) - 1) / 4;
                        for (int i = 0; i < len; ++i) {
                            byte[] preRet1 = new byte[2];
                            byte[] preRet2 = new byte[2];
                            System.arraycopy(cmdArray, i * 4 + 5, preRet1, 0, 2);
                            System.arraycopy(cmdArray, i * 4 + 7, preRet2, 0, 2);
                            String start2 = String.valueOf(HexUtils.bytesToInt(preRet1, 2));
                            String stop2 = String.valueOf(HexUtils.bytesToInt(preRet2, 2));
                            freq = freq + start2 + stop2 + ",";
                        }
                        resultCallback.onStatus(true, freq);
                        return;
                    }
                    case 29: {
                        if (cmdArray[4] != 0) {
                            resultCallback.onStatus(false, "设置失败");
                            return;
                        }
                        resultCallback.onStatus(true, "设置成功");
                        break;
                    }
                    case 31: {
                        if (cmdArray[4] != 0) {
                            resultCallback.onStatus(false, "盘点模式获取失败");
                            return;
                        }
                        resultCallback.onStatus(true, "盘点模式:" + String.valueOf(cmdArray[5] & 0xFF));
                        break;
                    }
                    case 33: {
                        if (cmdArray[4] == 0) {
                            resultCallback.onStatus(true, "盘点返回数据设置成功");
                            return;
                        }
                        resultCallback.onStatus(false, "盘点返回数据设置失败");
                        return;
                    }
                    case 34: {
                        if (cmdArray[4] == 0) {
                            resultCallback.onStatus(true, "盘点返回数据:" + String.valueOf(cmdArray[5] & 0xFF));
                            return;
                        }
                        resultCallback.onStatus(false, "盘点返回数据获取失败");
                        return;
                    }
                    // 75 (0x4B) and 107 (0x6B) are the command bytes sent by writeTagData and
                    // writeTagDataExt. Both methods call resetState, so their replies land here. A
                    // failure flips tagOperating before reporting.
                    case 75:
                    case 107: {
                        if (cmdArray[4] != 0) {
                            tagOperating ^= true;
                            resultCallback.onStatus(false, "操作标签" + getErrorText(cmdArray[4]));
                            return;
                        }
                        if (ReaderDriver.resultCallback == null) {
                            break;
                        }
                        resultCallback.onStatus(true, "选择标签成功");
                        break;
                    }
                    // A nonzero status produces no callback.
                    case 93: {
                        if (cmdArray[4] != 0) {
                            break;
                        }
                        resultCallback.onStatus(true, "已停止");
                        break;
                    }
                    // Any other command byte is ignored without a callback.
                    default:
                        return;
                }
            }
        }
    }

    private void clearFrameReady() {
        frameReady = 0;
    }

    /**
     * Handles inventory replies with command byte 92 (0x5C, sent by setOperatingFrequency) or 60
     * (0x3C, sent by setTagFrequency); other bytes and frames of the wrong length produce nothing.
     * Status 0 carries one tag, status 18 reports the end of the round, and any other status
     * reports failure. Tags go to tagCallback as comma-separated text: TID, EPC, bytes 7-8 as hex,
     * then byte 6 as a number.
     */
    private void handleInventoryResponse(byte[] response) {
        if (response == null) {
            return;
        }
        byte[] cmdArray = new byte[response.length];
        System.arraycopy(response, 0, cmdArray, 0, response.length);
        int cmdEo = cmdArray[2];
        if (cmdEo == 92) {
            if (cmdArray[3] + 5 == cmdArray.length) {
                if (cmdArray[4] == 0) {
                    // Byte 6 is read as a one-byte number and bytes 7-8 are kept for the result as
                    // hex.
                    byte[] preRet1 = new byte[1];
                    System.arraycopy(cmdArray, 6, preRet1, 0, 1);
                    int a1 = HexUtils.bytesToInt(preRet1, 1);
                    byte[] preRet2 = new byte[2];
                    System.arraycopy(cmdArray, 7, preRet2, 0, 2);
                    byte[] preRet3 = new byte[2];
                    System.arraycopy(cmdArray, 13, preRet3, 0, 2);
                    // The EPC length is at byte 15 and the EPC starts at byte 16. A zero length,
                    // or one running past the frame's end, is reported as a failure.
                    int EpcLen = cmdArray[15] & 0xFF;
                    if (EpcLen != 0 && EpcLen <= cmdArray.length - 16) {
                        byte[] preRet4 = new byte[EpcLen];
                        System.arraycopy(cmdArray, 16, preRet4, 0, EpcLen);
                        // A payload length below 12 + EPC length + 1 means the frame carries no
                        // TID. Example: an EPC length of 12 with a length byte of 24 gives the
                        // EPC-only form, which starts with " ," in place of the TID.
                        if (cmdArray[3] < 12 + EpcLen + 1) {
                            ResultListener resultCallback = ReaderDriver.tagCallback;
                            resultCallback.onResult(true, " ," + HexUtils.formatHex(HexUtils.bytesToHex(preRet4)) + "," + HexUtils.formatHex(HexUtils.bytesToHex(preRet2)) + "," + a1);
                        } else {
                            // The TID length sits right after the EPC at index 16 + EPC length,
                            // and the TID starts one byte later; with a 12-byte EPC that is index
                            // 28, with data from 29. A zero or oversized TID length falls back to
                            // the EPC-only form.
                            int TidLen = cmdArray[3 + EpcLen + 12 + 1] & 0xFF;
                            if (TidLen == 0 || TidLen > cmdArray.length - (3 + EpcLen + 12 + 2)) {
                                ResultListener resultCallback2 = ReaderDriver.tagCallback;
                                resultCallback2.onResult(true, " ," + HexUtils.formatHex(HexUtils.bytesToHex(preRet4)) + "," + HexUtils.formatHex(HexUtils.bytesToHex(preRet2)) + "," + a1);
                            } else {
                                byte[] preRet5 = new byte[TidLen];
                                System.arraycopy(cmdArray, 3 + EpcLen + 12 + 2, preRet5, 0, TidLen);
                                ResultListener resultCallback3 = ReaderDriver.tagCallback;
                                resultCallback3.onResult(true, HexUtils.formatHex(HexUtils.bytesToHex(preRet5)) + "," + HexUtils.formatHex(HexUtils.bytesToHex(preRet4)) + "," + HexUtils.formatHex(HexUtils.bytesToHex(preRet2)) + "," + a1);
                            }
                        }
                    } else {
                        ReaderDriver.tagCallback.onResult(false, "盘点失败");
                    }
                } else if (cmdArray[4] == 18) {
                    ReaderDriver.tagCallback.onResult(true, "盘点结束");
                } else {
                    ReaderDriver.tagCallback.onResult(false, "盘点失败");
                }
            }
        } else if (cmdEo == 60) {
            if (cmdArray[3] + 5 == cmdArray.length) {
                if (cmdArray[4] == 0) {
                    byte[] preRet1 = new byte[1];
                    System.arraycopy(cmdArray, 6, preRet1, 0, 1);
                    int a1 = HexUtils.bytesToInt(preRet1, 1);
                    byte[] preRet6 = new byte[2];
                    System.arraycopy(cmdArray, 7, preRet6, 0, 2);
                    int EpcLen = cmdArray[15] & 0xFF;
                    if (EpcLen != 0 && EpcLen <= cmdArray.length - 16) {
                        byte[] preRet4 = new byte[EpcLen];
                        System.arraycopy(cmdArray, 16, preRet4, 0, EpcLen);
                        // The 0x3C form never reads a TID; its first field is the literal text
                        // "tid = null".
                        ReaderDriver.tagCallback.onResult(true, "tid = null," + HexUtils.formatHex(HexUtils.bytesToHex(preRet4)) + "," + HexUtils.formatHex(HexUtils.bytesToHex(preRet6)) + "," + a1);
                    } else {
                        ReaderDriver.tagCallback.onResult(false, "盘点失败");
                    }
                } else if (cmdArray[4] == 18) {
                    ReaderDriver.tagCallback.onResult(true, "盘点结束");
                } else {
                    ReaderDriver.tagCallback.onResult(false, "盘点失败");
                }
            }
        }
    }

    /**
     * Rebuilds frames from read chunks of any size, keeping a partial frame in frameBuffer between
     * calls. Bytes are skipped until 0xBD. From the fourth byte on, the length byte fixes the
     * frame size at length + 5, and when that size is reached the last byte must equal the XOR of
     * all earlier ones. A good frame is dispatched at once on this thread. A bad one is dropped,
     * and its bytes are not scanned again for another header.
     */
    private void parseStream(byte[] buffer) {
        if (buffer == null) {
            return;
        }
        for (int i = 0; i < buffer.length; ++i) {
            if (parseState == 1) {
                // -67 is 0xBD, the header byte that every command sent by this class also starts
                // with.
                if (buffer[i] != -67) continue;
                frameBuffer.clear();
                frameBuffer.add(buffer[i]);
                parseState = 2;
                continue;
            }
            if (parseState != 2) continue;
            frameBuffer.add(buffer[i]);
            if (frameBuffer.size() > 3) {
                int dataLen = HexUtils.toUnsigned(frameBuffer.get(3));
                // A zero length byte discards the frame. The size test below then sees an empty
                // buffer and the loop waits for the next header, so a frame with an empty payload
                // is never dispatched.
                if (dataLen == 0) {
                    frameBuffer.clear();
                    parseState = 1;
                }
                int frameSize = frameBuffer.size();
                dataLen += 5;
                if (frameSize == dataLen) {
                    byte[] cmdArray = new byte[frameBuffer.size()];
                    for (int index = 0; index < frameBuffer.size(); ++index) {
                        cmdArray[index] = frameBuffer.get(index);
                    }
                    byte[] cmdArrayBeforeXor = new byte[cmdArray.length - 1];
                    System.arraycopy(cmdArray, 0, cmdArrayBeforeXor, 0, cmdArrayBeforeXor.length);
                    // Example: the bytes BD 00 04 01 00 followed by B8 pass, since BD^00^04^01^00
                    // = B8.
                    if (computeXor(cmdArrayBeforeXor) == cmdArray[cmdArray.length - 1]) {
                        byte[] tempBuffer = new byte[cmdArray.length];
                        frameBuffer.clear();
                        // frameReady has to be set before the call, or dispatchFrame would ignore
                        // the frame.
                        frameReady = 1;
                        parseState = 1;
                        dispatchFrame(cmdArray);
                        continue;
                    }
                    frameBuffer.clear();
                    parseState = 1;
                    Logger.log(TAG, "RecieveInputStreamData: currentMsg.clear");
                    continue;
                }
                // Still short of the full size, so collecting goes on with the next byte.
                if (frameBuffer.size() <= dataLen) continue;
                frameBuffer.clear();
                parseState = 1;
                Logger.log(TAG, "RecieveInputStreamData: currentMsg.clear3");
            }
        }
    }

    /**
     * XORs every byte into one value, for signing outgoing commands and for checking incoming
     * frames; each result is also logged. The array needs at least one byte, since an empty array
     * throws ArrayIndexOutOfBoundsException.
     */
    public static byte computeXor(byte[] cmdArray) {
        byte xor = cmdArray[0];
        for (int i = 1; i < cmdArray.length; ++i) {
            xor ^= cmdArray[i];
        }
        Logger.log("校验", "getXor: " + ReaderDriver.byteToHex(xor));
        return xor;
    }

    /**
     * Selects inventory mode and restarts header scanning. A half-collected frame left over is
     * abandoned, because the next 0xBD clears frameBuffer.
     */
    private void setInventoryMode() {
        currentCommand = 1;
        parseState = 1;
    }

    /**
     * Selects read mode, so replies go to handleReadTagResponse.
     */
    private void setReadTagMode() {
        currentCommand = 4;
    }

    /**
     * Collects erase replies until a closing frame arrives, then reports on each reply that came
     * before it. Each call adds one verified frame to receiveBuffer. Success or failure goes to
     * resultCallback for every frame found ahead of the closing one.
     */
    private void handleEraseResponse(byte[] buffer) {
        // If the new frame does not fit after the stored data, storage restarts at 0 and the
        // earlier replies are lost; a frame larger than the whole buffer is dropped.
        if (buffer.length > receiveBuffer.length - receiveLength) {
            receiveLength = 0;
            if (buffer.length > receiveBuffer.length) {
                return;
            }
        }
        System.arraycopy(buffer, 0, receiveBuffer, receiveLength, buffer.length);
        receiveLength += buffer.length;
        // Waits until the stored data ends with BD 00 45 01 12 EB, a complete frame whose checksum
        // matches (BD^00^45^01^12 = EB). Until then each call only stores its frame.
        if (receiveLength >= 6 && receiveBuffer[receiveLength - 6] == -67 && receiveBuffer[receiveLength - 5] == 0 && receiveBuffer[receiveLength - 4] == 69 && receiveBuffer[receiveLength - 3] == 1 && receiveBuffer[receiveLength - 2] == 18 && receiveBuffer[receiveLength - 1] == -21) {
            if (receiveLength > 6) {
                byte[] preRet = new byte[receiveLength - 6];
                System.arraycopy(receiveBuffer, 0, preRet, 0, preRet.length);
                scanOffset = 0;
                // Walks the replies stored before the closing frame, using each length byte + 5 to
                // find the next one. A size under 6, or one that runs past the end, stops the
                // walk. Example: stored frames of 7 and 8 bytes give offsets 0 and then 7, with
                // one callback each.
                while (scanOffset + 3 < preRet.length) {
                    frameLength = preRet[scanOffset + 3] & 0xFF;
                    frameLength += 5;
                    if (frameLength < 6 || frameLength > preRet.length - scanOffset) {
                        break;
                    }
                    byte[] data = new byte[frameLength];
                    System.arraycopy(preRet, scanOffset, data, 0, data.length);
                    byte statusByte = data[4];
                    byte tagByte = data[5];
                    boolean statusSuccess = statusByte == 0;
                    // A tag status of 0xFF (-1) or 0 both count as success.
                    boolean tagSuccess = tagByte == -1 || tagByte == 0;
                    if (statusSuccess && tagSuccess) {
                        if (resultCallback != null) {
                            resultCallback.onStatus(true, "擦除标签成功");
                        }
                    } else {
                        resultCallback.onStatus(false, "擦除标签失败Status异常码：" + HexUtils.byteToHex(data[4]) + "TagStatus异常码：" + HexUtils.byteToHex(data[5]));
                    }
                    scanOffset += frameLength;
                }
            } else if (resultCallback != null) {
                resultCallback.onStatus(false, "擦除标签失败");
            }
            // Cleared after each closing frame, so the next erase starts with empty storage.
            receiveLength = 0;
        }
    }

    /**
     * Selects lock and kill mode, so replies go to handleLockResponse; pendingObjects is emptied
     * as well.
     */
    private void setLockMode() {
        pendingObjects.clear();
        currentCommand = 2;
    }

    /**
     * Handles memory-read replies with command byte 94 (0x5E, from readIsoTag) or 62 (0x3E, from
     * readTagMemory). On status 0 with tag status 0xFF, byte 11 is the EPC length, the byte after
     * the EPC is a word count, and count × 2 data bytes follow; they go to readCallback as hex.
     * Example: EPC length 12 puts the EPC at 12-23, the word count at 24 and, for a count of 2,
     * the data at 25-28.
     */
    private void handleReadTagResponse(byte[] data) {
        if (data == null) {
            return;
        }
        byte[] buffer = new byte[data.length];
        System.arraycopy(data, 0, buffer, 0, data.length);
        int bufferAdd1HexValue = buffer[2];
        switch (bufferAdd1HexValue) {
            case 94: {
                // The length is read unsigned here, and frames of the wrong size are ignored
                // without a callback.
                if ((buffer[3] & 0xFF) + 5 == buffer.length) {
                    if (buffer[4] == 0) {
                        if (buffer[5] == -1) {
                            // Each bounds check quietly drops a frame whose declared lengths would
                            // run past its end, so no read goes beyond the array.
                            if (buffer.length < 12) {
                                break;
                            }
                            int EpcLen = buffer[11] & 0xFF;
                            if (EpcLen + 13 > buffer.length) {
                                break;
                            }
                            int dataLen = (buffer[EpcLen + 12] & 0xFF) * 2;
                            if (dataLen > buffer.length - EpcLen - 13) {
                                break;
                            }
                            byte[] dataArray = new byte[dataLen];
                            System.arraycopy(buffer, EpcLen + 13, dataArray, 0, dataArray.length);
                            readCallback.onResult(true, HexUtils.formatHex(HexUtils.bytesToHex(dataArray)));
                        }
                        break;
                    }
                    readCallback.onResult(false, "读取失败");
                    break;
                } else {
                    break;
                }
            }
            case 62: {
                if ((buffer[3] & 0xFF) + 5 == buffer.length) {
                    if (buffer[4] == 0) {
                        if (buffer[5] == -1) {
                            if (buffer.length < 12) {
                                break;
                            }
                            int EpcLen = buffer[11] & 0xFF;
                            if (EpcLen + 13 > buffer.length) {
                                break;
                            }
                            int dataLen = (buffer[EpcLen + 12] & 0xFF) * 2;
                            if (dataLen > buffer.length - EpcLen - 13) {
                                break;
                            }
                            byte[] dataArray = new byte[dataLen];
                            System.arraycopy(buffer, EpcLen + 13, dataArray, 0, dataArray.length);
                            readCallback.onResult(true, HexUtils.formatHex(HexUtils.bytesToHex(dataArray)));
                            break;
                        } else if (buffer[5] != 18) break;
                        readCallback.onResult(false, "读取失败");
                        break;
                    }
                    readCallback.onResult(false, "读取失败");
                    break;
                } else {
                    break;
                }
            }
        }
    }

    /**
     * Selects settings mode, so replies go to handleSettingResponse, and swaps in a fresh response
     * buffer. Most configuration commands call this before they send.
     */
    private void resetState() {
        responseBuffer = new byte[10240];
        responseLength = 0;
        currentCommand = 0;
    }

    /**
     * Handles write replies with command byte 95 (0x5F, from writeIsoTagWithFlags) or 63 (0x3F,
     * from writeIsoTag). Success needs an exact frame length, status 0 and tag status 0xFF. Every
     * other outcome, including an unknown command byte, reports failure, so each frame in write
     * mode yields exactly one callback.
     */
    private void handleWriteTagResponse(byte[] data) {
        if (data == null) {
            return;
        }
        byte[] buffer = new byte[data.length];
        System.arraycopy(data, 0, buffer, 0, data.length);
        int bufferAdd1HexValue = buffer[2];
        switch (bufferAdd1HexValue) {
            case 95: {
                if (buffer[3] + 5 == buffer.length) {
                    if (buffer[4] == 0) {
                        if (buffer[5] == -1) {
                            resultCallback.onStatus(true, "写入成功");
                        } else {
                            resultCallback.onStatus(false, "写入失败");
                        }
                    } else {
                        resultCallback.onStatus(false, "写入失败");
                    }
                } else {
                    resultCallback.onStatus(false, "写入失败");
                }
                break;
            }
            case 63: {
                if (buffer[3] + 5 == buffer.length) {
                    if (buffer[4] == 0) {
                        if (buffer[5] == -1) {
                            resultCallback.onStatus(true, "写入成功");
                        } else {
                            resultCallback.onStatus(false, "写入失败");
                        }
                    } else {
                        resultCallback.onStatus(false, "写入失败");
                    }
                } else {
                    resultCallback.onStatus(false, "写入失败");
                }
                break;
            }
            default: {
                resultCallback.onStatus(false, "写入失败");
            }
        }
        SystemClock.sleep(2L);
    }

    /**
     * Selects write mode, so replies go to handleWriteTagResponse; pendingStrings is emptied as
     * well.
     */
    private void setWriteMode() {
        pendingStrings.clear();
        currentCommand = 3;
    }

    /**
     * Empty bodies: the driver's own callback methods ignore every result.
     */
    @Override
    public void onStatus(boolean result, String message) {
    }

    @Override
    public void onResult(boolean result, String message) {
    }

    /**
     * Sends command 0x1B with antennaCount frequency points taken from points, then a count byte
     * and an index byte. Each point is split into value / 1000 and value % 1000, and each part is
     * written as 4 hex digits. Example: 920125 gives 920 = 0x398 and 125 = 0x7D, so "0398007d".
     * The length byte is 4 per point plus 2, so two points give 10, "0a". points must hold at
     * least antennaCount entries.
     */
    public void setFrequencyPoints(int[] points, int antennaCount, int antennaIndex, StatusCallback callback) {
        resetState();
        resultCallback = callback;
        String hexLen = Integer.toHexString(antennaCount * 4 + 2);
        if (hexLen.length() == 1) {
            hexLen = "0" + hexLen;
        }
        Logger.log(TAG, "HSURM_SETFREQUENCY_POINT: " + points);
        String strFreq = "";
        for (int i = 0; i < antennaCount; ++i) {
            int f = points[i];
            int iPre = f / 1000;
            int iDec = f % 1000;
            String strPre = Integer.toHexString(iPre);
            String strDec = Integer.toHexString(iDec);
            // Left-pads to four hex digits; a part that is already four digits passes unchanged.
            switch (strDec.length()) {
                case 1: {
                    strDec = "000" + strDec;
                    break;
                }
                case 2: {
                    strDec = "00" + strDec;
                    break;
                }
                case 3: {
                    strDec = "0" + strDec;
                }
            }
            switch (strPre.length()) {
                case 1: {
                    strPre = "000" + strPre;
                    break;
                }
                case 2: {
                    strPre = "00" + strPre;
                    break;
                }
                case 3: {
                    strPre = "0" + strPre;
                }
            }
            String sum = strPre + strDec;
            if (i == 0) {
                strFreq = sum;
                continue;
            }
            strFreq = strFreq + sum;
        }
        // Count and index are each written as two hex digits when below 256.
        String strLen = Integer.toHexString(antennaCount);
        if (strLen.length() == 1) {
            strLen = "0" + strLen;
        }
        Logger.log(TAG, "HSURM_SETFREQUENCY_POINT: " + strFreq);
        String strChannel = Integer.toHexString(antennaIndex);
        if (strChannel.length() == 1) {
            strChannel = "0" + strChannel;
        }
        sendCommand("BD001B" + hexLen + strLen + strFreq + strChannel);
    }

    /**
     * Calls the mode helpers in turn for their side effects, clearing the pending lists and
     * resetting the parser, and ends in inventory mode. tagCallback is not touched, so results go
     * to the listener set earlier by setTagFrequency or setOperatingFrequency.
     */
    public void startInventory() {
        resetState();
        setReadTagMode();
        setWriteMode();
        setLockMode();
        setInventoryMode();
        // Drops any partial frame before the command goes out, so its reply is parsed from a clean
        // start.
        frameBuffer.clear();
        parseState = 1;
        currentCommand = 1;
        sendCommand("BD003D00");
    }

    /**
     * Sends command 0x3C with a mode byte and a 4-byte value, and registers callback for inventory
     * replies. Mode 0 sends freqValue as 8 hex digits, so 1000 becomes "000003e8". Mode 1 sends
     * mode 03 with a zero value. Any other mode sends nothing, but still replaces tagCallback and
     * switches to inventory mode.
     */
    public void setTagFrequency(int freqMode, int freqValue, ResultListener callback) {
        setInventoryMode();
        tagCallback = callback;
        String strFreq = Integer.toHexString(freqValue);
        if (freqMode == 0) {
            // pad to 8 hex digits
            switch (strFreq.length()) {
                case 1: {
                    strFreq = "0000000" + strFreq;
                    break;
                }
                case 2: {
                    strFreq = "000000" + strFreq;
                    break;
                }
                case 3: {
                    strFreq = "00000" + strFreq;
                    break;
                }
                case 4: {
                    strFreq = "0000" + strFreq;
                    break;
                }
                case 5: {
                    strFreq = "000" + strFreq;
                    break;
                }
                case 6: {
                    strFreq = "00" + strFreq;
                    break;
                }
                case 7: {
                    strFreq = "0" + strFreq;
                }
            }
            sendCommand("BD003C0500" + strFreq);
        } else if (freqMode == 1) {
            sendCommand("BD003C050300000000");
        }
    }

    /**
     * Accepts only 10 to 33; any other value fails at once through callback and nothing is sent.
     * Example: 12 gives "c", padded to "0c", so the bytes are BD 00 04 02 0C 00 plus the checksum.
     * Both branches send the same layout; the two-digit branch covers 16 to 33.
     */
    public void setPowerLevel(int powerLevel, StatusCallback callback) {
        resetState();
        resultCallback = callback;
        String strPow = Integer.toHexString(powerLevel);
        if (powerLevel <= 9 || powerLevel >= 34) {
            ReaderDriver.resultCallback.onStatus(false, "设置功率超出范围值");
            return;
        }
        if (strPow.length() == 1) {
            strPow = "0" + strPow;
            sendCommand("BD000402" + strPow + "00");
        } else if (strPow.length() == 2) {
            sendCommand("BD000402" + strPow + "00");
        }
    }

    /**
     * Sends command 0x1C with no payload in settings mode.
     */
    public void readModuleInfo(StatusCallback callback) {
        resetState();
        resultCallback = callback;
        sendCommand("BD001C00");
    }

    /**
     * Sends command 0x3E to read tag memory: a 00 byte, EPCWord, a bank code, a 2-byte start
     * address and a 1-byte length. Banks 0, 1 and 2 become 00, 10 and 20; bank 3 and up become 3
     * followed by bank - 3 in hex, so bank 4 gives 31, and a negative bank gives an empty code.
     * The declared payload length is fixed at 9, which matches 1 + 4 + 1 + 2 + 1 bytes only when
     * EPCWord is 8 hex digits.
     */
    public void readTagMemory(String EPCWord, int SourceBank, int startAddr, int readLen, BoxedStatusCallback callback) {
        readCallback = callback;
        setReadTagMode();
        String Sa = Integer.toHexString(startAddr);
        String addressCode = "";
        if (SourceBank == 0) {
            addressCode = "00";
        } else if (SourceBank == 1) {
            addressCode = "10";
        } else if (SourceBank == 2) {
            addressCode = "20";
        } else if (SourceBank >= 3) {
            int tempData = SourceBank - 3;
            addressCode = "3" + Integer.toHexString(tempData);
        }
        // Pads the start address to 4 hex digits, so 0x20 becomes "0020".
        while (Sa.length() < 4) {
            Sa = "0" + Sa;
        }
        String strLen = Integer.toHexString(readLen);
        sendCommand("BD003E0900" + EPCWord + addressCode + Sa + (strLen.length() == 1 ? "0" + strLen : strLen));
    }

    /**
     * Sends command 0x3F to write data to a tag. The length byte is data bytes + 9, and the whole
     * command must come to that + 4 bytes, which holds when tagId is 8 hex digits next to the
     * 1-byte bank, 2-byte address and 1-byte length. Example: data "11223344" is 4 bytes, giving
     * length 13 ("0d") and a 17-byte command of 34 hex digits. On a mismatch the callback gets a
     * failure and nothing is sent.
     */
    public void writeIsoTag(String tagId, int membank, int offset, int length, String data, StatusCallback callback) {
        setWriteMode();
        resultCallback = callback;
        String ReadData = HexUtils.formatHex(data);
        int ED = ReadData.length() / 2;
        int len2 = ED + 8 + 1;
        String strLen2 = Integer.toHexString(len2).length() == 1 ? "0" + Integer.toHexString(len2) : Integer.toHexString(len2);
        // Same bank mapping as readTagMemory: 0, 1 and 2 give 00, 10 and 20, 3 and up give 3
        // followed by bank - 3, and a negative bank gives an empty string.
        String strBank = membank == 0 ? "00" : (membank == 1 ? "10" : (membank == 2 ? "20" : (membank >= 3 ? "3" + Integer.toHexString(membank - 3) : "")));
        String strAddr = Integer.toHexString(offset);
        while (strAddr.length() < 4) {
            strAddr = "0" + strAddr;
        }
        String strDataLen = Integer.toHexString(length).length() == 1 ? "0" + Integer.toHexString(length) : Integer.toHexString(length);
        String WriteComd = "BD003F" + strLen2 + "00" + tagId + strBank + strAddr + strDataLen + ReadData;
        if (len2 + 4 != WriteComd.length() / 2) {
            resultCallback.onStatus(false, "写入参数传入错误");
            Logger.log(TAG, "HSURM_WRITEISO_TAG: " + WriteComd + "len+4=" + len2 + "WriteComd.length() = " + WriteComd.length());
        } else {
            ReaderDriver.this.sendCommand(WriteComd);
        }
    }

    /**
     * Sends command 0x4B. The length byte is data bytes + 3, followed by 00, a timeout byte, the
     * data length in bits and the data itself. Example: "AABB" is 2 bytes, so 16 bits = "10" and
     * the length is "05". resetState leaves settings mode active, so the reply is read by
     * handleSettingResponse case 75.
     */
    public void writeTagData(String data, int timeout, StatusCallback callback) {
        resetState();
        tagOperating = true;
        resultCallback = callback;
        int lenUToBit = data.length() / 2 * 8;
        String strLenUToBit;
        if (Integer.toHexString(lenUToBit).length() == 1) {
            strLenUToBit = "0" + Integer.toHexString(lenUToBit);
        } else {
            strLenUToBit = Integer.toHexString(lenUToBit);
        }
        String data_len = Integer.toHexString((data.length() / 2) + 3);
        if (data_len.length() == 1) {
            data_len = "0" + data_len;
        }
        String ints = Integer.toHexString(timeout);
        if (ints.length() == 1) {
            ints = "0" + ints;
        }
        // Zero bits, from empty data or a single hex digit, sends no data; the length byte still
        // counts 3.
        if (lenUToBit == 0) {
            sendCommand("BD004B" + data_len + "00" + ints + strLenUToBit);
        } else {
            sendCommand("BD004B" + data_len + "00" + ints + strLenUToBit + data);
        }
    }

    /**
     * Sends command 0x42 with the password. The frame must come to 8 bytes, which an 8-hex-digit
     * password gives; otherwise the callback, when set, gets a failure and nothing is sent.
     */
    public void killTag(String password, StatusCallback callback) {
        setLockMode();
        resultCallback = callback;
        String len = "BD004204";
        String send = len + password;
        if (send.length() / 2 != 8) {
            if (resultCallback != null) {
                resultCallback.onStatus(false, "灭活失败");
            }
        } else {
            sendCommand(send);
        }
    }

    /**
     * Works only while disconnected: after open it returns false and keeps the old value. The
     * stored value is used by the next open.
     */
    public boolean setBaudRate(int nBaudrate) {
        boolean bReturn = connected;
        if (bReturn) {
            return false;
        }
        baudRate = nBaudrate;
        return true;
    }

    /**
     * Works only while disconnected, like setBaudRate; open turns the path into a File.
     */
    public boolean setDevicePath(String path) {
        boolean bReturn = connected;
        if (bReturn) {
            return false;
        }
        devicePath = path;
        return true;
    }

    /**
     * Interrupts the reader thread, which ends at its next loop check, then closes both streams
     * and the port. Errors while closing are only printed, and connected is cleared last, so
     * setBaudRate and setDevicePath work again afterwards.
     */
    public void close() {
        if (receiveThread != null) {
            receiveThread.interrupt();
            receiveThread = null;
        }
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (serialPort != null) {
            serialPort.close();
            serialPort = null;
        }
        connected = false;
    }

    /**
     * Sends command 0x8A with a one-byte index; the reply is handled by case -118 of
     * handleSettingResponse.
     */
    public void setAntennaIndexCallback(int index, StatusCallback callback) {
        resultCallback = callback;
        resetState();
        String send = "BD008A01";
        send += HexUtils.intToHex(index, 1);
        sendCommand(send);
    }

    /**
     * Sends command 0x17 with no payload; the reply is handled by case 23 of
     * handleSettingResponse, which reports two numbers.
     */
    public void queryBaseInfo(StatusCallback callback) {
        resultCallback = callback;
        resetState();
        sendCommand("BD001700");
    }

    /**
     * Opens devicePath at baudRate and then starts the receive thread; devicePath must be set
     * first, since new File(null) throws NullPointerException. connected is set only after the
     * thread is running.
     */
    public void open() {
        serialPort = new SerialPort(new File(devicePath), baudRate, 0);
        outputStream = serialPort.getOutputStream();
        inputStream = serialPort.getInputStream();
        receiveThread = new ReceiveThread();
        receiveThread.start();
        connected = true;
    }

    /**
     * Sends command 0x88 with a one-byte index; the reply is handled by case -120, which reports
     * five numbers.
     */
    public void setDemodParamAlt(int index, StatusCallback callback) {
        resultCallback = callback;
        resetState();
        String send = "BD008801";
        send += HexUtils.intToHex(index, 1);
        sendCommand(send);
    }

    /**
     * Sends command 0x01 with no payload in settings mode.
     */
    public void reboot(StatusCallback callback) {
        resultCallback = callback;
        resetState();
        sendCommand("BD000100");
    }

    /**
     * Sends command 0x1D with a one-byte mode; the reply is handled by case 29 of
     * handleSettingResponse.
     */
    public void setWorkMode(int mode, StatusCallback callback) {
        resultCallback = callback;
        resetState();
        String strMode = Integer.toHexString(mode);
        if (strMode.length() == 1) {
            strMode = "0" + strMode;
        }
        sendCommand("BD001D01" + strMode);
    }

    /**
     * Sends command 0x05 with no payload; the reply is handled by case 5, which reports the power
     * level.
     */
    public void getPower(StatusCallback callback) {
        resetState();
        resultCallback = callback;
        sendCommand("BD000500");
    }

    /**
     * Same preparation as startInventory, but it sends command 0x5D.
     */
    public void startFastInventory() {
        resetState();
        setReadTagMode();
        setWriteMode();
        setLockMode();
        setInventoryMode();
        frameBuffer.clear();
        parseState = 1;
        currentCommand = 1;
        sendCommand("BD005D00");
    }

    /**
     * Sends command 0x0B with sub-operation 01 and a one-byte port; the reply is handled by case
     * 11.
     */
    public void setAntennaPort(int port, StatusCallback callback) {
        resultCallback = callback;
        resetState();
        String strPort = Integer.toHexString(port);
        if (strPort.length() == 1) {
            strPort = "0" + strPort;
        }
        sendCommand("BD000B0201" + strPort);
    }

    /**
     * Neither resets the mode nor stores a callback, so the reply is handled by whatever mode the
     * previous command left.
     */
    public void setAntennaIndex(int index) {
        String send = "BD002001";
        send += HexUtils.intToHex(index, 1);
        sendCommand(send);
    }

    /**
     * Sends command 0x07 with no payload; the reply is handled by case 7, which reports a region
     * index.
     */
    public void queryWorkStatus(StatusCallback callback) {
        resultCallback = callback;
        resetState();
        sendCommand("BD000700");
    }

    /**
     * Sends command 0xF9 with six one-byte fields in argument order, each as two hex digits, so
     * each value must be below 256 to keep the 6-byte payload; the reply is handled by case -7.
     */
    public void setQueryParams(int AntennaIndex, int RSSI, int EPCLength, int SevCSetStart, int Rev1, int Rev2, StatusCallback callback) {
        resultCallback = callback;
        resetState();
        String SequentialCount = Integer.toHexString(AntennaIndex);
        if (SequentialCount.length() == 1) {
            SequentialCount = "0" + SequentialCount;
        }
        String UMutism = Integer.toHexString(RSSI);
        if (UMutism.length() == 1) {
            UMutism = "0" + UMutism;
        }
        String AutoRepeat = Integer.toHexString(EPCLength);
        if (AutoRepeat.length() == 1) {
            AutoRepeat = "0" + AutoRepeat;
        }
        String ReadEPCTID = Integer.toHexString(SevCSetStart);
        if (ReadEPCTID.length() == 1) {
            ReadEPCTID = "0" + ReadEPCTID;
        }
        String UmutismTimeout = Integer.toHexString(Rev1);
        if (UmutismTimeout.length() == 1) {
            UmutismTimeout = "0" + UmutismTimeout;
        }
        String SecCSetStart = Integer.toHexString(Rev2);
        if (SecCSetStart.length() == 1) {
            SecCSetStart = "0" + SecCSetStart;
        }
        sendCommand("BD00F906" + SequentialCount + UMutism + AutoRepeat + ReadEPCTID + UmutismTimeout + SecCSetStart);
    }

    /**
     * Sends command 0x87 with the filter fields in argument order, then a mask bit count and the
     * mask. paraLen starts at 8 and grows by the mask's byte count, and BufLen is the mask's hex
     * digit count × 4. Example: mask "E200" has 4 hex digits, giving 16 bits and paraLen 10. An
     * empty mask sends a bit count of 00 and leaves paraLen at 8.
     */
    public void setSelectFilter(int Membank, int StartAddress, int MaskBitLength, int MatchRule, int RFU, int TruncateMode, String MaskValue, StatusCallback callback) {
        resultCallback = callback;
        resetState();
        String Membank16 = HexUtils.intToHex(Membank, 1);
        String StartAddress16 = HexUtils.intToHex(StartAddress, 1);
        String MaskBitLength16 = HexUtils.intToHex(MaskBitLength, 1);
        String MatchRule16 = HexUtils.intToHex(MatchRule, 1);
        String RFU16 = HexUtils.intToHex(RFU, 1);
        String TruncateMode16 = HexUtils.intToHex(TruncateMode, 2);
        int paraLen = 8;
        String BufLen;
        if (TextUtils.isEmpty(MaskValue)) {
            BufLen = "00";
        } else {
            BufLen = HexUtils.intToHex(MaskValue.length() * 4, 1);
            paraLen += MaskValue.length() / 2;
        }
        String ParaLensTM = HexUtils.intToHex(paraLen, 1);
        sendCommand("BD0087" + ParaLensTM + Membank16 + StartAddress16 + MaskBitLength16 + MatchRule16 + RFU16 + TruncateMode16 + BufLen + MaskValue);
    }

    /**
     * Sends command 0x89 with four fields in argument order; the reply is handled by case -119.
     */
    public void setQuerySettings(int phase, int repeat, int repeatPause, int wish, StatusCallback callback) {
        resultCallback = callback;
        resetState();
        String p = HexUtils.intToHex(phase, 1);
        String r = HexUtils.intToHex(repeat, 1);
        String pause = HexUtils.intToHex(repeatPause, 1);
        String w = HexUtils.intToHex(wish, 1);
        sendCommand("BD008904" + p + r + pause + w);
    }

    /**
     * Sends command 0x21 with three GPIO fields in argument order under a fixed length of 3.
     */
    public void setGpioState(int GPIO1, int GPIO2, int GPIO3, StatusCallback callback) {
        resetState();
        resultCallback = callback;
        String gpio1 = HexUtils.intToHex(GPIO1, 1);
        String gpio2 = HexUtils.intToHex(GPIO2, 1);
        String gpio3 = HexUtils.intToHex(GPIO3, 1);
        sendCommand("BD002103" + gpio1 + gpio2 + gpio3);
    }

    /**
     * Sends command 0xFA with no payload; the reply is handled by case -6, which reports six
     * bytes.
     */
    public void queryId(StatusCallback callback) {
        resultCallback = callback;
        resetState();
        sendCommand("BD00FA00");
    }

    /**
     * Like setTagFrequency, but with command 0x5C and three modes. Modes 0 and 1 send freqValue as
     * 8 hex digits after mode byte 00 or 01, mode 2 sends mode 03 with a zero value, and any other
     * mode sends nothing. Replies go to the 0x5C branch of handleInventoryResponse.
     */
    public void setOperatingFrequency(int freqMode, int freqValue, ResultListener callback) {
        setInventoryMode();
        tagCallback = callback;
        String strFreq = Integer.toHexString(freqValue);
        if (freqMode == 0) {
            switch (strFreq.length()) {
                case 1: {
                    strFreq = "0000000" + strFreq;
                    break;
                }
                case 2: {
                    strFreq = "000000" + strFreq;
                    break;
                }
                case 3: {
                    strFreq = "00000" + strFreq;
                    break;
                }
                case 4: {
                    strFreq = "0000" + strFreq;
                    break;
                }
                case 5: {
                    strFreq = "000" + strFreq;
                    break;
                }
                case 6: {
                    strFreq = "00" + strFreq;
                    break;
                }
                case 7: {
                    strFreq = "0" + strFreq;
                }
            }
            sendCommand("BD005C0500" + strFreq);
        } else if (freqMode == 1) {
            switch (strFreq.length()) {
                case 1: {
                    strFreq = "0000000" + strFreq;
                    break;
                }
                case 2: {
                    strFreq = "000000" + strFreq;
                    break;
                }
                case 3: {
                    strFreq = "00000" + strFreq;
                    break;
                }
                case 4: {
                    strFreq = "0000" + strFreq;
                    break;
                }
                case 5: {
                    strFreq = "000" + strFreq;
                    break;
                }
                case 6: {
                    strFreq = "00" + strFreq;
                    break;
                }
                case 7: {
                    strFreq = "0" + strFreq;
                }
            }
            sendCommand("BD005C0501" + strFreq);
        } else if (freqMode == 2) {
            sendCommand("BD005C050300000000");
        }
    }

    /**
     * Sends command 0x16 with two 2-byte times, each padded to 4 hex digits, and a 1-byte flag.
     * Example: 1000 and 50 give "03e8" and "0032", followed by "01" or "00".
     */
    public void setAntennaTiming(int ReadTime, int InterTime, boolean ShortTime, StatusCallback callback) {
        resultCallback = callback;
        resetState();
        String strRead = Integer.toHexString(ReadTime);
        switch (strRead.length()) {
            case 1: {
                strRead = "000" + strRead;
                break;
            }
            case 2: {
                strRead = "00" + strRead;
                break;
            }
            case 3: {
                strRead = "0" + strRead;
            }
        }
        String strInter = Integer.toHexString(InterTime);
        switch (strInter.length()) {
            case 1: {
                strInter = "000" + strInter;
                break;
            }
            case 2: {
                strInter = "00" + strInter;
                break;
            }
            case 3: {
                strInter = "0" + strInter;
            }
        }
        String strShort = ShortTime ? "01" : "00";
        sendCommand("BD001605" + strRead + strInter + strShort);
    }

    /**
     * Sends command 0x14 with no payload; the reply is handled by case 20, which reports a signed
     * byte.
     */
    public void getVersionInfo(StatusCallback callback) {
        resetState();
        resultCallback = callback;
        sendCommand("BD001400");
    }

    /**
     * Sends command 0xE6 with a one-byte parameter; the reply is handled by case -26.
     */
    public void setBuzzer(int param, StatusCallback callback) {
        resultCallback = callback;
        resetState();
        String strParam = Integer.toHexString(param);
        if (strParam.length() == 1) {
            strParam = "0" + strParam;
        }
        sendCommand("BD00E601" + strParam);
    }

    /**
     * Sends command 0x06 with an 8-byte payload: country code, the whole and fractional parts of
     * FreStart, a 2-byte channel count and a 1-byte spacing. "920.125" gives 920 = "0398" and 125
     * = "007d"; without a dot the fraction is "0000". The fraction is read as a whole number, so
     * "920.5" gives 5, "0005". The finished string must be 24 hex digits (12 bytes); otherwise it
     * is only logged and the callback is never called.
     */
    public void setMultiFrequency(int CountryCode, String FreStart, int ChannelNum, int ChannelSpace, StatusCallback callback) {
        resultCallback = callback;
        resetState();
        // The country code is written as "0" plus its hex digits, so 16 or more gives three
        // characters and the length check stops the command.
        String strCountryCode = "0" + Integer.toHexString(CountryCode);
        String f1 = null;
        String f2 = null;
        String strFreStart;
        if (FreStart.contains(".")) {
            String[] tmpFreStart = FreStart.split("\\.", 2);
            strFreStart = tmpFreStart[0];
            strFreStart = Integer.toHexString(Integer.parseInt(strFreStart));
            if (strFreStart.length() == 1) {
                f2 = "000" + strFreStart;
            } else if (strFreStart.length() == 2) {
                f2 = "00" + strFreStart;
            } else if (strFreStart.length() == 3) {
                f2 = "0" + strFreStart;
            }
            String EndFreText = tmpFreStart[1];
            EndFreText = Integer.toHexString(Integer.parseInt(EndFreText));
            if (EndFreText.length() == 1) {
                f1 = "000" + EndFreText;
            } else if (EndFreText.length() == 2) {
                f1 = "00" + EndFreText;
            } else if (EndFreText.length() == 3) {
                f1 = "0" + EndFreText;
            }
        } else {
            strFreStart = FreStart;
            strFreStart = Integer.toHexString(Integer.parseInt(strFreStart));
            if (strFreStart.length() == 1) {
                f2 = "000" + strFreStart;
            } else if (strFreStart.length() == 2) {
                f2 = "00" + strFreStart;
            } else if (strFreStart.length() == 3) {
                f2 = "0" + strFreStart;
            }
            f1 = "0000";
        }
        String strChannelNum = null;
        String hexChannelNum = Integer.toHexString(ChannelNum);
        if (hexChannelNum.length() == 1) {
            strChannelNum = "000" + hexChannelNum;
        } else if (hexChannelNum.length() == 2) {
            strChannelNum = "00" + hexChannelNum;
        } else if (hexChannelNum.length() == 3) {
            strChannelNum = "0" + hexChannelNum;
        }
        String strChannelSpace = Integer.toHexString(ChannelSpace).length() == 1 ? "0" + Integer.toHexString(ChannelSpace) : Integer.toHexString(ChannelSpace);
        String sum = "BD000608" + strCountryCode + f2 + f1 + strChannelNum + strChannelSpace;
        Logger.log(TAG, "HSURM_Multi_Set_Fre: " + sum);
        if (sum.length() != 24) {
            Logger.log(TAG, "HSURM_Multi_Set_Fre: 数据格式错误");
        } else {
            sendCommand(sum);
        }
    }

    /**
     * Sends command 0x22 with no payload; the reply is handled by case 34 of
     * handleSettingResponse.
     */
    public void queryAntennaPower(StatusCallback callback) {
        resetState();
        resultCallback = callback;
        sendCommand("BD002200");
    }

    /**
     * Sends command 0x0B with sub-operation 02; case 11 reports the mask from byte 6.
     */
    public void setProtocolMode(StatusCallback callback) {
        resetState();
        resultCallback = callback;
        sendCommand("BD000B0102");
    }

    /**
     * Appends the XOR checksum to the hex command before writing it. The string layout is header
     * BD 00, then the command byte, the payload length and the payload. Example: "BD001C00" is
     * sent as BD 00 1C 00 A1, since BD^00^1C^00 = A1. A write error is printed and reported
     * as a failure to the callback of the current mode.
     */
    public void sendCommand(String data) {
        byte[] sendData = HexUtils.hexToBytes(data);
        byte[] cmdUPack = new byte[sendData.length + 1];
        System.arraycopy(sendData, 0, cmdUPack, 0, sendData.length);
        byte xorResult = computeXor(sendData);
        cmdUPack[sendData.length] = xorResult;
        try {
            outputStream.write(cmdUPack);
            outputStream.flush();
            Logger.log("串口发送", HexUtils.bytesToHex(cmdUPack));
        } catch (IOException e) {
            e.printStackTrace();
            // Failure routing follows the mode: tagCallback in inventory mode, readCallback in
            // read mode, resultCallback in any other mode, each skipped when null.
            if (currentCommand == 1) {
                if (tagCallback != null) {
                    tagCallback.onResult(false, "发送失败");
                }
            } else if (currentCommand == 4) {
                if (readCallback != null) {
                    readCallback.onResult(false, "发送失败");
                }
            } else if (resultCallback != null) {
                resultCallback.onStatus(false, "发送失败");
            }
        }
    }

    /**
     * Sends command 0x41 with tagId, a bank code mapped as in readTagMemory, lock type 00 or 01,
     * and a timeout in minutes. The frame must come to 11 bytes, which an 8-hex-digit tagId gives.
     * An empty bank or type, from a negative bank or a lockParam other than 0 or 1, always fails.
     */
    public void lockTagMemory(String tagId, int membank, int lockParam, int minutes, StatusCallback callback) {
        setLockMode();
        resultCallback = callback;
        String strbank = membank == 0 ? "00" : (membank == 1 ? "10" : (membank == 2 ? "20" : (membank >= 3 ? "3" + Integer.toHexString(membank - 3) : "")));
        String strType = lockParam == 0 ? "00" : (lockParam == 1 ? "01" : "");
        String strLockTimeOut = Integer.toHexString(minutes);
        if (strLockTimeOut.length() == 1) {
            strLockTimeOut = "0" + strLockTimeOut;
        }
        String LockTagProtocol = "BD004107" + tagId + strbank + strType + strLockTimeOut;
        if (LockTagProtocol.length() / 2 == 11 && !TextUtils.isEmpty(strType) && !TextUtils.isEmpty(strLockTimeOut) && !TextUtils.isEmpty(strbank)) {
            sendCommand(LockTagProtocol);
            return;
        }
        resultCallback.onStatus(false, "锁定解锁失败");
    }

    /**
     * Sends command 0x1F with no payload; the reply is handled by case 31 of
     * handleSettingResponse.
     */
    public void getCountryCode(StatusCallback callback) {
        resultCallback = callback;
        resetState();
        sendCommand("BD001F00");
    }

    /**
     * Sends command 0x5E, like readTagMemory but with the bank sent as its plain value in two hex
     * digits: bank 3 gives 03, not 30. eas must be 8 hex digits to fit the fixed length 9.
     */
    public void readIsoTag(String eas, int membank, int offset, int length, BoxedStatusCallback callback) {
        readCallback = callback;
        setReadTagMode();
        String strOffset = Integer.toHexString(offset);
        String strBank = Integer.toHexString(membank);
        if (strBank.length() == 1) {
            strBank = "0" + strBank;
        }
        while (strOffset.length() < 4) {
            strOffset = "0" + strOffset;
        }
        String strLength = Integer.toHexString(length);
        String send = "BD005E0900";
        sendCommand(send + eas + strBank + strOffset + (strLength.length() == 1 ? "0" + strLength : strLength));
    }

    /**
     * Same layout and length check as writeIsoTag, but under command 0x5F and with the bank sent
     * as its plain value in two hex digits.
     */
    public void writeIsoTagWithFlags(String tagId, int membank, int offset, int length, String data, StatusCallback callback) {
        setWriteMode();
        resultCallback = callback;
        String strData = HexUtils.formatHex(data);
        int dataLen = strData.length() / 2;
        int totalLen = dataLen + 8 + 1;
        String strTotalLen = Integer.toHexString(totalLen).length() == 1 ? "0" + Integer.toHexString(totalLen) : Integer.toHexString(totalLen);
        String strBank = Integer.toHexString(membank);
        if (strBank.length() == 1) {
            strBank = "0" + strBank;
        }
        String strOffset = Integer.toHexString(offset);
        while (strOffset.length() < 4) {
            strOffset = "0" + strOffset;
        }
        String strActualLength = Integer.toHexString(length);
        String command = "BD005F";
        command += strTotalLen + "00" + tagId + strBank + strOffset + (strActualLength.length() == 1 ? "0" + strActualLength : strActualLength) + strData;
        if (totalLen + 4 != command.length() / 2) {
            resultCallback.onStatus(false, "写入参数传入错误");
            Logger.log(TAG, "HSURM_WRITEISO_TAG: " + command + "len+4=" + totalLen + "WriteComd.length() = " + command.length());
        } else {
            ReaderDriver.this.sendCommand(command);
        }
    }

    /**
     * Sends command 0x60 with tagId, a lock type and a timeout. Each of the last two is written as
     * "0" plus its hex digits, which keeps them one byte only for values 0 to 15. The frame must
     * come to 10 bytes, which an 8-hex-digit tagId gives.
     */
    public void setTagLock(String tagId, int lockType, int timeout, StatusCallback callback) {
        setLockMode();
        resultCallback = callback;
        String Type = "0" + Integer.toHexString(lockType);
        String LockTime = "0" + Integer.toHexString(timeout);
        //发送锁定解锁命令
        String sendStr = "BD006006" + tagId + Type + LockTime;
        if (sendStr.length() / 2 != 10) {
            resultCallback.onStatus(false, "锁定解锁失败");
        } else {
            sendCommand(sendStr);
        }
    }

    /**
     * Same as writeTagData, but under command 0x6B; the reply is handled by case 107.
     */
    public void writeTagDataExt(String data, int timeout, StatusCallback callback) {
        resetState();
        tagOperating = true;
        resultCallback = callback;
        int lenUToBit = data.length() / 2 * 8;
        String strLenUToBit;
        if (Integer.toHexString(lenUToBit).length() == 1) {
            strLenUToBit = "0" + Integer.toHexString(lenUToBit);
        } else {
            strLenUToBit = Integer.toHexString(lenUToBit);
        }
        String data_len = Integer.toHexString((data.length() / 2) + 3);
        if (data_len.length() == 1) {
            data_len = "0" + data_len;
        }
        String ints = Integer.toHexString(timeout);
        if (ints.length() == 1) {
            ints = "0" + ints;
        }
        if (lenUToBit == 0) {
            sendCommand("BD006B" + data_len + "00" + ints + strLenUToBit);
        } else {
            sendCommand("BD006B" + data_len + "00" + ints + strLenUToBit + data);
        }
    }

    /**
     * Sends command 0x61 with the same 8-byte layout as killTag; the reply goes to the 0x61 branch
     * of handleLockResponse.
     */
    public void killTagSecure(String password, StatusCallback callback) {
        setLockMode();
        resultCallback = callback;
        //发送命令
        String send = "BD006104" + password;
        if (send.length() / 2 != 8) {
            resultCallback.onStatus(false, "灭活失败");
        } else {
            sendCommand(send);
        }
    }

    /**
     * Hands the file to a FirmwareDownloader whose outgoing chunks go through sendRaw, which adds
     * no checksum. firmwareUpdating is raised first, so the receive thread passes every incoming
     * chunk to downloader.onReceive instead of parsing frames. Only onSuccess and onFailure lower
     * the flag, and until then no normal reply is parsed.
     */
    public void downloadFirmware(String filePath, String password, StatusCallback callback) {
        Logger.log("", "HSURM_Down_LoadFw");
        firmwareUpdating = true;
        resultCallback = callback;
        downloader = new FirmwareDownloader.DownloadBuilder().setContext(null).setFilePath(filePath).setPassword(password).setExtra("").setCallback(new DownloadCallback() {
            @Override
            public void onSend(byte[] data) {
                ReaderDriver.this.sendRaw(data);
            }

            @Override
            public void onProgress(int current, int total) {
            }

            @Override
            public void onFailure(String mes) {
                // Lowering the flag sends received bytes back to the frame parser.
                firmwareUpdating = false;
                resultCallback.onStatus(false, "升级失败");
            }

            @Override
            public void onSuccess() {
                firmwareUpdating = false;
                Logger.log(TAG, "onSuccess: " + "success");
                resultCallback.onStatus(true, "升级成功");
            }
        }).build();

        // The flag and downloader are both in place before the transfer starts, so replies that
        // arrive at once are routed to the downloader.
        downloader.start();
    }

    /**
     * Writes the bytes as given, with no checksum. A write error is only printed, and no callback
     * is told.
     */
    public void sendRaw(byte[] data) {
        byte[] cmdUPack = new byte[data.length];
        System.arraycopy(data, 0, cmdUPack, 0, data.length);
        try {
            outputStream.write(cmdUPack);
            outputStream.flush();
            Logger.log("串口发送", HexUtils.bytesToHex(cmdUPack));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps firmware status codes 0 to 5 to texts; any other code gives null.
     */
    private String getFirmwareStatusText(byte code) {
        switch (code) {
            case 0:
                return "固件升级成功";
            case 1:
                return "固件太大";
            case 2:
                return "固件写入错误";
            case 3:
                return "传输已取消";
            case 4:
                return "传输数据丢失";
            case 5:
                return "固件接收失败";
            default:
                return null;
        }
    }

    /**
     * Maps reply status codes to the text that handleSettingResponse appends after an operation
     * name; unknown codes get a generic error text.
     */
    private String getErrorText(byte code) {
        switch (code) {
            case 0:
                return "成功";
            case 1:
                return "失败：参数值错误";
            case 2:
                return "失败：硬件平台内部错误";
            case 18:
                return "命令执行完成";
            case 22:
                return "失败：模块未连接";
            case 23:
                return "失败：数据超出串口最大传输长度";
            default:
                return "错误参数异常";
        }
    }

    /**
     * Polls available() and reads only what is there; when nothing is waiting, it loops again at
     * once. An I/O exception ends the thread, and receiving stops until open is called again. An
     * exception thrown inside a parser drops the partial frame, and receiving goes on.
     */
    private class ReceiveThread extends Thread {
        private ReceiveThread() {
        }

        @Override
        public void run() {
            super.run();
            while (!isInterrupted()) {
                try {
                    // With no stream left, the thread ends quietly.
                    if (inputStream == null) {
                        return;
                    }
                    bytesAvailable = inputStream.available();
                    if (bytesAvailable == 0) continue;
                    byte[] buffer = new byte[bytesAvailable];
                    bytesAvailable = inputStream.read(buffer, 0, bytesAvailable);
                    if (bytesAvailable > 0) {
                        Logger.log("初始", "Data: " + HexUtils.bytesToHex(buffer));
                        if (firmwareUpdating) {
                            if (downloader != null) {
                                downloader.onReceive(buffer);
                            }
                            continue;
                        }
                        parseStream(buffer);
                    }
                } catch (Throwable e) {
                    Logger.log("error", e.getMessage());
                    e.printStackTrace();
                    if (e instanceof IOException) {
                        return;
                    }
                    frameBuffer.clear();
                    parseState = 1;
                    frameReady = 0;
                }
            }
        }
    }
}
