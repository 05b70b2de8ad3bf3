/*
 * Holds one language entry: a code, a display name, a drawable resource id and a selection flag
 * that setSelect can change after construction.
 */
package com.lanlevel.bluetoothpairauto.Models;

public class LanguageModel_new {
    public String lan_code;
    public String lan_name;
    public int drawRes;

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean select;

    public LanguageModel_new(String lan_code, String lan_name, boolean select, int drawRes) {
        this.lan_code = lan_code;
        this.lan_name = lan_name;
        this.select = select;
        this.drawRes = drawRes;
    }
}
