// Stand-in for the Google Play Billing library (not served by any registry used here): only the members this project calls.
package com.android.billingclient.api;

public abstract class BillingClient {
}
