/*
 * Stand-in for the China Mobile MM billing SDK's result listener (the SDK is not served): the
 * results that Purchase answers, and the query and unsubscribe results that the SDK reports.
 */
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	void onInitFinish(int code);

	void onBillingFinish(int code, HashMap arg1);

	void onQueryFinish(int code, HashMap arg1);

	void onUnsubscribeFinish(int code);
}
