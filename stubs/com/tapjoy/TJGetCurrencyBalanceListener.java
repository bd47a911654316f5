package com.tapjoy;

/** Stand-in for Tapjoy's currency-balance listener: the answer to Tapjoy.getCurrencyBalance. */
public interface TJGetCurrencyBalanceListener {

    void onGetCurrencyBalanceResponse(String currencyName, int balance);

    void onGetCurrencyBalanceResponseFailure(String error);
}
