/*
 * Holds one device's name, address, bond state and group label. The two-argument constructor
 * leaves bondState at 0 and type at null.
 */
package com.lanlevel.bluetoothpairauto.Models;

/**
 * One Bluetooth device as listed and stored (Gson, "pairedList"). type is the localized group
 * label.
 */
public class BluetoothModel {
    /**
     * Gson reads and writes these fields by name. Renaming one changes its JSON key, so lists
     * already stored would load that field as null or 0.
     */
    String name;
    String address;
    int bondState;
    String type;

    public BluetoothModel(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public BluetoothModel(String name, String address, int bondState, String type) {
        this.name = name;
        this.address = address;
        this.bondState = bondState;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getBondState() {
        return bondState;
    }

    public String getType() {
        return type;
    }
}
