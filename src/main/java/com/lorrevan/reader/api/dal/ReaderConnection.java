/*
 * Connects to a reader over one of several transports (TCP, UDP, serial, async, USB, HID, BLE or a
 * caller-supplied client) and routes the reader's frames to caller listeners. Each open method
 * installs a fresh client into the single link field and attaches a FrameListener, and some attach
 * a DisconnectListener; incoming frames from that client reach dispatchFrame. dispatchFrame
 * matches replies to waiting requests through pendingRequests, answers heartbeat and account
 * prompts itself, and decodes reports into typed messages for the deliver methods. Requests go out
 * through sendAndWait (blocking until a reply or timeout), sendFrame (no wait) or sendRaw
 * (unframed bytes). The address, account and deviceId fields are stamped onto delivered data and
 * reset by each open call.
 */
package com.lorrevan.reader.api.dal;

import com.lorrevan.android.usbserial.client.UsbSerialClient;
import com.lorrevan.gg.reader.api.dal.communication.AsyncClient;
import com.lorrevan.gg.reader.api.dal.communication.BaseClient;
import com.lorrevan.gg.reader.api.dal.communication.BleClient;
import com.lorrevan.gg.reader.api.dal.communication.CustomClient;
import com.lorrevan.gg.reader.api.dal.communication.DisconnectListener;
import com.lorrevan.gg.reader.api.dal.communication.FrameListener;
import com.lorrevan.gg.reader.api.dal.communication.NetworkClient;
import com.lorrevan.gg.reader.api.dal.communication.SerialClient;
import com.lorrevan.gg.reader.api.dal.communication.SignalListener;
import com.lorrevan.gg.reader.api.dal.communication.TcpClient;
import com.lorrevan.gg.reader.api.dal.communication.UdpClient;
import com.lorrevan.gg.reader.api.dal.communication.UsbHidClient;
import com.lorrevan.gg.reader.api.protocol.message.BaseMessage;
import com.lorrevan.gg.reader.api.protocol.message.GbData;
import com.lorrevan.gg.reader.api.protocol.message.GjbInfo;
import com.lorrevan.gg.reader.api.protocol.message.GpiOverStatus;
import com.lorrevan.gg.reader.api.protocol.message.GpiStartStatus;
import com.lorrevan.gg.reader.api.protocol.message.GpsInfo;
import com.lorrevan.gg.reader.api.protocol.message.HeartbeatAck;
import com.lorrevan.gg.reader.api.protocol.message.LogEvent;
import com.lorrevan.gg.reader.api.protocol.message.MsgAppHeartbeat;
import com.lorrevan.gg.reader.api.protocol.message.PowerAck;
import com.lorrevan.gg.reader.api.protocol.message.ResponseData;
import com.lorrevan.gg.reader.api.protocol.message.RfidTag;
import com.lorrevan.gg.reader.api.protocol.message.SensorData;
import com.lorrevan.gg.reader.api.protocol.message.SetValueCommand2;
import com.lorrevan.gg.reader.api.protocol.message.SixBInfo;
import com.lorrevan.gg.reader.api.protocol.message.SixCInfo;
import com.lorrevan.gg.reader.api.protocol.message.SixDTag;
import com.lorrevan.gg.reader.api.protocol.message.StatusReport;
import com.lorrevan.gg.reader.api.protocol.message.TagData;
import com.lorrevan.gg.reader.api.protocol.message.TagEvent;
import com.lorrevan.gg.reader.api.protocol.message.TlData;
import com.lorrevan.reader.api.utils.HexUtil;
import com.lorrevan.reader.api.utils.LogUtil;
import com.lorrevan.peripheral.ble.BleChannel;

import java.util.HashMap;

/**
 * 连接管理类定义
 */
public class ReaderConnection {
    /**
     * The one active transport; every open method overwrites it, close sets it to null, and most
     * senders copy it to a local first so a concurrent close cannot null it between the check and
     * the call.
     */
    private BaseClient link;
    /**
     * Outstanding blocking requests keyed by header sequence number. sendAndWait adds or reuses
     * the entry and dispatchFrame fills it, both while holding this map's lock; entries stay in
     * the map after the wait ends.
     */
    private HashMap<Integer, PendingRequest> pendingRequests = new HashMap<>();
    /**
     * Gates the debug and info lines that log sent and received frames and heartbeats; it does not
     * gate error logging from the clients.
     */
    private boolean logEnabled = true;
    private String address, deviceId, account;
    /**
     * Wait time in milliseconds that sendRequest passes to sendAndWait.
     */
    private static final int TIMEOUT_MS = 3000;
    /**
     * Listener fields are public and set directly by callers. Each deliver method reads its field
     * once into a local, so clearing a field mid-delivery does not cause a null dereference; a
     * null field simply drops that kind of frame.
     */
    public StatusListener statusListener;
    public LogListener logListener;
    public HeartbeatAckListener heartbeatAckListener;
    public DataListener dataListener;
    public PortListener portListener;
    public GpiStartListener gpiStartListener;
    public GpiOverListener gpiOverListener;
    public HeartbeatLogListener heartbeatLogListener;
    public SixDListener sixDListener;
    public StatusReportListener statusReportListener;
    public GpsListener gpsListener;
    public Base6DListener base6DListener;
    public RfidListener rfidListener;
    public TagListener tagListener;
    public GjbListener gjbListener;
    public SensorListener sensorListener;
    public RawListener rawListener;
    public ResponseListener responseListener;
    public TagReadListener tagReadListener;
    public TlListener tlListener;
    public LinkLostListener linkLostListener;
    public SignalListener signalListener;
    public ReaderLogger logger;

    /**
     * Runs on whatever thread the client uses to report frames. Category "0" marks a reply to a
     * request and is matched by sequence number; the other branches select on the header group,
     * then on the signed command byte. Any exception, including a decode failure or a throwing
     * listener, is swallowed, so one bad frame never stops later frames from being handled.
     */
    private void dispatchFrame(BaseMessage msg) {
        if (msg == null) return;
        try {
            // A reply whose sequence has no pending entry, for example one arriving after its
            // waiter was reused, is silently dropped.
            if (msg.header.category.equals("0")) {
                int seq = msg.header.getSequence();
                synchronized (pendingRequests) {
                    if (pendingRequests.containsKey(seq)) {
                        PendingRequest pending = pendingRequests.get(seq);
                        if (pending != null) {
                            // The response is stored before signal so the woken sendAndWait sees
                            // it once await returns.
                            pending.response = msg;
                            pending.waiter.signal();
                        }
                    }
                }
            } else if (msg.header.group.equals("0010")) {
                // command is a Java byte, so values above 127 on the wire compare as negatives;
                // see the last branch of this chain.
                byte command = msg.header.command;
                if (command == 0) {
                    PowerAck result = new PowerAck();
                    result.decodeBytes(msg.body);
                    deliverPowerAck(result);
                } else if (32 == command) {
                    GpsInfo result = new GpsInfo();
                    result.decodeBytes(msg.body);
                    deliverGps(result);
                } else if (48 == command) {
                    TagData result = new TagData();
                    result.decodeBytes(msg.body);
                    deliverTagData(result);
                } else if (64 == command) {
                    TagEvent result = new TagEvent();
                    result.decodeBytes(msg.body);
                    deliverTagEvent(result);
                } else if (1 == command) {
                    SixCInfo result = new SixCInfo();
                    result.decodeBytes(msg.body);
                    deliverSixC(result);
                } else if (33 == command) {
                    SixBInfo result = new SixBInfo();
                    result.decodeBytes(msg.body);
                    deliverSixB(result);
                } else if (49 == command) {
                    GbData result = new GbData();
                    result.decodeBytes(msg.body);
                    deliverGb(result);
                } else if (65 == command) {
                    GjbInfo result = new GjbInfo();
                    result.decodeBytes(msg.body);
                    deliverGjb(result);
                } else if (50 == command) {
                    ResponseData result = new ResponseData();
                    result.decodeBytes(msg.body);
                    deliverResponse(result);
                } else if (67 == command) {
                    deliverRawBytes(msg.body);
                } else if (80 == command) {
                    SensorData result = new SensorData();
                    result.decodeBytes(msg.body);
                    deliverSensor(result);
                } else if (81 == command) {
                    TlData result = new TlData();
                    result.decodeBytes(msg.body);
                    deliverTl(result);
                } else if (85 == command) {
                    RfidTag result = new RfidTag();
                    result.decodeBytes(msg.body);
                    deliverRfid(result);
                } else if (86 == command) {
                    SixDTag result = new SixDTag();
                    result.decodeBytes(msg.body);
                    deliverSixD(result);
                } else if (2 == command) {
                    // Only the first body byte is passed on, sign-extended to an int, so a wire
                    // value of 0xFF arrives as -1. An empty body throws here and the outer catch
                    // drops the frame.
                    deliverSignal(msg.body[0]);
                } else if (-128 == command) {
                    StatusReport result = new StatusReport();
                    result.decodeBytes(msg.body);
                    deliverStatus(result);
                }
            } else if (msg.header.group.equals("0001")) {
                // A heartbeat is answered at once by echoing the received header, so the reply
                // carries the same sequence the reader sent. Command 18 matches none of the
                // branches below, so nothing else is delivered for it.
                if (18 == msg.header.command) {
                    if (logEnabled) LogUtil.debug("[heartbeat]");
                    MsgAppHeartbeat result = new MsgAppHeartbeat();
                    result.header = msg.header;
                    result.decodeBytes(msg.body);
                    // sendFrame returns quietly if the link was closed meanwhile, so a heartbeat
                    // racing close is just not answered.
                    sendFrame(result);
                    if (heartbeatLogListener != null) heartbeatLogListener.log(address);
                }
                byte command = msg.header.command;
                if (command == 0) {
                    GpiStartStatus result = new GpiStartStatus();
                    result.decodeBytes(msg.body);
                    deliverPortStart(result);
                } else if (1 == command) {
                    GpiOverStatus result = new GpiOverStatus();
                    result.decodeBytes(msg.body);
                    deliverPortOver(result);
                } else if (2 == command) {
                    HeartbeatAck result = new HeartbeatAck();
                    result.decodeBytes(msg.body);
                    deliverHeartbeatAck(result);
                } else if (27 == command) {
                    LogEvent result = new LogEvent();
                    result.decodeBytes(msg.body);
                    deliverLogEvent(result);
                }
            } else if (msg.header.group.equals("0101")) {
                // Answers with the stored account and value 0, the same frame several open methods
                // send right after connecting; if no account was set, a null account is passed to
                // the command.
                if (2 == msg.header.command) {
                    sendFrame(new SetValueCommand2(account, 0));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Uses a caller-built NetworkClient and its openPort with a timeout. Channel type is not set
     * here, unlike openTcp. link is replaced before the open attempt, so after a false return it
     * still refers to the unopened client; callers should close an earlier link first because this
     * only overwrites the field.
     */
    public boolean openNetwork(String addr, int ch, int timeout, NetworkClient tcpLink) {
        try {
            link = tcpLink;
            link.listener = new FrameListener() {
                @Override
                public void onFrame(BaseMessage msg) {
                    dispatchFrame(msg);
                }

                @Override
                public void onError(String err) {
                    if (logger != null) logger.error(err);
                }
            };
            // Link loss is forwarded to linkLostListener; the open methods that skip this step
            // never report link loss.
            link.linkLostListener = new DisconnectListener() {
                @Override
                public void onLinkLost() {
                    deliverLinkLost();
                }
            };
            // address is updated only on success, so after a failure getAddress still returns the
            // previous value.
            if (link.openPort(addr, timeout)) {
                address = addr;
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }


    /**
     * Builds a TcpClient from the two timeouts and opens addr unchanged, then sets channel type 0.
     * No DisconnectListener is attached. Any exception yields false.
     */
    public boolean openTcp(String addr, int connectTimeout, int timeout) {
        try {
            link = new TcpClient(connectTimeout, timeout);
            link.listener = new FrameListener() {
                @Override
                public void onFrame(BaseMessage msg) {
                    dispatchFrame(msg);
                }

                @Override
                public void onError(String err) {
                    if (logger != null) logger.error(err);
                }
            };
            if (link.open(addr)) {
                address = addr;
                link.setChannelType(0);
                return true;
            }
        } catch (Exception e) {
        }
        return false;

    }

    /**
     * addr must split into exactly three colon-separated parts. Host and port are joined back for
     * open, and the third part is parsed as an int for setParam. An address with more colons, such
     * as an IPv6 literal, is rejected. A non-numeric third part returns false before anything is
     * opened.
     */
    public boolean openHostPort(String addr, int connectTimeout, int timeout) {
        try {
                String[] params = addr.split(":");
                if (params == null || params.length != 3)
                    return false;
                int param = Integer.parseInt(params[2]);
                link = new TcpClient(connectTimeout, timeout);
                link.listener = new FrameListener() {
                    @Override
                    public void onFrame(BaseMessage msg) {
                        dispatchFrame(msg);
                    }

                    @Override
                    public void onError(String err) {
                        if (logger != null) logger.error(err);
                    }
                };
                if (link.open(params[0] + ":" + params[1])) {
                    // address keeps all three parts, not the host:port that was opened.
                    address = addr;
                    link.setChannelType(1);
                    link.setEnabledFlag(true);
                    link.setParam(param);
                    return true;
                }
            } catch (Exception ex) {
            }
            return false;
    }

    /**
     * Same sequence as openTcp but with a caller-supplied CustomClient; timeout is not passed to
     * the client.
     */
    public boolean openChannel(String addr, int timeout, CustomClient customLink) {
        try {
            link = customLink;
            link.listener = new FrameListener() {
                @Override
                public void onFrame(BaseMessage msg) {
                    dispatchFrame(msg);
                }

                @Override
                public void onError(String err) {
                    if (logger != null) logger.error(err);
                }
            };
            if (link.open(addr)) {
                address = addr;
                link.setChannelType(0);
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Opens a new AsyncClient on addr with channel type 0. startLink and stopLink act only when
     * the current link is an AsyncClient, so those calls are meant to follow this method.
     */
    public boolean openAsync(String addr, int baudRate) {
        try {
            link = new AsyncClient();
            link.listener = new FrameListener() {
                @Override
                public void onFrame(BaseMessage msg) {
                    dispatchFrame(msg);
                }

                @Override
                public void onError(String err) {
                    if (logger != null) logger.error(err);
                }
            };
            if (link.open(addr)) {
                address = addr;
                link.setChannelType(0);
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Opens a new SerialClient on addr, sets channel type 2 and, unlike openAsync, reports link
     * loss through deliverLinkLost.
     */
    public boolean openSerial(String addr, int baudRate) {
        try {
            link = new SerialClient();
            link.listener = new FrameListener() {
                @Override
                public void onFrame(BaseMessage msg) {
                    dispatchFrame(msg);
                }

                @Override
                public void onError(String err) {
                    if (logger != null) logger.error(err);
                }
            };
            link.linkLostListener = new DisconnectListener() {
                @Override
                public void onLinkLost() {
                    deliverLinkLost();
                }
            };
            if (link.open(addr)) {
                address = addr;
                link.setChannelType(2);
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Blocking send with the fixed 3000 ms wait; on return the request object holds the decoded
     * reply if one arrived.
     */
    public void sendRequest(BaseMessage req) {
        sendAndWait(req, TIMEOUT_MS);
    }

    /**
     * Registers a waiter under the request's sequence before sending, so a fast reply cannot
     * arrive before anything listens for it. After the wait, if dispatchFrame stored a reply, its
     * raw bytes and decoded body are copied into the request itself; on timeout the request is
     * left as it was and no error is reported. Example: a request with sequence 7 blocks up to
     * timeout ms until a category "0" frame with sequence 7 arrives.
     */
    public void sendAndWait(BaseMessage request, int timeout) {
        if (link == null) return;
        if (request == null) return;
        // A state of 1 from the link changes the header flag to "1" before the sequence is read
        // and the frame is sent.
        if (getConnectionState() == 1) {
            request.header.flag = "1";
        }
        int seq = request.header.getSequence();
        if (pendingRequests == null) pendingRequests = new HashMap<>();
        PendingRequest entry;
        synchronized (pendingRequests) {
            if (!pendingRequests.containsKey(seq)) {
                entry = new PendingRequest(false);
                entry.response = null;
                pendingRequests.put(seq, entry);
            } else {
                // Reusing an entry for the same sequence clears any old response and resets the
                // waiter, so a signal left from an earlier request does not release this wait
                // early.
                entry = pendingRequests.get(seq);
                entry.response = null;
                entry.waiter.reset();
            }
        }
        try {
            link.sendCommand(request);
            if (logEnabled && logger != null) {
                logger.debug("send-[" + request.getClass().getSimpleName() + "]-[" + HexUtil.bytesToHex(request.raw) + "]");
            }
            // Waits outside the map lock so dispatchFrame can take the lock and fill the entry
            // meanwhile.
            entry.waiter.await(timeout);
            if (entry.response != null) {
                // The reply's raw bytes replace the request's own raw bytes, so the receive log
                // line and later readers of request.raw see the reply.
                request.raw = entry.response.raw;
                request.decodeBytes(entry.response.body);
                if (logEnabled && logger != null) {
                    logger.info("receive-[" + request.getClass().getSimpleName() + "]-[" + HexUtil.bytesToHex(request.raw) + "]");
                }
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Sends the same request up to repeat times, each waiting up to interval ms, and stops early
     * once getRemaining reports 0 after a reply is decoded into it. Example: repeat 3 with
     * remaining 0 after the first reply sends once; with remaining never 0 it sends three times.
     * repeat of 0 or less sends nothing.
     */
    public void sendRepeated(BaseMessage request, int interval, int repeat) {
        for (int i = 0; i < repeat; i++) {
            sendAndWait(request, interval);
            if (request.getRemaining() == 0)
                break;
        }
    }

    /**
     * Fire-and-forget send: no pending entry is made, so any reply with a matching sequence is
     * dropped by dispatchFrame.
     */
    public void sendFrame(BaseMessage resp) {
        BaseClient currentLink = link;
        if (currentLink == null) return;
        if (resp == null) return;
        currentLink.sendCommand(resp);
        if (logEnabled && logger != null) {
            logger.debug("send-[" + resp.getClass().getSimpleName() + "]-[" + HexUtil.bytesToHex(resp.raw) + "]");
        }
    }

    /**
     * Writes bytes straight to the link with no message framing; the log label is "custom" since
     * there is no message class.
     */
    public void sendRaw(byte[] data) {
        BaseClient currentLink = link;
        if (currentLink == null) return;
        if (data == null) return;
        currentLink.writeBytes(data);
        if (logEnabled && logger != null) {
            logger.debug("send-[custom]-[" + HexUtil.bytesToHex(data) + "]");
        }
    }

    /**
     * Sends the same message object count times back to back with no wait or reply matching.
     */
    public void sendTimes(BaseMessage request, int count) {
        for (int i = 0; i < count; i++) {
            sendFrame(request);
        }
    }

    /**
     * Sets the account used when dispatchFrame answers an account prompt; several open methods
     * overwrite it.
     */
    public void setAccount(String name) {
        account = name;
    }

    public void setAddress(String addr) {
        address = addr;
    }

    public void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /**
     * Applies only to the link open at call time; every open method replaces the link, so this
     * must be called again after reopening.
     */
    public void setAutoReconnect(boolean autoReconnect) {
        BaseClient currentLink = link;
        if (currentLink != null) {
            currentLink.autoReconnect = autoReconnect;
        }
    }

    /**
     * When set, deviceId is written into most delivered messages as the reader serial number
     * before the listener sees them.
     */
    public void setDeviceId(String id) {
        deviceId = id;
    }

    /**
     * Delivery pattern shared by the deliver methods: snapshot the listener, lock on it so
     * deliveries to the same listener object do not overlap, optionally stamp deviceId, then call
     * it with the current address. Listener exceptions are swallowed.
     */
    protected void deliverHeartbeatAck(HeartbeatAck data) {
        try {
            HeartbeatAckListener listener = heartbeatAckListener;
            if (listener != null) {
                synchronized (listener) {
                    if (deviceId != null) data.setReaderSerialNumber(deviceId);
                    heartbeatAckListener.onMessage(address, data);
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Log events from group "0001" go to dataListener, without a deviceId stamp.
     */
    protected void deliverLogEvent(LogEvent data) {
        try {
            DataListener listener = dataListener;
            if (listener != null) {
                synchronized (listener) {
                    dataListener.onMessage(address, data);
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Called from the DisconnectListener that some open methods install; it passes only the
     * address recorded at open time.
     */
    protected void deliverLinkLost() {
        try {
            LinkLostListener listener = linkLostListener;
            if (listener != null) {
                synchronized (listener) {
                    linkLostListener.log(address);
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * GPI end report; logs port and level after the listener returns, when a logger is set.
     */
    protected void deliverPortOver(GpiOverStatus status) {
        try {
            GpiOverListener listener = gpiOverListener;
            if (listener != null) {
                synchronized (listener) {
                    if (deviceId != null) status.setReaderSerialNumber(deviceId);
                    gpiOverListener.onMessage(address, status);
                    if (logger != null)
                        logger.info("over Gpi-[port=" + status.getGpiPort() + ",level=" + status.getGpiPortLevel() + "]");
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * GPI start report, handled like deliverPortOver apart from the listener and log text.
     */
    protected void deliverPortStart(GpiStartStatus status) {
        try {
            GpiStartListener listener = gpiStartListener;
            if (listener != null) {
                synchronized (listener) {
                    if (deviceId != null) status.setReaderSerialNumber(deviceId);
                    gpiStartListener.onMessage(address, status);
                    if (logger != null)
                        logger.info("start Gpi-[port=" + status.getGpiPort() + ",level=" + status.getGpiPortLevel() + "]");
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * RfidTag frames are delivered to base6DListener.
     */
    protected void deliverRfid(RfidTag tag) {
        try {
            Base6DListener listener = base6DListener;
            if (listener != null) {
                synchronized (listener) {
                    if (deviceId != null) tag.setReaderSerialNumber(deviceId);
                    base6DListener.onMessage(address, tag);
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Logs the tag's hex form after delivery; a null logger only skips the log.
     */
    protected void deliverSixD(SixDTag tag) {
        try {
            SixDListener listener = sixDListener;
            if (listener != null) {
                synchronized (listener) {
                    if (deviceId != null) tag.setReaderSerialNumber(deviceId);
                    sixDListener.onMessage(address, tag);
                    if (logger != null) logger.info("6D-[" + tag.toHexString() + "]");
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * GpsInfo frames are delivered to portListener.
     */
    protected void deliverGps(GpsInfo info) {
        try {
            PortListener listener = portListener;
            if (listener != null) {
                synchronized (listener) {
                    if (deviceId != null) info.setReaderSerialNumber(deviceId);
                    portListener.onMessage(address, info);
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * SixBInfo frames are delivered to sensorListener and logged in hex.
     */
    protected void deliverSixB(SixBInfo info) {
        try {
            SensorListener listener = sensorListener;
            if (listener != null) {
                synchronized (listener) {
                    if (deviceId != null) info.setReaderSerialNumber(deviceId);
                    sensorListener.onMessage(address, info);
                    if (logger != null) logger.info("6b-[" + info.toHexString() + "]");
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Returns true only when there was a link to close. The listeners are detached after close so
     * late callbacks from that client no longer reach dispatchFrame or deliverLinkLost. If
     * link.close throws, the field is left set and false is returned.
     */
    public boolean close() {
        try {
            if (link != null) {
                link.close();
                link.listener = null;
                link.linkLostListener = null;
                link = null;
                return true;
            }
        } catch (Exception ex) {
        }
        return false;
    }

    /**
     * Status reports from command -128 are delivered without a deviceId stamp.
     */
    protected void deliverStatus(StatusReport status) {
        try {
            StatusReportListener listener = statusReportListener;
            if (listener != null) {
                synchronized (listener) {
                    statusReportListener.onMessage(address, status);
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * UDP form of openHostPort: addr must be host:port:param, the UDP client opens host:port, and
     * then the account frame is sent with acct. account is assigned only after that frame is sent,
     * so the frame carries acct directly, not the old field value.
     */
    public boolean openWifi(String acct, String addr, int timeout) {
        try {
                String[] params = addr.split(":");
                if (params == null || params.length != 3)
                    return false;
                int param = Integer.parseInt(params[2]);
                link = new UdpClient();
                link.listener = new FrameListener() {
                    @Override
                    public void onFrame(BaseMessage msg) {
                        dispatchFrame(msg);
                    }

                    @Override
                    public void onError(String err) {
                        if (logger != null) logger.error(err);
                    }
                };
                if (link.open(params[0] + ":" + params[1])) {
                    address = addr;
                    link.setChannelType(1);
                    link.setEnabledFlag(true);
                    link.setParam(param);
                    // Sent without waiting for a reply, right after the channel settings are
                    // applied.
                    sendFrame(new SetValueCommand2(acct, 0));
                    account = acct;
                    return true;
                }
            } catch (Exception e) {
            }
            return false;
    }

    /**
     * Receives the first body byte of a command-2 frame as a sign-extended int.
     */
    protected void deliverSignal(int level) {
        try {
            SignalListener listener = signalListener;
            if (listener != null) {
                synchronized (listener) {
                    signalListener.onMessage(address, level);
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Opens a plain UDP address with channel type 0 and sends the account frame immediately; the
     * timeout argument is not used by this method.
     */
    public boolean openUdp(String acct, String addr, int timeout) {
        try {
            link = new UdpClient();
            link.listener = new FrameListener() {
                @Override
                public void onFrame(BaseMessage msg) {
                    dispatchFrame(msg);
                }

                @Override
                public void onError(String err) {
                    if (logger != null) logger.error(err);
                }
            };
            if (link.open(addr)) {
                address = addr;
                link.setChannelType(0);
                sendFrame(new SetValueCommand2(acct, 0));
                account = acct;
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * PowerAck frames from command 0 are delivered to rfidListener.
     */
    protected void deliverPowerAck(PowerAck data) {
        try {
            RfidListener listener = rfidListener;
            if (listener != null) {
                synchronized (listener) {
                    if (deviceId != null) data.setReaderSerialNumber(deviceId);
                    rfidListener.onMessage(address, data);
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * The HID client's open result is not checked, so this returns true unless an exception is
     * thrown. address comes from the device key rather than from serial, and serial is stored as
     * the account.
     */
    public boolean openWithLink(String serial, UsbHidClient channel) {
        try {
            link = channel;
            account = serial;
            channel.listener = new FrameListener() {
                @Override
                public void onFrame(BaseMessage msg) {
                    dispatchFrame(msg);
                }

                @Override
                public void onError(String err) {
                    if (logger != null) logger.error(err);
                }
            };
            address = channel.getDeviceKey();
            link.setChannelType(4);
            link.open(serial);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * SixCInfo frames are delivered to gpsListener and logged in hex.
     */
    protected void deliverSixC(SixCInfo cmd) {
        try {
            GpsListener listener = gpsListener;
            if (listener != null) {
                synchronized (listener) {
                    if (deviceId != null) cmd.setReaderSerialNumber(deviceId);
                    gpsListener.onMessage(address, cmd);
                    if (logger != null) logger.info("6c-[" + cmd.toHexString() + "]");
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Enables the link and passes baudRate through setParam before opening, with channel type 1.
     * As with the HID opener, success means only that no exception was thrown.
     */
    public boolean openUsbSerial(String serial, UsbSerialClient serialLink, int baudRate) {
        try {
            link = serialLink;
            account = serial;
            serialLink.listener = new FrameListener() {
                @Override
                public void onFrame(BaseMessage msg) {
                    dispatchFrame(msg);
                }

                @Override
                public void onError(String err) {
                    if (logger != null) logger.error(err);
                }
            };
            address = serialLink.getDeviceKey();
            link.setEnabledFlag(true);
            link.setParam(baudRate);
            link.setChannelType(1);
            link.open(serial);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * TagEvent frames are delivered to logListener.
     */
    protected void deliverTagEvent(TagEvent event) {
        try {
            LogListener listener = logListener;
            if (listener != null) {
                synchronized (listener) {
                    if (deviceId != null) event.setReaderSerialNumber(deviceId);
                    logListener.onMessage(address, event);
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Same steps as openWithLink for a USB serial client: channel type 4, no baud rate set, open
     * result not checked.
     */
    public boolean openUsb(String serial, UsbSerialClient channel) {
        try {
            link = channel;
            account = serial;
            channel.listener = new FrameListener() {
                @Override
                public void onFrame(BaseMessage msg) {
                    dispatchFrame(msg);
                }

                @Override
                public void onError(String err) {
                    if (logger != null) logger.error(err);
                }
            };
            address = channel.getDeviceKey();
            link.setChannelType(4);
            link.open(serial);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * GjbInfo frames are delivered to gjbListener and logged in hex.
     */
    protected void deliverGjb(GjbInfo info) {
        try {
            GjbListener listener = gjbListener;
            if (listener != null) {
                synchronized (listener) {
                    if (deviceId != null) info.setReaderSerialNumber(deviceId);
                    gjbListener.onMessage(address, info);
                    if (logger != null) logger.info("GJb-[" + info.toHexString() + "]");
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Opens BLE through openPort with the given timeout, installs link-loss reporting and, on
     * success, sends the account frame with acct before storing it.
     */
    public boolean openBle(String acct, String addr, int timeout, BleClient bleClient) {
        try {
            link = bleClient;
            bleClient.listener = new FrameListener() {
                @Override
                public void onFrame(BaseMessage msg) {
                    dispatchFrame(msg);
                }

                @Override
                public void onError(String err) {
                    if (logger != null) logger.error(err);
                }
            };
            bleClient.linkLostListener = new DisconnectListener() {
                @Override
                public void onLinkLost() {
                    deliverLinkLost();
                }
            };
            if (bleClient.openPort(addr, timeout)) {
                address = addr;
                sendFrame(new SetValueCommand2(acct, 0));
                account = acct;
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Command 67 bodies are passed through undecoded; the listener receives the same array as the
     * message body.
     */
    protected void deliverRawBytes(byte[] data) {
        try {
            RawListener listener = rawListener;
            if (listener != null) {
                synchronized (listener) {
                    rawListener.onMessage(address, data);
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Not wrapped in try and returns nothing, so failures surface as exceptions to the caller.
     * address is set only when the device has a GATT object after open; otherwise it keeps its
     * previous value.
     */
    public void openBleDevice(String serial, BleChannel bleDevice) {
        link = bleDevice;
        account = serial;
        bleDevice.listener = new FrameListener() {
            @Override
            public void onFrame(BaseMessage msg) {
                dispatchFrame(msg);
            }

            @Override
            public void onError(String err) {
                if (logger != null) logger.error(err);
            }
        };
        link.open(serial);
        if (bleDevice.getGatt() != null) address = bleDevice.getGatt().getAddress();
    }

    /**
     * TagData frames from command 48 are delivered to tagListener.
     */
    protected void deliverTagData(TagData data) {
        try {
            TagListener listener = tagListener;
            if (listener != null) {
                synchronized (listener) {
                    if (deviceId != null) data.setReaderSerialNumber(deviceId);
                    tagListener.onMessage(address, data);
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * The interval argument, not timeout, is passed to openPort. On success the account frame is
     * sent with acct.
     */
    public boolean openTimed(String acct, String addr, int timeout, int interval, NetworkClient tcpClient) {
        try {
            link = tcpClient;
            tcpClient.listener = new FrameListener() {
                @Override
                public void onFrame(BaseMessage msg) {
                    dispatchFrame(msg);
                }

                @Override
                public void onError(String err) {
                    if (logger != null) logger.error(err);
                }
            };
            tcpClient.linkLostListener = new DisconnectListener() {
                @Override
                public void onLinkLost() {
                    deliverLinkLost();
                }
            };
            if (tcpClient.openPort(addr, interval)) {
                address = addr;
                sendFrame(new SetValueCommand2(acct, 0));
                account = acct;
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * GbData frames are delivered to statusListener and logged in hex.
     */
    protected void deliverGb(GbData data) {
        try {
            StatusListener listener = statusListener;
            if (listener != null) {
                synchronized (listener) {
                    if (deviceId != null) data.setReaderSerialNumber(deviceId);
                    statusListener.onMessage(address, data);
                    if (logger != null) logger.info("Gb-[" + data.toHexString() + "]");
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Custom-client open that also sends the account frame after success; timeout is not passed
     * on.
     */
    public boolean openChannelWithKey(String acct, String addr, int timeout, CustomClient channel) {
        try {
            link = channel;
            channel.listener = new FrameListener() {
                @Override
                public void onFrame(BaseMessage msg) {
                    dispatchFrame(msg);
                }

                @Override
                public void onError(String err) {
                    if (logger != null) logger.error(err);
                }
            };
            if (channel.open(addr)) {
                address = addr;
                link.setChannelType(0);
                sendFrame(new SetValueCommand2(acct, 0));
                account = acct;
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * ResponseData frames are delivered without a deviceId stamp.
     */
    protected void deliverResponse(ResponseData data) {
        try {
            ResponseListener listener = responseListener;
            if (listener != null) {
                synchronized (listener) {
                    responseListener.onMessage(address, data);
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Serial open like openSerial, then sends the account frame with acct; baudRate is not passed
     * to the client.
     */
    public boolean openSerialWithKey(String acct, String addr, int baudRate) {
        try {
            link = new SerialClient();
            link.listener = new FrameListener() {
                @Override
                public void onFrame(BaseMessage msg) {
                    dispatchFrame(msg);
                }

                @Override
                public void onError(String err) {
                    if (logger != null) logger.error(err);
                }
            };
            link.linkLostListener = new DisconnectListener() {
                @Override
                public void onLinkLost() {
                    deliverLinkLost();
                }
            };
            if (link.open(addr)) {
                address = addr;
                link.setChannelType(2);
                sendFrame(new SetValueCommand2(acct, 0));
                account = acct;
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * SensorData frames from command 80 are delivered to tagReadListener.
     */
    protected void deliverSensor(SensorData data) {
        try {
            TagReadListener listener = tagReadListener;
            if (listener != null) {
                synchronized (listener) {
                    if (deviceId != null) data.setReaderSerialNumber(deviceId);
                    tagReadListener.onMessage(address, data);
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Returns 255 when no link is open, otherwise the link's own state value; sendAndWait checks
     * for the value 1.
     */
    public int getConnectionState() {
        BaseClient currentLink = link;
        if (currentLink == null) return 255;
        return currentLink.getState();
    }

    /**
     * TlData frames are delivered to tlListener and logged in hex.
     */
    protected void deliverTl(TlData data) {
        try {
            TlListener listener = tlListener;
            if (listener != null) {
                synchronized (listener) {
                    if (deviceId != null) data.setReaderSerialNumber(deviceId);
                    tlListener.onMessage(address, data);
                    if (logger != null) logger.info("TL-[" + data.toHexString() + "]");
                }
            }
        } catch (Exception ex) {
        }
    }

    public String getAccount() {
        return account;
    }

    public String getAddress() {
        return address;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Only an AsyncClient link is started; for any other link type, or no link, this does nothing.
     */
    public void startLink() {
        BaseClient currentLink = link;
        if (currentLink != null && currentLink instanceof AsyncClient) {
            currentLink.start();
        }
    }

    /**
     * Counterpart of startLink with the same AsyncClient-only rule.
     */
    public void stopLink() {
        BaseClient currentLink = link;
        if (currentLink != null && currentLink instanceof AsyncClient) {
            currentLink.stop();
        }
    }

    /**
     * Returns false at once for a null channel without touching link. Uses connect() instead of
     * open and sets channel type 3. With no try block, exceptions from connect reach the caller.
     */
    public boolean openWithChannel(String addr, BaseClient channel, int baudRate) {
        if (channel == null) return false;
        link = channel;
        channel.listener = new FrameListener() {
            @Override
            public void onFrame(BaseMessage msg) {
                dispatchFrame(msg);
            }

            @Override
            public void onError(String err) {
                if (logger != null) logger.error(err);
            }
        };
        link.linkLostListener = new DisconnectListener() {
            @Override
            public void onLinkLost() {
                deliverLinkLost();
            }
        };
        if (channel.connect()) {
            address = addr;
            link.setChannelType(3);
            return true;
        }
        return false;
    }

    /**
     * Same parsing and channel settings as openHostPort but over UDP; the timeout argument is not
     * used.
     */
    public boolean openHostPortSimple(String addr, int timeout) {
        try {
                String[] params = addr.split(":");
                if (params == null || params.length != 3)
                    return false;
                int param = Integer.parseInt(params[2]);
                link = new UdpClient();
                link.listener = new FrameListener() {
                    @Override
                    public void onFrame(BaseMessage msg) {
                        dispatchFrame(msg);
                    }

                    @Override
                    public void onError(String err) {
                        if (logger != null) logger.error(err);
                    }
                };
                if (link.open(params[0] + ":" + params[1])) {
                    address = addr;
                    link.setChannelType(1);
                    link.setEnabledFlag(true);
                    link.setParam(param);
                    return true;
                }
            } catch (Exception ex) {
            }
            return false;
    }

    /**
     * UDP counterpart of openTcp without the account frame; addr is opened unchanged with channel
     * type 0.
     */
    public boolean openPlain(String addr, int timeout) {
        try {
            link = new UdpClient();
            link.listener = new FrameListener() {
                @Override
                public void onFrame(BaseMessage msg) {
                    dispatchFrame(msg);
                }

                @Override
                public void onError(String err) {
                    if (logger != null) logger.error(err);
                }
            };
            if (link.open(addr)) {
                address = addr;
                link.setChannelType(0);
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * HID open with an empty string argument; address comes from the device key and account is
     * left unchanged.
     */
    public boolean openLinkDirect(UsbHidClient channel) {
        try {
            link = channel;
            channel.listener = new FrameListener() {
                @Override
                public void onFrame(BaseMessage msg) {
                    dispatchFrame(msg);
                }

                @Override
                public void onError(String err) {
                    if (logger != null) logger.error(err);
                }
            };
            address = channel.getDeviceKey();
            link.setChannelType(4);
            link.open("");
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * USB serial open like openUsbSerial but with an empty open argument and without touching
     * account.
     */
    public boolean openUsbWithBaud(UsbSerialClient serialLink, int baudRate) {
        try {
            link = serialLink;
            serialLink.listener = new FrameListener() {
                @Override
                public void onFrame(BaseMessage msg) {
                    dispatchFrame(msg);
                }

                @Override
                public void onError(String err) {
                    if (logger != null) logger.error(err);
                }
            };
            address = serialLink.getDeviceKey();
            link.setEnabledFlag(true);
            link.setParam(baudRate);
            link.setChannelType(1);
            link.open("");
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * USB serial open with channel type 4 and no baud rate or enabled flag set, mirroring openUsb
     * without a serial.
     */
    public boolean openUsbDefault(UsbSerialClient serialLink) {
        try {
            link = serialLink;
            serialLink.listener = new FrameListener() {
                @Override
                public void onFrame(BaseMessage msg) {
                    dispatchFrame(msg);
                }

                @Override
                public void onError(String err) {
                    if (logger != null) logger.error(err);
                }
            };
            address = serialLink.getDeviceKey();
            link.setChannelType(4);
            link.open("");
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * BLE open like openBle but without sending the account frame or changing account.
     */
    public boolean openBleWithLink(String addr, int timeout, BleClient bleClient) {
        try {
            link = bleClient;
            bleClient.listener = new FrameListener() {
                @Override
                public void onFrame(BaseMessage msg) {
                    dispatchFrame(msg);
                }

                @Override
                public void onError(String err) {
                    if (logger != null) logger.error(err);
                }
            };
            bleClient.linkLostListener = new DisconnectListener() {
                @Override
                public void onLinkLost() {
                    deliverLinkLost();
                }
            };
            if (bleClient.openPort(addr, timeout)) {
                address = addr;
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Calls connectGatt instead of open and leaves account untouched; as in openBleDevice, address
     * changes only when a GATT object exists afterwards.
     */
    public void openBleSimple(BleChannel bleDevice) {
        link = bleDevice;
        bleDevice.listener = new FrameListener() {
            @Override
            public void onFrame(BaseMessage msg) {
                dispatchFrame(msg);
            }

            @Override
            public void onError(String err) {
                if (logger != null) logger.error(err);
            }
        };
        link.connectGatt();
        if (bleDevice.getGatt() != null) address = bleDevice.getGatt().getAddress();
    }
}
