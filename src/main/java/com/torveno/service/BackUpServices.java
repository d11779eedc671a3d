/*
 * Background service that holds a Socket.IO connection and brings the app's entrance screen
 * forward for nearby orders. Each start command connects, at most once, to the address in a string
 * resource, registers the device id with an adduser event and listens for chat events. A chat
 * message carries an order as JSON text; when the current location is within 3 km of the order's
 * start point, the service launches EntranceActivity and turns the screen on with the keyguard
 * disabled. onDestroy gives the screen locks back, disconnects the socket and clears the static
 * instance.
 */
package com.torveno.service;

import android.app.KeyguardManager;
import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.Vibrator;

import com.uzmap.pkg.EntranceActivity;
import com.uzmap.pkg.uzcore.UZCoreUtil;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class BackUpServices extends Service {
    protected static final String TAG = "BackUpServices";
    /**
     * Set in onCreate and cleared in onDestroy. getInstance returns null while no service exists.
     */
    private static BackUpServices instance = null;
    /**
     * Read once when the class loads and sent as the adduser payload on each new connection.
     */
    public static String uuid = UZCoreUtil.getDeviceId();
    private PowerManager powerManager;
    private PowerManager.WakeLock wakeLock;
    private KeyguardManager keyguardManager;
    private KeyguardManager.KeyguardLock keyguardLock;
    private Socket mSocket;
    private boolean is_socket = false;
    private Vibrator vibrator;
    private Emitter.Listener reconnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
        }
    };

    private Emitter.Listener disconnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
        }
    };

    private Emitter.Listener userjoin = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
        }
    };

    private Emitter.Listener chat = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // args[0] must be a JSONObject whose message field is itself a JSON string holding the
            // order; a missing field throws JSONException, which is only printed, so nothing
            // opens.
            JSONObject data = (JSONObject) args[0];
            try {
                String order_data = data.getString("message");

                JSONObject orderJSONObject = new JSONObject(order_data);

                Location order_start = new Location(LocationManager.GPS_PROVIDER);
                int order_type = orderJSONObject.getInt("order_type");
                // Types 1 and 2 measure from the sender coordinates and type 3 from the receiver
                // coordinates; any other type leaves order_start at latitude 0, longitude 0.
                switch (order_type) {
                    case 1:
                        order_start.setLatitude(orderJSONObject.getDouble("send_latit"));
                        order_start.setLongitude(orderJSONObject.getDouble("send_longit"));
                        break;
                    case 2:
                        order_start.setLatitude(orderJSONObject.getDouble("send_latit"));
                        order_start.setLongitude(orderJSONObject.getDouble("send_longit"));
                        break;
                    case 3:
                        order_start.setLatitude(orderJSONObject.getDouble("reci_latit"));
                        order_start.setLongitude(orderJSONObject.getDouble("reci_longit"));
                        break;
                    default:
                        break;
                }
                Location nowLocation = LocationService.getNowLocation();
                // distanceTo gives metres, so an order 2,500 m away opens the screen and one 3,500
                // m away is ignored; with no current location nothing happens.
                if (nowLocation != null && order_start != null && nowLocation.distanceTo(order_start) < 3000) {
                    Intent it = new Intent();
                    it.setClass(BackUpServices.this, EntranceActivity.class);
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);//唤醒是置前更新
                    // The extra holds the text of the whole args array, the message object wrapped
                    // in square brackets.
                    it.putExtra("data", Arrays.toString(args));
                    BackUpServices.this.startActivity(it);

                    wakeAndUnlock(true);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }
    };


    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service runs only through start commands.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start command, but the is_socket flag in startSocket keeps repeat starts
        // from opening more connections.
        startSocket(getString(com.z286685816.nto.R.string.socket_path));
        // The base Service result asks the system to recreate the service after it has been
        // killed.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static BackUpServices getInstance() {
        return instance;
    }

    /**
     * Needs a socket from an earlier successful startSocket, since mSocket is null before that.
     */
    public void stopSocket() {
        mSocket.disconnect();
        is_socket = false;
    }

    public void startSocket(String socket_path) {
        // is_socket stops a second connection from being opened. stopSocket clears it so that a
        // later call can reconnect.
        if (!is_socket) {
            try {
                mSocket = IO.socket(socket_path);
                is_socket = true;
            } catch (URISyntaxException e) {
                e.printStackTrace();
                return;
            }

            mSocket.connect();
            mSocket.emit("adduser", uuid);
            mSocket.on("chat", chat);
            mSocket.on("userjoin", userjoin);
            mSocket.on("disconnect", disconnect);
            mSocket.on("reconnect", reconnect);
        }
    }

    /**
     * true turns the screen on with a bright wake lock that times out and disables the keyguard,
     * after giving back the locks of an earlier order. false undoes both and relies on the locks
     * stored by an earlier true call.
     */
    private void wakeAndUnlock(boolean wake) {
        if (wake) {
            if (keyguardLock != null) {
                // Gives back the locks of the previous order before their fields are overwritten,
                // so they are not left held.
                wakeAndUnlock(false);
            }
            //获取电源管理器对象
            powerManager = (PowerManager) getSystemService(POWER_SERVICE);
            //点亮屏幕
            wakeLock = powerManager.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "bright");
            // The wake lock lets go by itself after 30 seconds even if nothing releases it.
            wakeLock.acquire(30 * 1000);
            //得到键盘锁管理器对象
            keyguardManager = (KeyguardManager) this.getSystemService(KEYGUARD_SERVICE);
            keyguardLock = keyguardManager.newKeyguardLock("unLock");
            //解锁
            keyguardLock.disableKeyguard();
        } else {
            //锁屏
            keyguardLock.reenableKeyguard();
            //释放wakeLock，关灯
            if (wakeLock.isHeld()) {
                // The isHeld check avoids releasing a lock that the 30-second timeout has already
                // released.
                wakeLock.release();
            }
        }
    }

    @Override
    public void onDestroy() {
        // keyguardLock is set only by a wake call, so the undo branch runs only when locks were
        // taken.
        if (keyguardLock != null) {
            wakeAndUnlock(false);
        }
        if (is_socket) {
            stopSocket();
        }
        instance = null;
        super.onDestroy();
    }
}
