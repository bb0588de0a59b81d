// Stand-in for the channel SDK's callback for SDK set-up.
package com.quicksdk.notifier;

public interface InitNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
