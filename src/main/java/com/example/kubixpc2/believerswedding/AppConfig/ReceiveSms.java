/*
 * Receives incoming SMS broadcasts, rebuilds each message from the raw PDUs in the intent extras,
 * and sends one ':'-separated segment of its text to the app as a local broadcast with action
 * "otp" and extra "message". A failure on any message is logged, and the remaining messages of
 * that broadcast are dropped.
 */
package com.example.kubixpc2.believerswedding.AppConfig;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;
import android.util.Log;

public class ReceiveSms  extends BroadcastReceiver {
    final SmsManager sms = SmsManager.getDefault();
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null)
        {
            try
            {
                // A bundle without "pdus" gives null here, and the loop's NullPointerException
                // ends in the catch below.
                Object[] pdus = (Object[]) bundle.get("pdus");
                for (Object pdu : pdus) {
                    SmsMessage smsMessage = SmsMessage.createFromPdu((byte[]) pdu);
                    String senderNum = smsMessage.getDisplayOriginatingAddress();

                    // The code is the part of the message after the first ':'
                    String message = smsMessage.getDisplayMessageBody();
                    String[] mm=message.split(":");
                    // Only the segment between the first and second ':' is kept, so "Code: 4821"
                    // yields " 4821" with its leading space. A body without ':' throws
                    // ArrayIndexOutOfBoundsException, which the catch logs.
                    message=mm[1];
                    Log.i("SmsReceiver", "senderNum: "+ senderNum);
                    Intent myIntent = new Intent("otp");
                    myIntent.putExtra("message", message);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(myIntent);

                }
            }
            catch (Exception e) {
                Log.e("SmsReceiver", "Exception smsReceiver" +e);

            }
        }
    }
}
