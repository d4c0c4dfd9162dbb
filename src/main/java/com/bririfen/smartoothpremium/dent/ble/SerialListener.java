/*
 * Callback set for a serial link: connection start, stop and loss, connect and I/O errors,
 * received text messages, and an integer battery reading.
 */
package com.bririfen.smartoothpremium.dent.ble;

public interface SerialListener {
    void onSerialConnect      ();
    void onSerialConnectStop  ();
    void onSerialDisConnect   ();

    void onSerialConnectError (Exception e);
    void onSerialRead         (String message);
    void onSerialIoError      (Exception e);
    void onBatteryPer         (int per);
}
