// Stand-in for a billing purchase: empty.
package billing;
public class Purchase {}
