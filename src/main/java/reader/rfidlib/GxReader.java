/*
 * Drives a serial RFID reader module by turning BaseReader calls into request messages on one
 * ReaderConnection, then reporting success from each message's result code. Tag events arrive on
 * listener callbacks, which push String arrays into a shared concurrent queue. Which fields go
 * into each array depends on protocolType (EPC, GB, 6B or GJB listeners for 0, 1, 2 and 3) and on
 * the read mode. Single-tag reads clear the queue, bind one-field callbacks, send a one-shot
 * request and wait up to two seconds on a monitor that the over-event listener notifies, then
 * return the first queued value. Continuous and mixed inventories bind their own callbacks and
 * leave entries queued for pollTagData. Settings from setProtocolType, setReadMode, setSelectFlag
 * and setFilter are kept in fields and only take effect when callbacks are next bound or an
 * inventory starts.
 */
package reader.rfidlib;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lorrevan.reader.api.dal.EpcListener;
import com.lorrevan.reader.api.dal.EpcOverListener;
import com.lorrevan.reader.api.dal.GbOverListener;
import com.lorrevan.reader.api.dal.GbTagListener;
import com.lorrevan.reader.api.dal.GjbOverListener;
import com.lorrevan.reader.api.dal.GjbTagListener;
import com.lorrevan.reader.api.dal.LogListener;
import com.lorrevan.reader.api.dal.ReaderConnection;
import com.lorrevan.reader.api.dal.Tag6bListener;
import com.lorrevan.reader.api.dal.Tag6bOverListener;
import com.lorrevan.gg.reader.api.protocol.message.EpcEvent;
import com.lorrevan.gg.reader.api.protocol.message.EpcOverEvent;
import com.lorrevan.gg.reader.api.protocol.message.GbOverEvent;
import com.lorrevan.gg.reader.api.protocol.message.GbTagEvent;
import com.lorrevan.gg.reader.api.protocol.message.GjbOverEvent;
import com.lorrevan.gg.reader.api.protocol.message.GjbTagEvent;
import com.lorrevan.gg.reader.api.protocol.message.InitCommand;
import com.lorrevan.gg.reader.api.protocol.message.AntennaParam;
import com.lorrevan.gg.reader.api.protocol.message.MsgBaseSetParam;
import com.lorrevan.gg.reader.api.protocol.message.TagDataCommand;
import com.lorrevan.gg.reader.api.protocol.message.MultiOperate;
import com.lorrevan.gg.reader.api.protocol.message.TagKillCommand;
import com.lorrevan.gg.reader.api.protocol.message.TagAccessCommand;
import com.lorrevan.gg.reader.api.protocol.message.TagKillGjbCommand;
import com.lorrevan.gg.reader.api.protocol.message.TagLockCommand;
import com.lorrevan.gg.reader.api.protocol.message.SizedValueBody;
import com.lorrevan.gg.reader.api.protocol.message.TagKillGbCommand;
import com.lorrevan.gg.reader.api.protocol.message.TagLockGjbCommand;
import com.lorrevan.gg.reader.api.protocol.message.EpcSection;
import com.lorrevan.gg.reader.api.protocol.message.TagLockGbCommand;
import com.lorrevan.gg.reader.api.protocol.message.ReadSection;
import com.lorrevan.gg.reader.api.protocol.message.BytePair;
import com.lorrevan.gg.reader.api.protocol.message.RangeParam;
import com.lorrevan.gg.reader.api.protocol.message.ShortBytePair;
import com.lorrevan.gg.reader.api.protocol.message.MsgBaseGetBaseband;
import com.lorrevan.gg.reader.api.protocol.message.MsgBaseSetPowerLevel;
import com.lorrevan.gg.reader.api.protocol.message.FlagSection;
import com.lorrevan.gg.reader.api.protocol.message.MsgBaseSetBaseband;
import com.lorrevan.gg.reader.api.protocol.message.Tag6bEvent;
import com.lorrevan.gg.reader.api.protocol.message.MsgBaseGetFreqRange;
import com.lorrevan.gg.reader.api.protocol.message.MsgBaseSetWorkMode;
import com.lorrevan.gg.reader.api.protocol.message.Tag6bOverEvent;
import com.lorrevan.gg.reader.api.protocol.message.MsgBaseGetFrequency;
import com.lorrevan.gg.reader.api.protocol.message.MsgBaseSetFrequency;
import com.lorrevan.gg.reader.api.protocol.message.MsgBaseGetTemperature;
import com.lorrevan.gg.reader.api.protocol.message.GbUserSection;
import com.lorrevan.gg.reader.api.protocol.message.MsgBaseSetFlag;
import com.lorrevan.gg.reader.api.protocol.message.TagInventoryCommand;
import com.lorrevan.gg.reader.api.protocol.message.MsgStopOperation;
import com.lorrevan.gg.reader.api.protocol.message.TagWrite6bCommand;
import com.lorrevan.gg.reader.api.protocol.message.TagReadCommand;
import com.lorrevan.gg.reader.api.protocol.message.TagWriteCommand;
import com.lorrevan.gg.reader.api.protocol.message.TagReadGbCommand;
import com.lorrevan.gg.reader.api.protocol.message.TagAccessCommand2;
import com.lorrevan.gg.reader.api.protocol.message.TagReadGjbCommand;
import com.lorrevan.gg.reader.api.protocol.message.TagWriteGbCommand;
import com.lorrevan.gg.reader.api.protocol.message.MsgConfig;
import com.lorrevan.reader.api.utils.BitBuffer;
import com.lorrevan.reader.api.utils.HexUtil;
import com.daltavel.base.BaseReader;
import com.daltavel.base.ModuleType;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Each tag read, write, lock, kill and inventory request built in this class uses antenna id 1,
 * and setPower addresses antenna index 1, whatever getAntennaCount reports.
 */
public class GxReader extends BaseReader {
    /**
     * The one connection every request goes through. Each bind method reassigns some of its
     * listener slots (rfidListener, portListener, logListener, tagListener and the over-event
     * slots), so events go wherever the most recent bind pointed them.
     */
    private final ReaderConnection link = new ReaderConnection();
    /**
     * Read mode stored by setReadMode. The detailed callbacks read it each time an event arrives,
     * not when they are bound, so changing it during an inventory changes the layout of entries
     * queued after that point.
     */
    private int mode = 0;
    /**
     * Set by setSelectFlag. For protocol 0 it adds FlagSection(1, 0) to the inventory request and
     * makes the detailed EPC callback queue [TID, EPC, RSSI] whatever the mode is.
     */
    private boolean selectFlag = false;
    /**
     * Inventory filter kept by setFilter, where null means no filter. Only startInventory reads
     * it, and only for protocols 0, 3 and 1. Single-tag methods build their own SizedValueBody
     * from their arguments instead.
     */
    private SizedValueBody filter;
    /**
     * Shared between the listener callbacks that offer entries and the callers that poll them. A
     * ConcurrentLinkedQueue lets offers and polls happen on different threads without extra
     * locking. Entries hold one element from the plain callbacks, three from the detailed ones and
     * four from the mixed ones.
     */
    private ConcurrentLinkedQueue<String[]> results;
    /**
     * Selects the listener family that the bind methods install and the request type that
     * startInventory sends. setProtocolType only accepts 0 to 3, and connect resets it to 0.
     */
    private int protocolType = 0;
    /**
     * Zero-length array used only as a monitor. The blocking read methods wait on it, and the
     * over-event listeners bound by bindPlainCallbacks call notify on it.
     */
    private final Object[] lock = new Object[0];
    /**
     * TID section that startInventory passes to protocol-0 inventories in modes 1, 3 and 4.
     * setReadMode sets it to BytePair(0, 6) only when protocolType is 0 at that moment.
     */
    private BytePair pointerArg;
    /**
     * Reserved-area section for protocol-0 modes 4 and 5, built by setReadMode from arg1 and arg2.
     */
    private ReadSection pointerRange;
    /**
     * User-area section for protocol-0 modes 2 and 3, built by setReadMode from arg1 and arg2.
     */
    private ShortBytePair bitRange;

    /**
     * Leaves BaseReader.appContext as it is. The queue is created here because every callback and
     * read method offers to or polls it.
     */
    public GxReader() {
        this.results = new ConcurrentLinkedQueue<>();
    }

    public GxReader(Context context) {
        // appContext is reached through the class name, so it is static and shared by every reader
        // instance. Storing the application context rather than the one passed in keeps that
        // shared reference tied to the application. A null context throws NullPointerException
        // here.
        BaseReader.appContext = context.getApplicationContext();
        this.results = new ConcurrentLinkedQueue<>();
    }

    /**
     * Binds a tag listener and an over-event listener for the current protocolType. s chooses
     * which single field each successful event contributes as a one-element entry. For any
     * protocolType outside 0 to 3 nothing is rebound. The read methods call this just before
     * sending, passing their bank or type argument as s.
     */
    private void bindPlainCallbacks(int s) {
        if (this.protocolType == 0) {
            this.link.rfidListener = new EpcListener() {
                @Override
                public void onMessage(String tagListEnd, EpcEvent data) {
                    // Events with a nonzero status are dropped, so a failed tag operation leaves
                    // the queue empty and the waiting read returns null.
                    if (data.getStatus() == 0) {
                        // For EPC events, s of 0, 1, 2 and 3 queue the reserved data, EPC bank
                        // data, TID and user data respectively. Any other s queues nothing.
                        switch(s) {
                            case 0:
                                GxReader.this.results.offer(new String[]{data.getReserved()});
                                break;
                            case 1:
                                GxReader.this.results.offer(new String[]{data.getEpcBankData()});
                                break;
                            case 2:
                                GxReader.this.results.offer(new String[]{data.getTid()});
                                break;
                            case 3:
                                GxReader.this.results.offer(new String[]{data.getUserData()});
                        }
                    }

                }
            };
            this.link.gpsListener = new EpcOverListener() {
                @Override
                public void onMessage(String tagListEnd, EpcOverEvent event) {
                    Log.e("LogBaseEpcOver", "LogBaseEpcOver");
                    // Object.notify must be called while holding the monitor, or it throws
                    // IllegalMonitorStateException. It wakes at most one thread waiting in a read
                    // method, which then stops waiting before its two-second limit.
                    synchronized(GxReader.this.lock) {
                        GxReader.this.lock.notify();
                    }
                }
            };
        } else if (this.protocolType == 2) {
            this.link.portListener = new Tag6bListener() {
                @Override
                public void onMessage(String tagListEnd, Tag6bEvent data) {
                    if (data.getStatus() == 0) {
                        // For 6B events, 0 queues the UID and any other value queues user data.
                        // This matches read6bTag, which sends read type 0 for type 0 and read type
                        // 2 with a range otherwise.
                        if (s == 0) {
                            GxReader.this.results.offer(new String[]{data.getUid()});
                        } else {
                            GxReader.this.results.offer(new String[]{data.getUserData()});
                        }
                    }

                }
            };
            this.link.sensorListener = new Tag6bOverListener() {
                @Override
                public void onMessage(String tagListEnd, Tag6bOverEvent event) {
                    Log.e("LogBase6bOver", "LogBase6bOver");
                    synchronized(GxReader.this.lock) {
                        GxReader.this.lock.notify();
                    }
                }
            };
        } else if (this.protocolType == 3) {
            this.link.logListener = new GjbTagListener() {
                @Override
                public void onMessage(String tagListEnd, GjbTagEvent data) {
                    if (data.getStatus() == 0) {
                        // For GJB events, 0 queues the TID, 1 the EPC and 2 the user data. Other
                        // values queue nothing. readTagGjb requests a TID section for bank 0 and a
                        // user section for bank 2.
                        switch(s) {
                            case 0:
                                GxReader.this.results.offer(new String[]{data.getTid()});
                                break;
                            case 1:
                                GxReader.this.results.offer(new String[]{data.getEpc()});
                                break;
                            case 2:
                                GxReader.this.results.offer(new String[]{data.getUserData()});
                        }
                    }

                }
            };
            this.link.gjbListener = new GjbOverListener() {
                @Override
                public void onMessage(String tagListEnd, GjbOverEvent event) {
                    Log.e("LogBaseGJbOver", "LogBaseGJbOver");
                    synchronized(GxReader.this.lock) {
                        GxReader.this.lock.notify();
                    }
                }
            };
        } else if (this.protocolType == 1) {
            this.link.tagListener = new GbTagListener() {
                @Override
                public void onMessage(String tagListEnd, GbTagEvent data) {
                    if (data.getStatus() == 0) {
                        // For GB events, the default branch sends every value other than 0 and 1
                        // to user data. This lines up with readTagGb, which maps every bank of 2
                        // or more to a user section.
                        switch(s) {
                            case 0:
                                GxReader.this.results.offer(new String[]{data.getTid()});
                                break;
                            case 1:
                                GxReader.this.results.offer(new String[]{data.getEpc()});
                                break;
                            default:
                                GxReader.this.results.offer(new String[]{data.getUserData()});
                        }
                    }
                }
            };
            this.link.statusListener = new GbOverListener() {
                @Override
                public void onMessage(String tagListEnd, GbOverEvent event) {
                    Log.e("LogBaseGbOver", "LogBaseGbOver");
                    synchronized(GxReader.this.lock) {
                        GxReader.this.lock.notify();
                    }
                }
            };
        }

    }

    /**
     * Binds callbacks for startInventory that queue three-element entries of [data, identifier,
     * RSSI], with RSSI turned into text by String.valueOf. Its over-event listeners only log and
     * never notify, because nothing waits on the monitor during a continuous inventory. Entries
     * build up until pollTagData takes them or the next start or read clears the queue.
     */
    private void bindDetailedCallbacks() {
        if (this.protocolType == 0) {
            this.link.rfidListener = new EpcListener() {
                @Override
                public void onMessage(String tagListEnd, EpcEvent data) {
                    if (data.getStatus() == 0) {
                        // When selectFlag is on, the entry is always [TID, EPC, RSSI] and mode is
                        // not consulted.
                        if (GxReader.this.selectFlag) {
                            GxReader.this.results.offer(new String[]{data.getTid(), data.getEpc(), String.valueOf(data.getRssi())});
                        } else {
                            // Modes 0 to 5 put nothing, TID, user data, TID followed by user data,
                            // TID followed by reserved data, and reserved data in the first
                            // element. For example, in mode 3 a TID of "AABB" and user data "CCDD"
                            // give "AABBCCDD". Modes above 5 queue nothing.
                            switch(GxReader.this.mode) {
                                case 0:
                                    GxReader.this.results.offer(new String[]{null, data.getEpc(), String.valueOf(data.getRssi())});
                                    break;
                                case 1:
                                    GxReader.this.results.offer(new String[]{data.getTid(), data.getEpc(), String.valueOf(data.getRssi())});
                                    break;
                                case 2:
                                    GxReader.this.results.offer(new String[]{data.getUserData(), data.getEpc(), String.valueOf(data.getRssi())});
                                    break;
                                case 3:
                                    GxReader.this.results.offer(new String[]{data.getTid() + data.getUserData(), data.getEpc(), String.valueOf(data.getRssi())});
                                    break;
                                case 4:
                                    GxReader.this.results.offer(new String[]{data.getTid() + data.getReserved(), data.getEpc(), String.valueOf(data.getRssi())});
                                    break;
                                case 5:
                                    GxReader.this.results.offer(new String[]{data.getReserved(), data.getEpc(), String.valueOf(data.getRssi())});
                            }
                        }
                    }

                }
            };
            this.link.gpsListener = new EpcOverListener() {
                @Override
                public void onMessage(String tagListEnd, EpcOverEvent event) {
                    Log.e("LogBaseEpcOver", "LogBaseEpcOver");
                }
            };
        } else if (this.protocolType == 2) {
            this.link.portListener = new Tag6bListener() {
                @Override
                public void onMessage(String tagListEnd, Tag6bEvent data) {
                    if (data.getStatus() == 0) {
                        // For 6B, mode 0 gives [null, UID, RSSI], mode 1 gives [user, UID, RSSI]
                        // and mode 2 gives [user, null, RSSI]. These match the read types 0, 1 and
                        // 2 that startInventory sends for the same modes. Any other mode queues
                        // nothing.
                        if (GxReader.this.mode == 0) {
                            GxReader.this.results.offer(new String[]{null, data.getUid(), String.valueOf(data.getRssi())});
                        } else if (GxReader.this.mode == 1) {
                            GxReader.this.results.offer(new String[]{data.getUserData(), data.getUid(), String.valueOf(data.getRssi())});
                        } else if (GxReader.this.mode == 2) {
                            GxReader.this.results.offer(new String[]{data.getUserData(), null, String.valueOf(data.getRssi())});
                        }
                    }

                }
            };
            this.link.sensorListener = new Tag6bOverListener() {
                @Override
                public void onMessage(String tagListEnd, Tag6bOverEvent event) {
                    Log.e("LogBase6bOver", "LogBase6bOver");
                }
            };
        } else if (this.protocolType == 3) {
            this.link.gjbListener = new GjbOverListener() {
                @Override
                public void onMessage(String tagListEnd, GjbOverEvent event) {
                    Log.e("LogBaseGJbOver", "LogBaseGJbOver");
                }
            };
            this.link.logListener = new GjbTagListener() {
                @Override
                public void onMessage(String tagListEnd, GjbTagEvent data) {
                    if (data.getStatus() == 0) {
                        // GJB modes 0, 1 and 2 put nothing, the TID or user data first, with the
                        // EPC second. startInventory requests the matching TID or user section for
                        // modes 1 and 2.
                        switch(GxReader.this.mode) {
                            case 0:
                                GxReader.this.results.offer(new String[]{null, data.getEpc(), String.valueOf(data.getRssi())});
                                break;
                            case 1:
                                GxReader.this.results.offer(new String[]{data.getTid(), data.getEpc(), String.valueOf(data.getRssi())});
                                break;
                            case 2:
                                GxReader.this.results.offer(new String[]{data.getUserData(), data.getEpc(), String.valueOf(data.getRssi())});
                        }
                    }

                }
            };
        } else if (this.protocolType == 1) {
            this.link.tagListener = new GbTagListener() {
                @Override
                public void onMessage(String tagListEnd, GbTagEvent data) {
                    if (data.getStatus() == 0) {
                        // GB modes 0, 1 and 2 follow the same layout as GJB: the first element is
                        // null, the TID or user data, and the second is the EPC.
                        switch(GxReader.this.mode) {
                            case 0:
                                GxReader.this.results.offer(new String[]{null, data.getEpc(), String.valueOf(data.getRssi())});
                                break;
                            case 1:
                                GxReader.this.results.offer(new String[]{data.getTid(), data.getEpc(), String.valueOf(data.getRssi())});
                                break;
                            case 2:
                                GxReader.this.results.offer(new String[]{data.getUserData(), data.getEpc(), String.valueOf(data.getRssi())});
                        }
                    }

                }
            };
            this.link.sensorListener = new Tag6bOverListener() {
                @Override
                public void onMessage(String tagListEnd, Tag6bOverEvent event) {
                    Log.e("LogBase6bOver", "LogBase6bOver");
                }
            };
        }

    }

    // PC word: EPC length in words stored in the top five bits
    private String buildPcHex(int length) {
        BitBuffer buf = BitBuffer.newGrowable();
        // Shifting by 11 puts the word count in bits 11 to 15. For a six-word EPC, 6 << 11 is
        // 12288, or 0x3000. A count above 31 does not fit in five bits: 32 << 11 is 0x10000, whose
        // low 16 bits are all zero.
        buf.writeInt(length << 11);
        // Reading starts 16 bits into what writeInt produced, so the two bytes read are the low
        // half of the 32-bit int. For length 6 these are 0x30 and 0x00, which bytesToHex returns
        // as the four hex digits of the PC word.
        buf.seek(16);
        byte[] pc6 = new byte[2];
        buf.readBytes(pc6);
        return HexUtil.bytesToHex(pc6);
    }

    /**
     * Right-pads in with pad up to length characters. For example, padRight("ABC", 8, '0') gives
     * "ABC00000". A null input throws NullPointerException at in.length().
     */
    private String padRight(String in, int length, char pad) {
        // A string already at or past length is returned unchanged, never truncated. An
        // eight-character value with length 4 keeps all eight characters.
        if (length - in.length() <= 0) {
            return in;
        } else {
            char[] tmp = new char[length];
            System.arraycopy(in.toCharArray(), 0, tmp, 0, in.length());
            for(int i = in.length(); i < tmp.length; ++i) {
                tmp[i] = pad;
            }
            return new String(tmp);
        }
    }

    @Override
    public boolean setPower(int read, int write, boolean power_save) {
        MsgBaseSetPowerLevel setParam = new MsgBaseSetPowerLevel();
        setParam.setAntennaIndex(1);
        setParam.setWritePower(write);
        // A negative read power is sent as Integer.MIN_VALUE, while the write power is passed
        // through unchanged. The method returns true only when the reply's result code is 0.
        setParam.setReadPower(read < 0 ? -2147483648 : read);
        this.link.sendRequest(setParam);
        return setParam.getResultCode() == 0;
    }

    @Override
    public int getFrequencyRegion() {
        MsgBaseGetFreqRange freqRange = new MsgBaseGetFreqRange();
        this.link.sendRequest(freqRange);
        // Device index 0 becomes region 1 and index 1 becomes region 0; index 4 becomes region 2.
        // Any other index, such as 3, is returned as it is, and a failed request gives -1.
        // setFrequencyRegion uses the reverse table.
        int region = freqRange.getFreqRangeIndex();
        if (freqRange.getResultCode() != 0) {
            region = -1;
        } else if (region == 0) {
            region = 1;
        } else if (region == 1) {
            region = 0;
        } else if (region == 4) {
            region = 2;
        }

        return region;
    }

    @Override
    public boolean lockTag(String writePass, int lockMemType, int lockMemAddr, int lockMemLength, String lockMemValue, int wm, int newPass) {
        TagWriteCommand writePassword = new TagWriteCommand();
        writePassword.setAntennaId(Long.valueOf(1L));
        writePassword.setArea(0);
        writePassword.setStart(2);
        SizedValueBody operateTagMem = new SizedValueBody(lockMemType, lockMemAddr, lockMemLength, lockMemValue);
        if (lockMemType != 0) {
            writePassword.setFilter(operateTagMem);
        }

        writePassword.setData(writePass);
        this.link.sendRequest(writePassword);
        Log.e("lockPass", writePassword.getResultCode() + "-->" + writePassword.getResultMessage());
        // If the password write fails, the lock is never sent and the method returns false.
        if (writePassword.getResultCode() == 0) {
            TagLockCommand lock = new TagLockCommand();
            lock.setAntennaId(Long.valueOf(1L));
            lock.setArea(wm);
            // The condition reduces to newPass != 1, so newPass 1 sends lock mode 3 and every
            // other value sends lock mode 1.
            lock.setLockMode(newPass == 0 || newPass != 1 ? 1 : 3);

            if (lockMemType != 0) {
                lock.setFilter(operateTagMem);
            }

            lock.setPassword(writePass);
            this.link.sendRequest(lock);
            Log.e("lock", lock.getResultCode() + "-->" + lock.getResultMessage());
            if (lock.getResultCode() == 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int[] getFrequencyPoints() {
        // Copies the reply's frequency list into an int array, unboxing each Integer. It returns
        // null when the result code is nonzero, and an empty array when the reader reports no
        // points.
        MsgBaseGetFrequency getFreq = new MsgBaseGetFrequency();
        this.link.sendRequest(getFreq);
        int[] freq = new int[getFreq.getListFreqCursor().size()];
        if (getFreq.getResultCode() == 0) {
            for(int i = 0; i < freq.length; ++i) {
                freq[i] = (Integer)getFreq.getListFreqCursor().get(i);
            }
        }

        return getFreq.getResultCode() != 0 ? null : freq;
    }

    @Override
    public boolean disconnect() {
        // The non-short-circuit & makes link.close() run even when super.disconnect() returns
        // false. The result is true only when both succeed.
        return super.disconnect() & this.link.close();
    }

    @Override
    public boolean stopInventory() {
        // Ends an inventory begun by startInventory or startMixedInventory. Entries already queued
        // are kept, so pollTagData can still drain them after the stop.
        MsgStopOperation stop = new MsgStopOperation();
        this.link.sendRequest(stop);
        return stop.getResultCode() == 0;
    }

    @Override
    public boolean connect() {
        // Runs the base connect first. The connection is opened whether or not that succeeds, and
        // the method returns true only when both succeed.
        boolean is02 = super.connect();
        // The device path from the inherited serialPort gets ":115200" appended as the serial
        // rate. isClose holds the result of openPlain.
        boolean isClose = this.link.openPlain(serialPort.getDevicePath() + ":115200", 0);
        // Logs every frame sent and received, plus frames that fail CRC, to the Android error log.
        this.link.frameLogger = new LogListener() {
            @Override
            public void onCrcError(String s) {
                Log.e("crcError", s);
            }

            @Override
            public void onReceive(String s) {
                Log.e("receive", s);
            }

            @Override
            public void onSend(String s) {
                Log.e("send", s);
            }
        };
        // Every successful or failed connect resets the protocol to 0. setProtocolType therefore
        // has to be called again after connecting, before any bind or inventory.
        this.protocolType = 0;
        return is02 && isClose;
    }

    @Override
    public String getFirmwareVersion() {
        // Sends an InitCommand on every call rather than caching the result, and returns null if
        // the reader reports an error.
        return this.getVersion();
    }

    @Override
    public boolean writeTagGjb(String writePass, int lockMemType, int lockMemAddr, int lockMemLength, String lockMemValue, int lockFlag, int lockType, String epc) {
        TagAccessCommand2 lock = new TagAccessCommand2();
        lock.setAntennaId(Long.valueOf(1L));
        if (lockFlag == 0) {
            return false;
        } else {
            lock.setArea(lockFlag);
            lock.setStart(lockType);
            lock.setData(epc);
            // A filter is attached only when the address and length are both nonzero and the match
            // value is non-empty. The password is set only when it is non-empty.
            if (lockMemAddr != 0 && lockMemLength != 0 && !TextUtils.isEmpty(lockMemValue)) {
                lock.setFilter(new SizedValueBody(lockMemType, lockMemAddr, lockMemLength, lockMemValue));
            }

            if (!TextUtils.isEmpty(writePass)) {
                lock.setPassword(writePass);
            }

            this.link.sendRequest(lock);
            Log.e("writeTagGJB", lock.getResultCode() + "-->" + lock.getResultMessage());
            if (lock.getResultCode() == 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public boolean lockTagGjb(String writePass, int lockMemType, int lockMemAddr, int lockMemLength, String lockMemValue, int lockFlag, int lockType) {
        TagLockGjbCommand lock = new TagLockGjbCommand();
        lock.setAntennaId(Long.valueOf(1L));
        if (lockMemAddr != 0 && lockMemLength != 0 && !TextUtils.isEmpty(lockMemValue)) {
            lock.setFilter(new SizedValueBody(lockMemType, lockMemAddr, lockMemLength, lockMemValue));
        }

        lock.setArea(lockFlag);
        lock.setLockMode(lockType);
        if (!TextUtils.isEmpty(writePass)) {
            lock.setPassword(writePass);
        }

        this.link.sendRequest(lock);
        Log.e("lockTagGJB", lock.getResultCode() + "-->" + lock.getResultMessage());
        return lock.getResultCode() == 0;
    }

    @Override
    public int getBasebandTRcal() {
        MsgBaseGetBaseband get = new MsgBaseGetBaseband();
        this.link.sendRequest(get);
        // Returns -1 when the request fails; otherwise returns the TRcal value the reader reports.
        if (get.getResultCode() != 0) {
            return -1;
        } else {
            int s = get.getTRcal();
            return s;
        }
    }

    @Override
    public String read6bTag(int type, int address, int wordCnt, String writePwd) {
        this.results.clear();
        this.bindPlainCallbacks(type);
        TagInventoryCommand readCommand = new TagInventoryCommand();
        readCommand.setAntennaId(Long.valueOf(1L));
        // Inventory mode 0 is the one-shot mode used by every blocking read. startInventory uses
        // mode 1 instead.
        readCommand.setInventoryMode(0);
        // Type 0 asks for read type 0 with no range. Any other type asks for read type 2 with a
        // range. The callback bound just above queues the UID for type 0 and user data otherwise.
        readCommand.setReadType(type == 0 ? 0 : 2);
        if (type > 0) {
            // The check runs after the queue is cleared and the callbacks bound, but before
            // anything is sent. Address 0 is allowed, while the word count must be at least 1.
            if (address < 0 || wordCnt <= 0) {
                return null;
            }

            readCommand.setReadRange(new AntennaParam(address, wordCnt));
        }

        if (!TextUtils.isEmpty(writePwd)) {
            readCommand.setPassword(writePwd);
        }

        this.link.sendRequest(readCommand);
        if (readCommand.getResultCode() != 0) {
            return null;
        } else {
            // the over-event listener notifies when the operation has finished
            synchronized(this.lock) {
                try {
                    // The wait lasts at most 2000 ms and ends early when the over-event listener
                    // calls notify. After a timeout the queue is still polled, so the result is
                    // null if nothing arrived. An interrupt during the wait is rethrown as a
                    // RuntimeException.
                    this.lock.wait(2000L);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }

            // Only the first queued entry is returned. Any further entries stay in the queue until
            // the next clear.
            String[] data = (String[])this.results.poll();
            return data != null ? data[0] : null;
        }
    }

    /**
     * Replaces only the EPC and 6B tag listener slots, leaving whatever over-event listeners were
     * bound before. Each entry has four elements with a "6C" or "6B" marker first. 6B entries hold
     * the UID in the TID position and an empty string where the EPC would be.
     */
    public void bindMixedCallbacks() {
        this.link.rfidListener = new EpcListener() {
            @Override
            public void onMessage(String tagListEnd, EpcEvent data) {
                if (data.getStatus() == 0) {
                    GxReader.this.results.offer(new String[]{"6C", data.getTid(), data.getEpc(), data.getUserData()});
                }

            }
        };
        this.link.portListener = new Tag6bListener() {
            @Override
            public void onMessage(String tagListEnd, Tag6bEvent data) {
                if (data.getStatus() == 0) {
                    GxReader.this.results.offer(new String[]{"6B", data.getUid(), "", data.getUserData()});
                }

            }
        };
    }

    @Override
    public int[] getValueRange() {
        RangeParam getParams = new RangeParam();
        this.link.sendRequest(getParams);
        if (getParams.getResultCode() != 0) {
            return null;
        } else {
            // A negative minimum is reported as -1, so a reader minimum of -5 comes back as -1.
            // The maximum is passed through, and a failed request returns null.
            int minLut = getParams.getMinValue() < 0 ? -1 : getParams.getMinValue();
            int maxLut = getParams.getMaxValue();
            return new int[]{minLut, maxLut};
        }
    }

    @Override
    public boolean killTag(String writePass, int lockMemType, int lockMemAddr, int lockMemLength, String lockMemValue) {
        TagWriteCommand writePassword = new TagWriteCommand();
        writePassword.setAntennaId(Long.valueOf(1L));
        writePassword.setArea(0);
        writePassword.setStart(0);
        SizedValueBody operateTagMem = new SizedValueBody(lockMemType, lockMemAddr, lockMemLength, lockMemValue);
        if (lockMemType != 0) {
            writePassword.setFilter(operateTagMem);
        }

        writePassword.setData(writePass);
        this.link.sendRequest(writePassword);
        Log.e("killPass", writePassword.getResultCode() + "-->" + writePassword.getResultMessage());
        if (writePassword.getResultCode() == 0) {
            TagKillCommand kill = new TagKillCommand();
            kill.setAntennaId(Long.valueOf(1L));
            if (lockMemType != 0) {
                kill.setFilter(operateTagMem);
            }

            kill.setPassword(writePass);
            this.link.sendRequest(kill);
            Log.e("destroy", kill.getResultCode() + "-->" + kill.getResultMessage());
            if (kill.getResultCode() == 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean killTagGb(String writePass, int lockMemType, int lockMemAddr, int lockMemLength, String lockMemValue) {
        TagKillGbCommand kill = new TagKillGbCommand();
        kill.setAntennaId(Long.valueOf(1L));
        // The filter is attached only when the address and length are both nonzero and the match
        // value is non-empty.
        if (lockMemAddr != 0 && lockMemLength != 0 && !TextUtils.isEmpty(lockMemValue)) {
            // GB area codes: 0-2 become 0x00/0x10/0x20, the rest start at 0x30
            kill.setFilter(new SizedValueBody(lockMemType < 3 ? lockMemType * 16 : lockMemType + 48 - 3, lockMemAddr, lockMemLength, lockMemValue));
        }

        if (!TextUtils.isEmpty(writePass)) {
            kill.setPassword(writePass);
        }

        this.link.sendRequest(kill);
        Log.e("killTagGB", kill.getResultCode() + "-->" + kill.getResultMessage());
        return kill.getResultCode() == 0;
    }

    @Override
    public boolean killTagGjb(String writePass, int lockMemType, int lockMemAddr, int lockMemLength, String lockMemValue) {
        TagKillGjbCommand kill = new TagKillGjbCommand();
        kill.setAntennaId(Long.valueOf(1L));
        if (lockMemAddr != 0 && lockMemLength != 0 && !TextUtils.isEmpty(lockMemValue)) {
            kill.setFilter(new SizedValueBody(lockMemType, lockMemAddr, lockMemLength, lockMemValue));
        }

        if (!TextUtils.isEmpty(writePass)) {
            kill.setPassword(writePass);
        }

        this.link.sendRequest(kill);
        Log.e("killTagGJB", kill.getResultCode() + "-->" + kill.getResultMessage());
        return kill.getResultCode() == 0;
    }

    @Override
    public int getTemperature() {
        MsgBaseGetTemperature getConfig = new MsgBaseGetTemperature();
        this.link.sendRequest(getConfig);
        // Reads the entry under key 1 of the reply's value map, or returns -1 if the request
        // failed. If the map has no key 1, unboxing the null value throws NullPointerException.
        return getConfig.getResultCode() == 0 ? ((Integer)getConfig.getValues().get(Integer.valueOf(1))).intValue() : -1;
    }

    @Override
    public String getModuleName() {
        // Returns the name of the module type constant and sends nothing to the reader.
        return ModuleType.GX_MODULE.name();
    }

    @Override
    public boolean setBasebandMiller(int freqMode, boolean optimizeRead) {
        MsgBaseSetBaseband setParam = new MsgBaseSetBaseband();
        // freqMode 0 sends Miller 0, 1 sends 4, and any other value sends -1. getBasebandMiller
        // maps 0 and 4 back to 0 and 1.
        setParam.setMiller(freqMode == 0 ? 0 : (freqMode == 1 ? 4 : -1));
        this.link.sendRequest(setParam);
        return setParam.getResultCode() == 0;
    }

    @Override
    public int getReadMode() {
        return this.mode;
    }

    @Override
    public boolean writeEpc(String writePass, int lockMemAddr, int lockMemLength, String lockMemValue) {
        TagWriteCommand writePassword = new TagWriteCommand();
        writePassword.setAntennaId(Long.valueOf(1L));
        writePassword.setArea(1);
        writePassword.setStart(lockMemAddr);
        writePassword.setPassword(writePass);
        // The PC word is prepended only when writing from word 1. In the EPC Gen2 layout that word
        // holds the PC, with the EPC itself starting at word 2.
        String pc = lockMemAddr == 1 ? this.buildPcHex(lockMemLength) : "";
        writePassword.setData(pc + this.padRight(lockMemValue, lockMemLength * 4, '0'));
        this.link.sendRequest(writePassword);
        Log.e("writeEpc", writePassword.getResultCode() + "-->" + writePassword.getResultMessage());
        return writePassword.getResultCode() == 0;
    }

    @Override
    public boolean setProtocolType(int minMode) {
        // 0b0000011 is 3, so values 0 to 3 are accepted. Other values return false and keep the
        // current protocol. Callbacks are not rebound here; the new value is used at the next bind
        // or inventory.
        if (minMode < 0 || minMode > 0b0000011) {
            return false;
        } else {
            this.protocolType = minMode;
            return true;
        }
    }

    @Override
    public boolean setFrequencyRegion(int region) {
        MsgBaseSetWorkMode setParam = new MsgBaseSetWorkMode();
        boolean isSuccess = false;
        // The reverse of getFrequencyRegion's table: region 0 sends work mode 1, region 1 sends 0,
        // region 2 sends 4 and region 3 sends 3. Any other region sends the message without
        // setting a work mode.
        switch(region) {
            case 0:
                setParam.setWorkMode(1);
                break;
            case 1:
                setParam.setWorkMode(0);
                break;
            case 2:
                setParam.setWorkMode(4);
                break;
            case 3:
                setParam.setWorkMode(3);
        }

        this.link.sendRequest(setParam);
        if (setParam.getResultCode() == 0) {
            isSuccess = true;
        }

        return isSuccess;
    }

    @Override
    public String readTag(String writePass, int lockMemType, int lockMemAddr, int lockMemLength, String lockMemValue, int bank, int lockMemData, int password) {
        this.results.clear();
        this.bindPlainCallbacks(bank);
        TagReadCommand read = new TagReadCommand();
        read.setAntennaId(Long.valueOf(1L));
        read.setPassword(writePass);
        // Unlike the GB and GJB reads, the filter here depends only on lockMemType being nonzero.
        if (lockMemType != 0) {
            read.setFilter(new SizedValueBody(lockMemType, lockMemAddr, lockMemLength, lockMemValue));
        }

        // Bank 0 reads reserved, 1 reads EPC, 2 reads TID and 3 reads user data. Any other bank
        // requests no section, and the callback bound for it queues nothing, so the result is
        // null.
        switch(bank) {
            case 0:
                read.setReadReserved(new ReadSection(lockMemData, password));
                break;
            case 1:
                read.setReadEpc(new EpcSection(lockMemData, password));
                break;
            case 2:
                // TID reads always start at word 0, whatever lockMemData holds.
                read.setReadTid(new BytePair(0, password));
                break;
            case 3:
                read.setReadUser(new ShortBytePair(lockMemData, password));
        }

        read.setInventoryMode(0);
        this.link.sendRequest(read);
        if (read.getResultCode() != 0) {
            return null;
        } else {
            // Waits the same way as read6bTag: up to 2000 ms, or until the over event notifies.
            synchronized(this.lock) {
                try {
                    this.lock.wait(2000L);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }

            String[] data = (String[])this.results.poll();
            return data != null ? data[0] : null;
        }
    }

    @Override
    public boolean writeTag6b(int writePass, String lockMemType, String lockMemAddr) {
        TagWrite6bCommand write6bCommand = new TagWrite6bCommand();
        write6bCommand.setAntennaId(Long.valueOf(1L));
        if (!TextUtils.isEmpty(lockMemType)) {
            write6bCommand.setMatchUid(lockMemType);
        }

        write6bCommand.setStart(writePass);
        if (TextUtils.isEmpty(lockMemAddr)) {
            return false;
        } else {
            write6bCommand.setData(lockMemAddr);
            this.link.sendRequest(write6bCommand);
            Log.e("writeTag6B", write6bCommand.getResultCode() + "-->" + write6bCommand.getResultMessage());
            return write6bCommand.getResultCode() == 0;
        }
    }

    @Override
    public int setFrequency(int region, int freqMin, int[] freqPoints, int space) {
        MsgBaseSetFrequency setFrequency = new MsgBaseSetFrequency();
        // Sends the supplied points as a manual list with automatic selection turned off. A null
        // freqPoints throws NullPointerException when its length is read.
        setFrequency.setAutomatically(false);
        ArrayList<Integer> freqs = new ArrayList();

        for(int i = 0; i < freqPoints.length; ++i) {
            freqs.add(freqPoints[i]);
        }

        setFrequency.setFrequencyList(freqs);
        setFrequency.setRegion(region);
        this.link.sendRequest(setFrequency);
        Log.e("SetFrequency", setFrequency.getResultCode() + "-->" + setFrequency.getResultMessage());
        // Reports success as 1 and failure as -1, rather than as a boolean.
        return setFrequency.getResultCode() == 0 ? 1 : -1;
    }

    @Override
    public boolean setFilter(int filterMemBank, int addr, int length, String patData, int invert) {
        // Bank, address and length all 0 clear the filter; anything else replaces it with the
        // given pattern. Nothing is sent to the reader, and the filter is applied at the next
        // startInventory.
        if (filterMemBank == 0 && addr == 0 && length == 0) {
            this.filter = null;
        } else {
            this.filter = new SizedValueBody();
            this.filter.setArea(filterMemBank);
            this.filter.setStart(addr);
            this.filter.setLength(length);
            this.filter.setData(patData);
        }

        return true;
    }

    @Override
    public String[] pollTagData() {
        // Returns null when the queue is empty. The entry's length depends on which bind method
        // ran last.
        return (String[])this.results.poll();
    }

    @Override
    public boolean unlockTag(String writePass, int lockMemType, int lockMemAddr, int lockMemLength, String lockMemValue, int lockFlag, int lockType) {
        TagLockCommand password = new TagLockCommand();
        password.setAntennaId(Long.valueOf(1L));
        // lockType 1 sends lock mode 2 and every other value sends 0. Unlike lockTag, this is a
        // single request with no password write first.
        password.setLockMode(lockType == 0 || lockType != 1 ? 0 : 2);

        password.setArea(lockFlag);
        // A filter is built only when lockMemType is not 0, matching the other protocol-0 lock and
        // write methods.
        if (lockMemType != 0) {
            SizedValueBody lockTagMem = new SizedValueBody(lockMemType, lockMemAddr, lockMemLength, lockMemValue);
            password.setFilter(lockTagMem);
        }

        password.setPassword(writePass);
        this.link.sendRequest(password);
        Log.e("unLock", password.getResultCode() + "-->" + password.getResultMessage());
        return password.getResultCode() == 0;
    }

    @Override
    public int getBasebandMiller() {
        MsgBaseGetBaseband get = new MsgBaseGetBaseband();
        this.link.sendRequest(get);
        // Maps the reader's Miller value 0 to 0 and 4 to 1; anything else gives -1. This is the
        // reverse of setBasebandMiller.
        int s = get.getMiller();
        return s == 0 ? 0 : (s == 4 ? 1 : -1);
    }

    @Override
    public boolean setFlag(int br) {
        MsgBaseSetFlag set = new MsgBaseSetFlag();
        Hashtable<Integer, Integer> hashtable = new Hashtable();
        // Sends a one-entry flag table that maps key 1 to br.
        hashtable.put(1, br);
        set.setFlags(hashtable);
        this.link.sendRequest(set);
        return set.getResultCode() == 0;
    }

    @Override
    public boolean lockTagGb(String writePass, int lockMemType, int lockMemAddr, int lockMemLength, String lockMemValue, int lockFlag, int lockType) {
        TagLockGbCommand lock = new TagLockGbCommand();
        lock.setAntennaId(Long.valueOf(1L));
        if (lockMemAddr != 0 && lockMemLength != 0 && !TextUtils.isEmpty(lockMemValue)) {
            lock.setFilter(new SizedValueBody(lockMemType < 3 ? lockMemType * 16 : lockMemType + 48 - 3, lockMemAddr, lockMemLength, lockMemValue));
        }

        if (!TextUtils.isEmpty(writePass)) {
            lock.setPassword(writePass);
        }

        lock.setArea(lockFlag < 3 ? lockFlag * 16 : lockFlag + 48 - 3);
        lock.setLockMode(lockType);
        this.link.sendRequest(lock);
        Log.e("lockTagGB", lock.getResultCode() + "-->" + lock.getResultMessage());
        return lock.getResultCode() == 0;
    }

    @Override
    public String getVersion() {
        InitCommand getVersion = new InitCommand();
        this.link.sendRequest(getVersion);
        // Returns null on a nonzero result code, so callers such as getFirmwareVersion get null
        // rather than an error text.
        return getVersion.getResultCode() == 0 ? getVersion.getVersionString() : null;
    }

    @Override
    public boolean startInventory() {
        this.results.clear();
        this.bindDetailedCallbacks();
        if (this.protocolType == 0) {
            TagReadCommand command = new TagReadCommand();
            command.setAntennaId(Long.valueOf(1L));
            command.setInventoryMode(1);
            // Attaches the sections setReadMode built for this mode. Mode 0 requests no extra
            // section, so entries carry only the EPC and RSSI. These fields are only filled when
            // setReadMode ran while protocolType was 0.
            switch(this.mode) {
                case 1:
                    command.setReadTid(this.pointerArg);
                    break;
                case 2:
                    command.setReadUser(this.bitRange);
                    break;
                case 3:
                    command.setReadTid(this.pointerArg);
                    command.setReadUser(this.bitRange);
                    break;
                case 4:
                    command.setReadTid(this.pointerArg);
                    command.setReadReserved(this.pointerRange);
                    break;
                case 5:
                    command.setReadReserved(this.pointerRange);
            }

            // The read flag is paired with the callback's selectFlag branch, which then always
            // queues the TID first.
            if (this.selectFlag) {
                command.setReadFlag(new FlagSection(1, 0));
            }

            if (this.filter != null) {
                command.setFilter(this.filter);
            }

            this.link.sendRequest(command);
            return command.getResultCode() == 0;
        } else if (this.protocolType == 2) {
            TagInventoryCommand command = new TagInventoryCommand();
            command.setAntennaId(Long.valueOf(1L));
            command.setInventoryMode(1);
            // 6B mode 1 uses read type 1 and mode 2 uses read type 2, both with a fixed range of
            // (0, 24). Mode 0 reads only the UID. The 6B request never carries the inventory
            // filter.
            if (this.mode == 0) {
                command.setReadType(0);
            } else if (this.mode == 1) {
                command.setReadType(1);
                command.setReadRange(new AntennaParam(0, 24));
            } else if (this.mode == 2) {
                command.setReadType(2);
                command.setReadRange(new AntennaParam(0, 24));
            }

            this.link.sendRequest(command);
            return command.getResultCode() == 0;
        } else {
            if (this.protocolType == 3) {
                TagReadGjbCommand command = new TagReadGjbCommand();
                command.setAntennaId(Long.valueOf(1L));
                command.setInventoryMode(1);
                // GJB sections are fixed: the TID as BytePair(0, 6) and user data as
                // ShortBytePair(0, 12). setReadMode's arguments do not apply to them.
                if (this.mode == 1) {
                    command.setReadTid(new BytePair(0, 6));
                } else if (this.mode == 2) {
                    command.setReadUser(new ShortBytePair(0, 12));
                }

                if (this.filter != null) {
                    command.setFilter(this.filter);
                }

                this.link.sendRequest(command);
                return command.getResultCode() == 0;
            } else if (this.protocolType == 1) {
                TagReadGbCommand command = new TagReadGbCommand();
                command.setAntennaId(Long.valueOf(1L));
                command.setInventoryMode(1);
                if (this.mode == 1) {
                    command.setReadTid(new BytePair(0, 6));
                } else if (this.mode == 2) {
                    // The GB user read is fixed to GbUserSection(0, 0, 6).
                    command.setReadUser(new GbUserSection(0, 0, 6));
                }

                if (this.filter != null) {
                    command.setFilter(this.filter);
                }

                this.link.sendRequest(command);
                return command.getResultCode() == 0;
            }

            // protocolType is only set to 0 by connect or to 0–3 by setProtocolType, so this
            // branch is not reached through those methods. Here it returns false without sending
            // anything.
            return false;
        }
    }

    @Override
    public boolean setReadMode(int mode, int arg1, int arg2, int arg3) {
        // mode is stored for every protocol and never checked. The section fields are only rebuilt
        // when protocolType is 0, so call setProtocolType first. Otherwise sections from an
        // earlier protocol-0 call stay in place.
        this.mode = mode;
        if (this.protocolType == 0) {
            switch(mode) {
                case 1:
                    this.pointerArg = new BytePair(0, 6);
                    break;
                case 2:
                    this.bitRange = new ShortBytePair(arg1, arg2);
                    break;
                case 3:
                    this.pointerArg = new BytePair(0, 6);
                    this.bitRange = new ShortBytePair(arg1, arg2);
                    break;
                case 4:
                    this.pointerArg = new BytePair(0, 6);
                    // A reserved length of 0 is replaced with 4. For example, setReadMode(5, 2, 0,
                    // x) builds ReadSection(2, 4).
                    this.pointerRange = new ReadSection(arg1, arg2 == 0 ? 4 : arg2);
                    break;
                case 5:
                    this.pointerRange = new ReadSection(arg1, arg2 == 0 ? 4 : arg2);
            }
        }

        return true;
    }

    @Override
    public int getRegion() {
        // Sends the same frequency-range query as getFrequencyRegion and returns its mapped
        // result.
        return this.getFrequencyRegion();
    }

    @Override
    public boolean writeTag(String writePass, int lockMemType, int lockMemAddr, int lockMemLength, String lockMemValue, int lockFlag, int lockType, int lockAddr, String dataStr) {
        TagWriteCommand writePassword = new TagWriteCommand();
        writePassword.setAntennaId(Long.valueOf(1L));
        writePassword.setPassword(writePass);
        if (lockMemType != 0) {
            SizedValueBody filter = new SizedValueBody(lockMemType, lockMemAddr, lockMemLength, lockMemValue);
            writePassword.setFilter(filter);
        }

        writePassword.setArea(lockFlag);
        writePassword.setStart(lockType);
        boolean ret = false;
        // Area 1 from word 1 starts at the PC word, so a PC word for lockAddr words is prepended.
        // For example, lockAddr 6 with "1234" sends "3000" followed by "1234" and 20 zeros.
        if (lockFlag == 1 && lockType == 1) {
            String pc = this.buildPcHex(lockAddr);
            writePassword.setData(pc + this.padRight(dataStr, lockAddr * 4, '0'));
        } else {
            writePassword.setData(this.padRight(dataStr, lockAddr * 4, '0'));
        }

        this.link.sendRequest(writePassword);
        Log.e("writeTag", writePassword.getResultCode() + "-->" + writePassword.getResultMessage());
        if (writePassword.getResultCode() == 0) {
            ret = true;
        }

        return ret;
    }

    @Override
    public boolean setBasebandTRcal(int miller) {
        MsgBaseGetBaseband get = new MsgBaseGetBaseband();
        this.link.sendRequest(get);
        if (get.getResultCode() != 0) {
            return false;
        } else {
            int s = get.getTRcal();
            if (s == miller) {
                return true;
            } else {
                MsgBaseSetBaseband set = new MsgBaseSetBaseband();
                set.setTRcal(miller);
                this.link.sendRequest(set);
                return set.getResultCode() == 0;
            }
        }
    }

    @Override
    public boolean writeTagGb(String writePass, int lockMemType, int lockMemAddr, int lockMemLength, String lockMemValue, int lockFlag, int lockType, String dataStr) {
        TagWriteGbCommand write = new TagWriteGbCommand();
        write.setAntennaId(Long.valueOf(1L));
        if (lockMemAddr != 0 && lockMemLength != 0 && !TextUtils.isEmpty(lockMemValue)) {
            write.setFilter(new SizedValueBody(lockMemType < 3 ? lockMemType * 16 : lockMemType + 48 - 3, lockMemAddr, lockMemLength, lockMemValue));
        }

        if (!TextUtils.isEmpty(writePass)) {
            write.setPassword(writePass);
        }

        write.setStart(lockType);
        write.setData(dataStr);
        if (lockFlag == 0) {
            return false;
        } else {
            // Uses the same area remapping as the other GB methods: lockFlag 3 becomes 48 and 1
            // becomes 16.
            write.setArea(lockFlag < 3 ? lockFlag * 16 : lockFlag + 48 - 3);
            this.link.sendRequest(write);
            Log.e("writeTagGB", write.getResultCode() + "-->" + write.getResultMessage());
            return write.getResultCode() == 0;
        }
    }

    @Override
    public boolean lockTag6b(int address, String uid) {
        TagDataCommand command = new TagDataCommand();
        if (TextUtils.isEmpty(uid)) {
            return false;
        }

        command.setAntennaId(Long.valueOf(1L));
        command.setMatchUid(uid);
        command.setAddress(address);
        this.link.sendRequest(command);
        Log.e("lockTag6B", command.getResultCode() + "-->" + command.getResultMessage());
        return command.getResultCode() == 0;
    }

    @Override
    public boolean startMixedInventory(boolean epc, int tidMemAddr, int tidMemLength) {
        this.results.clear();
        this.bindMixedCallbacks();
        MsgConfig config = new MsgConfig();
        config.setAntennaId(Long.valueOf(1L));
        config.setInventoryMode(1);
        MultiOperate multi = new MultiOperate();
        multi.setReadTid(new BytePair(0, 6));
        if (epc) {
            multi.setReadUser(new ShortBytePair(tidMemAddr, tidMemLength));
        }

        config.setEpcParam(multi);
        MsgBaseSetParam setParam = new MsgBaseSetParam();
        // The 6B part uses inventory type 0, and a read range is added only when epc is true.
        setParam.setInventoryType(0);
        if (epc) {
            setParam.setReadRange(new AntennaParam(tidMemAddr, tidMemLength));
        }

        config.set6bParam(setParam);
        this.link.sendRequest(config);
        return config.getResultCode() == 0;
    }

    @Override
    public boolean queryLockTag6b(int lockType, String writePass) {
        TagAccessCommand lockTag = new TagAccessCommand();
        lockTag.setAntennaId(Long.valueOf(1L));
        lockTag.setAddress(lockType);
        lockTag.setMatchUid(writePass);
        this.link.sendRequest(lockTag);
        Log.e("lockTag6B", lockTag.getResultCode() + "-->" + lockTag.getResultMessage());
        return lockTag.getResultCode() == 0;
    }

    @Override
    public String readTagGb(String writePass, int lockMemType, int lockMemAddr, int lockMemLength, String lockMemValue, int bank, int lockMemData, int password) {
        this.results.clear();
        this.bindPlainCallbacks(bank);
        TagReadGbCommand readCommand = new TagReadGbCommand();
        readCommand.setAntennaId(Long.valueOf(1L));
        readCommand.setInventoryMode(0);
        if (lockMemAddr != 0 && lockMemLength != 0 && !TextUtils.isEmpty(lockMemValue)) {
            // The filter bank is remapped like the other GB methods, so a bank of 3 is sent as 48.
            readCommand.setFilter(new SizedValueBody(lockMemType < 3 ? lockMemType * 16 : lockMemType + 48 - 3, lockMemAddr, lockMemLength, lockMemValue));
        }

        if (bank == 0) {
            readCommand.setReadTid(new BytePair(lockMemData, password));
        } else if (bank >= 2) {
            // The user section index is bank minus 2. For example, bank 3 requests user section 1
            // starting at lockMemData.
            readCommand.setReadUser(new GbUserSection(bank - 2, lockMemData, password));
        }

        if (!TextUtils.isEmpty(writePass)) {
            readCommand.setPassword(writePass);
        }

        this.link.sendRequest(readCommand);
        if (readCommand.getResultCode() != 0) {
            return null;
        } else {
            synchronized(this.lock) {
                try {
                    // Uses the same wait as the other blocking reads: up to 2000 ms, or until the
                    // GB over-event listener calls notify.
                    this.lock.wait(2000L);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }

            String[] data = (String[])this.results.poll();
            return data != null ? data[0] : null;
        }
    }

    @Override
    public int getProtocolType() {
        return this.protocolType;
    }

    @Override
    public String readTagGjb(String writePass, int lockMemType, int lockMemAddr, int lockMemLength, String lockMemValue, int bank, int lockMemData, int password) {
        this.results.clear();
        this.bindPlainCallbacks(bank);
        TagReadGjbCommand readCommand = new TagReadGjbCommand();
        readCommand.setAntennaId(Long.valueOf(1L));
        readCommand.setInventoryMode(0);
        if (lockMemAddr != 0 && lockMemLength != 0 && !TextUtils.isEmpty(lockMemValue)) {
            readCommand.setFilter(new SizedValueBody(lockMemType, lockMemAddr, lockMemLength, lockMemValue));
        }

        if (bank == 0) {
            readCommand.setReadTid(new BytePair(lockMemData, password));
        } else if (bank == 2) {
            readCommand.setReadUser(new ShortBytePair(lockMemData, password));
        }

        if (!TextUtils.isEmpty(writePass)) {
            readCommand.setPassword(writePass);
        }

        this.link.sendRequest(readCommand);
        if (readCommand.getResultCode() != 0) {
            return null;
        } else {
            // Uses the same wait as the other blocking reads: up to 2000 ms, or until the GJB
            // over-event listener calls notify.
            synchronized(this.lock) {
                try {
                    this.lock.wait(2000L);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }

            String[] data = (String[])this.results.poll();
            return data != null ? data[0] : null;
        }
    }

    @Override
    public boolean setSelectFlag(int antIndexFlag) {
        // Any positive value turns the flag on, and 0 or a negative value turns it off. It only
        // affects protocol-0 inventories and is read when the next inventory starts.
        this.selectFlag = antIndexFlag > 0;
        return true;
    }

    @Override
    public int[] getPowerLevels() {
        // Returns an empty array rather than null, without querying the reader.
        return new int[0];
    }

    @Override
    public boolean setPassLevel(int passLevel) {
        // Returns false without sending anything to the reader. The stubs below follow the same
        // pattern.
        return false;
    }

    @Override
    public boolean setAutoFilter(boolean autoFilter) {
        return false;
    }

    @Override
    public boolean setMaxOperateTime(int maxOperateTime) {
        return false;
    }

    @Override
    public int[] getAntennaStates() {
        return new int[0];
    }

    @Override
    public boolean setDoorConfig(int rfidAntStateConfig, int doorType, int doorNum, int beepOn, int offOn, int ioControl) {
        return false;
    }

    @Override
    public String getSerialNumber() {
        // Returns null without querying the reader.
        return null;
    }

    @Override
    public int getOperateTime(int maxOperateTime) {
        return 0;
    }

    @Override
    public int getWorkMode() {
        // Returns 0 whatever work mode setFrequencyRegion last sent.
        return 0;
    }

    @Override
    public int getSession() {
        return 0;
    }

    @Override
    public int getAntennaCount() {
        // Returns 0 even though every tag request in this class targets antenna 1.
        return 0;
    }

    @Override
    public String getSdkVersion() {
        // Returns a fixed string and sends no request, unlike getVersion, which asks the reader
        // each time.
        return "1.4.03";
    }

    @Override
    public int getBeepMode() {
        return 0;
    }

    @Override
    public boolean setIntervalTime(int intervalTime) {
        return false;
    }

    @Override
    public boolean setEnergy(int energy) {
        return false;
    }

    @Override
    public boolean lockTagBlock(String writePass, int lockMemType, int lockMemAddr, int lockMemLength, String lockMemValue, int bank, int start, int length) {
        // Returns false without sending anything. lockTag is the method that actually sends lock
        // commands.
        return false;
    }

    @Override
    public boolean setAntennaConfig(int antenna, int state, int power, int dwellTime, int interval) {
        return false;
    }

    @Override
    public boolean writeTagBlock(String writePass, int lockMemType, int lockMemAddr, int lockMemLength, String lockMemValue, int bank, int start, int length, String data) {
        return false;
    }

    @Override
    public boolean setBaudRate(int rate) {
        return false;
    }

    @Override
    public String readTagBlock(String writePass, int lockMemType, int lockMemAddr, int lockMemLength, String lockMemValue, int bank, int start, int length) {
        // Returns null without sending a read, so callers get the same value as a failed read.
        return null;
    }

    @Override
    public boolean eraseTag(String writePass, int lockMemType, int lockMemAddr, int lockMemLength, String lockMemValue, int bank, int start, int length) {
        return false;
    }

    @Override
    public boolean setParameter(String md5, String value) {
        return false;
    }

    @Override
    public boolean setLinkRate(int rate) {
        return false;
    }

    @Override
    public boolean setAntennaPower(int antenna, int power) {
        return false;
    }

    @Override
    public boolean verifyParameter(String md5, String value) {
        return false;
    }

    @Override
    public boolean destroyTag(String writePass, int lockMemType, int lockMemAddr, int lockMemLength, String lockMemValue) {
        // Returns false without sending anything. killTag, killTagGb and killTagGjb are the
        // methods that send kill commands.
        return false;
    }

    @Override
    public boolean setDataRate(int rate) {
        return false;
    }

    @Override
    public boolean setPowerLevel(int powerLevel, String md5) {
        // Returns false without sending anything. Power is set through setPower instead.
        return false;
    }
}
