/*
 * Stand-in for the TransKey secure keypad SDK (com.softsecurity.transkey), which no registry serves.
 * The screen that hosts the keypad hears through this listener that an input is complete.
 */
package com.softsecurity.transkey;

import android.content.Intent;

public interface ITransKeyActionListener {
    /** The input reached its length: data carries it under TransKeyCtrl.EXTRA_CIPHER_DATA. */
    void done(Intent data);
}
