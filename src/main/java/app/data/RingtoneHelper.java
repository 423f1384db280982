/*
 * Turns off looping on the given ringtone; a null argument throws NullPointerException.
 */
package app.data;

import android.media.Ringtone;

public final class RingtoneHelper {

    public static void disableLooping(Ringtone ringtone) {
        ringtone.setLooping(false);
    }
}
