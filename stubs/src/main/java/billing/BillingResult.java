// Stand-in for the billing result: empty.
package billing;
public class BillingResult {}
