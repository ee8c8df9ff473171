// Stand-in for the billing helper: listener types only; nothing is ever bought.
package billing;
public class BillingHelper {
    public interface OnPurchaseFinishedListener { void onPurchaseFinished(BillingResult result, Purchase purchase); }
    public interface QueryInventoryFinishedListener {}
}
