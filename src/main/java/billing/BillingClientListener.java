/*
 * Billing-client connection-state listener that keeps only the utilsProvider it is given; the
 * config and billingClient arguments are not stored in any field.
 */
package billing;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.yandex.metrica.impl.ob.q_2;
import com.yandex.metrica.impl.ob.r_2;

import java.util.LinkedHashSet;

import org.jetbrains.annotations.NotNull;

public final class BillingClientListener
        implements BillingClientStateListener
{
    /**
     * The listener's only field, set once in the constructor.
     */
    public final r_2 utilsProvider;

    public BillingClientListener(@NotNull q_2 config, @NotNull BillingClient billingClient, @NotNull r_2 utilsProvider)
    {
        this.utilsProvider = utilsProvider;
        new Handler(Looper.getMainLooper());
        new LinkedHashSet<>();
    }
}
