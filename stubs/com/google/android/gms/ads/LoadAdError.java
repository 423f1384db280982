package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's LoadAdError: the error a load reports; here always "no fill".
 */
public class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "Code: " + code + ", Message: " + message;
    }
}
