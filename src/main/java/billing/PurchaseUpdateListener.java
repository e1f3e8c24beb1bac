/*
 * Purchase-update listener type whose class body declares no members.
 */
package billing;

import com.android.billingclient.api.PurchasesUpdatedListener;

public final class PurchaseUpdateListener
        implements PurchasesUpdatedListener
{
}
