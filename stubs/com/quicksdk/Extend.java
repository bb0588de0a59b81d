// Stand-in for the channel SDK's extras: the channel number of this stand-in.
package com.quicksdk;

public class Extend {
    private static final Extend INSTANCE = new Extend();

    public static Extend getInstance() { return INSTANCE; }

    public int getChannelType() { return 0; }
}
