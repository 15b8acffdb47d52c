// Stand-in for a OneSignal callback type, named as its only caller (app/dialog/ClickHandler, kind 2)
// names it: the target it casts to and runs b() on. No OneSignal server can be had here.
package com.onesignal.e_2;

public interface a_2 {
    void b();
}
