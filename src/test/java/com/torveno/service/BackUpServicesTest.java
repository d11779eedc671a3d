package com.torveno.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.PowerManager;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.Transport;
import com.uzmap.pkg.EntranceActivity;
import com.z286685816.nto.R;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class BackUpServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final BlockingQueue<String> addusers = new LinkedBlockingQueue<>();
    private SocketIOClient client;
    private SocketIOServer server;
    private BackUpServices service;

    @After
    public void stop() {
        service.stopSocket();
        server.stop();
    }

    private void order(int type, double sendLat, double reciLat) {
        String message = "{\"order_type\":" + type + ",\"send_latit\":" + sendLat + ",\"send_longit\":120,"
                + "\"reci_latit\":" + reciLat + ",\"reci_longit\":120}";
        client.sendEvent("chat", Collections.singletonMap("message", message));
    }

    private Intent nextStartedActivity() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(100);
        }
        return null;
    }

    private PowerManager.WakeLock wakeLockAfter(PowerManager.WakeLock old) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            PowerManager.WakeLock latest = ShadowPowerManager.getLatestWakeLock();
            if (latest != old && latest.isHeld()) {
                return latest;
            }
            Thread.sleep(100);
        }
        return null;
    }

    @Test
    public void opensTheActivityForNearOrdersOnly() throws Exception {
        String path = app.getString(R.string.socket_path);
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(Uri.parse(path).getPort());
        config.getSocketConfig().setReuseAddress(true);
        // the server can hold a message back until its next write, as when the message meets
        // the client's move to its websocket or a poll's turn; a ping every second bounds that
        config.setPingInterval(1000);
        server = new SocketIOServer(config);
        server.addEventListener("adduser", String.class, (c, uuid, ack) -> {
            client = c;
            addusers.add(uuid);
        });
        server.start();

        Robolectric.buildService(LocationService.class).create();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30);
        here.setLongitude(120);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        shadowOf(Looper.getMainLooper()).idle();

        ServiceController<BackUpServices> controller = Robolectric.buildService(BackUpServices.class);
        service = controller.create().startCommand(0, 1).get();
        assertEquals(BackUpServices.uuid, addusers.poll(10, TimeUnit.SECONDS));
        // the server can hold back a message sent while the client moves from polling to its
        // websocket, so the orders wait for that move
        for (int i = 0; i < 100 && client.getTransport() != Transport.WEBSOCKET; i++) {
            Thread.sleep(100);
        }

        order(1, 30.01, 50);
        Intent intent = nextStartedActivity();
        assertEquals(EntranceActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("data").contains("\"send_latit\\\":30.01"));
        PowerManager.WakeLock first = wakeLockAfter(null);

        // a far order of type 1 opens nothing, so the next activity is the type 3 order's, whose
        // receiver is near
        order(1, 50, 30.01);
        order(3, 50, 30.02);
        assertTrue(nextStartedActivity().getStringExtra("data").contains("\"reci_latit\\\":30.02"));
        // a new order gives back the earlier wake lock, and its own times out
        PowerManager.WakeLock second = wakeLockAfter(first);
        assertFalse(first.isHeld());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(31));
        assertFalse(second.isHeld());

        // a second start keeps the one connection; after a stop, a start connects again
        service.startSocket(path);
        service.stopSocket();
        service.startSocket(path);
        assertEquals(BackUpServices.uuid, addusers.poll(10, TimeUnit.SECONDS));
        assertNull(addusers.poll(1, TimeUnit.SECONDS));
        assertNull(shadowOf(app).getNextStartedActivity());

        // destroying the service enables the keyguard again
        controller.destroy();
        KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        assertTrue(shadowOf(keyguard.newKeyguardLock("test")).isEnabled());
    }
}
