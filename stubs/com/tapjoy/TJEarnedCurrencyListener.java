package com.tapjoy;

/** Stand-in for Tapjoy's earned-currency listener: hears the currency a completed video earned. */
public interface TJEarnedCurrencyListener {

    void onEarnedCurrency(String currencyName, int amount);
}
