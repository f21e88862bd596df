/*
 * Builds a parameterised tag-access request from an operation type, a 32-bit interval and a nested
 * parameter body for a read, write or lock. The static factories pair each body class with its
 * type code (0 read, 1 write, 2 lock). toBytes writes the type and interval, then appends the
 * body's own toBytes output. The nested classes are independent BaseParam encoders with
 * fixed-width headers, while result and hexReadData are carried alongside but never encoded.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;
import com.lorrevan.reader.api.utils.HexUtil;
import com.lorrevan.reader.api.utils.StringUtils;

public class ParamAccessOperate extends BaseParam {

    /**
     * Operation code written as the first byte; the factories use 0, 1 and 2.
     */
    private int type;
    private int interval;
    private BaseParam parameter;
    /**
     * Not part of toBytes and only reachable through its getter and setter, as is hexReadData.
     */
    private int result;
    private String hexReadData;

    public ParamAccessOperate(int type, int interval, BaseParam parameter) {
        this.type = type;
        this.interval = interval;
        this.parameter = parameter;
    }

    @Override
    public byte[] toBytes() {
        BitBuffer buffer = BitBuffer.newGrowable();
        buffer.writeLongWidth(type, 8);
        buffer.writeLongWidth(interval, 32);

        // parameter must be set before encoding: the no-argument constructor leaves it null, and
        // this call would then throw a NullPointerException.
        byte[] paramData = parameter.toBytes();

        // The layout is 1 type byte, 4 interval bytes, then the body, so createRead(100, 1, 2, 4)
        // yields a 5-byte header holding type 0 and interval 100, plus a 4-byte read body, 9 bytes
        // in all.
        buffer.writeBytes(paramData);

        return buffer.toByteArray();
    }

    /**
     * Reads are type 0; area, start and len go straight into a ReadParam.
     */
    public static ParamAccessOperate createRead(int interval, int area, int start, int len) {
        ReadParam readParam = new ReadParam(area, start, len);
        ParamAccessOperate paramAccessOperate = new ParamAccessOperate(0, interval, readParam);
        return paramAccessOperate;
    }

    public static ParamAccessOperate createWrite(int interval, int area, int start, String writeData) {
        WriteParam readParam = new WriteParam(area, start, writeData);
        ParamAccessOperate paramAccessOperate = new ParamAccessOperate(1, interval, readParam);
        return paramAccessOperate;
    }

    /**
     * Locks are type 2; lockType becomes the second byte of the lock body.
     */
    public static ParamAccessOperate createLock(int interval, int area, int lockType) {
        LockParam readParam = new LockParam(area, lockType);
        ParamAccessOperate paramAccessOperate = new ParamAccessOperate(2, interval, readParam);
        return paramAccessOperate;
    }

    public String getHexReadData() {
        return hexReadData;
    }

    public int getInterval() {
        return interval;
    }

    public BaseParam getParameter() {
        return parameter;
    }

    public int getResult() {
        return result;
    }

    public int getType() {
        return type;
    }

    public void setHexReadData(String hexReadData) {
        this.hexReadData = hexReadData;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setParameter(BaseParam parameter) {
        this.parameter = parameter;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "ParamAccessOperate{" +
                "type=" + type +
                ", interval=" + interval +
                ", parameter=" + parameter +
                ", result=" + result +
                ", hexReadData='" + hexReadData + '\'' +
                '}';
    }

    public ParamAccessOperate() {
    }

    /**
     * Write body: one area byte, a 16-bit start, then the hex data decoded to raw bytes with no
     * length field. For example, area 3, start 2 and "1234" give 03, the start in two bytes, then
     * 12 34, five bytes total.
     */
    public static class WriteParam extends BaseParam {
        private int area;
        private int start;
        private String hexWriteData;

        public WriteParam(int area, int start, String writeData) {
            this.area = area;
            this.start = start;
            this.hexWriteData = writeData;
        }

        @Override
        public byte[] toBytes() {
            BitBuffer buffer = BitBuffer.newGrowable();
            buffer.writeLongWidth(area, 8);
            buffer.writeLongWidth(start, 16);

            // Null or empty hex data leaves just the 3-byte header of area and start.
            if (!StringUtils.isEmpty(hexWriteData)) {
                buffer.writeBytes(HexUtil.hexToBytes(hexWriteData));
            }

            return buffer.toByteArray();
        }

        public int getArea() {
            return area;
        }

        public String getHexWriteData() {
            return hexWriteData;
        }

        public int getStart() {
            return start;
        }

        public void setArea(int area) {
            this.area = area;
        }

        public void setHexWriteData(String hexWriteData) {
            this.hexWriteData = hexWriteData;
        }

        public void setStart(int start) {
            this.start = start;
        }

        @Override
        public String toString() {
            return "Write{" +
                    "area=" + area +
                    ", start=" + start +
                    ", hexWriteData='" + hexWriteData + '\'' +
                    '}';
        }

        /**
         * Leaves area and start at 0 and the hex data null, so toBytes yields only the 3-byte
         * header until the setters are used.
         */
        public WriteParam() {
        }
    }

    /**
     * Lock body is exactly two bytes: area then lock type, each in 8 bits.
     */
    public static class LockParam extends BaseParam {
        private int area;
        private int type;

        public LockParam(int area, int type) {
            this.area = area;
            this.type = type;
        }

        @Override
        public byte[] toBytes() {
            BitBuffer buffer = BitBuffer.newGrowable();
            buffer.writeLongWidth(area, 8);
            buffer.writeLongWidth(type, 8);

            return buffer.toByteArray();
        }

        public int getArea() {
            return area;
        }

        public int getType() {
            return type;
        }

        public void setArea(int area) {
            this.area = area;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "Lock{" +
                    "area=" + area +
                    ", type=" + type +
                    '}';
        }

        public LockParam() {
        }
    }

    /**
     * Read body is four bytes: area in 8 bits, start in 16 bits and length in 8 bits, so the
     * length gets only a single byte.
     */
    public static class ReadParam extends BaseParam {
        private int area;
        private int start;
        private int length;

        public ReadParam(int area, int start, int length) {
            this.area = area;
            this.start = start;
            this.length = length;
        }

        @Override
        public byte[] toBytes() {
            BitBuffer buffer = BitBuffer.newGrowable();
            buffer.writeLongWidth(area, 8);
            buffer.writeLongWidth(start, 16);
            buffer.writeLongWidth(length, 8);

            return buffer.toByteArray();
        }

        public int getArea() {
            return area;
        }

        public int getLength() {
            return length;
        }

        public int getStart() {
            return start;
        }

        public void setArea(int area) {
            this.area = area;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public void setStart(int start) {
            this.start = start;
        }

        @Override
        public String toString() {
            return "Read{" +
                    "area=" + area +
                    ", start=" + start +
                    ", len=" + length +
                    '}';
        }

        public ReadParam() {
        }
    }
}
