/*
 * Drives MainActivity under Robolectric and plays Dart against its Flutter engine. Commands go in
 * through the DartExecutor as maps with type and data keys, and replies are read by polling the
 * list of messages sent to Dart on the same channel. Each test starts its own activity, so reply
 * indices count from that test's first message. The test drives the reader hardware itself by
 * feeding tags and pressing triggers.
 */
package com.lanrilia.jqzproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;

import org.robolectric.RuntimeEnvironment;

import com.daltavel.base.ModuleType;
import com.daltavel.base.UhfReader;
import com.zebra.rfid.api3.RFIDReader;
import com.zebra.rfid.api3.Readers;

import io.flutter.embedding.engine.dart.DartExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The Flutter-host screen and its UHF plugin, with the test playing Dart on the engine's messenger. */
@RunWith(RobolectricTestRunner.class)
public class UhfPluginTest {
    private static final String UHF = ""; // UhfPlugin's channel name, blank in the code

    /**
     * setup takes the activity through onCreate and resume, so the Flutter engine and its
     * DartExecutor exist by the time the caller asks for them.
     */
    private static MainActivity start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static void send(DartExecutor dart, String type, Object data) {
        Map<String, Object> m = new HashMap<>();
        m.put("type", type);
        m.put("data", data);
        dart.sendMessageFromDart(UHF, m);
    }

    /** Runs the main looper until Dart has received n messages on the plugin's channel. */
    @SuppressWarnings("unchecked")
    private static List<Object> awaitMessages(DartExecutor dart, int n) throws InterruptedException {
        // Each round idles the main looper so that replies posted there are delivered, then sleeps
        // 10 ms for reader threads; 500 rounds bound the wait to about five seconds.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<Object> got = dart.messagesToDart(UHF);
            // The check is for at least n messages, not exactly n, and the whole list is returned,
            // so callers index from the test's first message.
            if (got.size() >= n) return got;
            Thread.sleep(10);
        }
        throw new AssertionError("Dart got " + dart.messagesToDart(UHF));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> msg(List<Object> messages, int i) {
        return (Map<String, Object>) messages.get(i);
    }

    private static void trigger(MainActivity activity, int action) {
        // The event goes through the activity's own dispatchKeyEvent rather than through a view,
        // with key code 138 as given.
        activity.dispatchKeyEvent(new KeyEvent(action, 138));
    }

    /**
     * The payload on the launch intent is handed to Dart once: the first getInitialPush returns it
     * under params, later calls succeed with null, and unknown methods come back as not
     * implemented.
     */
    @Test
    public void pushPayloadIsHandedOverOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("pushData", "{\"id\":7}");
        DartExecutor dart = start(intent).getFlutterEngine().getDartExecutor();
        String push = "com.lanrilia.jqzproject/push";

        Map<String, Object> first = (Map<String, Object>) dart.invokeMethodFromDart(push, "getInitialPush", null).result;
        assertEquals("{\"id\":7}", first.get("params"));
        DartExecutor.MethodResult second = dart.invokeMethodFromDart(push, "getInitialPush", null);
        assertTrue(second.isSuccess());
        assertNull(second.result);
        assertTrue(dart.invokeMethodFromDart(push, "other", null).notImplemented);
    }

    @Test
    public void iDataPathReadsFedTagsWhileTheTriggerKeyToggles() throws Exception {
        MainActivity activity = start(new Intent());
        DartExecutor dart = activity.getFlutterEngine().getDartExecutor();
        UhfReader.Device module = UhfReader.Device.of(ModuleType.SLR_MODULE);

        send(dart, "initRfid", "iData");
        assertEquals("success", msg(awaitMessages(dart, 1), 0).get("type"));

        module.feedTag("E28011700000020F1A2B3C4D"); // outside the select mask 4A515A: not read
        module.feedTag("4A515A0102030405");
        // The key-up sends nothing; only the next key-down, after the debounce, stops the run, so
        // the key toggles.
        trigger(activity, KeyEvent.ACTION_DOWN);
        trigger(activity, KeyEvent.ACTION_UP);
        // Three replies are expected: the init success, start, and a single epc, because only one
        // of the fed tags lies inside the mask.
        List<Object> got = awaitMessages(dart, 3);
        assertEquals("start", msg(got, 1).get("data"));
        assertEquals("epc", msg(got, 2).get("type"));
        Map<String, Object> epc = (Map<String, Object>) msg(got, 2).get("data");
        assertEquals("4A515A0102030405", epc.get("text"));
        assertEquals("", epc.get("message")); // too short to hold a cipher: decode fails, raw text goes

        // Sleeping 520 ms leaves a 20 ms margin; a key-down any sooner would be dropped, and stop
        // would never come.
        Thread.sleep(520); // the trigger's 500 ms debounce
        trigger(activity, KeyEvent.ACTION_DOWN);
        assertEquals("stop", msg(awaitMessages(dart, 4), 3).get("data"));

        send(dart, "recycleResource", null);
        assertFalse(module.isPowered());
    }

    @Test
    public void sealedTagWithTheBlankKeyFails() {
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> CipherDecoder.decode("4A515A0101AABBCC0011223344556677"));
        assertEquals("invalid key length", e.getMessage());
    }

    /**
     * Init with Zebra first asks for the Bluetooth permissions with request code 100 and reports
     * success only after the grant arrives. The sled then reads tags only while its trigger is
     * held.
     */
    @Test
    public void zebraPathConnectsAfterTheBluetoothGrantAndReportsTags() throws Exception {
        RFIDReader sled = new RFIDReader("RFD40-1");
        Readers.pair(sled);
        MainActivity activity = start(new Intent());
        DartExecutor dart = activity.getFlutterEngine().getDartExecutor();

        send(dart, "initRfid", "Zebra");
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);
        // The shadow grant makes later permission checks pass. The callback then delivers the
        // answer as the system would, and its request code must match the 100 that was asked with.
        shadowOf(activity.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        int granted = PackageManager.PERMISSION_GRANTED;
        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT}, new int[]{granted, granted});
        assertEquals("success", msg(awaitMessages(dart, 1), 0).get("type"));

        assertFalse(sled.feedTag("E28011700000020F1A2B3C4D")); // trigger not pulled: no inventory
        sled.pressTrigger();
        assertTrue(sled.feedTag("E28011700000020F1A2B3C4D"));
        Map<String, Object> tag = (Map<String, Object>) msg(awaitMessages(dart, 2), 1).get("data");
        assertEquals("E28011700000020F1A2B3C4D", tag.get("text"));
        sled.releaseTrigger();
        assertFalse(sled.isInventoryRunning());

        send(dart, "recycleResource", null);
        // Disconnecting may finish off the test thread, so the test polls up to 200 times at 10
        // ms, about two seconds, before it asserts.
        for (int i = 0; i < 200 && sled.isConnected(); i++) Thread.sleep(10);
        assertFalse(sled.isConnected());
    }
}
