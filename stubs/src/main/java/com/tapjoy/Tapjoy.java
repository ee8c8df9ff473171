// Stand-in for Tapjoy: no network; connects at once, keeps a local balance.
package com.tapjoy;
import android.content.Context;
import android.os.*;
import java.util.Hashtable;
public class Tapjoy {
    public static int balance;
    public static void connect(Context c, String key, Hashtable<String, Object> flags, TJConnectListener l) { new Handler(Looper.getMainLooper()).post(l::onConnectSuccess); }
    /**
     * Reports the local balance as coins, where the public SDK asks its server.
     */
    public static void getCurrencyBalance(TJGetCurrencyBalanceListener l) { new Handler(Looper.getMainLooper()).post(() -> l.onGetCurrencyBalanceResponse("coins", balance)); }
    public static void spendCurrency(int amount, TJSpendCurrencyListener l) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (amount > balance) l.onSpendCurrencyResponseFailure("Balance too low");
            else l.onSpendCurrencyResponse("coins", balance -= amount);
        });
    }
}
