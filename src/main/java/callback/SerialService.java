/*
 * Declares the command set of a serial reader: status and device queries, configuration setters,
 * inventory control, and tag memory read, write, kill and lock operations. Most methods report
 * their outcome through a StatusCallback. setBeeper and setGpio use a ResultListener instead, and
 * configureInventory and lockTag use a BoxedStatusCallback. Four methods take no callback at all:
 * shutdown, reset, startInventory and clearTags. Callers of those four get no success or failure
 * result through this interface.
 */
package callback;

public interface SerialService {

    void getStatus(StatusCallback callback);

    void getTagCount(StatusCallback callback);

    void getId(StatusCallback callback);

    void getVersion(StatusCallback callback);

    void getConfig(StatusCallback callback);

    void setPassword(String password, StatusCallback callback);

    /**
     * Uses ResultListener rather than StatusCallback, so the implementation calls onResult instead
     * of onResult2.
     */
    void setBeeper(int duration, int frequency, ResultListener listener);

    void setGpio(int gpio, int id, int enabled, int mode, ResultListener listener);

    void shutdown();

    void reset();

    void getFirmwareVersion(StatusCallback callback);

    /**
     * Returns nothing and takes no callback, so a caller learns nothing about success from this
     * method itself.
     */
    void startInventory();

    void setPowerSave(int powerLevel, StatusCallback callback);

    void setPower(int power, StatusCallback callback);

    void clearTags();

    void getSensorStatus(StatusCallback callback);

    void setFrequency(int model, int region, boolean enabled, StatusCallback callback);

    void getModel(StatusCallback callback);

    void getAntennaPower(int antenna, StatusCallback callback);

    void getRssi(int antenna, StatusCallback callback);

    void getSerialNumber(StatusCallback callback);

    void getTemperature(StatusCallback callback);

    void getParameter(int param_index, int profile, StatusCallback callback);

    void getOperationStatus(StatusCallback callback);

    void getReaderInfo(StatusCallback callback);

    void getBatteryLevel(StatusCallback callback);

    void getHardwareInfo(StatusCallback callback);

    void getCalibration(StatusCallback callback);

    void getLicense(StatusCallback callback);

    void getDeviceInfo(int module, StatusCallback callback);

    /**
     * The array is passed together with a separate count, so the two values are independent
     * parameters.
     */
    void setAntennaList(int[] antennas, int count, int mode, StatusCallback callback);

    void setTagMask(int bank, int pointer, int type, int flags, int length, int action, StatusCallback callback);

    void setRegion(int model, StatusCallback callback);

    void setSessionMode(int flags, int charByte1, StatusCallback callback);

    /**
     * Its outcome arrives through BoxedStatusCallback, so the success value a caller receives may
     * be null rather than true or false.
     */
    void configureInventory(int flags, int antennaID, int phaseDisplayMode, String filterMask, int filterType,
                            int phaseMode, int q, int maxTags, String blockSID,
                            int bank, int pointer, int length, BoxedStatusCallback callback);

    /**
     * The length is passed as a hex string, while the other sizes are plain ints.
     */
    void readBank(String epc, int bank, int skipCount, int charCount, String lengthHex, StatusCallback callback);

    void readTag(String tag, StatusCallback callback);

    void readTagMemory(String tid, int bank, StatusCallback callback);

    void readBlock(int skipCount, String blockSID, int count, int secureMode, int timeout, StatusCallback callback);

    void writeEpc(int length, String epc, int timeout, int flags, StatusCallback callback);

    void writeTag(String tag, StatusCallback callback);

    void writeBlock(int skipCount, String epc, int count, int secureMode, int timeout, String data, StatusCallback callback);

    void killTag(String epc, int count, int code, int timeout, StatusCallback callback);

    void setKey(String key, String tidHex, StatusCallback callback);

    /**
     * Like configureInventory, this reports through the boxed callback, so callers must handle a
     * null success value.
     */
    void lockTag(String tidHex, int cmd, int epc, int tid, BoxedStatusCallback callback);

    void lockMemory(String epc, int bank, int code, StatusCallback callback);
}
