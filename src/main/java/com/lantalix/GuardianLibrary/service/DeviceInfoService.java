/*
 * Collects a one-time snapshot of device state and hands it to a GuardianDeviceInfoCallback as a
 * map of encrypted strings. The constructor registers sensor listeners, and location listeners
 * when permissions allow. Those listeners write the latest readings into the float and double
 * fields. After start(), run polls every 300 ms until the sensor listener sets isSensorValue or
 * six waits pass. Then getDeviceInfo reads those fields plus audio, Wi-Fi and Bluetooth state,
 * encrypts each value with a timestamp appended, unregisters the listeners and calls onSuccess; a
 * Thread can be started once, so each instance yields one result.
 */
package com.lantalix.GuardianLibrary.service;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.lantalix.GuardianLibrary.callback.GuardianDeviceInfoCallback;
import com.lantalix.GuardianLibrary.common.GuardianUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 센서 정보 가져오기
 */

public class DeviceInfoService extends Thread {
    /**
     * Number of extra 300 ms polls allowed after the first one; with 5, isSensorValueCheck gives
     * up after six sleeps, about 1.8 s.
     */
    private static final int SENSOR_CHECK_LIMIT = 5;
    /**
     * Counts only non-zero readings from magnetic, light and proximity events; once it passes
     * mSensorTypeSize the listener stops collecting.
     */
    private int mSensorCount = 0;
    /**
     * Adds one per sensor of a handled type in the device's sensor list, so a device that lists
     * two light sensors adds two here.
     */
    private int mSensorTypeSize = 0;

    private Context mContext = null;
    private GuardianDeviceInfoCallback mCallback = null;
    private SensorManager mSensorManager = null;
    private LocationManager mLocationManager = null;
    private AudioManager mAudioManager = null;
    private BluetoothAdapter mBluetoothAdapter = null;
    private WifiManager mWifiManager = null;

    private float mProximity = 0;
    private float mLight = 0;
    private float mMagneticX = 0;
    private float mMagneticY = 0;
    private float mMagneticZ = 0;
    private float mOrientationX = 0;
    private float mOrientationY = 0;
    private float mOrientationZ = 0;
    private float mAccelerationX = 0;
    private float mAccelerationY = 0;
    private float mAccelerationZ = 0;

    private float mGyroscopeX = 0;
    private float mGyroscopeY = 0;
    private float mGyroscopeZ = 0;

    /**
     * Latitude and longitude stay 0 unless a last-known network fix or a later location update
     * supplies them.
     */
    private double mLat = 0;
    private double mLong = 0;

    // Set on the main thread by the sensor listener and polled by this thread, hence volatile.
    private volatile boolean isSensorValue = false;
    /**
     * Number of extra polls isSensorValueCheck has made; it is read and written only on this
     * thread.
     */
    private int mSensorCheckCount = 0;

    /**
     * Must finish before start(), because it registers every listener whose readings run() waits
     * for. Location is requested only when both fine and coarse permissions are granted and the
     * GPS provider is enabled; otherwise mLat and mLong remain 0.
     */
    public DeviceInfoService(Context mContext, GuardianDeviceInfoCallback mCallback) {
        this.mContext = mContext;
        this.mCallback = mCallback;

        this.mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);

        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                //gps, 네트워크 위치정보 등록
                mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 0, mLocationListener);
                // Both providers report to the same listener every 5000 ms with no minimum
                // distance, so whichever fix arrives last sets mLat and mLong.
                mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 0, mLocationListener);

                //마지막 통신된 위치 기록
                Location lastLocation = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                // The starting position comes from the network provider only; a null result leaves
                // 0, 0 until onLocationChanged runs.
                if (lastLocation != null) {
                    mLat = lastLocation.getLatitude();
                    mLong = lastLocation.getLongitude();
                } else {
                    mLat = 0.0;
                    mLong = 0.0;
                }
            } else {
                mLat = 0.0;
                mLong = 0.0;
            }
        }

        this.mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // This is null on a device without Bluetooth, which is why getDeviceInfo checks it before
        // use.
        this.mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        this.mWifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);


        mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        List<Sensor> deviceSensors = mSensorManager.getSensorList(Sensor.TYPE_ALL);


        // Each listed sensor of a handled type adds one to mSensorTypeSize and registers the
        // default sensor of that type at normal rate; other types are ignored.
        for(Sensor s : deviceSensors){
            switch(s.getType()){
                case Sensor.TYPE_ACCELEROMETER:
                    mSensorTypeSize++;
                    mSensorManager.registerListener(mSensorlistener, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
                    break;
                case Sensor.TYPE_MAGNETIC_FIELD:
                    mSensorTypeSize++;
                    mSensorManager.registerListener(mSensorlistener, mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
                    break;
                case Sensor.TYPE_ORIENTATION:
                    mSensorTypeSize++;
                    mSensorManager.registerListener(mSensorlistener, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_NORMAL);
                    break;
                case Sensor.TYPE_GYROSCOPE:
                    mSensorTypeSize++;
                    mSensorManager.registerListener(mSensorlistener, mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE), SensorManager.SENSOR_DELAY_NORMAL);
                    break;
                case Sensor.TYPE_LIGHT:
                    mSensorTypeSize++;
                    mSensorManager.registerListener(mSensorlistener, mSensorManager.getDefaultSensor(Sensor.TYPE_LIGHT), SensorManager.SENSOR_DELAY_NORMAL);
                    break;
                case Sensor.TYPE_PROXIMITY:
                    mSensorTypeSize++;
                    mSensorManager.registerListener(mSensorlistener, mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY), SensorManager.SENSOR_DELAY_NORMAL);
                    break;
            }
        }
    }

    /**
     * Runs on this thread after start(), so the polling and the final callback both happen here,
     * not on the thread that built the object.
     */
    @Override
    public void run() {
        isSensorValueCheck();
    }

    /**
     * Builds the result from whatever the listeners last wrote, and a reading never received stays
     * 0. Floats are rounded to whole numbers, so an acceleration of (0.4, 9.6, -1.5) becomes
     * "0|10|-1". After filling the map it unregisters the listeners through close and passes the
     * map to mCallback.onSuccess.
     */
    private void getDeviceInfo() {
        String acc_str = "";
        String mag_str = "";
        String gyr_str = "";
        String ori_str = "";
        String prox_str = "";
        String light_str = "";
        String volume_info_str = "";
        String audio_mode_str = "";
        String wifi_info_str = "";
        String bt_addr_str = "";
        String gps_lat_str = "";
        String gps_lng_str = "";
        Map<String, Object> resultInfo = new HashMap<>();

        try {
            // 1. 센서 정보 가져오기
            prox_str = String.valueOf(Math.round(mProximity));
            light_str = String.valueOf(Math.round(mLight));
            mag_str = Math.round(mMagneticX) + "|" + Math.round(mMagneticY) + "|" + Math.round(mMagneticZ);
            acc_str = Math.round(mAccelerationX) + "|" + Math.round(mAccelerationY) + "|" + Math.round(mAccelerationZ);
            gyr_str = Math.round(mGyroscopeX) + "|" + Math.round(mGyroscopeY) + "|" + Math.round(mGyroscopeZ);
            ori_str = Math.round(mOrientationX) + "|" + Math.round(mOrientationY) + "|" + Math.round(mOrientationZ);

            // 2. 볼륨 정보 가져오기
            volume_info_str = mAudioManager.getStreamVolume(AudioManager.STREAM_ALARM) + "|" +
                    mAudioManager.getStreamVolume(AudioManager.STREAM_DTMF) + "|" +
                    mAudioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION) + "|" +
                    mAudioManager.getStreamVolume(AudioManager.STREAM_RING) + "|" +
                    mAudioManager.getStreamVolume(AudioManager.STREAM_SYSTEM) + "|" +
                    mAudioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);

            // 3. 무음 모드 정보 가져오기
            int ringer_mode = mAudioManager.getRingerMode();
            // Any ringer mode outside the three known ones maps to "etc" instead of failing.
            switch (ringer_mode) {
                case AudioManager.RINGER_MODE_SILENT:
                    audio_mode_str = "silent";
                    break;
                case AudioManager.RINGER_MODE_VIBRATE:
                    audio_mode_str = "vibrate";
                    break;
                case AudioManager.RINGER_MODE_NORMAL:
                    audio_mode_str = "normal";
                    break;
                default:
                    audio_mode_str = "etc";
                    break;
            }

            // 4. 와이파이 MAC 어드레스 가져오기
            String mac_addr = mWifiManager.getConnectionInfo().getBSSID();
            // A null BSSID, or the literal "0x", is reported as "none"; any other value has its
            // double quotes stripped.
            if (mac_addr == null || mac_addr.equals("0x")) {
                wifi_info_str = "none";
            } else {
                wifi_info_str = mac_addr.replace("\"", "");
            }

            // 5. 블루투스 MAC 어드레스 가져오기
            if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
                // Reads the address through a fresh default adapter rather than mBluetoothAdapter;
                // an absent or disabled adapter gives "none".
                bt_addr_str = BluetoothAdapter.getDefaultAdapter().getAddress();
            } else {
                bt_addr_str = "none";
            }

            // 6. GPS 정보
            gps_lat_str = String.valueOf(Math.round(mLat));
            gps_lng_str = String.valueOf(Math.round(mLong));

            Log.d("TAG", "gps_lat: " + gps_lat_str + "gps_lng: " + gps_lng_str);

            // 7. 암호화처리 및 타임스태프 추가
            long mTS = System.currentTimeMillis();
            // The current millisecond time is appended to each value with no separator: proximity
            // "5" and time 123 give "5123". Each result is then encrypted with the same fixed key
            // through GuardianUtil.Encrypt.
            resultInfo.put("proximity", GuardianUtil.Encrypt((prox_str + mTS), "YOUR_32_BYTE_ENCRYPTION_KEY_HERE"));
            resultInfo.put("light", GuardianUtil.Encrypt((light_str + mTS), "YOUR_32_BYTE_ENCRYPTION_KEY_HERE"));
            resultInfo.put("magnetic", GuardianUtil.Encrypt((mag_str + mTS), "YOUR_32_BYTE_ENCRYPTION_KEY_HERE"));
            resultInfo.put("orientation", GuardianUtil.Encrypt((ori_str + mTS), "YOUR_32_BYTE_ENCRYPTION_KEY_HERE"));
            resultInfo.put("audioInfo", GuardianUtil.Encrypt((volume_info_str + mTS), "YOUR_32_BYTE_ENCRYPTION_KEY_HERE"));
            resultInfo.put("audioMode", GuardianUtil.Encrypt((audio_mode_str + mTS), "YOUR_32_BYTE_ENCRYPTION_KEY_HERE"));
            resultInfo.put("accelerometer", GuardianUtil.Encrypt((acc_str + mTS), "YOUR_32_BYTE_ENCRYPTION_KEY_HERE"));
            resultInfo.put("gyroscope", GuardianUtil.Encrypt((gyr_str + mTS), "YOUR_32_BYTE_ENCRYPTION_KEY_HERE"));
            resultInfo.put("gpsLat", GuardianUtil.Encrypt((gps_lat_str + mTS), "YOUR_32_BYTE_ENCRYPTION_KEY_HERE"));
            resultInfo.put("gpsLng", GuardianUtil.Encrypt((gps_lng_str + mTS), "YOUR_32_BYTE_ENCRYPTION_KEY_HERE"));
            resultInfo.put("bthAddr", GuardianUtil.Encrypt((bt_addr_str + mTS), "YOUR_32_BYTE_ENCRYPTION_KEY_HERE"));
            resultInfo.put("wifiInfo", GuardianUtil.Encrypt((wifi_info_str + mTS), "YOUR_32_BYTE_ENCRYPTION_KEY_HERE"));

        } catch (Exception e) {
            // On any exception the map keeps only the keys added before it. Execution still
            // reaches the close and onSuccess below, so the callback receives a partial map, not a
            // failure.
            close();
        }

        close();
        // Called on this worker thread, not on the thread that created the service.
        mCallback.onSuccess(resultInfo);
    }

    /**
     * Stores readings while mSensorCount is at most mSensorTypeSize. The first event after the
     * count passes that size sets isSensorValue and unregisters this listener.
     */
    private SensorEventListener mSensorlistener = new SensorEventListener() {
        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            // Example: a device with four handled sensors gives mSensorTypeSize 4. Fields keep
            // updating until magnetic, light and proximity events together count five non-zero
            // readings. The next event of any type then takes the else branch.
            if (mSensorTypeSize >= mSensorCount) {
                if (event != null) {
                    switch (event.sensor.getType()) {
                        case Sensor.TYPE_ACCELEROMETER:
                            // An event whose first value is exactly 0 is ignored for every type.
                            // Such a reading neither overwrites the field nor, for the counted
                            // types, advances mSensorCount.
                            if(event.values[0] != 0) {
                                mAccelerationX = event.values[0];
                                mAccelerationY = event.values[1];
                                mAccelerationZ = event.values[2];

                            }
                            break;
                        // Magnetic, light and proximity are the only types that advance
                        // mSensorCount; accelerometer, orientation and gyroscope only refresh
                        // their fields.
                        case Sensor.TYPE_MAGNETIC_FIELD:
                            if(event.values[0] != 0) {
                                mMagneticX = event.values[0];
                                mMagneticY = event.values[1];
                                mMagneticZ = event.values[2];
                                mSensorCount++;
                            }
                            break;
                        case Sensor.TYPE_ORIENTATION:
                            if(event.values[0] != 0) {
                                mOrientationX = event.values[0];
                                mOrientationY = event.values[1];
                                mOrientationZ = event.values[2];
                            }
                            break;
                        case Sensor.TYPE_GYROSCOPE:
                            if(event.values[0] != 0) {
                                mGyroscopeX = event.values[0];
                                mGyroscopeY = event.values[1];
                                mGyroscopeZ = event.values[2];
                            }
                            break;
                        case Sensor.TYPE_LIGHT:
                            if(event.values[0] != 0) {
                                mLight = event.values[0];
                                mSensorCount++;
                            }
                            break;
                        case Sensor.TYPE_PROXIMITY:
                            if(event.values[0] != 0) {
                                mProximity = event.values[0];
                                mSensorCount++;
                            }
                            break;
                    }
                }
            } else {
                isSensorValue = true;
                if(mSensorManager != null){
                    mSensorManager.unregisterListener(mSensorlistener);
                }
            }
        }
    };
    /**
     * Sleeps 300 ms, then reads the device info if the listener has signalled; otherwise it
     * recurses until mSensorCheckCount reaches SENSOR_CHECK_LIMIT. With a limit of 5 the worst
     * case is six sleeps, 1800 ms, after which getDeviceInfo runs with whatever readings exist,
     * and recursion depth is bounded by the same limit.
     */
    private void isSensorValueCheck(){
        Log.d("TAG", "isSensorValueCheck => ");
        Log.d("TAG", "mSensorCheckCount => " + mSensorCheckCount);
        sleep();
        if(isSensorValue){
            getDeviceInfo();
        } else {
            if(mSensorCheckCount >= SENSOR_CHECK_LIMIT){
                getDeviceInfo();
                Log.d("TAG", "isSensorValue limit => ");
            } else {
                mSensorCheckCount++;
                isSensorValueCheck();
            }
        }
    }

    /**
     * Keeps the most recent fix from either provider; a null location resets both values to 0.
     */
    private LocationListener mLocationListener = new LocationListener() {

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {
        }

        @Override
        public void onProviderEnabled(String s) {
        }

        @Override
        public void onProviderDisabled(String s) {
        }

        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                mLat = location.getLatitude();
                mLong = location.getLongitude();
            } else {
                mLat = 0.0;
                mLong = 0.0;
            }
        }
    };

    /**
     * An interruption is only printed, so it cuts one wait short but does not end the polling.
     */
    private void sleep(){
        try {
            Thread.sleep(300);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregisters the sensor listener and clears the field. Location updates are removed only
     * under the same permission pair the constructor checked.
     */
    private void close() {
        if(mSensorManager != null){
            mSensorManager.unregisterListener(mSensorlistener);
            mSensorlistener = null;
        }

        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mLocationManager.removeUpdates(mLocationListener);
        }
    }
}
